/*
 * Binds the view_free_quote layout: a RelativeLayout root with twenty required children, including
 * text and image views, a RatingBar, a ScrollView and a WebView. inflate creates the tree and
 * passes its root to bind. bind resolves every child by ID in the same order as the fields and
 * fails on the first absent one. Otherwise it passes all twenty views to the private constructor,
 * so a holder never exists with a null field.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ViewFreeQuoteBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the RelativeLayout type so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ABNImage;

  @NonNull
  public final LinearLayout divider1;

  /**
   * Field names are camel-case forms of the layout IDs: imgAvatar is found by img_avatar,
   * relRateLayout by rel_rate_layout, txtAbn by txt_abn, and so on.
   */
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final TextView msgToCustomerText;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout relRateLayout;

  @NonNull
  public final RelativeLayout relRight;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtAbn;

  @NonNull
  public final TextView txtBusinessName;

  @NonNull
  public final TextView txtClientReceive;

  @NonNull
  public final TextView txtNewToPrirevio;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtQuotesRemaining;

  @NonNull
  public final TextView txtReviewsCount;

  @NonNull
  public final ImageView verifiedImage;

  @NonNull
  public final WebView webView;

  /**
   * The parameter order matches both the field order and the argument order at the return in bind.
   * Reordering the parameters without changing that call would silently swap views of the same
   * type, such as two TextViews, with no compile error.
   */
  private ViewFreeQuoteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ABNImage,
      @NonNull LinearLayout divider1, @NonNull ImageView imgAvatar,
      @NonNull RelativeLayout leftLayout, @NonNull TextView msgToCustomerText,
      @NonNull ImageView phoneImage, @NonNull RelativeLayout previewLayout,
      @NonNull RatingBar ratingBar, @NonNull RelativeLayout relRateLayout,
      @NonNull RelativeLayout relRight, @NonNull ScrollView scrollView, @NonNull TextView txtAbn,
      @NonNull TextView txtBusinessName, @NonNull TextView txtClientReceive,
      @NonNull TextView txtNewToPrirevio, @NonNull TextView txtPhone,
      @NonNull TextView txtQuotesRemaining, @NonNull TextView txtReviewsCount,
      @NonNull ImageView verifiedImage, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ABNImage = ABNImage;
    this.divider1 = divider1;
    this.imgAvatar = imgAvatar;
    this.leftLayout = leftLayout;
    this.msgToCustomerText = msgToCustomerText;
    this.phoneImage = phoneImage;
    this.previewLayout = previewLayout;
    this.ratingBar = ratingBar;
    this.relRateLayout = relRateLayout;
    this.relRight = relRight;
    this.scrollView = scrollView;
    this.txtAbn = txtAbn;
    this.txtBusinessName = txtBusinessName;
    this.txtClientReceive = txtClientReceive;
    this.txtNewToPrirevio = txtNewToPrirevio;
    this.txtPhone = txtPhone;
    this.txtQuotesRemaining = txtQuotesRemaining;
    this.txtReviewsCount = txtReviewsCount;
    this.verifiedImage = verifiedImage;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFreeQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a detached root: there is no parent to derive layout parameters from, and
    // nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFreeQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.view_free_quote, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFreeQuoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the constructor call and jumps to the name lookup below, with id holding the
    // last ID tried. For example, if ratingBar is missing, seven lookups succeed, id is
    // R.id.ratingBar, and the twelve after it are skipped.
    missingId: {
      id = R.id.ABNImage;
      ImageView ABNImage = ViewBindings.findChildViewById(rootView, id);
      if (ABNImage == null) {
        break missingId;
      }

      id = R.id.divider1;
      LinearLayout divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.msgToCustomerText;
      TextView msgToCustomerText = ViewBindings.findChildViewById(rootView, id);
      if (msgToCustomerText == null) {
        break missingId;
      }

      id = R.id.phoneImage;
      ImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.previewLayout;
      RelativeLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rel_rate_layout;
      RelativeLayout relRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (relRateLayout == null) {
        break missingId;
      }

      id = R.id.rel_right;
      RelativeLayout relRight = ViewBindings.findChildViewById(rootView, id);
      if (relRight == null) {
        break missingId;
      }

      // This ID is read from com.facebook.R.id, unlike the R.id used for every other child here.
      // The lookup succeeds only if the layout's ScrollView carries that same ID.
      id = com.facebook.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_abn;
      TextView txtAbn = ViewBindings.findChildViewById(rootView, id);
      if (txtAbn == null) {
        break missingId;
      }

      id = R.id.txt_business_name;
      TextView txtBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessName == null) {
        break missingId;
      }

      id = R.id.txt_client_receive;
      TextView txtClientReceive = ViewBindings.findChildViewById(rootView, id);
      if (txtClientReceive == null) {
        break missingId;
      }

      id = R.id.txt_new_to_prirevio;
      TextView txtNewToPrirevio = ViewBindings.findChildViewById(rootView, id);
      if (txtNewToPrirevio == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_quotes_remaining;
      TextView txtQuotesRemaining = ViewBindings.findChildViewById(rootView, id);
      if (txtQuotesRemaining == null) {
        break missingId;
      }

      id = R.id.txt_reviews_count;
      TextView txtReviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewsCount == null) {
        break missingId;
      }

      id = R.id.verifiedImage;
      ImageView verifiedImage = ViewBindings.findChildViewById(rootView, id);
      if (verifiedImage == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for any other root type, and
      // only after all twenty lookups have succeeded.
      return new ViewFreeQuoteBinding((RelativeLayout) rootView, ABNImage, divider1, imgAvatar,
          leftLayout, msgToCustomerText, phoneImage, previewLayout, ratingBar, relRateLayout,
          relRight, scrollView, txtAbn, txtBusinessName, txtClientReceive, txtNewToPrirevio,
          txtPhone, txtQuotesRemaining, txtReviewsCount, verifiedImage, webView);
    }
    // getResourceName turns the integer id into its full resource name, so the message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
