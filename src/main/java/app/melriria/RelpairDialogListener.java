/*
 * Handles a button of a dialog owned by Relpair, with the action chosen by buttonKind. Kinds 0 and
 * 1 reset the stored "vcount" preference to 0 and dismiss the dialog. Any other kind opens the
 * app's store listing through a market: URI, falls back to the https store page when no activity
 * can handle that URI, and then stores "rev1" as 1 together with the reset counter.
 */
package app.melriria;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.fenlaria.leaning.Relpair;

public final class RelpairDialogListener implements DialogInterface.OnClickListener {
    // 0 and 1 dismiss the dialog, anything else opens the store page
    public final int buttonKind;
    public final Relpair relpair;

    public RelpairDialogListener(Relpair relpair, int buttonKind) {
        this.buttonKind = buttonKind;
        this.relpair = relpair;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int buttonKind = this.buttonKind;
        Relpair relpair = this.relpair;
        switch (buttonKind) {
            case 0:
                relpair.prefsEditor.putInt("vcount", 0);
                // commit writes synchronously, so the reset counter is saved before the dialog
                // closes.
                relpair.prefsEditor.commit();
                dialogInterface.dismiss();
                return;
            case 1:
                relpair.prefsEditor.putInt("vcount", 0);
                relpair.prefsEditor.commit();
                dialogInterface.dismiss();
                return;
            default:
                try {
                    relpair.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + relpair.appContext.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    relpair.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + relpair.appContext.getPackageName())));
                }
                // These writes run only after one of the two launches succeeds; if the fallback
                // launch also throws, the exception propagates and nothing is saved.
                relpair.prefsEditor.putInt("rev1", 1);
                relpair.prefsEditor.putInt("vcount", 0);
                relpair.prefsEditor.commit();
                return;
        }
    }
}
