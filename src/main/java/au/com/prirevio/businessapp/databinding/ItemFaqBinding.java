/*
 * Gives typed access to the item_faq layout: its ConstraintLayout root, two TextViews, two
 * ImageViews and a LinearLayout. The faqItem field is the root itself. Both inflate overloads end
 * in bind, which finds the child views by id in a fixed order and throws naming the first one
 * missing, so a returned binding has no null field.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView faqAnswer;

  @NonNull
  public final ImageView faqDeleteIc;

  /**
   * The same object as the root. bind assigns it from the given view rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout faqItem;

  @NonNull
  public final ImageView faqOpenBtn;

  @NonNull
  public final TextView faqQuestion;

  @NonNull
  public final LinearLayout linearLayout10;

  private ItemFaqBinding(@NonNull ConstraintLayout rootView, @NonNull TextView faqAnswer,
      @NonNull ImageView faqDeleteIc, @NonNull ConstraintLayout faqItem,
      @NonNull ImageView faqOpenBtn, @NonNull TextView faqQuestion,
      @NonNull LinearLayout linearLayout10) {
    this.rootView = rootView;
    this.faqAnswer = faqAnswer;
    this.faqDeleteIc = faqDeleteIc;
    this.faqItem = faqItem;
    this.faqOpenBtn = faqOpenBtn;
    this.faqQuestion = faqQuestion;
    this.linearLayout10 = linearLayout10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves it naming the view that was not found.
    int id;
    missingId: {
      id = R.id.faq_answer;
      TextView faqAnswer = ViewBindings.findChildViewById(rootView, id);
      if (faqAnswer == null) {
        break missingId;
      }

      id = R.id.faq_delete_ic;
      ImageView faqDeleteIc = ViewBindings.findChildViewById(rootView, id);
      if (faqDeleteIc == null) {
        break missingId;
      }

      // This cannot be missing because it is the root. The cast sits between lookups, so a
      // non-ConstraintLayout root throws ClassCastException only after faq_answer and
      // faq_delete_ic were found.
      ConstraintLayout faqItem = (ConstraintLayout) rootView;

      id = R.id.faq_open_btn;
      ImageView faqOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (faqOpenBtn == null) {
        break missingId;
      }

      id = R.id.faq_question;
      TextView faqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (faqQuestion == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      return new ItemFaqBinding((ConstraintLayout) rootView, faqAnswer, faqDeleteIc, faqItem,
          faqOpenBtn, faqQuestion, linearLayout10);
    }
    // Only reached by break. getResourceName turns the id into a package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
