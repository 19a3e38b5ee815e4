/*
 * Exercises the actions on the result and match screens. finishedTest1 and matchIntjEnfp drive the
 * app from the main list to the intents that AnswScreen and Relpair are built from, and each test
 * builds those screens fresh. Saving is checked through the saveres table and the snackbar, and
 * sharing through the ACTION_SEND intent and the PNG written under the files directory. The rating
 * prompt is checked by presetting vcount and rev1 in the leaningshard preferences before each
 * screen is opened. Native graphics mode makes the shared screenshot a real, decodable image.
 */
package com.fenlaria.leaning;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.*;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.melriria.SavedResultsDbHelper;
import java.nio.file.Files;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** Save, share and the rating prompt, each reached from the main list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultActionsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same preferences file the app reads vcount and rev1 from, so edits here steer the
     * prompt.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("leaningshard", 0);

    static void lay(Activity a) {
        View d = a.getWindow().getDecorView();
        // OR-ing EXACTLY into 1080 gives the same spec as makeMeasureSpec(1080, EXACTLY), because
        // the size fits in the spec's size bits.
        d.measure(1080 | View.MeasureSpec.EXACTLY, 1920 | View.MeasureSpec.EXACTLY);
        d.layout(0, 0, 1080, 1920);
    }

    static Intent tapRow(int row) {
        MainActivity main = buildActivity(MainActivity.class).setup().get();
        lay(main);
        ((RecyclerView) main.findViewById(R.id.recy1)).findViewHolderForAdapterPosition(row).itemView
                .performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Test 1 (20 questions) answered 1, 2, 1, 2, ...: the intent QuizScreen hands on. */
    static Intent finishedTest1() {
        // Row 0 of the main list opens test 1.
        QuizScreen quiz = buildActivity(QuizScreen.class, tapRow(0)).setup().get();
        RadioGroup group = quiz.findViewById(R.id.qzrad);
        for (int q = 0; q < 20; q++) {
            // q % 2 + 1 gives option 1 for even q and option 2 for odd q, and the radio group is
            // checked directly rather than clicked.
            group.check(q % 2 + 1);
            quiz.findViewById(R.id.nxtbtn).performClick();
        }
        // After the twentieth Next this is the AnswScreen intent.
        return shadowOf(quiz).getNextStartedActivity();
    }

    /** Go on RelMatch for INTJ-ENFP (a letter pressed again fills the 2nd type). */
    static Intent matchIntjEnfp() {
        RelMatch m = buildActivity(RelMatch.class, tapRow(1)).setup().get();
        for (int id : new int[] {R.id.b12, R.id.b11, R.id.b12, R.id.b22, R.id.b22, R.id.b32,
                R.id.b31, R.id.b32, R.id.b42, R.id.b41, R.id.b42, R.id.Gobtn})
            m.findViewById(id).performClick();
        return shadowOf(m).getNextStartedActivity();
    }

    @Test
    public void saveStoresTheRowAndShowsTheSnackbar() throws Exception {
        AnswScreen ans = buildActivity(AnswScreen.class, finishedTest1()).setup().get();
        // No dialog may be showing yet, so the save itself must not raise one.
        assertNull(ShadowDialog.getLatestDialog());
        ans.savres(new RoboMenuItem(R.id.Savetst));
        // Idles so the snackbar posted by the save is attached before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView bar = ans.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        assertEquals("Result saved", bar.getText().toString());

        Cursor c = new SavedResultsDbHelper(ans).getReadableDatabase()
                .rawQuery("SELECT qtype, tname, ttime, tresult, tans FROM saveres", null);
        assertTrue(c.moveToFirst());
        assertEquals(1, c.getCount());
        assertEquals(1, c.getInt(0));
        assertEquals("Personality Type", c.getString(1));
        assertFalse(c.getString(2).isEmpty());
        // The alternating picks 1, 2 are stored as 0, 1, so the stored value is the option id
        // minus one.
        assertEquals("[0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1]", c.getString(3));
        assertEquals("(1,2,3,4,5,6,7,8,9)", c.getString(4));
    }

    @Test
    public void shareSendsAPngThroughTheProvider() throws Exception {
        AnswScreen ans = buildActivity(AnswScreen.class, finishedTest1()).setup().get();
        // Lays out at 1080 pixels wide, which is the width checkShared expects in the screenshot.
        lay(ans);
        ans.savres(new RoboMenuItem(R.id.shareid));
        checkShared(shadowOf(ans).getNextStartedActivity(), "Personality Type", "My Personality Type: ");

        Relpair pair = buildActivity(Relpair.class, matchIntjEnfp()).setup().get();
        lay(pair);
        pair.sharel(new RoboMenuItem(R.id.shid));
        // Relpair's text carries the two types in the order they were entered.
        checkShared(shadowOf(pair).getNextStartedActivity(), "Relationship Match", ": INTJ and ENFP\n");
    }

    private void checkShared(Intent send, String subject, String text) throws Exception {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals("Leaning Personality Test: " + subject, send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(text));
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.fenlaria.leaning.provider", uri.getAuthority());
        // Both screens write this same path, so each check reads the file just written by the
        // share call before it.
        byte[] png = Files.readAllBytes(app.getFilesDir().toPath().resolve("Leaning/leaningscrshot.png"));
        // Bytes 1 to 3 of any PNG file are the ASCII letters "PNG", so the format is checked
        // without decoding.
        assertEquals("PNG", new String(png, 1, 3));
        // The image width must match the laid-out screen width.
        assertEquals(1080, BitmapFactory.decodeByteArray(png, 0, png.length).getWidth());
    }

    /** Opens a screen at vcount 6, rev1 0 and presses each button of the prompt. */
    private void rateAll(Supplier<Activity> open, String store) {
        Activity a = null;
        // Positive is pressed last, so a ends up as the screen whose started intent is the store
        // link checked after the loop.
        for (int button : new int[] {BUTTON_NEUTRAL, BUTTON_NEGATIVE, BUTTON_POSITIVE}) {
            // Reset before every pass, so the prompt shows again on each opening.
            prefs.edit().putInt("vcount", 6).putInt("rev1", 0).commit();
            a = open.get();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The platform button constants are -1, -2 and -3, so -1 - button maps positive to
            // "Review", negative to "Later" and neutral to "pass".
            assertEquals(new String[] {"Review", "Later", "pass"}[-1 - button],
                    dialog.getButton(button).getText().toString());
            dialog.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, prefs.getInt("vcount", -1));
            // Every button resets vcount to 0, and only positive sets rev1 to 1.
            assertEquals(button == BUTTON_POSITIVE ? 1 : 0, prefs.getInt("rev1", -1));
        }
        assertEquals(store + "details?id=com.fenlaria.leaning",
                shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void ratingPromptOnTheResultScreen() {
        Intent result = finishedTest1();
        // Without activity checking, Robolectric records the market link as started, so no
        // fallback happens.
        rateAll(() -> buildActivity(AnswScreen.class, result).setup().get(), "market://");
    }

    @Test
    public void ratingPromptOnMatchScreenFallsBackToWebStore() {
        Intent match = matchIntjEnfp();
        String web = "https://play.google.com/store/apps/";
        // With checking on, starting an intent no activity resolves throws. Only the https view
        // intent is registered, so the screen must catch the market failure and use the web
        // address.
        shadowOf(app).checkActivities(true); // no store app; a browser takes https
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse(web + "details?id=com.fenlaria.leaning")), new ResolveInfo());
        rateAll(() -> buildActivity(Relpair.class, match).setup().get(), web);
    }
}
