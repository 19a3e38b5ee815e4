/*
 * Immutable value holding a title, an untyped list of items and an integer test type, all fixed at
 * construction.
 */
package app.melriria;

import java.util.List;

public final class QuestionSet {
    public final int testType;
    public final List items;
    public final String title;

    public QuestionSet(String title, List items, int testType) {
        this.title = title;
        this.items = items;
        this.testType = testType;
    }
}
