/*
 * Looks up eight views of a QuotesListFragment layout by id, stores them into the matching fields,
 * and clears them again on unbind. Each lookup is required: a missing id or a view of another type
 * fails during construction, naming the field in the message. unbind works only once, since the
 * target is nulled first and a second call throws IllegalStateException.
 */
package au.com.prirevio.businessapp.ui.quotes.quotes_dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.prirevio.businessapp.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QuotesListFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private QuotesListFragment target;

  /**
   * source is the root view inflated in onCreateView; every id below must exist in it.
   */
  public QuotesListFragment_ViewBinding(QuotesListFragment target, View source) {
    this.target = target;

    target.mCloseButton = Utils.findRequiredViewAsType(source, R.id.imgCloseButton, "field 'mCloseButton'", ImageView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'mEmptyView'", ScrollView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.quotes_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mQuotesSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.quotes_swipe_refresh_layout, "field 'mQuotesSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSwipeInfoLayout = Utils.findRequiredViewAsType(source, R.id.swipe_info_layout, "field 'mSwipeInfoLayout'", RelativeLayout.class);
    target.mEmptyActiveQuotesText = Utils.findRequiredViewAsType(source, R.id.empty_active_quotes_text, "field 'mEmptyActiveQuotesText'", TextView.class);
    target.mBrowseLeadsTextButton = Utils.findRequiredViewAsType(source, R.id.browse_leads_text_button, "field 'mBrowseLeadsTextButton'", TextView.class);
    target.mNoQuotesText = Utils.findRequiredViewAsType(source, R.id.txt_no_quotes, "field 'mNoQuotesText'", TextView.class);
  }

  @Override
  public void unbind() {
    QuotesListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops references to the old view tree; code that reads them afterwards,
    // such as the null check in showGetQuotesError, sees null.
    target.mCloseButton = null;
    target.mEmptyView = null;
    target.mRecyclerView = null;
    target.mQuotesSwipeRefreshLayout = null;
    target.mSwipeInfoLayout = null;
    target.mEmptyActiveQuotesText = null;
    target.mBrowseLeadsTextButton = null;
    target.mNoQuotesText = null;
  }
}
