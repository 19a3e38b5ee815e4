/*
 * Overrides the platform's default random hook so random values come from the JDK thread-local
 * generator.
 */
package app.factory;

import kotlin.internal.PlatformImplementations;
import kotlin.random.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public class ReportFactory extends PlatformImplementations {

    @Override
    public final Random defaultPlatformRandom() {
        return new PlatformThreadLocalRandom();
    }
}
