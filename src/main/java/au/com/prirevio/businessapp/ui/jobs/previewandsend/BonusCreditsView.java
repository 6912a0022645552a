/*
 * Inflates a row layout into this LinearLayout and fills its two text views: a fixed label taken
 * from string resources, and the given bonus amount with a plus sign in front.
 */
package au.com.prirevio.businessapp.ui.jobs.previewandsend;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.prirevio.businessapp.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Custom View to display the bonus credits
 */

public class BonusCreditsView extends LinearLayout {

    @BindView(R.id.txt_bonus_credits)
    TextView mTxtBonusCredits;

    @BindView(R.id.txt_bonus_credits_amount)
    TextView mTxtBonusCreditsAmount;

    public BonusCreditsView(Context context, String bonusCredits) {
        super(context);
        // Attaching the inflated layout to this view gives bind something to search, so binding
        // before this line would fail to find either text view.
        LayoutInflater.from(context).inflate(R.layout.view_bonus_credits, this, true);
        ButterKnife.bind(this);
        // Only a plus sign is added to the amount as given, so "50" shows as "+50".
        mTxtBonusCreditsAmount.setText("+" + bonusCredits);
        String name = getContext().getString(R.string.top_up_bonus_credits);
        mTxtBonusCredits.setText(name);
    }
}
