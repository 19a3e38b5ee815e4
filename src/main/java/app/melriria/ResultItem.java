/*
 * Carries one saved result row whose columns are all fixed at construction, except answers, which
 * starts null and is filled in later from answerText.
 */
package app.melriria;

/**
 * One saveres row as listed on the saved results screen, columns 0 to 5 in table order.
 */
public final class ResultItem {
    public final String id;
    public final String category;
    public final String title;
    public final String date;
    /**
     * The answers as saved, e.g. "[1, 2, 3]". The menu listener parses them into answers.
     */
    public final String answerText;
    public final String answerIds;
    /**
     * Stays null until something assigns it; nothing in this class parses answerText.
     */
    public int[] answers;

    public ResultItem(String id, String category, String title, String date, String answerText, String answerIds) {
        this.id = id;
        this.category = category;
        this.title = title;
        this.date = date;
        this.answerText = answerText;
        this.answerIds = answerIds;
    }
}
