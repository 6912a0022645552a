/*
 * Gives typed access to the views of one layout: two TextViews, a RecyclerView, an ImageView, a
 * Button, and the ConstraintLayout root, also exposed as frameLayout6. inflate creates the view
 * tree and passes it to bind. bind finds each child by id in a fixed order and casts the root
 * between the second and third lookups. It throws on the first absent id, so an instance exists
 * only when all six public fields are non-null.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentAutoQuotingSettingsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aqCallSupport;

  @NonNull
  public final RecyclerView aqHorizontalRecyclerView;

  /**
   * Assigned the root itself rather than a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout frameLayout6;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final Button registerInterestButton;

  @NonNull
  public final TextView textView6;

  private FragmentAutoQuotingSettingsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aqCallSupport, @NonNull RecyclerView aqHorizontalRecyclerView,
      @NonNull ConstraintLayout frameLayout6, @NonNull ImageView imageView6,
      @NonNull Button registerInterestButton, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.aqCallSupport = aqCallSupport;
    this.aqHorizontalRecyclerView = aqHorizontalRecyclerView;
    this.frameLayout6 = frameLayout6;
    this.imageView6 = imageView6;
    this.registerInterestButton = registerInterestButton;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoQuotingSettingsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoQuotingSettingsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params here. Adding to it is a separate step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auto_quoting_settings_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoQuotingSettingsEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order: aq_call_support, aq_horizontal_recycler_view, the root cast, imageView6,
    // register_interest_button, textView6. If several are absent, only the earliest in this order
    // is reported.
    missingId: {
      id = R.id.aq_call_support;
      TextView aqCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (aqCallSupport == null) {
        break missingId;
      }

      id = R.id.aq_horizontal_recycler_view;
      RecyclerView aqHorizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (aqHorizontalRecyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here. That happens only
      // after the first two lookups succeed and before the remaining three run.
      ConstraintLayout frameLayout6 = (ConstraintLayout) rootView;

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.register_interest_button;
      Button registerInterestButton = ViewBindings.findChildViewById(rootView, id);
      if (registerInterestButton == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new FragmentAutoQuotingSettingsEmptyBinding((ConstraintLayout) rootView, aqCallSupport,
          aqHorizontalRecyclerView, frameLayout6, imageView6, registerInterestButton, textView6);
    }
    // The id kept from the failed step is turned into its resource name, of the form
    // package:type/entry, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
