/*
 * Shows a dialog without a title that previews a quote as the customer will see it. onCreateView
 * inflates the layout, binds views with ButterKnife and, when arguments exist, passes
 * "quotePaymentLabel", "customerName" and "generatedMessage" to populateFields. populateFields
 * rewrites the quota label, picks a first name, loads the avatar as a circle and fills the
 * business details from Prefs. It shows either the rating section or the "new" text, then joins
 * the message lines into HTML shown in a WebView with JavaScript off. The close button dismisses
 * the dialog.
 */
package au.com.prirevio.businessapp.ui.quotes;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.DialogFragment;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class PreviewQuoteDialog extends DialogFragment {
    private static final String TAG = "PreviewQuoteDialog";


    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.businessName)
    TextView businessName;
    @BindView(R.id.newToPrirevioText)
    TextView newToPrirevioText;
    @BindView(R.id.phoneText)
    TextView phoneText;
    @BindView(R.id.rightLayout)
    RelativeLayout rightLayout;
    @BindView(R.id.ABNText)
    TextView aBNText;
    @BindView(R.id.divider1)
    LinearLayout divider1;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.quotesRemaining)
    TextView quotesRemaining;
    @BindView(R.id.clientReceive)
    TextView clientReceive;

    @BindView(R.id.rateLayout)
    RelativeLayout rateLayout;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.reviewsCount)
    TextView reviewsCount;
    @BindView(R.id.closeButton)
    ImageView closeButton;


    /**
     * Null until onStart runs, because it is only assigned there.
     */
    Dialog dialog;

    @Override

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme and only removes the title.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);

    }
    @Override
    public void onStart() {
        super.onStart();
        dialog = getDialog();
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.preview_quote_fragment,container,false);
        // Must run before populateFields, because the annotated view fields stay null until
        // binding.
        ButterKnife.bind(this,view);
        String limitQuotesStr ="";
        if(getArguments() != null){
            limitQuotesStr = getArguments().getString("quotePaymentLabel");
            String customerName = getArguments().getString("customerName");
            String[] generatedMessage = getArguments().getStringArray("generatedMessage");
            // With no arguments this is skipped, and the views keep their layout defaults.
            populateFields(limitQuotesStr,generatedMessage,customerName);

        }

        closeButton.setOnClickListener(v -> dismiss());

        return view;
    }

    private void populateFields(String limitQuotesStr, String[] generatedMessage, String customerName) {

        // Each "/" becomes "of", so "2 / 10" becomes "You have 2 of 10". A label without "/" is
        // shown unchanged, and a null label leaves the view with null text.
        if(limitQuotesStr != null && limitQuotesStr.contains("/")){
            limitQuotesStr ="You have "+limitQuotesStr.toString().replace("/","of");
        }
        quotesRemaining.setText(limitQuotesStr);
        if(customerName == null){
            customerName = "Customer";
        }
        // A name with spaces is cut to its first word, a single-word name is used whole, and a
        // missing name becomes "Customer".
        String[] customerNames = customerName.split(" ");
        String firstName = customerName;
        if(customerNames.length>1){
           firstName = customerNames[0];
        }
        clientReceive.setText("This is what "+firstName+" will receive");

        // The avatar is decoded centre-cropped at 350x350 before it is rounded.
        RequestOptions requestOptions = new RequestOptions() .centerCrop().override(350, 350);
        Glide.with(getActivity())
                .asBitmap()
                .load(Prefs.INSTANCE.getAvatar())
                .apply(requestOptions)
                .into(new BitmapImageViewTarget(imageView) {

                    @Override protected void setResource(Bitmap resource) {
                        // Glide returns the bitmap later; by then the fragment may be detached,
                        // and getResources would then throw, so the image is only set while it is
                        // added.
                        if (isAdded()) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            imageView.setImageDrawable(circularBitmapDrawable);
                        }
                    }

                });

        businessName.setText(Prefs.INSTANCE.getBusinessName());
        // An empty ABN hides the whole rightLayout group instead of showing a blank field.
        if(!Prefs.INSTANCE.getABN().isEmpty()){
            aBNText.setText(Prefs.INSTANCE.getABN());
        }else {
            rightLayout.setVisibility(View.GONE);
        }

        phoneText.setText(Prefs.INSTANCE.getPhone());
        // With zero reviews the "new" text replaces both the rating row and its divider.
        if(Prefs.INSTANCE.getReviewsCount() == 0 ){
            newToPrirevioText.setVisibility(View.VISIBLE);
            rateLayout.setVisibility(View.GONE);
            divider1.setVisibility(View.GONE);
        }else {
            newToPrirevioText.setVisibility(View.GONE);
            rateLayout.setVisibility(View.VISIBLE);
            ratingBar.setRating(Prefs.INSTANCE.getReviewsAverage(0.0F));
            // Chooses singular or plural: a count of 1 gives "1 review", 3 gives "3 reviews".
            reviewsCount.setText(Prefs.INSTANCE.getReviewsCount() + (Prefs.INSTANCE.getReviewsCount() == 1 ?" review":" reviews"));
        }


        String htmlStr ="";
        // Each line ends with "<br>", and every line except the last gets a second one, so
        // ["A","B"] becomes "A<br><br>B<br>". generatedMessage must not be null, because its
        // length is read here.
        for(int i=0;i<generatedMessage.length;i++){
            htmlStr += generatedMessage[i] +"<br>";
            if(i< (generatedMessage.length-1)){
                htmlStr += "<br>";
            }
            Log.d(TAG, "Generated_message :"+generatedMessage[i]);
        }


        // Only bare "<span>" tags are matched, so each becomes a highlighted span; a span tag that
        // already has attributes is left alone.
        htmlStr = htmlStr.toString().replaceAll("<span>","<span style=\"background-color: rgb(252,243,207)\">");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(false);
        // The message is shown centred at 11px with no page margin, inside a fixed style block.
        webView.loadData("<html><head><style type=\"text/css\">" +


                "body{margin:0 auto;text-align:center;font-size: 11px;}</style></head><body>" + htmlStr + "</b\u200c\u200body></html>", "text/html", "utf-8");




    }

}
