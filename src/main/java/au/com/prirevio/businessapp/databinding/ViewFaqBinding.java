/*
 * Holds typed references to the six required child views of the view_faq layout, under a
 * ConstraintLayout root. The inflate overloads build the tree and hand its root to bind, which is
 * also the entry point for a root inflated elsewhere. bind checks the children in a fixed order
 * and stops at the first absent one. As a result, the private constructor only ever receives
 * non-null views.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ViewFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAddFaq;

  @NonNull
  public final TextView emptyFaqSectionDescription;

  @NonNull
  public final RecyclerView faqSectionRecycler;

  @NonNull
  public final TextView faqSeeAll;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView5;

  private ViewFaqBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout btnAddFaq,
      @NonNull TextView emptyFaqSectionDescription, @NonNull RecyclerView faqSectionRecycler,
      @NonNull TextView faqSeeAll, @NonNull TextView textView44, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnAddFaq = btnAddFaq;
    this.emptyFaqSectionDescription = emptyFaqSectionDescription;
    this.faqSectionRecycler = faqSectionRecycler;
    this.faqSeeAll = faqSeeAll;
    this.textView44 = textView44;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, there is nothing to build layout parameters for the root from, and nothing
    // is attached; the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_faq, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFaqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming exactly the missing
    // view. For example, if btnAddFaq is found but emptyFaqSectionDescription is not, the block is
    // left at the second check with id equal to R.id.emptyFaqSectionDescription, and the remaining
    // four are never looked up.
    missingId: {
      id = R.id.btnAddFaq;
      // The result is typed by the local variable it is assigned to, so a view with this ID but of
      // another class fails with a ClassCastException rather than coming back null.
      ConstraintLayout btnAddFaq = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFaq == null) {
        break missingId;
      }

      id = R.id.emptyFaqSectionDescription;
      TextView emptyFaqSectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyFaqSectionDescription == null) {
        break missingId;
      }

      id = R.id.faqSectionRecycler;
      RecyclerView faqSectionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (faqSectionRecycler == null) {
        break missingId;
      }

      id = R.id.faqSeeAll;
      TextView faqSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (faqSeeAll == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root passed to bind
      // fails here, after all six lookups have succeeded.
      return new ViewFaqBinding((ConstraintLayout) rootView, btnAddFaq, emptyFaqSectionDescription,
          faqSectionRecycler, faqSeeAll, textView44, textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
