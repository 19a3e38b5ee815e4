/*
 * Checks the relationship flow. relMatch opens RelMatch from row 1 of the main list, and press
 * maps a type letter to its toggle button. go fills both four-letter types and presses Go, and
 * cards builds Relpair from the resulting intent and reads every card's title. expected derives
 * the nine card texts from the two types alone, so each test compares the screen against that
 * formula. The last test checks that Go with an incomplete second type shows the entall toast,
 * starts nothing, and that refresh clears both slots.
 */
package com.fenlaria.leaning;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.melriria.CardHolder;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** RelMatch from the main list's second row, then the Relpair cards built from relans. */
@RunWith(RobolectricTestRunner.class)
public class RelationshipTest {
    /**
     * Letters in button order: index k pairs with ids[k] in press, and each dimension's two
     * letters sit side by side; 'N' is index 3, so it maps to b22.
     */
    private static final String LETTERS = "IESNTFJP";
    /**
     * Dimension labels in type-letter order, used by expected for both the leaning card and the
     * per-topic lines.
     */
    private static final String[] DIMS = {"E/I", "S/N", "T/F", "J/P"};
    /**
     * Topic order of cards 4 to 7 on the Relpair screen.
     */
    private static final String[] TOPICS = {"TALK", "Sex and Intimacy", "Finance", "Conflict"};

    private static RelMatch relMatch() {
        MainActivity main = buildActivity(MainActivity.class).setup().get();
        View d = main.getWindow().getDecorView();
        // The decor view is laid out so that the list has a bound holder at position 1 to click.
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
        RecyclerView list = main.findViewById(R.id.recy1);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RelMatch.class.getName(), next.getComponent().getClassName());
        return buildActivity(RelMatch.class, next).setup().get();
    }

    private static void press(RelMatch m, char letter) {
        int[] ids = {R.id.b11, R.id.b12, R.id.b21, R.id.b22, R.id.b31, R.id.b32, R.id.b41, R.id.b42};
        // indexOf gives -1 for a letter outside LETTERS, which would throw on the array; callers
        // pass only type letters.
        m.findViewById(ids[LETTERS.indexOf(letter)]).performClick();
    }

    /** Fills the two types; each letter has one toggle, so a differing slot takes b, a, b. */
    private static Intent go(String a, String b) {
        RelMatch m = relMatch();
        for (int i = 0; i < 4; i++) {
            char x = a.charAt(i), y = b.charAt(i);
            for (char l : x == y ? new char[] {x, x} : new char[] {y, x, y}) press(m, l);
        }
        // The label joins the two types with "--", so a mismatch shows which slot was filled
        // wrongly.
        assertEquals(a + "--" + b, ((TextView) m.findViewById(R.id.chsnpr)).getText().toString());
        m.findViewById(R.id.Gobtn).performClick();
        // Null when Go started nothing.
        return shadowOf(m).getNextStartedActivity();
    }

    /** The shown cards, as text with white space runs made single spaces. */
    private static String[] cards(Intent toRelpair) {
        Relpair pair = buildActivity(Relpair.class, toRelpair).setup().get();
        RecyclerView list = pair.findViewById(R.id.ansrmview);
        RecyclerView.Adapter adapter = list.getAdapter();
        String[] out = new String[adapter.getItemCount()];
        for (int i = 0; i < out.length; i++) {
            // Builds and binds a holder for every position straight from the adapter, so cards
            // beyond the visible area are read too.
            RecyclerView.ViewHolder h = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(h, i);
            // Collapsing white space lets the expected strings ignore the layout's line breaks and
            // spacing.
            out[i] = ((CardHolder) h).title.getText().toString().replaceAll("\\s+", " ").trim();
        }
        return out;
    }

    /** The cards relans gives for first type a and second type b. */
    private static String[] expected(String a, String b) {
        String[] e = new String[9];
        e[0] = "RELATIONSHIP MATCH " + a + "-" + b;
        String differ = "";
        for (int i = 0; i < 4; i++)
            if (a.charAt(i) != b.charAt(i)) differ += (differ.isEmpty() ? "" : "+") + DIMS[i];
        e[1] = "RELATIONSHIP LEANING Leaning: " + (differ.isEmpty() ? "no letter differs" : differ + " differ");
        // The group uses the last two letters, so INTJ gives "Type group TJ".
        e[2] = "YOU " + a + " Type group " + a.substring(2);
        e[3] = "PARTNER " + b + " Type group " + b.substring(2);
        for (int t = 0; t < 4; t++) {
            e[4 + t] = TOPICS[t] + " ";
            for (int i = 0; i < 4; i++) {
                char f = a.charAt(i), g = b.charAt(i);
                e[4 + t] += TOPICS[t] + ": " + DIMS[i] + " pair " + f + g
                        + (f == g ? " (both " + f + ")" : " (first " + f + ", second " + g + ")");
            }
        }
        // The analysis card names the types in alphabetical order, so INTJ with ENFP reads
        // "Analysis of ENFP and INTJ".
        e[8] = "Analysis Analysis of " + (a.compareTo(b) < 0 ? a + " and " + b : b + " and " + a);
        return e;
    }

    @Test
    public void goOpensRelpairWithTheCardsOfBothTypes() {
        Intent next = go("INTJ", "ENFP");
        assertEquals(Relpair.class.getName(), next.getComponent().getClassName());
        assertEquals("INTJ", next.getStringExtra("firsttype"));
        assertEquals("ENFP", next.getStringExtra("secondtype"));
        // The acher extra is compared whole and in order, so any reordering of the list fails.
        assertEquals(Arrays.asList(3, 2, 6, 22, 38, 54, 12, 28, 44, 60, 14, 30, 46, 62, 18, 34, 50, 66, 83),
                next.getIntegerArrayListExtra("acher"));
        assertArrayEquals(expected("INTJ", "ENFP"), cards(next));
    }

    @Test
    public void typesSharingTheLastTwoLettersKeepBothTextsAndTheTopicOrder() {
        // INTJ and ENTJ share their last two letters, and ESFP with itself shares all four, which
        // covers the "no letter differs" card and the "both" lines.
        for (List<String> p : Arrays.asList(Arrays.asList("INTJ", "ENTJ"), Arrays.asList("ESFP", "ESFP")))
            assertArrayEquals(expected(p.get(0), p.get(1)), cards(go(p.get(0), p.get(1))));
    }

    @Test
    public void goWithAnEmptySlotShowsEntallAndOpensNothing() {
        RelMatch m = relMatch();
        // Seven presses fill the first type and leave the second at INT, with its last slot empty.
        for (char l : "INTJINT".toCharArray()) press(m, l);
        TextView label = m.findViewById(R.id.chsnpr);
        assertEquals("INTJ--INT", label.getText().toString());
        m.findViewById(R.id.Gobtn).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.entall),
                ShadowToast.getTextOfLatestToast());
        // Nothing is started and the screen stays open after the toast.
        assertNull(shadowOf(m).getNextStartedActivity());
        assertFalse(m.isFinishing());

        m.findViewById(R.id.rfshbtn).performClick();
        // Refresh clears both types, so only the separator remains.
        assertEquals("--", label.getText().toString());
    }
}
