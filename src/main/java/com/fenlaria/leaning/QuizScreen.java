/*
 * Runs one multiple-choice test from a local database, one question at a time, and passes the
 * collected answers to the answer screen. onCreate reads the test's row from testlist and loads
 * its questions from newtable. It then builds as many radio buttons as choicesPerTest gives for
 * the test and shows the question at the start index from the intent, first restoring earlier
 * answers when the test resumes. nxtqst, which takes a View, stores currentAnswer for the question
 * on screen, moves questionIndex on and relabels the buttons, and after the last question starts
 * AnswScreen. pautst writes the position and answers to the pause table, and SAVED sends drawer
 * menu choices to other screens.
 */
package com.fenlaria.leaning;

import android.content.ContentValues;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelStore;

import app.melriria.BillingDbHelper;
import app.melriria.PpDatabaseHelper;
import app.melriria.QuestionOptions;
import app.melriria.QuizRadioListener;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * All state is held in public fields. onCreate, nxtqst and pautst all read and move the same
 * questionIndex.
 */
public class QuizScreen extends AppCompatActivity {

    public ViewModelStore viewModelStore;
    public BillingDbHelper pauseDbHelper;
    public PpDatabaseHelper testDbHelper;
    public DrawerLayout drawerLayout;
    public MaterialToolbar toolbar;
    public ActionBarDrawerToggle drawerToggle;
    public MaterialTextView testNameView;
    public MaterialTextView questionView;
    public MaterialTextView questionNumberView;
    public MaterialTextView suggestionText;
    public MaterialButton nextButton;

