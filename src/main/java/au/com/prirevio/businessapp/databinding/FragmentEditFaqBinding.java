/*
 * Binds the edit-FAQ layout, rooted at a ConstraintLayout, to an answer EditText and a question
 * TextView. Either inflate overload builds the tree and passes it to bind. bind finds both
 * children by ID and throws if either is missing.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentEditFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText faqEditAnswer;

  @NonNull
  public final TextView faqEditQuestion;

  private FragmentEditFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText faqEditAnswer, @NonNull TextView faqEditQuestion) {
    this.rootView = rootView;
    this.faqEditAnswer = faqEditAnswer;
    this.faqEditQuestion = faqEditQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout rather than the parent, so bind searches the
    // right tree.
    View root = inflater.inflate(R.layout.fragment_edit_faq, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditFaqBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error thrown below.
    int id;
    // The answer field is checked before the question field. A layout missing both reports only
    // faq_edit_answer.
    missingId: {
      id = R.id.faq_edit_answer;
      EditText faqEditAnswer = ViewBindings.findChildViewById(rootView, id);
      if (faqEditAnswer == null) {
        break missingId;
      }

      id = R.id.faq_edit_question;
      TextView faqEditQuestion = ViewBindings.findChildViewById(rootView, id);
      if (faqEditQuestion == null) {
        break missingId;
      }

      // Both children are present here. The cast requires a ConstraintLayout root element.
      return new FragmentEditFaqBinding((ConstraintLayout) rootView, faqEditAnswer,
          faqEditQuestion);
    }
    // Names the missing view by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
