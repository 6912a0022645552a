/*
 * Binds the fragment_free_quote layout, whose root is a RelativeLayout, to a Button, a
 * ProgressBar, a ScrollView and the app's own FreeQuoteView. inflate produces the tree and bind
 * looks up these four children by id, throwing on the first one missing, so callers get either a
 * complete holder or an exception.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.jobs.previewandsend.freequote.FreeQuoteView;

public final class FragmentFreeQuoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ProgressBar prgLoading;

  @NonNull
  public final ScrollView scrContent;

  @NonNull
  public final FreeQuoteView viewFreeQuote;

  private FragmentFreeQuoteBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSend,
      @NonNull ProgressBar prgLoading, @NonNull ScrollView scrContent,
      @NonNull FreeQuoteView viewFreeQuote) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.prgLoading = prgLoading;
    this.scrContent = scrContent;
    this.viewFreeQuote = viewFreeQuote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, since attachToRoot is false; the root is added to
    // it below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_free_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeQuoteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Example: if btn_send and prg_loading are found but scr_content is not, id is
    // R.id.scr_content when control reaches the error path and view_free_quote is not searched.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.prg_loading;
      ProgressBar prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      id = R.id.scr_content;
      ScrollView scrContent = ViewBindings.findChildViewById(rootView, id);
      if (scrContent == null) {
        break missingId;
      }

      id = R.id.view_free_quote;
      // The generic lookup is cast to FreeQuoteView on assignment, so a view with this id of
      // another class throws ClassCastException instead of taking the missing-view path.
      FreeQuoteView viewFreeQuote = ViewBindings.findChildViewById(rootView, id);
      if (viewFreeQuote == null) {
        break missingId;
      }

      return new FragmentFreeQuoteBinding((RelativeLayout) rootView, btnSend, prgLoading, scrContent,
          viewFreeQuote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
