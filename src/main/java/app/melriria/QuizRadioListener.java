/*
 * Turns the checked option on a QuizScreen into a numeric answer. It reads the checked button id,
 * which it treats as option 1 to 5, and stores it as selectedOption. It then derives currentAnswer
 * from the test number: tests 1, 7, 8, 9 and 11 use the zero-based option or a per-question
 * weight, and the others look up a score table chosen by the value of questionWeights at
 * questionIndex. Wherever a score is set, nextButton is made visible; when no rule matches,
 * currentAnswer keeps the raw id and nextButton is left as it was.
 */
package app.melriria;

import android.view.View;
import android.widget.RadioGroup;

import com.fenlaria.leaning.QuizScreen;

public final class QuizRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final QuizScreen screen;

    public QuizRadioListener(QuizScreen quizScreen) {
        this.screen = quizScreen;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        QuizScreen quizScreen = this.screen;
        // The id comes from the screen's own optionGroup, not from the checkedId argument, and is
        // used directly as the option number.
        int checkedRadioButtonId = quizScreen.optionGroup.getCheckedRadioButtonId();
        // Only option ids 1 to 5 are handled
        if (checkedRadioButtonId >= 6 || checkedRadioButtonId <= 0) {
            return;
        }
        quizScreen.selectedOption = checkedRadioButtonId;
        // This is the default answer: the raw option number stays unless a branch below replaces
        // it.
        quizScreen.currentAnswer = checkedRadioButtonId;
        if (quizScreen.testNumber == 1 || quizScreen.testNumber == 7 || quizScreen.testNumber == 8 || quizScreen.testNumber == 9 || quizScreen.testNumber == 11) {
            // Tests 7, 8 and 11 accept any option, while tests 1 and 9 accept only options 1 and
            // 2. Example: in test 9, option 2 gives currentAnswer 1, but option 4 leaves it at 4
            // and nextButton is not shown.
            if ((quizScreen.testNumber != 1 && quizScreen.testNumber != 9) || checkedRadioButtonId < 3) {
                quizScreen.currentAnswer = checkedRadioButtonId - 1;
                quizScreen.nextButton.setVisibility(View.VISIBLE);
            }
            // In test 11 up to question index 22, options 2 to 5 take questionWeights at the
            // current question. From index 23 on, the zero-based option stands.
            if (quizScreen.testNumber == 11) {
                // Example: at question index 5 with option 3, answerIndex is 2, so currentAnswer
                // becomes questionWeights[5]; option 1 gives answerIndex 0 and keeps the 0 set
                // above.
                int answerIndex = quizScreen.selectedOption - 1;
                if (answerIndex > 0) {
                    quizScreen.currentAnswer = Integer.parseInt("" + quizScreen.questionWeights[quizScreen.questionIndex]);
                    quizScreen.nextButton.setVisibility(View.VISIBLE);
                }
                if (quizScreen.questionIndex > 22) {
                    quizScreen.currentAnswer = answerIndex;
                    quizScreen.nextButton.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            return;
        }
        // For the other tests, questionWeights at the current question picks the table: 1 uses
        // weightsDescending and -1 uses weightsAscending. Each table is indexed by option minus 1,
        // so it needs 5 entries.
        if (quizScreen.questionWeights[quizScreen.questionIndex] == 1) {
            if (quizScreen.testNumber == 2 || quizScreen.testNumber == 3 || quizScreen.testNumber == 5) {
                quizScreen.currentAnswer = quizScreen.weightsDescending[checkedRadioButtonId - 1];
                quizScreen.nextButton.setVisibility(View.VISIBLE);
            }
            if (quizScreen.testNumber == 4 || quizScreen.testNumber == 6) {
                int selected = quizScreen.selectedOption;
                // With weight 1, tests 4 and 6 score only options 1 and 2, through
                // binaryWeights[0] or binaryWeights[1]; options 3 to 5 keep the raw id.
                if (selected < 3) {
                    quizScreen.currentAnswer = quizScreen.binaryWeights[selected - 1];
                    quizScreen.nextButton.setVisibility(View.VISIBLE);
                }
            }
            // Test 10 reads weightsReversed for both weight 1 and weight -1, so the sign does not
            // change its score.
            if (quizScreen.testNumber == 10) {
                quizScreen.currentAnswer = quizScreen.weightsReversed[quizScreen.selectedOption - 1];
                quizScreen.nextButton.setVisibility(View.VISIBLE);
            }
        }
        // A plain if rather than else if; a weight cannot equal both 1 and -1, so at most one of
        // these blocks runs.
        if (quizScreen.questionWeights[quizScreen.questionIndex] == -1) {
            if (quizScreen.testNumber == 2 || quizScreen.testNumber == 3 || quizScreen.testNumber == 5) {
                quizScreen.currentAnswer = quizScreen.weightsAscending[quizScreen.selectedOption - 1];
                quizScreen.nextButton.setVisibility(View.VISIBLE);
            }
            if (quizScreen.testNumber == 4 || quizScreen.testNumber == 6) {
                int selected = quizScreen.selectedOption;
                // With weight -1, tests 4 and 6 score only option 1, as binaryWeights[0].
                if (selected < 2) {
                    quizScreen.currentAnswer = quizScreen.binaryWeights[selected - 1];
                    quizScreen.nextButton.setVisibility(View.VISIBLE);
                }
            }
            if (quizScreen.testNumber == 10) {
                quizScreen.currentAnswer = quizScreen.weightsReversed[quizScreen.selectedOption - 1];
                quizScreen.nextButton.setVisibility(View.VISIBLE);
            }
        }
        // Weight 0 is scored only for test 3, through the descending table; other tests with
        // weight 0 keep the raw option number.
        if (quizScreen.questionWeights[quizScreen.questionIndex] == 0 && quizScreen.testNumber == 3) {
            quizScreen.currentAnswer = quizScreen.weightsDescending[quizScreen.selectedOption - 1];
            quizScreen.nextButton.setVisibility(View.VISIBLE);
        }
    }
}
