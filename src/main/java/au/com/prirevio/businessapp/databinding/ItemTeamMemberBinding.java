/*
 * Binds a ConstraintLayout-rooted team member row to typed fields: the row itself plus name and
 * role text views. inflate loads the layout and calls bind, and bind can also be given a view
 * inflated elsewhere. bind returns an object only when both text views are found.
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

public final class ItemTeamMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout teamMemberItem;

  @NonNull
  public final TextView teamMemberName;

  @NonNull
  public final TextView teamMemberRole;

  private ItemTeamMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout teamMemberItem, @NonNull TextView teamMemberName,
      @NonNull TextView teamMemberRole) {
    this.rootView = rootView;
    this.teamMemberItem = teamMemberItem;
    this.teamMemberName = teamMemberName;
    this.teamMemberRole = teamMemberRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // teamMemberItem is the root itself, cast before any lookup, so a root of the wrong type
      // throws ClassCastException before any id is checked. id is still unassigned here, which is
      // fine because a break can only occur after it is set.
      ConstraintLayout teamMemberItem = (ConstraintLayout) rootView;

      id = R.id.team_member_name;
      TextView teamMemberName = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberName == null) {
        break missingId;
      }

      // This lookup runs only when the name view exists, so a break here names team_member_role.
      id = R.id.team_member_role;
      TextView teamMemberRole = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberRole == null) {
        break missingId;
      }

      return new ItemTeamMemberBinding((ConstraintLayout) rootView, teamMemberItem, teamMemberName,
          teamMemberRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
