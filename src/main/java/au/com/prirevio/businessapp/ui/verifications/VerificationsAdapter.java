/*
 * Feeds a RecyclerView with two kinds of verification row. Entries named "Returning Customer" get
 * a compact box row that shows only the value; all others get a full row with name, icon, state
 * text coloured by state, and value. The owner calls setVerifications and then notifies the
 * adapter. Two adapter-wide flags decide whether mobile and email values are masked. Tapping a
 * clickable masked value unmasks it and tells the listener, while tapping an unmasked one dials
 * the number or opens an email chooser.
 */
package au.com.prirevio.businessapp.ui.verifications;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.models.verification.Verification;
import au.com.prirevio.businessapp.util.ImageUtil;
import au.com.prirevio.businessapp.util.PhoneUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VerificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view type codes are returned by getItemViewType and switched on in onCreateViewHolder;
     * the values only need to differ.
     */
    public static final int VIEW_TYPE_REGULAR = 1;
    public static final int VIEW_TYPE_BOX = 2;

    private Context mContext;
    private List<Verification> mVerifications;
    private VerificationsView.VerificationsViewListener mListener;
    /**
     * Both reveal flags start true, so values show in full until setMobileRevealed or
     * setEmailRevealed lowers them. They are shared by every row, so one reveal affects any mobile
     * or email row bound afterwards.
     */
    private boolean mMobileIsRevealed = true;
    private boolean mEmailIsRevealed = true;
    /**
     * When false, no tap listener is attached and the value keeps the default verification colour.
     */
    private boolean mClickable;

    @Inject
    public VerificationsAdapter(){
        super();
        mVerifications = new ArrayList<>();
    }

    /**
     * Only stores the arguments and does not notify, so the caller must call notifyDataSetChanged
     * afterwards, as VerificationsView does. The list is kept by reference.
     */
    public void setVerifications(Context context, List<Verification> verifications, VerificationsView.VerificationsViewListener listener, boolean clickable) {
        mContext = context;
        mVerifications = verifications;
        mListener = listener;
        mClickable = clickable;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final Verification verification = mVerifications.get(position);
        if (holder instanceof BoxVerificationsViewHolder) {
            ((BoxVerificationsViewHolder) holder).mTxtVerificationValue.setText(verification.getVerifiedValue());
        } else {
            final VerificationsViewHolder viewHolder = (VerificationsViewHolder) holder;

            viewHolder.mTxtVerificationName.setText(verification.getName());

            // The colour is reset on every bind because a recycled holder may still carry the
            // clickable colour from an earlier row.
            viewHolder.mTxtVerificationValue.setTextColor(ContextCompat.getColor(mContext, R.color.verification));

            if (verification.getImageUrl() != null) {
                ImageUtil.loadIcon(mContext, viewHolder.mImgVerificationIcon, verification.getImageUrl().getPng());
            }

            viewHolder.mTxtVerificationState.setText(verification.getStateDescription());
            // returnRightColour maps the raw state string to a colour; the state description is
            // only display text.
            viewHolder.mTxtVerificationState.setTextColor(returnRightColour(verification.getState()));

            // A null or empty value hides the value view entirely. A non-empty value is shown, and
            // mobile and email values may be masked.
            if (!TextUtils.isEmpty(verification.getVerifiedValue())) {

                if (verification.getName().equals("Mobile Phone")) {

                    final String mobileNumber = verification.getVerifiedValue();
                    if (mMobileIsRevealed)
                        viewHolder.mTxtVerificationValue.setText(mobileNumber);
                    else {

                        // Masking needs the number to be at least as long as the
                        // hidden_mobile_suffix text; a shorter number is shown in full. Otherwise
                        // a leading part of the number is kept and the suffix text is appended
                        // after it.
                        if (!mobileNumber.isEmpty() && mobileNumber.length() >= mContext.getString(R.string.hidden_mobile_suffix).length()) {
                            String starsNumber = mobileNumber.substring(0, mobileNumber.length() - mContext.getString(R.string.hidden_mobile_suffix).length() - 1);
                            String hiddenPhoneNumber = starsNumber + mContext.getString(R.string.hidden_mobile_suffix);
                            viewHolder.mTxtVerificationValue.setText(hiddenPhoneNumber);
                        } else
                            viewHolder.mTxtVerificationValue.setText(mobileNumber);
                    }

                    // The click listener captures this row's full number, so a tap can reveal it
                    // even while the view shows the masked text.
                    if (mClickable) {
                        viewHolder.mTxtVerificationValue.setTextColor(ContextCompat.getColor(mContext, R.color.info3));
                        viewHolder.mTxtVerificationValue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                revealMobile(viewHolder.mTxtVerificationValue, mobileNumber);
                            }
                        });

                    }
                } else if (verification.getName().equals("Email Address")) {

                    final String emailAddress = verification.getVerifiedValue();

                    if (mEmailIsRevealed)
                        viewHolder.mTxtVerificationValue.setText(emailAddress);
                    else {
                        if (!emailAddress.isEmpty() && emailAddress.contains("@")) {
                            String emailBegginning = emailAddress.substring(0, emailAddress.indexOf("@"));
                            if (!emailBegginning.isEmpty()) {
                                String emailEnd = mContext.getString(R.string.hidden_email_prefix);
                                String oldEmailEnd = emailAddress.substring(emailAddress.indexOf("@"));


                                viewHolder.mTxtVerificationValue.setText(emailEnd + oldEmailEnd);
                            }
                        } else
                            viewHolder.mTxtVerificationValue.setText(emailAddress);

                    }

                    if (mClickable) {
                        viewHolder.mTxtVerificationValue.setTextColor(ContextCompat.getColor(mContext, R.color.info3));
                        viewHolder.mTxtVerificationValue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                revealEmail(viewHolder.mTxtVerificationValue, emailAddress);
                            }
                        });
                    }


                } else
                    viewHolder.mTxtVerificationValue.setText(verification.getVerifiedValue());

                // Visibility is set on each bind because a recycled row may have been hidden for
                // an entry without a value.
                viewHolder.mTxtVerificationValue.setVisibility(View.VISIBLE);
            } else
                viewHolder.mTxtVerificationValue.setVisibility(View.GONE);

        }
    }

    /**
     * The first tap on a masked number reveals it and sets the shared flag. Taps while revealed
     * start a dial action, skipped when the number contains the literal XXX. The listener is told
     * in both cases, with true for mobile. The context given to setVerifications must be an
     * Activity for the dial cast.
     */
    private void revealMobile(TextView mobileTextview, String mobileNumber) {
        if (mMobileIsRevealed) {
            if (!mobileNumber.contains("XXX")) {
                final String phoneNumber = mobileNumber;
                PhoneUtils.dialAction((Activity) mContext, phoneNumber);
            }
        } else {
            mMobileIsRevealed = true;
            mobileTextview.setText(mobileNumber);
        }
        if (mListener != null)
            mListener.onContactDetailsRevealed(true);
    }


    /**
     * Email follows the same two steps: the first tap on a masked address shows it, and later taps
     * open a chooser for a mailto intent unless the text contains XXX...@. The listener receives
     * false.
     */
    private void revealEmail(TextView emailTextView, String email) {
        if (mEmailIsRevealed) {
            if (!email.contains("XXX...@")) {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
                mContext.startActivity(Intent.createChooser(intent, mContext.getString(R.string.email_intent_title)));
            }
        } else {
            mEmailIsRevealed = true;
            emailTextView.setText(email);
        }
        if (mListener != null)
            mListener.onContactDetailsRevealed(false);
   }

    @Override
    public int getItemCount() {
        // A null list, possible if setVerifications is passed null, counts as zero rows.
        return mVerifications == null ? 0 : mVerifications.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only entries named exactly Returning Customer use the box layout; every other name falls
        // to the regular row.
        return mVerifications.get(position).getName().equals("Returning Customer") ? VIEW_TYPE_BOX : VIEW_TYPE_REGULAR;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_BOX) {
            // The parent is passed for layout params, but attach is false because the RecyclerView
            // adds the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_box_verification_item, parent, false);
            return new BoxVerificationsViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_verification_item, parent, false);
            return new VerificationsViewHolder(view);
        }
    }

    class BoxVerificationsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_verification_value) TextView mTxtVerificationValue;

        public BoxVerificationsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class VerificationsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_verification_name) TextView mTxtVerificationName;
        @BindView(R.id.image_verification_icon) ImageView mImgVerificationIcon;
        @BindView(R.id.txt_verification_state) TextView mTxtVerificationState;
        @BindView(R.id.txt_verification_value) TextView mTxtVerificationValue;

        public VerificationsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Maps verified to the primary colour, supplied to light grey and every other state string to
     * orange. Colours are read from the adapter's context, so setVerifications must have run
     * first.
     */
    public int returnRightColour(String state) {
        int colour = 0;
        switch (state) {
            case "verified":
                colour = mContext.getResources().getColor(R.color.colorPrimary);
                break;
            case "supplied":
                colour = mContext.getResources().getColor(R.color.lightgrey5);
                break;
            default:
                colour = mContext.getResources().getColor(R.color.validation_orange);
                break;
        }
        return colour;
    }

    /**
     * These setters only change the flag; rows already on screen keep their text until they are
     * rebound.
     */
    public void setMobileRevealed(boolean value) {
        mMobileIsRevealed = value;
    }

    public void setEmailRevealed(boolean value) {
        mEmailIsRevealed = value;
    }
}
