package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.d0_2;

/**
 * Pairs an {@link ActivityResultCallback} with the {@link ActivityResultContract} it answers.
 */
public final class e_2 {

    public final ActivityResultCallback a;

    public final ActivityResultContract b;

    /**
     * Takes a d0_2 but stores it as ActivityResultCallback; fields are never reassigned.
     */
    public e_2(final d0_2 key, final ActivityResultContract contract) {
        super();
        this.a = key;
        this.b = contract;
    }
}
