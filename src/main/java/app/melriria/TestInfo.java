package app.melriria;

public final class TestInfo {
    public final String key;
    public final String label;
    public final int number;
    public final String text;

    /**
     * The argument order (key, text, number, label) differs from the field order.
     */
    public TestInfo(String key, String text, int number, String label) {
        this.text = text;
        this.number = number;
        this.label = label;
        this.key = key;
    }
}
