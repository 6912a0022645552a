/*
 * Holds typed, non-null references to the views of one layout: an EditText, a TextView, a plain
 * View and the ConstraintLayout root. Callers get an instance from either inflate overload, which
 * turns the layout resource into views and passes the root to bind, or by calling bind on a root
 * inflated elsewhere. bind either returns a binding with every field filled or throws, so no
 * half-filled instance can exist, and the fields never change after construction.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentAutoQuotingAdditionalCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final EditText commentsTextView;

  @NonNull
  public final TextView commentsWordCountTextView;

  /**
   * This is not a separate child: bind assigns the root view itself here, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout frameLayout13;

  private FragmentAutoQuotingAdditionalCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull EditText commentsTextView,
      @NonNull TextView commentsWordCountTextView, @NonNull ConstraintLayout frameLayout13) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.commentsTextView = commentsTextView;
    this.commentsWordCountTextView = commentsWordCountTextView;
    this.frameLayout13 = frameLayout13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoQuotingAdditionalCommentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoQuotingAdditionalCommentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching is
    // done by the next step when asked. If attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_auto_quoting_additional_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoQuotingAdditionalCommentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being looked up. Breaking out of this block therefore
    // leaves the id of the first absent view for the error message below.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.commentsTextView;
      EditText commentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentsTextView == null) {
        break missingId;
      }

      id = R.id.commentsWordCountTextView;
      TextView commentsWordCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentsWordCountTextView == null) {
        break missingId;
      }

      ConstraintLayout frameLayout13 = (ConstraintLayout) rootView;

      return new FragmentAutoQuotingAdditionalCommentsBinding((ConstraintLayout) rootView,
          bottomDivider, commentsTextView, commentsWordCountTextView, frameLayout13);
    }
    // getResourceName gives a name of the form package:type/entry, so the message shows the id's
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
