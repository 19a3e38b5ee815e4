package app.melriria;

public final class TestInfo {
    public final String payLabel;
    public final String description;
    public final int color;
    public final String name;

    /**
     * The argument order (payLabel, name, color, description) differs from the field order.
     */
    public TestInfo(String payLabel, String name, int color, String description) {
        this.name = name;
        this.color = color;
        this.description = description;
        this.payLabel = payLabel;
    }
}
