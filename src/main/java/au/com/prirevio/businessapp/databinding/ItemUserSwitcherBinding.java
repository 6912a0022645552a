/*
 * Binds a ConstraintLayout-rooted user switcher layout to typed fields: the root itself, a
 * RecyclerView, and two text views for a name and a role. inflate loads the layout and hands the
 * root to bind, which also accepts a view inflated elsewhere. bind checks the children in a fixed
 * order and throws on the first absent one, so a returned object always has all four views.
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

public final class ItemUserSwitcherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout businessOwnerItem;

  @NonNull
  public final RecyclerView teamMemberRecycler;

  @NonNull
  public final TextView userSwitcherName;

  @NonNull
  public final TextView userSwitcherRole;

  private ItemUserSwitcherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout businessOwnerItem,
      @NonNull RecyclerView teamMemberRecycler, @NonNull TextView userSwitcherName,
      @NonNull TextView userSwitcherRole) {
    this.rootView = rootView;
    this.businessOwnerItem = businessOwnerItem;
    this.teamMemberRecycler = teamMemberRecycler;
    this.userSwitcherName = userSwitcherName;
    this.userSwitcherRole = userSwitcherRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a null parent is allowed only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_user_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSwitcherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // businessOwnerItem is the root cast to ConstraintLayout, not the result of a lookup. It is
      // the same object getRoot() returns, and a wrong root type throws before any child is
      // searched.
      ConstraintLayout businessOwnerItem = (ConstraintLayout) rootView;

      // Lookups run in the order recycler, name, role. For example, with the recycler present but
      // user_switcher_name absent, id holds R.id.user_switcher_name at the break and the role is
      // never searched.
      id = R.id.team_member_recycler;
      RecyclerView teamMemberRecycler = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberRecycler == null) {
        break missingId;
      }

      id = R.id.user_switcher_name;
      TextView userSwitcherName = ViewBindings.findChildViewById(rootView, id);
      if (userSwitcherName == null) {
        break missingId;
      }

      id = R.id.user_switcher_role;
      TextView userSwitcherRole = ViewBindings.findChildViewById(rootView, id);
      if (userSwitcherRole == null) {
        break missingId;
      }

      // The three children are known to exist here; only the root's type can still fail, through
      // the cast.
      return new ItemUserSwitcherBinding((ConstraintLayout) rootView, businessOwnerItem,
          teamMemberRecycler, userSwitcherName, userSwitcherRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
