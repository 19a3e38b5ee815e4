/*
 * Wraps one immutable HTML string for display as a card.
 */
package app.melriria;

/**
 * One HTML card of the relationship match, bound by CardAdapter.
 */
public final class TextItem {
    public final String text;

    public TextItem(String text) {
        this.text = text;
    }
}
