// Stand-in for Play Billing's BillingResult: b is the response code (0 = OK), c the debug message.
package c1;

public final class e_2 {
    public final int b;
    public final String c;

    public e_2(final int b, final String c) {
        this.b = b;
        this.c = c;
    }
}
