/*
 * Binds the view_autocomplete layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which finds the loading indicator, the result list and the no-results text by id
 * and stores them with the LinearLayout root. bind can also be called on a tree that was already
 * inflated from this layout. A returned binding always holds all three views, because any failed
 * lookup throws before the object is built.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ViewAutocompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar prgLoading;

  @NonNull
  public final RecyclerView rcvAutocomplete;

  @NonNull
  public final TextView txtNoResults;

  private ViewAutocompleteBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar prgLoading, @NonNull RecyclerView rcvAutocomplete,
      @NonNull TextView txtNoResults) {
    this.rootView = rootView;
    this.prgLoading = prgLoading;
    this.rcvAutocomplete = rcvAutocomplete;
    this.txtNoResults = txtNoResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but false keeps
    // the root detached; it is attached below only on request.
    View root = inflater.inflate(R.layout.view_autocomplete, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutocompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it could not find,
    // so the code after the block can name that id in the error.
    missingId: {
      id = R.id.prgLoading;
      ProgressBar prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      id = R.id.rcv_autocomplete;
      RecyclerView rcvAutocomplete = ViewBindings.findChildViewById(rootView, id);
      if (rcvAutocomplete == null) {
        break missingId;
      }

      id = R.id.txt_no_results;
      TextView txtNoResults = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResults == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewAutocompleteBinding((LinearLayout) rootView, prgLoading, rcvAutocomplete,
          txtNoResults);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
