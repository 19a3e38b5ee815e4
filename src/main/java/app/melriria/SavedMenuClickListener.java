/*
 * Handles a choice from a row's popup menu for one of two lists. menuKind 0 serves the paused-test
 * list (a TestListAdapter on pautstScr), and any other value serves the saved-result list (a
 * ResultListAdapter on SavResScr). In each branch one menu id opens the item on another screen and
 * finishes the current activity, another deletes the row whose id is recordId and reloads the
 * list, and any other id returns false. The adapter and its context are cast to the types their
 * branch expects, so menuKind must match the adapter passed in.
 */
package app.melriria;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.fenlaria.leaning.AnswScreen;
import com.fenlaria.leaning.QuizScreen;
import com.fenlaria.leaning.R;
import com.fenlaria.leaning.SavResScr;
import com.fenlaria.leaning.pautstScr;

import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class SavedMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    // 0: paused-test menu, anything else: saved-result menu
    public final int menuKind;
    /**
     * Index into the adapter's list, used to read the chosen item's fields when it is opened.
     */
    public final int position;
    /**
     * Database row id, matched against the id column when the row is deleted.
     */
    public final int recordId;
    public final Adapter adapter;

    public SavedMenuClickListener(Adapter adapter, int position, int recordId, int menuKind) {
        this.menuKind = menuKind;
        this.adapter = adapter;
        this.position = position;
        this.recordId = recordId;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int position = this.position;
        boolean handled = true;
        Adapter adapter = this.adapter;
        switch (this.menuKind) {
            case 0:
                TestListAdapter testListAdapter = (TestListAdapter) adapter;
                int itemId = menuItem.getItemId();
                Context activity = testListAdapter.context;
                if (itemId != R.id.gotst) {
                    if (menuItem.getItemId() != R.id.delpres) {
                        handled = false;
                    } else {
                        // Deletes through BillingDbHelper's static pauseDb handle, which the call
                        // just before opens. The list is reloaded before the helper is closed,
                        // while the saved-result branch closes first and reloads afterwards.
                        BillingDbHelper billingDbHelper = testListAdapter.db;
                        billingDbHelper.openPurchaseDatabase();
                        BillingDbHelper.pauseDb.delete("savepaus", "id =?", new String[]{String.valueOf(this.recordId)});
                        ((pautstScr) activity).loadPausedTests();
                        billingDbHelper.close();
                    }
                } else {
                    // The position is stored on the adapter first and then used as the index for
                    // each extra below.
                    testListAdapter.selectedPosition = position;
                    Intent intent = new Intent(activity, QuizScreen.class);
                    intent.putExtra("tstnum", ((SavedTest) testListAdapter.tests.get(testListAdapter.selectedPosition)).category);
                    intent.putExtra("tstnm", ((SavedTest) testListAdapter.tests.get(testListAdapter.selectedPosition)).name);
                    intent.putExtra("pauv", ((SavedTest) testListAdapter.tests.get(testListAdapter.selectedPosition)).pauseValue);
                    intent.putExtra("tstatus", 1);
                    intent.putExtra("qsno", ((SavedTest) testListAdapter.tests.get(testListAdapter.selectedPosition)).questionNumber);
                    // The pautstScr is finished after the launch, so going back from QuizScreen
                    // does not return to this list.
                    activity.startActivity(intent);
                    ((pautstScr) activity).finish();
                }
                return handled;
            default:
                ResultListAdapter resultListAdapter = (ResultListAdapter) adapter;
                int resultItemId = menuItem.getItemId();
                Context resultActivity = resultListAdapter.activity;
                if (resultItemId != R.id.showrsl) {
                    if (menuItem.getItemId() != R.id.delres) {
                        handled = false;
                    } else {
                        SavedResultsDbHelper savedResultsDbHelper = resultListAdapter.db;
                        savedResultsDbHelper.openDatabase();
                        // Uses the static handle that openDatabase has just set; if opening
                        // failed, it still holds its previous value.
                        SavedResultsDbHelper.database.delete("saveres", "id =?", new String[]{String.valueOf(this.recordId)});
                        savedResultsDbHelper.close();
                        ((SavResScr) resultActivity).loadSavedResults();
                    }
                } else {
                    Intent resultIntent = new Intent(resultActivity, AnswScreen.class);
                    // The category text is parsed here, so a non-numeric category throws
                    // NumberFormatException.
                    resultIntent.putExtra("tstnumb", Integer.parseInt(((ResultItem) resultListAdapter.results.get(position)).category));
                    resultIntent.putExtra("title", ((ResultItem) resultListAdapter.results.get(position)).title);
                    ResultItem resultItem = (ResultItem) resultListAdapter.results.get(position);
                    // Stored answers look like "[1, 2, 3]"
                    String[] split = resultItem.answerText.replaceAll("\\[", "").replaceAll("]", "").replaceAll(" ", "").split(",");
                    // The parsed array is stored on the ResultItem and replaces any earlier
                    // answers.
                    resultItem.answers = new int[split.length];
                    for (int index = 0; index < split.length; index++) {
                        resultItem.answers[index] = Integer.parseInt(split[index]);
                    }
                    resultIntent.putExtra("anset", resultItem.answers);
                    resultIntent.putExtra("qans", ((ResultItem) resultListAdapter.results.get(position)).answerIds);
                    resultActivity.startActivity(resultIntent);
                    ((SavResScr) resultActivity).finish();
                }
                return handled;
        }
    }
}
