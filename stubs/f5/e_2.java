// Stand-in for the Kotlin runtime's random-number source type that ReportFactory returns.
package f5;

public abstract class e_2 {
}
