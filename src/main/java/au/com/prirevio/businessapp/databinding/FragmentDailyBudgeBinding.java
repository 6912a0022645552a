/*
 * Binds the daily-budget layout under a ConstraintLayout root: six credit buttons, a
 * current-budget text, a free-entry EditText and two labels. Views reach the binding through
 * inflate, which calls bind, or through bind alone. bind looks up ten children by ID in order.
 * frameLayout9 is not looked up; it is the root itself, so frameLayout9 and getRoot() return the
 * same object. Any absent child ends the lookups and throws with that child's resource name.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentDailyBudgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button credit1;

  @NonNull
  public final Button credit2;

  @NonNull
  public final Button credit3;

  @NonNull
  public final Button credit4;

  @NonNull
  public final Button credit5;

  @NonNull
  public final Button credit6;

  @NonNull
  public final TextView currentBudgetTextview;

  /**
   * Refers to the same object as rootView. Hiding or resizing it affects the whole layout, not one
   * child.
   */
  @NonNull
  public final ConstraintLayout frameLayout9;

  @NonNull
  public final EditText otherInput;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView7;

  private FragmentDailyBudgeBinding(@NonNull ConstraintLayout rootView, @NonNull Button credit1,
      @NonNull Button credit2, @NonNull Button credit3, @NonNull Button credit4,
      @NonNull Button credit5, @NonNull Button credit6, @NonNull TextView currentBudgetTextview,
      @NonNull ConstraintLayout frameLayout9, @NonNull EditText otherInput,
      @NonNull TextView textView12, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.credit1 = credit1;
    this.credit2 = credit2;
    this.credit3 = credit3;
    this.credit4 = credit4;
    this.credit5 = credit5;
    this.credit6 = credit6;
    this.currentBudgetTextview = currentBudgetTextview;
    this.frameLayout9 = frameLayout9;
    this.otherInput = otherInput;
    this.textView12 = textView12;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyBudgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached; adding it to a hierarchy is the
    // caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyBudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means root is the inflated layout itself. With true, the inflater would return
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_daily_budge, parent, false);
    // Attaching only when asked means parent may be null in the default case, but it must be
    // non-null whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyBudgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error thrown below.
    int id;
    // The six credit buttons are checked first, one after another. For example, a layout lacking
    // credit4 stops at that lookup and reports R.id.credit4, without checking credit5 onward.
    missingId: {
      id = R.id.credit1;
      Button credit1 = ViewBindings.findChildViewById(rootView, id);
      if (credit1 == null) {
        break missingId;
      }

      id = R.id.credit2;
      Button credit2 = ViewBindings.findChildViewById(rootView, id);
      if (credit2 == null) {
        break missingId;
      }

      id = R.id.credit3;
      Button credit3 = ViewBindings.findChildViewById(rootView, id);
      if (credit3 == null) {
        break missingId;
      }

      id = R.id.credit4;
      Button credit4 = ViewBindings.findChildViewById(rootView, id);
      if (credit4 == null) {
        break missingId;
      }

      id = R.id.credit5;
      Button credit5 = ViewBindings.findChildViewById(rootView, id);
      if (credit5 == null) {
        break missingId;
      }

      id = R.id.credit6;
      Button credit6 = ViewBindings.findChildViewById(rootView, id);
      if (credit6 == null) {
        break missingId;
      }

      id = R.id.current_budget_textview;
      TextView currentBudgetTextview = ViewBindings.findChildViewById(rootView, id);
      if (currentBudgetTextview == null) {
        break missingId;
      }

      // Takes the root view itself, with no lookup and so no null check, which means this field
      // can never trigger the exception below. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout frameLayout9 = (ConstraintLayout) rootView;

      // Because the frameLayout9 step set no ID, id is reassigned here before the next lookup can
      // fail. The reported name therefore always matches the view that was not found.
      id = R.id.other_input;
      EditText otherInput = ViewBindings.findChildViewById(rootView, id);
      if (otherInput == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // All ten looked-up children are non-null here. frameLayout9 and the first argument are the
      // same root object.
      return new FragmentDailyBudgeBinding((ConstraintLayout) rootView, credit1, credit2, credit3,
          credit4, credit5, credit6, currentBudgetTextview, frameLayout9, otherInput, textView12,
          textView7);
    }
    // Resolves the ID of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