    /**
     * questionIndex is the zero-based position of the question on screen. It starts from the qsno
     * extra and grows by one on each nxtqst call. questionPosition is only a fill cursor while the
     * question rows are read. Nothing in this class assigns currentAnswer, so it holds 0 unless it
     * is set from outside.
     */
    public int testNumber, testStatus, questionCount, questionIndex,
            questionPosition = 0, currentAnswer;
    /**
     * userAnswers has one slot per question in cursor order. nxtqst fills the slot at
     * questionIndex with currentAnswer when it advances.
     */
    public int[] userAnswers,
            weightsDescending, weightsAscending, weightsReversed, binaryWeights;
    /**
     * Holds per-question weights from column 4 of the testlist row. They are read only for tests 2
     * to 6, 10 and 11, and stay 0 for every other test.
     */
    public long[] questionWeights;
    /**
     * questionTexts is set to the same array object as questionLabels, so both names see the same
     * entries.
     */
    public String[] questionLabels, questionTexts, test1Choices, test2Choices,
            test3Choices, fixedChoices, activeChoices;
    /**
     * These come straight from the testlist row. questionIdList is appended to the SQL text as it
     * is, so it must carry its own parentheses, such as "(3,7,9)".
     */
    public String testTitle, questionIdList, answerIds, weightData;
    /**
     * Option texts for each question, in cursor order and parallel to questionLabels. Entries are
     * added only for tests 1, 7, 8, 9 and 11.
     */
    public final ArrayList<QuestionOptions> questionList = new ArrayList<>();
    public int selectedOption;
    // Number of answer buttons shown for each test type, indexed by test number
    public final int[] choicesPerTest = {0, 2, 5, 5, 2, 5, 2, 3, 5, 2, 5, 5};
    public RadioGroup optionGroup;
    /**
     * One button per option. The array length comes from choicesPerTest for the test.
     */
    public MaterialRadioButton[] optionButtons;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quizscr);
        viewModelStore = getViewModelStore();
        pauseDbHelper = new BillingDbHelper(this, 0);
        testDbHelper = new PpDatabaseHelper(this);
        toolbar = findViewById(R.id.qztool);
        toolbar.setTitleCentered(true);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white, this.getTheme()));
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer2);
        drawerLayout.setScrimColor(getResources().getColor(R.color.transparen, this.getTheme()));
        drawerLayout.setBackgroundColor(getResources().getColor(R.color.purple_500, this.getTheme()));
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.nav_open, R.string.nav_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.outline_menu_white_24);
        toolbar.setNavigationIconTint(getResources().getColor(R.color.white, this.getTheme()));
        // The navigation icon opens the drawer rather than going up.
        toolbar.setNavigationOnClickListener(v -> drawerLayout.open());
        testNameView = (MaterialTextView) findViewById(R.id.testnm);
        questionView = (MaterialTextView) findViewById(R.id.qstnm);
        questionNumberView = (MaterialTextView) findViewById(R.id.numqst);
        suggestionText = findViewById(R.id.sugg);
        nextButton = findViewById(R.id.nxtbtn);
        test1Choices = getResources().getStringArray(R.array.test1array);
        test2Choices = getResources().getStringArray(R.array.test2array);
        test3Choices = getResources().getStringArray(R.array.test3array);
        // Labels "1" to "3", which test 7 assigns to activeChoices.
        fixedChoices = new String[3];
        fixedChoices[0] = "1";
        fixedChoices[1] = "2";
        fixedChoices[2] = "3";
        weightsDescending = new int[]{5, 4, 3, 2, 1};
        weightsAscending = new int[]{1, 2, 3, 4, 5};
        weightsReversed = new int[]{4, 3, 2, 1, 0};
        binaryWeights = new int[]{0, 1};
        // The static database is opened for the query, and the helper is closed right after it.
        // The returned cursor is read after that point.
        PpDatabaseHelper.openDatabase();
        Cursor testList = PpDatabaseHelper.database
                .rawQuery("SELECT * FROM testlist", null);
        testDbHelper.close();
        // Everything else depends on testlist having at least one row. Without one, the screen
        // keeps only its toolbar and drawer, and the question fields stay null.
        if (testList.moveToFirst()) {
            Intent intent = getIntent();
            // tstnum selects the test, 1 to 11, and indexes choicesPerTest. tstatus 1 means
            // resume. qsno is the zero-based question to show first.
            testNumber = intent.getExtras().getInt("tstnum");
            testStatus = intent.getExtras().getInt("tstatus");
            questionIndex = intent.getExtras().getInt("qsno");
            optionGroup = findViewById(R.id.qzrad);
            int numChoices = choicesPerTest[testNumber];
            optionButtons = new MaterialRadioButton[numChoices];
            // Row n-1 of testlist must describe test n. Columns 1 to 4 hold the title, the
            // question id list, the answer id list and the question weights.
            testList.moveToPosition(testNumber - 1);
            testTitle = testList.getString(1);
            questionIdList = testList.getString(2);
            answerIds = testList.getString(3);
            weightData = testList.getString(4);
            questionPosition = 0;
            PpDatabaseHelper.openDatabase();
            // With questionIdList "(3,7,9)" the query ends in "IN(3,7,9)". There is no ORDER BY,
            // so the rows are not sure to follow the order of the list.
            Cursor selectedQuestions = PpDatabaseHelper.database
                    .rawQuery("SELECT * FROM newtable  WHERE newtable.id IN"
                            + questionIdList, null);
            questionCount = selectedQuestions.getCount();
            testDbHelper.close();
            // The arrays are sized and the screen is built only when the query returned at least
            // one question.
            if (selectedQuestions.moveToFirst()) {
                userAnswers = new int[questionCount];
                questionWeights = new long[questionCount];
                questionLabels = new String[questionCount];
                // Resuming reads the pauv extra as a JSON array such as "[2, 0, 1]". That is the
                // form Arrays.toString gives in pautst. Slots beyond the array's length, and those
                // after a parse failure, stay 0.
                if (testStatus == 1) {
                    String rawPauseList = intent.getExtras().getString("pauv");
                    try {
                        JSONArray pausedAnswers = new JSONArray(rawPauseList);
                        for (int i = 0; i < pausedAnswers.length(); i++) {
                            userAnswers[i] = pausedAnswers.getInt(i);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Tests 2 and 3 read weights as longs. The tests in the next block read ints,
                // widened into the same long array. On a JSONException the entries not yet read
                // stay 0.
                if (testNumber == 2 || testNumber == 3) {
                    try {
                        JSONArray weightList = new JSONArray(weightData);
                        for (int i = 0; i < questionCount; i++) {
                            questionWeights[i] = weightList.getLong(i);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // getInt throws a JSONException on an element that is not a number. The exception
                // is caught, the loop ends, and the rest of the entries stay 0.
                if (testNumber == 4 || testNumber == 5 || testNumber == 6 || testNumber == 10 || testNumber == 11) {
                    try {
                        JSONArray weightList = new JSONArray(weightData);
                        for (int i = 0; i < questionCount; i++) {
                            questionWeights[i] = weightList.getInt(i);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Clears out whatever the group held before the fresh buttons are added.
                optionGroup.removeAllViews();
                optionGroup.clearCheck();
                optionGroup.resetPivot();
                optionGroup.refreshDrawableState();
                for (int i = 0; i < numChoices; i++) {
                    // Ids run from 1 to numChoices. A checked id of 1 is the first option, and
                    // none of them clashes with the -1 that RadioGroup reports when nothing is
                    // checked.
                    optionButtons[i] = new MaterialRadioButton(this, null);
                    optionButtons[i]
                            .setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    optionButtons[i].setId(i + 1);
                    optionButtons[i].setPadding(4, 10, 4, 10);
                    optionButtons[i].setElevation(5.0f);
                    optionButtons[i].setBackgroundColor(getResources().getColor(R.color.design_default_color_on_primary, this.getTheme()));
                    optionButtons[i].setTextAppearance(android.R.style.TextAppearance_Material_Medium);
                    optionButtons[i].setTextColor(getResources().getColor(R.color.design_default_color_primary, this.getTheme()));
                    // The tint is resolved from the theme's colorPrimary against the new button's
                    // context.
                    optionButtons[i].setButtonTintList(ColorStateList
                            .valueOf(MaterialColors.getColor(optionButtons[i], R.attr.colorPrimary)));
                    optionButtons[i].setEnabled(true);
                    optionGroup.addView(optionButtons[i]);
                }
                // The first row is handled here and each later row in the moveToNext loop below.
                // Both use the same per-test layout. Tests 2 to 6 and 10 add no entries, because
                // their labels come from fixed arrays.
                if (selectedQuestions.moveToFirst()) {
                    questionList.clear();
                    // Tests 1 and 9 take columns 2 and 3 as options a and b. Test 7 takes columns
                    // 2 to 4, and test 8 columns 2 to 6. Unused options are empty strings.
                    if (testNumber == 1)
                        questionList
                                .add(new QuestionOptions(selectedQuestions.getString(2),
                                        selectedQuestions.getString(3), "", "", ""));
                    if (testNumber == 7)
                        questionList
                                .add(new QuestionOptions(selectedQuestions.getString(2),
                                        selectedQuestions.getString(3),
                                        selectedQuestions.getString(4), "", ""));
                    if (testNumber == 8)
                        questionList.add(new QuestionOptions(selectedQuestions.getString(2),
                                selectedQuestions.getString(3), selectedQuestions.getString(4),
                                selectedQuestions.getString(5), selectedQuestions.getString(6)));
                    if (testNumber == 9)
                        questionList
                                .add(new QuestionOptions(selectedQuestions.getString(2),
                                        selectedQuestions.getString(3), "", "", ""));
                    // For test 11, column 2 holds a JSON array of option strings. The first row
                    // uses only its first two elements.
                    if (testNumber == 11) {
                        selectedQuestions.moveToFirst();
                        try {
                            JSONArray questionData = new JSONArray(selectedQuestions.getString(2));
                            questionList.add(new QuestionOptions(questionData.get(0).toString(), questionData.get(1).toString(), "", "", ""));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Column 1 gives the question label. After the loop, questionPosition equals
                    // questionCount minus 1.
                    questionLabels[questionPosition] = selectedQuestions
                            .getString(1);
                    while (selectedQuestions.moveToNext()) {
                        questionPosition++;
                        questionLabels[questionPosition] = selectedQuestions
                                .getString(1);
                        if (testNumber == 1)
                            questionList.add(new QuestionOptions(
                                    selectedQuestions.getString(2),
                                    selectedQuestions.getString(3),
                                    "",
                                    "",""));
                        if (testNumber == 7)
                            questionList.add(new QuestionOptions(selectedQuestions.getString(2),
                                    selectedQuestions.getString(3),
                                    selectedQuestions.getString(4),
                                    "", ""));
                        if (testNumber == 8)
                            questionList.add(new QuestionOptions(selectedQuestions.getString(2),
                                    selectedQuestions.getString(3),
                                    selectedQuestions.getString(4),
                                    selectedQuestions.getString(5), selectedQuestions.getString(6)));
                        if (testNumber == 9)
                            questionList
                                    .add(new QuestionOptions(selectedQuestions.getString(2),
                                            selectedQuestions.getString(3), "", "", ""));
                        if (testNumber == 11) {
                            try {
                                JSONArray questionData = new JSONArray(selectedQuestions.getString(2));
                                // Padding with empty strings lets a row with fewer elements still
                                // fill all five options. For example, ["Yes","No"] gives a "Yes",
                                // b "No" and empty c to e.
                                String[] optionValues = new String[5];
                                optionValues[0] = "";
                                optionValues[1] = "";
                                optionValues[2] = "";
                                optionValues[3] = "";
                                optionValues[4] = "";
                                for (int i = 0; i < questionData.length(); i++) {
                                    optionValues[i] = questionData.get(i).toString();
                                }
                                questionList.add(new QuestionOptions(optionValues[0], optionValues[1], optionValues[2], optionValues[3], optionValues[4]));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // Tests 1 and 9 show per-question texts. Tests 2, 3, 5 and 10 show the five
                // test1Choices, test 4 and test 6 show two fixed labels each, and tests 7 and 8
                // show the question's own options.
                if (testNumber == 1 || testNumber == 9) {
                    activeChoices = test3Choices;
                    optionButtons[0].setText(questionList.get(questionIndex).a);
                    optionButtons[1].setText(questionList.get(questionIndex).b);
                }
                if (testNumber == 2 || testNumber == 3 || testNumber == 5
                        || testNumber == 10) {
                    activeChoices = test1Choices;
                    optionButtons[0].setText(activeChoices[0]);
                    optionButtons[1].setText(activeChoices[1]);
                    optionButtons[2].setText(activeChoices[2]);
                    optionButtons[3].setText(activeChoices[3]);
                    optionButtons[4].setText(activeChoices[4]);
                }
                if (testNumber == 4) {
                    activeChoices = test2Choices;
                    optionButtons[0].setText(activeChoices[0]);
                    optionButtons[1].setText(activeChoices[1]);
                }
                if (testNumber == 6) {
                    activeChoices = test3Choices;
                    optionButtons[0].setText(activeChoices[0]);
                    optionButtons[1].setText(activeChoices[1]);
                }
                if (testNumber == 7) {
                    activeChoices = fixedChoices;
                    optionButtons[0].setText(questionList.get(questionIndex).a);
                    optionButtons[1].setText(questionList.get(questionIndex).b);
                    optionButtons[2].setText(questionList.get(questionIndex).c);
                }
                if (testNumber == 8) {
                    activeChoices = test1Choices;
                    optionButtons[0].setText(questionList.get(questionIndex).a);
                    optionButtons[1].setText(questionList.get(questionIndex).b);
                    optionButtons[2].setText(questionList.get(questionIndex).c);
                    optionButtons[3].setText(questionList.get(questionIndex).d);
                    optionButtons[4].setText(questionList.get(questionIndex).e);
                }
                // Test 11 starts with only two buttons in the group, unless it resumes at a
                // five-option question. nxtqst restores the other three for later questions.
                if (testNumber == 11) {
                    activeChoices = test1Choices;
                    // Resuming at qsno 30 keeps all five buttons. Starting at 0 leaves only the
                    // first two. Buttons 2 to 4 get their text either way and keep it while they
                    // are out of the group.
                    if (questionIndex < 23) {
                    optionGroup.removeView(optionButtons[2]);
                    optionGroup.removeView(optionButtons[3]);
                    optionGroup.removeView(optionButtons[4]);
                    }
                    optionButtons[0].setText(questionList.get(questionIndex).a);
                    optionButtons[1].setText(questionList.get(questionIndex).b);
                    optionButtons[2].setText(questionList.get(questionIndex).c);
                    optionButtons[3].setText(questionList.get(questionIndex).d);
                    optionButtons[4].setText(questionList.get(questionIndex).e);
                }
                questionTexts = questionLabels;
                testNameView.setText(testTitle);
                questionView.setText(questionTexts[questionIndex]);
                // With qsno 4 in a 20-question test, the label reads "5 / 20   ".
                int currentDisplayNumber = questionIndex + 1;
                String progressLabel = currentDisplayNumber + " / "
                        + questionTexts.length + "   ";
                questionNumberView.setText(progressLabel);
                // Next is hidden until something outside this method shows it. nxtqst hides it
                // again after each advance.
                nextButton.setVisibility(View.GONE);
                suggestionText.setText(R.string.sugtxt);
                // The listener is attached after the group has been cleared and filled, so those
                // setup changes never reach it. It is constructed with this activity.
                optionGroup.setOnCheckedChangeListener(new QuizRadioListener(this));
            }
            // The question cursor is closed whether or not it held rows. The testlist cursor is
            // closed after the outer block.
            selectedQuestions.close();
        }
        testList.close();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.qz_toolbar, menu);
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Clears this activity's view models before it finishes.
        viewModelStore.clear();
        finish();
        super.onBackPressed();
    }

    /**
     * Handles drawer menu picks. The ids are distinct, so at most one branch runs. Each branch
     * closes the drawer and finishes this activity, so the test does not stay on the back stack.
     * nav_home only finishes, which returns to whatever activity is below. Answers not saved
     * through pautst are dropped with the activity.
     */
    public void SAVED(MenuItem item) {
        if (item.getItemId() == R.id.relmatst) {
            startActivity(new Intent(this, RelMatch.class));
            drawerLayout.closeDrawers();
            finish();
        }
        if (item.getItemId() == R.id.savedtsts) {
            startActivity(new Intent(this, SavResScr.class));
            drawerLayout.closeDrawers();
            finish();
        }
        if (item.getItemId() == R.id.pausedtsts) {
            startActivity(new Intent(this, pautstScr.class));
            drawerLayout.closeDrawers();
            finish();
        }
        if (item.getItemId() == R.id.nav_home) {
            drawerLayout.closeDrawers();
            finish();
        }
        if (item.getItemId() == R.id.abtbtn) {
            startActivity(new Intent(this, AbtScr.class));
            drawerLayout.closeDrawers();
            finish();
        }
        if (item.getItemId() == R.id.subbtn) {
            startActivity(new Intent(this, SubScr.class));
            drawerLayout.closeDrawers();
            finish();
        }
    }

    /**
     * Acts only on the pauqz item. It inserts one row into savepaus each time, so pausing twice
     * stores two rows.
     */
    public void pautst(MenuItem item) {
        if (item.getItemId() == R.id.pauqz) {
            // For userAnswers {2,0,1,0} this gives "[2, 0, 1, 0]". onCreate can read that text
            // back with JSONArray when the test resumes.
            String answerArray = Arrays.toString(userAnswers);
            Date date = new Date();
            pauseDbHelper.openPurchaseDatabase();
            ContentValues values = new ContentValues();
            values.put("qtype", testNumber);
            values.put("tname", testTitle);
            // Stored as the text of Date.toString in the device's default time zone.
            values.put("ttime", "" + date);
            values.put("tpause", answerArray);
            // tno is the question on screen. Its answer is not yet in userAnswers, because nxtqst
            // writes a slot only when it advances.
            values.put("tno", questionIndex);
            // Uses the static pauseDb handle after openPurchaseDatabase. The helper is closed
            // right after the insert.
            BillingDbHelper.pauseDb.insert("savepaus", null, values);
            pauseDbHelper.close();
            Snackbar.make(getWindow().getDecorView(), "Test Position Saved", Snackbar.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Advances one question. With 20 questions, a call at index 18 stores slot 18 and shows the
     * 19/20 label for index 19. The next call stores slot 19, moves the index to 20 and hands off
     * to AnswScreen.
     */
    public void nxtqst(View view) {
        // The answer is stored before the increment, so it lands in the slot of the question just
        // answered.
        userAnswers[questionIndex] = currentAnswer;
        questionIndex++;
        int currentDisplayNumber;
        if (questionIndex < questionCount) {
            questionView.setText(questionTexts[questionIndex]);
            currentDisplayNumber = questionIndex + 1;
            String progressLabel = currentDisplayNumber + "/"
                    + questionTexts.length + "   ";
            questionNumberView.setText(progressLabel);
            // Both setChecked(false) on each button and clearCheck on the group run, so no button
            // stays checked and the group's checked id resets.
            if (testNumber == 1 || testNumber == 9) {
                optionButtons[0].setText(questionList.get(questionIndex).a);
                optionButtons[1].setText(questionList.get(questionIndex).b);
                optionButtons[0].setChecked(false);
                optionButtons[1].setChecked(false);
                optionGroup.clearCheck();
            }
            // These tests keep the same fixed labels throughout, so the buttons are only
            // unchecked.
            if (testNumber == 2 || testNumber == 3 || testNumber == 5 || testNumber == 10) {
                optionButtons[0].setChecked(false);
                optionButtons[1].setChecked(false);
                optionButtons[2].setChecked(false);
                optionButtons[3].setChecked(false);
                optionButtons[4].setChecked(false);
                optionGroup.clearCheck();
            }
            if (testNumber == 4 || testNumber == 6) {
                optionButtons[0].setChecked(false);
                optionButtons[1].setChecked(false);
                optionGroup.clearCheck();
            }
            if (testNumber == 7) {
                optionButtons[0].setText(questionList.get(questionIndex).a);
                optionButtons[1].setText(questionList.get(questionIndex).b);
                optionButtons[2].setText(questionList.get(questionIndex).c);
                optionButtons[0].setChecked(false);
                optionButtons[1].setChecked(false);
                optionButtons[2].setChecked(false);
                optionGroup.clearCheck();
            }
            if (testNumber == 8) {
                optionButtons[0].setText(questionList.get(questionIndex).a);
                optionButtons[1].setText(questionList.get(questionIndex).b);
                optionButtons[2].setText(questionList.get(questionIndex).c);
                optionButtons[3].setText(questionList.get(questionIndex).d);
                optionButtons[4].setText(questionList.get(questionIndex).e);
                optionButtons[0].setChecked(false);
                optionButtons[1].setChecked(false);
                optionButtons[2].setChecked(false);
                optionButtons[3].setChecked(false);
                optionButtons[4].setChecked(false);
                optionGroup.clearCheck();
            }
            if (testNumber == 11) {
                // The first 23 questions of this test have two options, the rest five
                if (questionIndex < 23) {
                    optionButtons[0].setText(questionList.get(questionIndex).a);
                    optionButtons[1].setText(questionList.get(questionIndex).b);
                    optionButtons[0].setChecked(false);
                    optionButtons[1].setChecked(false);
                } else {
                    // Removing first keeps addView from throwing on views whose parent is already
                    // this group. Adding afterwards puts the three below the first two. A view
                    // that is not in the group is left alone by removeView, so this works on the
                    // first question past 23 and on every later one.
                    optionGroup.removeView(optionButtons[2]);
                    optionGroup.removeView(optionButtons[3]);
                    optionGroup.removeView(optionButtons[4]);
                    optionButtons[0].setText(questionList.get(questionIndex).a);
                    optionButtons[1].setText(questionList.get(questionIndex).b);
                    optionButtons[2].setText(questionList.get(questionIndex).c);
                    optionButtons[3].setText(questionList.get(questionIndex).d);
                    optionButtons[4].setText(questionList.get(questionIndex).e);
                    optionGroup.addView(optionButtons[2]);
                    optionGroup.addView(optionButtons[3]);
                    optionGroup.addView(optionButtons[4]);
                    optionButtons[0].setChecked(false);
                    optionButtons[1].setChecked(false);
                    optionButtons[2].setChecked(false);
                    optionButtons[3].setChecked(false);
                    optionButtons[4].setChecked(false);
                }
                optionGroup.clearCheck();
            }
            // Next is hidden again for the new question.
            nextButton.setVisibility(View.GONE);
        }
        // Once questionIndex reaches questionCount the question block above is skipped. Control
        // then passes to the answer screen with the recorded answers and the raw answer-id
        // string.
        if (questionIndex == questionCount) {
            Intent nxt = new Intent(this, AnswScreen.class);
            nxt.putExtra("tstnumb", testNumber);
            nxt.putExtra("title", testTitle);
            // anset carries the int array of answers in question order. qans carries the answer-id
            // string from testlist unparsed.
            nxt.putExtra("anset", userAnswers);
            nxt.putExtra("qans", answerIds);
            startActivity(nxt);
            finish();
        }
    }
}
