/*
 * Click handler for the rating dialog. It resets the vcount counter through AnswScreen's editor,
 * and for any buttonKind other than 0 or 1 it sends the user to the app's store listing.
 */
package app.melriria;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.fenlaria.leaning.AnswScreen;

/**
 * Handles the rating dialog buttons. buttonKind is fixed at construction and picks the action.
 */
public final class RateDialogListener implements DialogInterface.OnClickListener {
    public final AnswScreen answScreen;public final int buttonKind;

    public RateDialogListener(final AnswScreen answScreen,final int buttonKind) {
        this.buttonKind = buttonKind;
        this.answScreen = answScreen;
    }
    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        // Kinds 0 and 1 behave the same: vcount returns to 0 and the dialog closes.
        switch (this.buttonKind){
            case 0:
                this.answScreen.editor.putInt("vcount", 0);
                this.answScreen.editor.commit();
                dialogInterface.dismiss();
                break;

            case 1:
                this.answScreen.editor.putInt("vcount", 0);
                this.answScreen.editor.commit();
                dialogInterface.dismiss();
                break;

            default:
                final AnswScreen rapp=this.answScreen;
                try {
                    // The market URI needs a store app; when none can handle it,
                    // ActivityNotFoundException switches to the web listing for the same package
                    // name.
                    rapp.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + rapp.ctx.getPackageName())));
                } catch (ActivityNotFoundException ex) {
                    rapp.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + rapp.ctx.getPackageName())));
                }
                // These writes run only if one of the two intents started without throwing.
                rapp.editor.putInt("rev1", 1);
                rapp.editor.putInt("vcount", 0);
                rapp.editor.commit();
                break;
        }
    }
}
