/*
 * Binds the msgs_list_fragment layout, rooted at a LinearLayout, to a Button, a ScrollView, a
 * RecyclerView and a TextView. Both inflate overloads end in bind, which resolves each child by id
 * in a fixed order and throws a NullPointerException naming the first one it cannot find. The root
 * itself is not looked up; it is cast and returned by getRoot.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class MsgsListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBrowseLeads;

  @NonNull
  public final ScrollView emptyView;

  @NonNull
  public final RecyclerView paymentsListView;

  @NonNull
  public final TextView txtMessages;

  private MsgsListFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnBrowseLeads,
      @NonNull ScrollView emptyView, @NonNull RecyclerView paymentsListView,
      @NonNull TextView txtMessages) {
    this.rootView = rootView;
    this.btnBrowseLeads = btnBrowseLeads;
    this.emptyView = emptyView;
    this.paymentsListView = paymentsListView;
    this.txtMessages = txtMessages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It is done by addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.msgs_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgsListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id naming the view that was null. Reaching the return means
    // all four were found.
    missingId: {
      id = R.id.btn_browse_leads;
      Button btnBrowseLeads = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowseLeads == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ScrollView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.payments_list_view;
      RecyclerView paymentsListView = ViewBindings.findChildViewById(rootView, id);
      if (paymentsListView == null) {
        break missingId;
      }

      id = R.id.txt_messages;
      TextView txtMessages = ViewBindings.findChildViewById(rootView, id);
      if (txtMessages == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Otherwise it throws a
      // ClassCastException, not the missing-view error.
      return new MsgsListFragmentBinding((LinearLayout) rootView, btnBrowseLeads, emptyView,
          paymentsListView, txtMessages);
    }
    // For example, if only payments_list_view is absent, id is R.id.payments_list_view and the
    // message ends in its full resource name, of the form package:id/payments_list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
