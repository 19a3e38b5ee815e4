/*
 * Holds the five option texts of one question as fixed public fields that never change after
 * construction.
 */
package app.melriria;

/**
 * The option texts of one question, in button order. Unused options are empty strings.
 */
public final class QuestionOptions {
    public final String a, b, c, d, e;

    public QuestionOptions(String a, String b, String c, String d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
