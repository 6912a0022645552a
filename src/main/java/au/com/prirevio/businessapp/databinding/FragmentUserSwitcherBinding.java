/*
 * Ties the views of the fragment_user_switcher layout to typed fields so callers can use them
 * without their own lookups. Either inflate overload builds the view tree from the layout and
 * passes its root to bind. bind looks up each required child by id in a fixed order and, once all
 * are found, hands them to the private constructor. If a child is missing, binding ends with an
 * exception that names its id. The fields never change after construction, and getRoot returns the
 * root for the host to display.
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

/**
 * Instances come only from bind, so every public field refers to a view found under the root.
 */
public final class FragmentUserSwitcherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout changeEndpointLayout;

  @NonNull
  public final TextView endpointLabel;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final RecyclerView stagingUserRecycler;

  @NonNull
  public final TextView stagingUsers;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView47;

  /**
   * Private, so bind is the only caller, and it has already checked each argument for null.
   */
  private FragmentUserSwitcherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout changeEndpointLayout, @NonNull TextView endpointLabel,
      @NonNull ImageView imageView15, @NonNull RecyclerView stagingUserRecycler,
      @NonNull TextView stagingUsers, @NonNull TextView textView42, @NonNull TextView textView47) {
    this.rootView = rootView;
    this.changeEndpointLayout = changeEndpointLayout;
    this.endpointLabel = endpointLabel;
    this.imageView15 = imageView15;
    this.stagingUserRecycler = stagingUserRecycler;
    this.stagingUsers = stagingUsers;
    this.textView42 = textView42;
    this.textView47 = textView47;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching is done by hand below so that bind always
    // receives the layout root rather than the parent, which an attaching inflate returns instead.
    // Passing the parent still lets the root's layout params be built for it.
    View root = inflater.inflate(R.layout.fragment_user_switcher, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, since it is used here unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSwitcherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the first one in this
      // sequence is the one reported.
      id = R.id.changeEndpointLayout;
      ConstraintLayout changeEndpointLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeEndpointLayout == null) {
        break missingId;
      }

      id = R.id.endpointLabel;
      TextView endpointLabel = ViewBindings.findChildViewById(rootView, id);
      if (endpointLabel == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.staging_user_recycler;
      RecyclerView stagingUserRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stagingUserRecycler == null) {
        break missingId;
      }

      id = R.id.staging_users;
      TextView stagingUsers = ViewBindings.findChildViewById(rootView, id);
      if (stagingUsers == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentUserSwitcherBinding((ConstraintLayout) rootView, changeEndpointLayout,
          endpointLabel, imageView15, stagingUserRecycler, stagingUsers, textView42, textView47);
    }
    // id still holds the failed lookup's id. For example, if endpointLabel is absent, the block is
    // left at its check and this resolves to a name ending in id/endpointLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
