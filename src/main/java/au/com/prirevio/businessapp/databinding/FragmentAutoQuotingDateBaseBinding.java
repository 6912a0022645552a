/*
 * Exposes the views of the layout it inflates as final fields: a CalendarView, a clear TextView, a
 * bottom ConstraintLayout and the root, which is also published as frameLayout11. inflate builds
 * the views from the layout resource and always ends in bind. bind checks the three children in a
 * fixed order and throws on the first one that is not found. Because every field is assigned once
 * in the private constructor, callers can read them without null checks.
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

import com.kizitonwose.calendarview.CalendarView;

public final class FragmentAutoQuotingDateBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomClearView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView clearDatesTextview;

  /**
   * This field is assigned the root view itself, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout frameLayout11;

  private FragmentAutoQuotingDateBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomClearView, @NonNull CalendarView calendarView,
      @NonNull TextView clearDatesTextview, @NonNull ConstraintLayout frameLayout11) {
    this.rootView = rootView;
    this.bottomClearView = bottomClearView;
    this.calendarView = calendarView;
    this.clearDatesTextview = clearDatesTextview;
    this.frameLayout11 = frameLayout11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoQuotingDateBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoQuotingDateBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching happens in the separate step below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auto_quoting_date_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoQuotingDateBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: bottom_clear_view, calendarView, clear_dates_textview. If both
    // the calendar and the text view are absent, the error names calendarView, because the break
    // happens there first.
    missingId: {
      id = R.id.bottom_clear_view;
      ConstraintLayout bottomClearView = ViewBindings.findChildViewById(rootView, id);
      if (bottomClearView == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.clear_dates_textview;
      TextView clearDatesTextview = ViewBindings.findChildViewById(rootView, id);
      if (clearDatesTextview == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A layout whose root is another type
      // therefore fails here with a ClassCastException, not with the missing-view error.
      ConstraintLayout frameLayout11 = (ConstraintLayout) rootView;

      return new FragmentAutoQuotingDateBaseBinding((ConstraintLayout) rootView, bottomClearView,
          calendarView, clearDatesTextview, frameLayout11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
