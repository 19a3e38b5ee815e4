package app.melriria;

import java.util.List;

public final class QuestionSet {
    /**
     * Stored as given, not derived from the size of items.
     */
    public final int count;
    public final List items;
    public final String title;

    public QuestionSet(String title, List items, int count) {
        this.title = title;
        this.items = items;
        this.count = count;
    }
}
