/*
 * Holds typed references to eight views in the quotes list layout, whose root is a LinearLayout;
 * among them are a RecyclerView, a SwipeRefreshLayout and a ScrollView. inflate builds the tree
 * and passes its root to bind. bind resolves each ID in order and builds an instance only when all
 * eight are found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentQuotesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button browseLeadsTextButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView emptyActiveQuotesText;

  @NonNull
  public final ScrollView emptyView;

  @NonNull
  public final RecyclerView quotesRecyclerview;

  @NonNull
  public final SwipeRefreshLayout quotesSwipeRefreshLayout;

  @NonNull
  public final RelativeLayout swipeInfoLayout;

  @NonNull
  public final TextView txtNoQuotes;

  /**
   * Two parameters are TextViews, so the argument order must match the call in bind exactly;
   * otherwise they would be swapped without a compile error.
   */
  private FragmentQuotesListBinding(@NonNull LinearLayout rootView,
      @NonNull Button browseLeadsTextButton, @NonNull ImageView closeButton,
      @NonNull TextView emptyActiveQuotesText, @NonNull ScrollView emptyView,
      @NonNull RecyclerView quotesRecyclerview,
      @NonNull SwipeRefreshLayout quotesSwipeRefreshLayout,
      @NonNull RelativeLayout swipeInfoLayout, @NonNull TextView txtNoQuotes) {
    this.rootView = rootView;
    this.browseLeadsTextButton = browseLeadsTextButton;
    this.closeButton = closeButton;
    this.emptyActiveQuotesText = emptyActiveQuotesText;
    this.emptyView = emptyView;
    this.quotesRecyclerview = quotesRecyclerview;
    this.quotesSwipeRefreshLayout = quotesSwipeRefreshLayout;
    this.swipeInfoLayout = swipeInfoLayout;
    this.txtNoQuotes = txtNoQuotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent must be non-null when attachToParent is true; otherwise it only supplies layout
   * parameters to the inflater, whose own attach flag is always false, so the layout root comes
   * back for bind.
   */
  @NonNull
  public static FragmentQuotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quotes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, which the cast in the final constructor call requires, and
   * the error path relies on it to reach its resources.
   */
  @NonNull
  public static FragmentQuotesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still holds the ID that failed. For example, if quotes_recyclerview is
    // missing, the first four lookups succeed, id becomes R.id.quotes_recyclerview, and the thrown
    // message names that ID.
    missingId: {
      id = R.id.browse_leads_text_button;
      Button browseLeadsTextButton = ViewBindings.findChildViewById(rootView, id);
      if (browseLeadsTextButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.empty_active_quotes_text;
      TextView emptyActiveQuotesText = ViewBindings.findChildViewById(rootView, id);
      if (emptyActiveQuotesText == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ScrollView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.quotes_recyclerview;
      RecyclerView quotesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (quotesRecyclerview == null) {
        break missingId;
      }

      id = R.id.quotes_swipe_refresh_layout;
      // quotesSwipeRefreshLayout and quotesRecyclerview are found independently; their nesting in
      // the layout is not checked here, only that each ID exists somewhere under rootView.
      SwipeRefreshLayout quotesSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (quotesSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.swipe_info_layout;
      RelativeLayout swipeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeInfoLayout == null) {
        break missingId;
      }

      id = R.id.txt_no_quotes;
      TextView txtNoQuotes = ViewBindings.findChildViewById(rootView, id);
      if (txtNoQuotes == null) {
        break missingId;
      }

      return new FragmentQuotesListBinding((LinearLayout) rootView, browseLeadsTextButton,
          closeButton, emptyActiveQuotesText, emptyView, quotesRecyclerview,
          quotesSwipeRefreshLayout, swipeInfoLayout, txtNoQuotes);
    }
    // Only the first missing ID is named, because the lookups after it never run; the numeric ID
    // is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
