/*
 * Looks up thirteen views in a FreeQuoteView's layout and stores them in its fields, and unbind()
 * sets those fields back to null. The constructor must run before the view uses any of these
 * fields, and unbind() may run only once.
 */
package au.com.prirevio.businessapp.ui.jobs.previewandsend.freequote;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.prirevio.businessapp.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FreeQuoteView_ViewBinding implements Unbinder {
    /**
     * Holds the view being bound until unbind(). It is null afterwards, which is how a second
     * unbind() is detected.
     */
    private FreeQuoteView target;

    public FreeQuoteView_ViewBinding(FreeQuoteView target) {
        // Uses the target itself as the root to search, so the views must be inside the
        // FreeQuoteView's own hierarchy.
        this(target, target);
    }

    public FreeQuoteView_ViewBinding(FreeQuoteView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class. The
        // quoted string names the field in that error message.
        target.mTxtQuotesRemaining = Utils.findRequiredViewAsType(source, R.id.txt_quotes_remaining, "field 'mTxtQuotesRemaining'", TextView.class);
        target.mTxtClientReceive = Utils.findRequiredViewAsType(source, R.id.txt_client_receive, "field 'mTxtClientReceive'", TextView.class);
        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
        target.mTxtBusinessName = Utils.findRequiredViewAsType(source, R.id.txt_business_name, "field 'mTxtBusinessName'", TextView.class);
        target.mTxtAbn = Utils.findRequiredViewAsType(source, R.id.txt_abn, "field 'mTxtAbn'", TextView.class);
        target.mTxtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'mTxtPhone'", TextView.class);
        target.mTxtNewToPrirevio = Utils.findRequiredViewAsType(source, R.id.txt_new_to_prirevio, "field 'mTxtNewToPrirevio'", TextView.class);
        target.mRelRate = Utils.findRequiredViewAsType(source, R.id.rel_rate_layout, "field 'mRelRate'", RelativeLayout.class);
        target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        target.mTxtReviewsCount = Utils.findRequiredViewAsType(source, R.id.txt_reviews_count, "field 'mTxtReviewsCount'", TextView.class);
        target.mRelRight = Utils.findRequiredViewAsType(source, R.id.rel_right, "field 'mRelRight'", RelativeLayout.class);
        // The divider_1 view must be a LinearLayout, not a plain View, or the lookup throws.
        target.divider1 = Utils.findRequiredViewAsType(source, R.id.divider_1, "field 'divider1'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FreeQuoteView target = this.target;
        // Calling unbind() twice fails here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields are nulled, so any later call hits the
        // check above.
        this.target = null;

        // Dropping the view references lets the views be collected once the layout is gone. Code
        // that reads these fields after unbind() gets null.
        target.mTxtQuotesRemaining = null;
        target.mTxtClientReceive = null;
        target.imgAvatar = null;
        target.mTxtBusinessName = null;
        target.mTxtAbn = null;
        target.mTxtPhone = null;
        target.mTxtNewToPrirevio = null;
        target.mRelRate = null;
        target.mRatingBar = null;
        target.mWebView = null;
        target.mTxtReviewsCount = null;
        target.mRelRight = null;
        target.divider1 = null;
    }
}
