package androidx.activity.result;

import androidx.fragment.app.d0_2;

import app.report.ActionBar;

/**
 * Pairs a {@link c_2} with an {@link ActionBar} instance.
 */
public final class e_2 {

    public final c_2 a;

    public final ActionBar b;

    /**
     * Takes a d0_2 but stores it as c_2; fields are never reassigned.
     */
    public e_2(final d0_2 key, final ActionBar parcelHelper) {
        super();
        this.a = key;
        this.b = parcelHelper;
    }
}
