// Stand-in for a Fragment library callback, handed to androidx.activity.result.e_2 as an
// ActivityResultCallback; it does nothing with a result.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultCallback;

public class d0_2 implements ActivityResultCallback {
    @Override
    public void onActivityResult(Object result) {
    }
}
