/*
 * Shows a compact row of up to three verification icons followed by a "+ n" count of the rest.
 * setVerifications clears the container, copies the list and drops entries whose state is neither
 * verified nor supplied. It then adds one fixed-size ImageView per kept entry and a text view for
 * any overflow. Both constructors call init, which binds the container field before any
 * setVerifications call.
 */
package au.com.prirevio.businessapp.ui.verifications;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.models.verification.Verification;
import au.com.prirevio.businessapp.util.ImageUtil;
import au.com.prirevio.businessapp.util.Utility;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class VerificationsHorizontalList extends LinearLayout {

    @BindView(R.id.verifications_container)
    LinearLayout mVerificationsContainer;

    private ArrayList<Verification> mVerifications;

    public VerificationsHorizontalList(Context context) {
        super(context);
        init();
    }

    public VerificationsHorizontalList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflating with attach set to true makes this view the parent of the inflated
     * verifications_horizontal_list layout.
     */
    public void init() {
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.verifications_horizontal_list, this, true);
        ButterKnife.bind(this, view);

    }

    public void setVerifications(List<Verification> verifications) {
        mVerificationsContainer.removeAllViews();
        // The copy lets the filter below remove entries without changing the caller's list; a null
        // list leaves the container empty.
        mVerifications = verifications == null ? null : new ArrayList<>(verifications);

        // Sizes are given in dp and converted to pixels for this device: 24 dp icons with 3 dp of
        // padding on each side.
        int iconSize = Utility.convertDpToPx(getContext(), 24);
        int iconMargin = Utility.convertDpToPx(getContext(), 3);

        if (mVerifications != null) {

            // keep only verified or supplied entries
            for (int i = 0; i < mVerifications.size(); i++) {
                if (!mVerifications.get(i).getState().equals("verified") && !mVerifications.get(i).getState().equals("supplied")) {
                    mVerifications.remove(i);
                    // Stepping back after a removal makes the loop re-check the entry that slid
                    // into index i.
                    i--;
                }
            }

            int maxVerified = 3;

            // With 5 kept entries the limit is 3 icons; with 2 kept entries it is 2.
            int verifiedLimit = mVerifications.size() > maxVerified ? maxVerified : mVerifications.size();
            for (int i=0; i<verifiedLimit; i++) {

                Verification verification = mVerifications.get(i);
                ImageView icon = new ImageView(getContext());
                LayoutParams params = new LayoutParams(iconSize, iconSize);
                icon.setLayoutParams(params);
                icon.setPadding(iconMargin, 0, iconMargin, 0);

                if (verification.getImageUrl() != null)
                    ImageUtil.loadIcon(getContext(), icon, verification.getImageUrl().getPng());

                mVerificationsContainer.addView(icon);
            }

            // The count comes from the filtered list: 5 kept entries give "+ 2", while 3 or fewer
            // give no text.
            int moreVerifications = mVerifications.size() - maxVerified;
            if (moreVerifications > 0) {
                TextView moreText = new TextView(getContext());
                moreText.setTextColor(getResources().getColor(R.color.lightgrey5));
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                moreText.setLayoutParams(params);
                moreText.setPadding(iconMargin, 0, iconMargin, 0);
                moreText.setText("+ " + moreVerifications);

                mVerificationsContainer.addView(moreText);
            }
        }
    }
}
