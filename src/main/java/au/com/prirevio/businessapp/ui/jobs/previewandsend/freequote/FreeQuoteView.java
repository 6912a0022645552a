/*
 * Custom layout that renders the preview of a free quote. populateFields fills in the quote
 * payment label, the customer's first name, the business profile and avatar stored in Prefs, and
 * either the review summary or a new-member notice. It then renders the quote's generated message
 * lines as HTML in a WebView with JavaScript disabled. Both constructors inflate and bind in init,
 * so the fields are ready before populateFields runs.
 */
package au.com.prirevio.businessapp.ui.jobs.previewandsend.freequote;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.Arrays;

public class FreeQuoteView extends RelativeLayout {

    /**
     * Tag for the Log.d calls that print the generated message.
     */
    private static final String TAG = FreeQuoteView.class.getSimpleName();
    @BindView(R.id.divider_1)
    LinearLayout divider1;
    @BindView(R.id.txt_quotes_remaining)
    TextView mTxtQuotesRemaining;
    @BindView(R.id.txt_client_receive)
    TextView mTxtClientReceive;
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.txt_business_name)
    TextView mTxtBusinessName;
    @BindView(R.id.txt_abn)
    TextView mTxtAbn;
    @BindView(R.id.txt_phone)
    TextView mTxtPhone;
    @BindView(R.id.txt_new_to_prirevio)
    TextView mTxtNewToPrirevio;
    @BindView(R.id.rel_rate_layout)
    RelativeLayout mRelRate;
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar;
    @BindView(R.id.txt_reviews_count)
    TextView mTxtReviewsCount;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.rel_right)
    RelativeLayout mRelRight;

    public FreeQuoteView(Context context) {
        super(context);
        init();
    }

    public FreeQuoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflating with attach set to true puts the layout's children inside this RelativeLayout;
        // ButterKnife then binds against them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_free_quote, this, true);
        ButterKnife.bind(this);
    }

    public void populateFields(PrepareQuoteResponseModel.Quote quote){

        String quoteRemainingLabel;
        // A label containing "/" has it replaced by "of" and gets a "You have " prefix; "3 / 10
        // quotes" becomes "You have 3 of 10 quotes". Other labels are shown as they are.
        if (quote.getUi().getQuotePaymentLabel().contains("/")){
            quoteRemainingLabel = "You have " + quote.getUi().getQuotePaymentLabel().replace("/", "of");
        }else{
            quoteRemainingLabel = quote.getUi().getQuotePaymentLabel();
        }
        mTxtQuotesRemaining.setText(quoteRemainingLabel);

        String customerName;
        // A missing customer name falls back to "Customer".
        if (quote.getJob().getCustomer().getName() != null){
            customerName = quote.getJob().getCustomer().getName();
        }else{
            customerName = "Customer";
        }
        String customerFirstName;
        // A name of several words keeps only the first, so "First Last" gives "First"; a single
        // word is used whole.
        String[] splited = customerName.split(" ");
        if (splited.length > 1){
            customerFirstName = splited[0];
        }else{
            customerFirstName = customerName;
        }

        mTxtClientReceive.setText("This is what " + customerFirstName + " will receive");

        int imgSize = 350;
        // Loads the stored avatar centre-cropped to 350 by 350 pixels, then shows it through a
        // circular drawable.
        RequestOptions requestOptions = new RequestOptions().centerCrop().override(imgSize, imgSize);
        Glide.with(getContext())
                .asBitmap()
                .load(Prefs.INSTANCE.getAvatar())
                .apply(requestOptions)
                .into(new BitmapImageViewTarget(imgAvatar) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                        roundedBitmapDrawable.setCircular(true);
                        imgAvatar.setImageDrawable(roundedBitmapDrawable);
                    }
                });

        mTxtBusinessName.setText(Prefs.INSTANCE.getBusinessName());
        // An empty ABN hides the whole mRelRight block, not just the ABN text.
        if(!Prefs.INSTANCE.getABN().isEmpty()){
            mTxtAbn.setText(Prefs.INSTANCE.getABN());
        }else{
            mRelRight.setVisibility(View.GONE);
        }

        mTxtPhone.setText(Prefs.INSTANCE.getPhone());


        // Zero reviews shows the new-member text and hides the rating and the divider. Otherwise
        // the average, with a default of 0, sets the rating bar and the count is pluralised: 1
        // gives "1 review", 3 gives "3 reviews".
        if (Prefs.INSTANCE.getReviewsCount() == 0){
            mTxtNewToPrirevio.setVisibility(View.VISIBLE);
            mRelRate.setVisibility(View.GONE);
            divider1.setVisibility(View.GONE);
        } else {
            mTxtNewToPrirevio.setVisibility(View.GONE);
            mRelRate.setVisibility(View.VISIBLE);

            mRatingBar.setRating(Prefs.INSTANCE.getReviewsAverage(0F));
            mTxtReviewsCount.setText(Prefs.INSTANCE.getReviewsCount() + (Prefs.INSTANCE.getReviewsCount() == 1 ? " review" : " reviews"));
        }

        String generatedMsg = "";


        Log.d(TAG, "Generated_message :" + Arrays.toString(quote.getGeneratedMessage()));

        // Every line gets a trailing "<br>", and lines other than the last get one more, so
        // ["a","b"] becomes "a<br><br>b<br>".
        for (int i = 0 ; i < quote.getGeneratedMessage().length; i++){
            generatedMsg += quote.getGeneratedMessage()[i] + "<br>";

            if(i < quote.getGeneratedMessage().length -1){
                generatedMsg += "<br>";
            }

            Log.d(TAG, "Generated_message :" + quote.getGeneratedMessage()[i]);
        }

        // Highlight the generated placeholders in the preview
        generatedMsg = generatedMsg.toString().replaceAll("<span>", "<span style=\"background-color: #fcf3cf\">");




        WebSettings settings = mWebView.getSettings();
        // JavaScript stays disabled, so the generated markup is shown only as static HTML.
        settings.setJavaScriptEnabled(false);

        // Wraps the message in a page whose body is centred, has no side margin and uses an 11px
        // font.
        String template =
                "<html><head><style type=\"text/css\">body{margin:0 auto;text-align:center;font-size: 11px;}</style></head><body>"+generatedMsg+"</b\u200c\u200body></html>";

        // Loaded with a null base URL and UTF-8 encoding, so the page is built only from the
        // template string.
        mWebView.loadDataWithBaseURL(null, template, "text/html", "utf-8", null);

    }


}
