/*
 * Binds the fragment_faq_details layout to typed fields: a ConstraintLayout root holding a
 * ConstraintLayout addFaqBtn, a RecyclerView, an ImageView and four TextViews. inflate builds the
 * view tree and hands its root to bind, which finds the seven children in a fixed order and
 * returns the holder only when every one exists. The binding keeps no state beyond these final
 * references, so each newly inflated tree needs its own bind call.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentFaqDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * addFaqBtn is a ConstraintLayout, not a Button; bind's generic lookup casts to this type on
   * assignment, so a view with this id of another class fails with ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final ConstraintLayout addFaqBtn;

  @NonNull
  public final TextView emptyFaqDescription;

  @NonNull
  public final ImageView emptyFaqIc;

  @NonNull
  public final TextView faqDescription;

  @NonNull
  public final RecyclerView faqRecycler;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView43;

  private FragmentFaqDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addFaqBtn, @NonNull TextView emptyFaqDescription,
      @NonNull ImageView emptyFaqIc, @NonNull TextView faqDescription,
      @NonNull RecyclerView faqRecycler, @NonNull TextView textView41,
      @NonNull TextView textView43) {
    this.rootView = rootView;
    this.addFaqBtn = addFaqBtn;
    this.emptyFaqDescription = emptyFaqDescription;
    this.emptyFaqIc = emptyFaqIc;
    this.faqDescription = faqDescription;
    this.faqRecycler = faqRecycler;
    this.textView41 = textView41;
    this.textView43 = textView43;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated root; when attachToParent
    // is set, the root is added to the parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_faq_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Example: if only faq_recycler is absent, four lookups succeed, id becomes R.id.faq_recycler
    // on the fifth, and textView41 and textView43 are never searched.
    missingId: {
      id = R.id.addFaqBtn;
      ConstraintLayout addFaqBtn = ViewBindings.findChildViewById(rootView, id);
      if (addFaqBtn == null) {
        break missingId;
      }

      id = R.id.empty_faq_description;
      TextView emptyFaqDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyFaqDescription == null) {
        break missingId;
      }

      id = R.id.empty_faq_ic;
      ImageView emptyFaqIc = ViewBindings.findChildViewById(rootView, id);
      if (emptyFaqIc == null) {
        break missingId;
      }

      id = R.id.faq_description;
      TextView faqDescription = ViewBindings.findChildViewById(rootView, id);
      if (faqDescription == null) {
        break missingId;
      }

      id = R.id.faq_recycler;
      RecyclerView faqRecycler = ViewBindings.findChildViewById(rootView, id);
      if (faqRecycler == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      return new FragmentFaqDetailsBinding((ConstraintLayout) rootView, addFaqBtn,
          emptyFaqDescription, emptyFaqIc, faqDescription, faqRecycler, textView41, textView43);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
