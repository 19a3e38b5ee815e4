// Stand-in for Play services sign-in's account result (two ints and an Intent).
package holder;

import android.content.Intent;

public class IntentHolder {
    public final int version;
    public final int code;
    public final Intent intent;

    public IntentHolder(int version, int code, Intent intent) {
        this.version = version;
        this.code = code;
        this.intent = intent;
    }
}
