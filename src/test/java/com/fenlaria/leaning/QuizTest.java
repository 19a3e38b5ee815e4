/*
 * Drives the quiz flow end to end under Robolectric: a MainActivity is built, a row of its recy1
 * list is clicked, and each screen is built from the intent the previous screen started. take
 * opens a test and checks its question count and option buttons. It answers every question through
 * answer, which requires Next to stay hidden until a pick is made, then checks the AnswScreen
 * cards and the bar chart on card 0. The pause test reads the savepaus table directly after the
 * pause menu action, and the resume test starts QuizScreen with pause extras. Each test must set
 * main before open is called.
 */
package com.fenlaria.leaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.melriria.AnswerChartHolder;
import app.melriria.BillingDbHelper;
import c1.c_2;
import com.github.mikephil.charting.charts.BarChart;

import java.util.function.IntUnaryOperator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A user opens each test from the main list, answers every question, presses
 * Next through the last one and reads the result screen; and pauses a test, then leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Set at the start of each test method; open reads both its list and the intent it started.
     */
    private MainActivity main;

    /**
     * Runs on both sides of every test, so a setOwned call made in one test is followed by
     * clearOwned before the next test begins.
     */
    @Before
    @After
    public void storeOwnsNothing() {
        c_2.clearOwned();
    }

    private static void layOut(final View view) {
        // The fixed 20000-pixel height makes RecyclerView bind holders for rows far down the list,
        // so findViewHolderForAdapterPosition and getChildAt find rows a phone-size screen would
        // not have bound yet.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    /** Builds the activity that from last started, as the app joins its screens. */
    private static <T extends Activity> T next(final Activity from, final Class<T> type) {
        // Robolectric removes the intent from the started queue when it is read, so a second call
        // sees the next start or null.
        final Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails before building anything if the screen started is not the expected class.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, so the views are ready for the assertions that
        // follow.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the main-list row of test n (test 1 is row 0, the relationship item row 1). */
    private QuizScreen open(final int test) {
        final RecyclerView list = main.findViewById(R.id.recy1);
        layOut(list);
        // Row 0 is test 1 and row 1 is the relationship item, so any test n of 2 or more sits at
        // row n; only test 1 needs remapping.
        list.findViewHolderForAdapterPosition(test == 1 ? 0 : test).itemView.performClick();
        return next(main, QuizScreen.class);
    }

    /** Picks an option (id 1..n) on the question on screen; Next appears only then, and is pressed. */
    private static void answer(final QuizScreen quiz, final int option) {
        // Precondition on every question: Next must be hidden until an option is chosen, so a
        // button left visible from the previous question fails here.
        assertEquals(View.GONE, quiz.nextButton.getVisibility());
        ((RadioButton) quiz.optionGroup.findViewById(option)).performClick();
        assertEquals(View.VISIBLE, quiz.nextButton.getVisibility());
        // On the last question this press also finishes QuizScreen and starts AnswScreen, which
        // take checks afterwards.
        quiz.nextButton.performClick();
    }

    /**
     * Takes test n: it must open with its question count and buttons, and the result screen must
     * show the first card (computed from the picks), the anstable card chosen by that result, and
     * the chart with bars entries on the first card (none where the result has no scores).
     */
    private void take(final int test, final int questions, final int buttons,
                      final IntUnaryOperator pick, final String first, final String second,
                      final int bars) {
        // Prefixes every failure message with the test number, because take runs eleven times
        // within one test method.
        final String is = "test " + test;
        final QuizScreen quiz = open(test);
        assertEquals(is, questions, quiz.questionCount);
        assertEquals(is, "1 / " + questions, quiz.questionNumberView.getText().toString().trim());
        assertEquals(is, buttons, quiz.optionGroup.getChildCount());
        // pick maps the zero-based question index to an option id counted from 1; for test 2, i =
        // 9 gives 9 / 4 + 1 = 3.
        for (int i = 0; i < questions; i++) {
            answer(quiz, pick.applyAsInt(i));
        }
        // The last Next must finish the quiz as well as start the result screen.
        assertTrue(is, quiz.isFinishing());

        final AnswScreen result = next(quiz, AnswScreen.class);
        // Card 0 holds the result computed from the picks, and card 1 holds the anstable text
        // chosen from that result; contains means only the distinctive part of each title has to
        // match.
        assertTrue(is + ": " + result.results.get(0).title, result.results.get(0).title.contains(first));
        assertTrue(is + ": " + result.results.get(1).title, result.results.get(1).title.contains(second));
        final RecyclerView cards = result.findViewById(R.id.ansrview);
        // Lays out the cards so that the holders bound on screen can be walked through getChildAt.
        layOut(cards);
        int charts = 0;
        // Counts the bound holders whose chart has data. Only card 0 may carry one, and its
        // entries must be the very list held in results.get(0).items.
        for (int p = 0; p < cards.getChildCount(); p++) {
            final BarChart chart = ((AnswerChartHolder) cards.getChildViewHolder(cards.getChildAt(p))).chart;
            if (chart.getData() != null) {
                charts++;
                assertEquals(is, 0, cards.getChildAdapterPosition(cards.getChildAt(p)));
                assertSame(is, result.results.get(0).items, chart.getData().set.entries);
                assertEquals(is, bars, chart.getData().set.entries.size());
            }
        }
        // Exactly one chart when bars is positive, and none for tests 1, 9 and 11, where bars is
        // 0.
        assertEquals(is, bars > 0 ? 1 : 0, charts);
        // The first card scrolled off and back: a fresh holder bound to it shows the chart again.
        final AnswerChartHolder again = (AnswerChartHolder) cards.getAdapter().createViewHolder(cards, 0);
        cards.getAdapter().bindViewHolder(again, 0);
        // A rebound holder must set the chart's visibility itself, so a holder reused from a chart
        // card does not keep a chart for a result without scores.
        assertEquals(is, bars > 0 ? View.VISIBLE : View.GONE, again.chart.getVisibility());
    }

    @Test
    public void eachTestTakenFromTheMainListEndsOnItsResult() {
        // Set before MainActivity is built, so the list and every quiz screen opened from it see
        // this ownership.
        c_2.setOwned("leansubyr", "subs");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Test 1: option 2 = E/N/F/P; 3 of 5 in blocks 1 and 3, 2 of 5 in blocks 2 and 4.
        take(1, 20, 2, i -> i % 5 < (i / 5 % 2 == 0 ? 3 : 2) ? 2 : 1,
                "Personality Type:   ESFJ", "Result ESFJ, Overview text for test 1 row 2", 0);
        // Test 2: trait t gets option t+1; items 4, 8, .. weigh -1: (3 * (6 - o) + o) * 5.
        take(2, 20, 5, i -> i / 4 + 1,
                "<p>Extroversion:  80</p><p>Agreeableness:  70</p><p>Conscientiousness:  60</p>"
                        + "<p>Neuroticism:  50</p><p>Intellect:  40</p>",
                "Extroversion:  80 %</h2>Extroversion text for test 2 row 1", 5);
        // Test 3: option 1 scores 5 (weight 1 or 0) or 1 (weight -1, every third item).
        take(3, 163, 5, i -> 1, "<p>WARMTH:  76</p><p>INTELLECT (REASONING):  49</p>"
                + "<p>EMOTIONAL STABILITY:  68</p>", "WARMTH:  76 %</h2>Warmth text", 16);
        // Test 4: "Yes" on 2 R, 5 I, 8 A, 3 S, 6 E, 1 C items: code AE, rows 31, 32 + 4, 38.
        take(4, 48, 2, i -> i / 6 < new int[] {2, 5, 8, 3, 6, 1}[i % 6] ? 2 : 1,
                "Career Code: AE</h3><p>R - REALISTIC: 2</p><p>I - INVESTIGATIVE: 5</p>",
                "Top code A, Intro text for test 4 row 1 (id 31)", 6);
        // Test 5: option 1 on the Mindless items (22 / 6 * 20), option 3 (3) elsewhere.
        take(5, 36, 5, i -> i >= 13 && i <= 18 ? 1 : 3,
                "Your Type:  Mindless</h3><p> Careful Eater: 60</p><p> Professional Dieter: 60</p>"
                        + "<p> Mindless Eater: 73</p>", "Mindless text for test 5 row 1", 7);
        // Test 6: "Agree" on every third statement; 8 of the 12 Interpersonal items.
        take(6, 102, 2, i -> i % 3 == 0 ? 2 : 1,
                "Dominant Intelligence Type:  Interpersonal</h3><p> Linguistic/Verbal: 33</p>",
                "Interpersonal text for test 6 row 1", 9);
        // Test 7: the Affiliation option on questions 1-6, the Power one on 7-10.
        take(7, 10, 3, i -> "3323113312".charAt(i) - '0',
                "Dominant Social Motivation:  Affiliation</h3><p>Achievement: 0</p>"
                        + "<p>Affiliation: 60</p><p>Power/Influence: 40</p>",
                "Affiliation text for test 7 row 1", 3);
        // Test 8: the Money Monk option on questions 1-12, the Spender one on 13-20.
        take(8, 20, 5, i -> "45231125452354523541".charAt(i) - '0',
                "Type:   Money Monk</h3><p>Hoarder:   0</p><p>Spender:   40</p><p>Money Monk:   60</p>",
                "Money Monk text for test 8 row 1", 5);
        // Test 9: every answer scores (option 1 on 4-6, 10-12, 16-18): 20 of 20.
        take(9, 20, 2, i -> i % 6 < 3 ? 2 : 1,
                "<h2>Strong right hemisphere orientation</h2>", "Brain part 1 text for test 9 row 1", 0);
        // Test 10: option 1 (4) on the Hurry Up items, option 3 (2) elsewhere: 80 against 40.
        take(10, 25, 5, i -> i / 5 == 2 ? 1 : 3,
                "Script:  Hurry Up</h3><p> Be Perfect: 40</p><p> Please Others: 40</p><p> Hurry Up: 80</p>",
                "Hurry Up text for test 10 row 1", 5);
        // Test 11: option 2 (its weight 1) on 12 of the first 23, then options 5, 5, 4, 3 of the
        // five-option part count twice: 12 + 2 * (4 + 4 + 3 + 2) = 38.
        take(11, 27, 2, i -> i < 23 ? 2 - i % 2 : new int[] {5, 5, 4, 3}[i - 23],
                "Type:   Intermediate Level Alcohol Dependence</h3><p> Alcohol Dependence Score: 3 /  5",
                "Intermediate dependence text for test 11 row 1", 0);
    }

    @Test
    public void pauseStoresPositionAndAnswersThenBackLeavesTheQuiz() {
        // Builds main without any setOwned call, so test 2 is opened with nothing owned.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final QuizScreen quiz = open(2);
        // Answers question 1 with option 2 and question 2 with option 5, which leaves the quiz at
        // question 3.
        answer(quiz, 2);
        answer(quiz, 5);
        // Runs queued main-looper tasks, so the pause acts on the state left after both Next
        // presses.
        shadowOf(Looper.getMainLooper()).idle();

        // Invokes the toolbar's pauqz item as a tap would; true means the menu handled it.
        assertTrue(quiz.toolbar.getMenu().performIdentifierAction(R.id.pauqz, 0));
        // Idles again so the snackbar posted by the pause is attached to the decor view before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        final TextView snack = quiz.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        assertNotNull(snack);
        assertEquals("Test Position Saved", snack.getText().toString());
        try (Cursor row = new BillingDbHelper(quiz, 0).getReadableDatabase()
                .rawQuery("SELECT qtype, tname, tpause, tno FROM savepaus", null)) {
            // Exactly one pause row must exist. tpause holds one value for each of the 20
            // questions, with picks 2 and 5 stored as 4 and 1 rather than as option ids. tno is
            // "2", the number of questions answered.
            assertEquals(1, row.getCount());
            row.moveToFirst();
            assertEquals(2, row.getInt(0));
            assertEquals("Big Five Traits", row.getString(1));
            assertEquals("[4, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0]", row.getString(2));
            assertEquals("2", row.getString(3));
        }

        // Back must finish the quiz without starting any other screen.
        quiz.onBackPressed();
        assertTrue(quiz.isFinishing());
        assertNull(shadowOf(quiz).getNextStartedActivity());
    }

    @Test
    public void test11ResumedAtAFiveOptionQuestionShowsAllFive() {
        c_2.setOwned("leansubyr", "subs");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The extras the paused-tests menu sends on resume, here at question 24 of test 11.
        final QuizScreen quiz = Robolectric.buildActivity(QuizScreen.class, new Intent(main, QuizScreen.class)
                .putExtra("tstnum", 11).putExtra("tstatus", 1).putExtra("pauv", "[2, 1]")
                .putExtra("qsno", 23)).setup().get();
        // qsno 23 is question 24, which lies past the 23 two-option questions of test 11, so all
        // five buttons must be built on resume.
        assertEquals(5, quiz.optionGroup.getChildCount());
        assertEquals("Option 5 of statement 24",
                ((RadioButton) quiz.optionGroup.findViewById(5)).getText().toString());
        // answer also checks that Next is hidden, so the resumed screen must not show it before a
        // pick is made.
        answer(quiz, 5);
        // Option 5 at index 23 is stored as 4, while index 0 keeps the 2 restored from the pauv
        // extra "[2, 1]".
        assertEquals(4, quiz.userAnswers[23]);
        assertEquals(2, quiz.userAnswers[0]);
    }
}
