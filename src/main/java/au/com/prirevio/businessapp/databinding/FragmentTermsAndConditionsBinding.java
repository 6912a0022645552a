/*
 * Gives typed access to the single WebView in the fragment_terms_and_conditions layout, whose root
 * is a LinearLayout. inflate builds the tree and bind checks for the WebView before wrapping both.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentTermsAndConditionsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final WebView webView;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private FragmentTermsAndConditionsBinding(LinearLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    public static FragmentTermsAndConditionsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null unless attachToParent is true, in which case addView needs it.
     */
    public static FragmentTermsAndConditionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_terms_and_conditions, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * With only one lookup there is no id variable. The throw reads R.id.webView directly, since
     * that is the only view that can be missing.
     */
    public static FragmentTermsAndConditionsBinding bind(View view) {
        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
        if (webView != null) {
            // The root is cast to LinearLayout only after the WebView is found. A root of another
            // type throws ClassCastException here.
            return new FragmentTermsAndConditionsBinding((LinearLayout) view, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.webView)));
    }
}
