/*
 * Gives typed access to the item_faq_section layout: its ConstraintLayout root and two TextViews.
 * Both inflate overloads end in bind, which looks up both text views by id and either returns a
 * binding with both set or throws naming the first one absent.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ItemFaqSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView faqSectionAnswer;

  @NonNull
  public final TextView faqSectionQuestion;

  private ItemFaqSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView faqSectionAnswer, @NonNull TextView faqSectionQuestion) {
    this.rootView = rootView;
    this.faqSectionAnswer = faqSectionAnswer;
    this.faqSectionQuestion = faqSectionQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_faq_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup. If faq_section_answer is missing, the question view is never
      // searched and the error names the answer id.
      id = R.id.faq_section_answer;
      TextView faqSectionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (faqSectionAnswer == null) {
        break missingId;
      }

      id = R.id.faq_section_question;
      TextView faqSectionQuestion = ViewBindings.findChildViewById(rootView, id);
      if (faqSectionQuestion == null) {
        break missingId;
      }

      return new ItemFaqSectionBinding((ConstraintLayout) rootView, faqSectionAnswer,
          faqSectionQuestion);
    }
    // Reached only by break. getResourceName gives a package:type/entry name so the message names
    // the missing view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
