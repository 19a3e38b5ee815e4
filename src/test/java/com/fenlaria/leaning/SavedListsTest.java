/*
 * Builds one paused test and one saved result through the app in setup, then checks the popup on
 * each saved list. pauseAndSaveThroughTheApp opens test 1, answers two questions with option 2,
 * pauses, answers the other 18 the same way and saves, which leaves one row in each list. openList
 * opens a list through the main screen's SAVED handler, row lays out a list and returns a row
 * view, and pick taps a row and invokes the chosen popup item through the popup's listener. The
 * quiz field is kept so the lists can be compared with its title, question texts and answer ids.
 */
package com.fenlaria.leaning;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPopupMenu;

/** A test paused and a result saved through the app, then each list's popup. */
@RunWith(RobolectricTestRunner.class)
public class SavedListsTest {
    private MainActivity main;
    /**
     * Kept after setup so the tests can compare the lists with the original quiz.
     */
    private QuizScreen quiz;

    /** Opens test 1, answers option 2 twice, pauses, answers the rest the same way and saves. */
    @Before
    public void pauseAndSaveThroughTheApp() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        row(main.findViewById(R.id.recy1), 0).performClick();
        quiz = open(main, QuizScreen.class);
        answer(2);
        // Pausing after two answers records question index 2 as the resume point.
        quiz.pautst(new RoboMenuItem(R.id.pauqz));
        answer(18);
        // After the remaining 18 answers, the quiz has started AnswScreen, which is built and
        // saved.
        open(quiz, AnswScreen.class).savres(new RoboMenuItem(R.id.Savetst));
    }

    @Test
    public void pausedTestResumesAtItsQuestionAndDeletes() {
        pautstScr list = openList(R.id.pausedtsts, pautstScr.class);
        RecyclerView rows = list.findViewById(R.id.rcpaulst);
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = row(rows, 0);
        assertEquals(quiz.testTitle, ((TextView) row.findViewById(R.id.tstnam)).getText().toString());
        pick(row, R.id.gotst);
        assertTrue(list.isFinishing());
        QuizScreen resumed = open(list, QuizScreen.class);
        int[] paused = new int[20];
        // The two option 2 picks come back stored as 1, and every other slot stays 0.
        paused[0] = paused[1] = 1;
        assertArrayEquals(paused, resumed.userAnswers);
        // Resumes at the first unanswered question, and its text must match the original quiz's
        // third question.
        assertEquals(2, resumed.questionIndex);
        assertEquals(quiz.questionTexts[2], ((TextView) resumed.findViewById(R.id.qstnm)).getText());

        // The list finished when the test resumed, so it is opened again from the drawer before
        // deleting.
        list = openList(R.id.pausedtsts, pautstScr.class);
        pick(row(list.findViewById(R.id.rcpaulst), 0), R.id.delpres);
        assertEquals(0, list.pausedTests.size());
        // Once the last row is deleted, the list hides and the empty message shows.
        assertEquals(View.GONE, list.findViewById(R.id.rcpaulst).getVisibility());
        TextView empty = list.findViewById(R.id.nopauv);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("Your Paused tests will show here", empty.getText().toString());
    }

    @Test
    public void savedResultShowsItsAnswersAndDeletes() {
        SavResScr list = openList(R.id.savedtsts, SavResScr.class);
        RecyclerView rows = list.findViewById(R.id.rcsavlst);
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = row(rows, 0);
        assertEquals(quiz.testTitle, ((TextView) row.findViewById(R.id.tstnam)).getText().toString());
        pick(row, R.id.showrsl);
        assertTrue(list.isFinishing());
        AnswScreen shown = open(list, AnswScreen.class);
        int[] saved = new int[20];
        Arrays.fill(saved, 1);
        // All 20 option 2 picks come back as 1 in the answers of the shown result.
        assertArrayEquals(saved, shown.answers);
        assertEquals(1, shown.testType);
        assertEquals(quiz.testTitle, shown.title);
        assertEquals(quiz.answerIds, shown.answ);

        // Opened again because the list finished when it showed the result.
        list = openList(R.id.savedtsts, SavResScr.class);
        pick(row(list.findViewById(R.id.rcsavlst), 0), R.id.delres);
        assertEquals(0, list.results2displayResults.size());
        assertEquals(View.GONE, list.findViewById(R.id.rcsavlst).getVisibility());
        TextView empty = list.findViewById(R.id.nosavv);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(list.getString(R.string.nosavtxt), empty.getText().toString());
    }

    private void answer(int questions) {
        RadioGroup options = quiz.findViewById(R.id.qzrad);
        for (int i = 0; i < questions; i++) {
            // Checks option 2 on each question, then presses Next, which moves on or finishes the
            // quiz.
            options.check(2);
            quiz.findViewById(R.id.nxtbtn).performClick();
        }
    }

    private <T extends Activity> T openList(int drawerItem, Class<T> screen) {
        // SAVED is the main screen's drawer handler, given a menu item that carries the chosen
        // drawer id.
        main.SAVED(new RoboMenuItem(drawerItem));
        return open(main, screen);
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        // Lays out the list so the holder at position exists before it is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row, then chooses the popup item the way PopupMenu hands a choice on. */
    private static void pick(View row, int item) {
        row.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Each row's popup must hold exactly two items.
        assertEquals(2, popup.getMenu().size());
        // The item is passed to the popup's own listener, and true means the choice was handled.
        assertTrue(shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item)));
    }
}
