/*
 * Opens every screen once per drawer item and checks that the toolbar's navigation icon opens the
 * drawer. It then fires the item and checks which screen starts and whether the current one
 * finishes. Screens that need extras get intents captured from the real flow: a quiz taken through
 * to its answers, and a relationship match taken through Gobtn to Relpair. frame must run after
 * each drawer action, since the slide only completes once time passes and the window is drawn.
 */
package com.fenlaria.leaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each screen's navigation icon and drawer items, and the about screen. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * ITEMS and OPENS are parallel: item i is expected to start OPENS[i], and null marks nav_home,
     * which starts nothing.
     */
    private static final int[] ITEMS =
            {R.id.relmatst, R.id.savedtsts, R.id.pausedtsts, R.id.nav_home, R.id.abtbtn, R.id.subbtn};
    private static final Class<?>[] OPENS =
            {RelMatch.class, SavResScr.class, pautstScr.class, null, AbtScr.class, SubScr.class};

    @Test
    public void navigationIconOpensTheDrawerAndEachItemFollowsItsHandler() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main drawer must carry exactly one header view.
        assertEquals(1, ((NavigationView) main.findViewById(R.id.navigation_view)).getHeaderCount());
        // The intents the app builds for the three screens that need extras.
        RecyclerView tests = main.findViewById(R.id.recy1);
        int size = View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY);
        tests.measure(size, size);
        tests.layout(0, 0, 1920, 1920);
        tests.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toQuiz = shadowOf(main).getNextStartedActivity();
        QuizScreen quiz = Robolectric.buildActivity(QuizScreen.class, toQuiz).setup().get();
        // Checks option 1 and presses next for every question; after the last one the quiz starts
        // the answer screen, captured as toAnswers.
        for (int i = 0; i < quiz.questionCount; i++) {
            quiz.optionGroup.check(1);
            quiz.nextButton.performClick();
        }
        Intent toAnswers = shadowOf(quiz).getNextStartedActivity();
        RelMatch match = Robolectric.buildActivity(RelMatch.class).setup().get();
        // Each letter button is pressed twice before Gobtn, which then starts Relpair.
        for (int letter : new int[] {R.id.b11, R.id.b21, R.id.b31, R.id.b41}) {
            match.findViewById(letter).performClick();
            match.findViewById(letter).performClick();
        }
        match.findViewById(R.id.Gobtn).performClick();
        Intent toPair = shadowOf(match).getNextStartedActivity();

        // Screen, its intent, the drawer item that only closes the drawer there, and whether the
        // other items finish the screen, as each SAVED handler is written.
        Object[][] screens = {
            {MainActivity.class, null, R.id.nav_home, false},
            {AbtScr.class, null, R.id.abtbtn, true},
            {AnswScreen.class, toAnswers, 0, true},
            {QuizScreen.class, toQuiz, 0, true},
            {RelMatch.class, null, R.id.relmatst, true},
            {Relpair.class, toPair, 0, true},
            {SavResScr.class, null, R.id.savedtsts, true},
            {SubScr.class, null, R.id.subbtn, true},
            {pautstScr.class, null, R.id.pausedtsts, true},
        };
        for (Object[] screen : screens) {
            Class<? extends Activity> type = (Class<? extends Activity>) screen[0];
            Intent intent = screen[1] != null ? (Intent) screen[1]
                    : new Intent(RuntimeEnvironment.getApplication(), type);
            for (int i = 0; i < ITEMS.length; i++) {
                String at = type.getSimpleName() + " item " + i;
                // A fresh activity per item, because an item may finish it. Each launch gets its
                // own copy of the intent.
                Activity activity = Robolectric.buildActivity(type, new Intent(intent)).setup().get();
                // The drawer is expected as the root of each layout, the first child of the
                // content frame; otherwise the cast fails.
                DrawerLayout drawer = (DrawerLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                MaterialToolbar toolbar = find(drawer, MaterialToolbar.class);
                ImageButton navigation = find(toolbar, ImageButton.class);
                // Identifies the navigation button by its drawable being the toolbar's navigation
                // icon, so the first ImageButton found must be that button.
                assertSame(at, toolbar.getNavigationIcon(), navigation.getDrawable());
                navigation.performClick();
                frame(activity);
                assertTrue(at, drawer.isDrawerOpen(GravityCompat.START));

                find(drawer, NavigationView.class).getMenu().performIdentifierAction(ITEMS[i], 0);
                frame(activity);
                assertFalse(at, drawer.isDrawerOpen(GravityCompat.START));
                // A zero in the table never equals a resource id, so screens without an own item
                // treat every item as foreign.
                boolean own = ITEMS[i] == (int) screen[2];
                Intent started = shadowOf(activity).getNextStartedActivity();
                // An own item or nav_home starts nothing, and every other item starts its OPENS
                // screen. On AbtScr, for example, item 4 is abtbtn, so nothing starts and the
                // screen stays open.
                assertEquals(at, own || OPENS[i] == null ? null : OPENS[i].getName(),
                        started == null ? null : started.getComponent().getClassName());
                // MainActivity's false keeps it open on every item.
                assertEquals(at, !own && (boolean) screen[3], activity.isFinishing());
            }
        }
    }

    @Test
    public void aboutScreenShowsItsTitleAndText() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu()
                .performIdentifierAction(R.id.abtbtn, 0);
        AbtScr about = Robolectric.buildActivity(AbtScr.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        assertEquals(about.getString(R.string.abtnm),
                ((TextView) about.findViewById(R.id.scrnm)).getText().toString());
        String text = ((TextView) about.findViewById(R.id.abtmatr)).getText().toString();
        // abtstr holds HTML; the view must show it rendered, with no markup character left.
        assertEquals(HtmlCompat.fromHtml(about.getString(R.string.abtstr), 0).toString(), text);
        assertFalse(text.contains("<"));
    }

    /** Lets the drawer slide finish: Robolectric draws no frames itself. */
    private static void frame(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The bitmap takes the decor's size, so the window must already be laid out;
        // Bitmap.createBitmap throws on a zero width or height.
        View decor = activity.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Searches depth-first in child order: the view itself wins, then the first match under
        // its earliest child. It returns null when nothing matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
