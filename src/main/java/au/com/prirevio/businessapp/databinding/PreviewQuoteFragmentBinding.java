/*
 * Wraps the preview-quote layout so callers reach its twenty-one child views through final fields
 * instead of repeated id lookups. An instance comes either from inflate, which builds the view
 * tree from the layout resource and passes its root to bind, or from bind on a tree inflated
 * elsewhere. bind looks up every child by id in a fixed order and only then calls the private
 * constructor, so a returned object never holds a null view. The first id not found stops the
 * lookup and raises an exception naming that id.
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

public final class PreviewQuoteFragmentBinding implements ViewBinding {
  /**
   * Private so the root is read only through getRoot; typed RelativeLayout because bind casts the
   * supplied view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ABNImage;

  @NonNull
  public final TextView ABNText;

  @NonNull
  public final TextView businessName;

  @NonNull
  public final TextView clientReceive;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout divider1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final TextView msgTitleText;

  @NonNull
  public final TextView msgToCustomerText;

  @NonNull
  public final TextView newToPrirevioText;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final TextView quotesRemaining;

  @NonNull
  public final RelativeLayout rateLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView reviewsCount;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, and only after each of the twenty-one lookups returned a non-null view,
   * so the constructor itself checks nothing.
   */
  private PreviewQuoteFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ABNImage, @NonNull TextView ABNText, @NonNull TextView businessName,
      @NonNull TextView clientReceive, @NonNull ImageView closeButton,
      @NonNull LinearLayout divider1, @NonNull ImageView imageView,
      @NonNull RelativeLayout leftLayout, @NonNull TextView msgTitleText,
      @NonNull TextView msgToCustomerText, @NonNull TextView newToPrirevioText,
      @NonNull ImageView phoneImage, @NonNull TextView phoneText,
      @NonNull RelativeLayout previewLayout, @NonNull TextView quotesRemaining,
      @NonNull RelativeLayout rateLayout, @NonNull RatingBar ratingBar,
      @NonNull TextView reviewsCount, @NonNull RelativeLayout rightLayout,
      @NonNull ScrollView scrollView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ABNImage = ABNImage;
    this.ABNText = ABNText;
    this.businessName = businessName;
    this.clientReceive = clientReceive;
    this.closeButton = closeButton;
    this.divider1 = divider1;
    this.imageView = imageView;
    this.leftLayout = leftLayout;
    this.msgTitleText = msgTitleText;
    this.msgToCustomerText = msgToCustomerText;
    this.newToPrirevioText = newToPrirevioText;
    this.phoneImage = phoneImage;
    this.phoneText = phoneText;
    this.previewLayout = previewLayout;
    this.quotesRemaining = quotesRemaining;
    this.rateLayout = rateLayout;
    this.ratingBar = ratingBar;
    this.reviewsCount = reviewsCount;
    this.rightLayout = rightLayout;
    this.scrollView = scrollView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, letting callers use layout-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static PreviewQuoteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout_ attributes have no parent to build layout
    // params from, so default params apply when the view is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewQuoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attach stays
    // false because inflating with attach true would return the parent rather than the layout
    // root, and bind must receive the root.
    View root = inflater.inflate(R.layout.preview_quote_fragment, parent, false);
    // Passing true with a null parent fails here with a NullPointerException, since addView is
    // called on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any expected id, and by then the root may already have
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static PreviewQuoteFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, while the
    // success path returns from inside, so the code after the block runs only when a view is
    // missing.
    missingId: {
      id = R.id.ABNImage;
      // findChildViewById returns null rather than throwing when no view under rootView carries
      // the id, which is what the null checks rely on.
      ImageView ABNImage = ViewBindings.findChildViewById(rootView, id);
      if (ABNImage == null) {
        break missingId;
      }

      id = R.id.ABNText;
      TextView ABNText = ViewBindings.findChildViewById(rootView, id);
      if (ABNText == null) {
        break missingId;
      }

      id = R.id.businessName;
      TextView businessName = ViewBindings.findChildViewById(rootView, id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.clientReceive;
      TextView clientReceive = ViewBindings.findChildViewById(rootView, id);
      if (clientReceive == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider1;
      LinearLayout divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.msgTitleText;
      TextView msgTitleText = ViewBindings.findChildViewById(rootView, id);
      if (msgTitleText == null) {
        break missingId;
      }

      id = R.id.msgToCustomerText;
      TextView msgToCustomerText = ViewBindings.findChildViewById(rootView, id);
      if (msgToCustomerText == null) {
        break missingId;
      }

      id = R.id.newToPrirevioText;
      TextView newToPrirevioText = ViewBindings.findChildViewById(rootView, id);
      if (newToPrirevioText == null) {
        break missingId;
      }

      id = R.id.phoneImage;
      ImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.previewLayout;
      RelativeLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.quotesRemaining;
      TextView quotesRemaining = ViewBindings.findChildViewById(rootView, id);
      if (quotesRemaining == null) {
        break missingId;
      }

      id = R.id.rateLayout;
      RelativeLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.reviewsCount;
      TextView reviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCount == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Lookups run in this order, so when several views are absent the message names the
      // earliest; with both phoneText and webView missing it reports phoneText.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException even when
      // every child was found.
      return new PreviewQuoteFragmentBinding((RelativeLayout) rootView, ABNImage, ABNText,
          businessName, clientReceive, closeButton, divider1, imageView, leftLayout, msgTitleText,
          msgToCustomerText, newToPrirevioText, phoneImage, phoneText, previewLayout, quotesRemaining,
          rateLayout, ratingBar, reviewsCount, rightLayout, scrollView, webView);
    }
    // id still holds the failed lookup's value; getResourceName turns it into the
    // package:type/name form, for example ending in id/webView when only that view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a bad layout must catch NullPointerException, as no dedicated
    // exception type is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
