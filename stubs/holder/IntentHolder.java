// Stand-in for Play services sign-in's account result, with the constructor a_2 calls; it keeps nothing.
package holder;

import android.content.Intent;

public class IntentHolder {
    public IntentHolder(int version, int code, Intent intent) {
    }
}
