/*
 * Binds the fragment_add_faq layout: a ConstraintLayout root with a RecyclerView and two TextViews
 * held in final fields. inflate creates the view tree and hands it to bind. bind resolves the
 * three ids in order and throws naming the first one absent. Callers then configure the list
 * through addFaqRecycler.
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

public final class FragmentAddFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addFaqRecycler;

  @NonNull
  public final TextView faqAddDescription;

  @NonNull
  public final TextView textView41;

  private FragmentAddFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addFaqRecycler, @NonNull TextView faqAddDescription,
      @NonNull TextView textView41) {
    this.rootView = rootView;
    this.addFaqRecycler = addFaqRecycler;
    this.faqAddDescription = faqAddDescription;
    this.textView41 = textView41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout parameters. Attaching happens through addView, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFaqBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first missing id. With
    // add_faq_recycler absent, neither TextView is searched.
    missingId: {
      id = R.id.add_faq_recycler;
      // Only the view is captured here. No adapter or layout manager is set, so the list shows
      // nothing until the caller supplies them.
      RecyclerView addFaqRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addFaqRecycler == null) {
        break missingId;
      }

      id = R.id.faq_add_description;
      TextView faqAddDescription = ViewBindings.findChildViewById(rootView, id);
      if (faqAddDescription == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAddFaqBinding((ConstraintLayout) rootView, addFaqRecycler,
          faqAddDescription, textView41);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
