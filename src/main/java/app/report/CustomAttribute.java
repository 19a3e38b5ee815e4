/*
 * Immutable pair of key and value strings, with content-based equality and a matching hash.
 */
package app.report;

import app.report.y0_2;

public final class CustomAttribute extends y0_2 {

    /**
     * Both key and value must be non-null, because equals and hashCode dereference them directly.
     */
    public final String key;

    public final String value;

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override


    public final String toString() {
        return "CustomAttribute{" + "key=" + key + ", " + "value=" + value + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof y0_2) {
            CustomAttribute that = (CustomAttribute) o;
            return this.key.equals(that.key) && this.value.equals(that.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies 1 by 1000003, XORs in the key hash, multiplies again and XORs in the value
        // hash, so swapping key and value usually changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= this.key.hashCode();
        h *= 1000003;
        h ^= this.value.hashCode();
        return h;
    }
}
