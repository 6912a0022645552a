/*
 * Rebuilds its rows on each setJobQuestions call. It clears the container, keeps the questions
 * whose answer text is not empty, and inflates one row per kept question with its display text and
 * answer. Filtering happens first so the divider is hidden on the last row shown, not on the last
 * question in the input. An empty list, or one with no answers, leaves the container empty.
 */
package au.com.prirevio.businessapp.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import au.com.prirevio.businessapp.data.models.QuestionModel;
import au.com.prirevio.businessapp.databinding.ItemJobCustomerAnswerBinding;
import au.com.prirevio.businessapp.databinding.ViewJobQuestionAndAnswerBinding;

/**
 * Lists a job's questions, each with the customer's answer, divided like the attribute rows of
 * CustomAlertDialog; the last row has no divider. Questions answered only with photos have no text
 * answer and are left out; their photos show in the thumbnail grid.
 */
public class JobQuestionAndAnswerView extends LinearLayout {

    private ViewJobQuestionAndAnswerBinding mBinding;

    public JobQuestionAndAnswerView(Context context) {
        super(context);
        init();
    }

    public JobQuestionAndAnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        mBinding = ViewJobQuestionAndAnswerBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setJobQuestions(List<QuestionModel.Question> questions) {
        // Clearing first makes repeated calls replace the rows instead of appending to them.
        mBinding.linContainer.removeAllViews();
        List<QuestionModel.Question> answered = new ArrayList<>();
        for (QuestionModel.Question question : questions) {
            // TextUtils.isEmpty treats null and "" alike, so both are skipped.
            if (!TextUtils.isEmpty(question.getAnswer())) {
                answered.add(question);
            }
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < answered.size(); i++) {
            // Inflating with attach set to true adds the row to linContainer directly.
            ItemJobCustomerAnswerBinding row = ItemJobCustomerAnswerBinding.inflate(inflater, mBinding.linContainer, true);
            row.txtQuestion.setText(answered.get(i).getDisplayAs());
            row.txtAnswer.setText(answered.get(i).getAnswer());
            // Checked against the filtered list, so with questions A, B (no answer) and C, the
            // divider is hidden on C's row.
            if (i == answered.size() - 1) {
                row.bottomDivider.setVisibility(View.GONE);
            }
        }
    }
}
