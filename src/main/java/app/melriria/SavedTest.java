/*
 * Immutable record of one paused test. The constructor parses the category text to an int, so a
 * non-numeric category throws NumberFormatException.
 */
package app.melriria;

public final class SavedTest {
    public final int category;
    public final String date;
    public final String id;
    public final String name;
    public final String pauseValue;
    public final int questionNumber;

    public SavedTest(String id, String category, String name, String date, String pauseValue, int questionNumber) {
        this.id = id;
        this.category = Integer.parseInt(category);
        this.name = name;
        this.date = date;
        this.pauseValue = pauseValue;
        this.questionNumber = questionNumber;
    }
}
