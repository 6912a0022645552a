/*
 * Turns quote status text into integer codes and turns those codes into a label's caption,
 * background and text colour. getStatus parses a status string, and formatLabel passes the
 * resulting code to getStatusString and the private setLabelStyle, which picks one of five colour
 * helpers. The other methods are stateless checks: three read refund-policy flags, and
 * isStatusSeenOrNotSeen and showTag decide whether a quote gets a status tag or is treated as new.
 * Nothing is kept between calls, so the methods can be called in any order.
 */
package au.com.prirevio.businessapp.ui.quotes;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel;

public class QuoteStatusHelper {
    /**
     * The codes are distinct ints from 0 to 13 and are compared with == throughout, so each must
     * stay unique. A new code needs a branch in getStatusString and setLabelStyle, or it falls
     * back to the not-seen caption and the grey style.
     */
    public static final int INCOMPLETE = 0;
    public static final int WON = 1;
    public static final int RETURNED = 2;
    public static final int UNSUCCESSFUL = 3;
    public static final int CANCELLED = 4;
    public static final int MARKED_WON = 5;
    public static final int SEEN = 6;
    public static final int NOT_SEEN = 7;
    public static final int ARCHIVED = 8;
    public static final int REFUND_REQUESTED = 9;
    public static final int REFUND_REJECTED = 10;
    public static final int DIRECT_MESSAGE = 11;
    public static final int DECLINED = 12;
    public static final int QUOTE_INVITE = 13;


    /**
     * Matches case-insensitively against fixed phrases, so 'WON' and 'won' both give WON. A null
     * argument throws NullPointerException because the string is the receiver. No phrase maps to
     * ARCHIVED or DECLINED, so those codes never come from here, and any unmatched text, including
     * 'Not seen', ends as NOT_SEEN.
     */
    public static int getStatus(String quoteStatus) {
        if (quoteStatus.equalsIgnoreCase("Incomplete"))
            return INCOMPLETE;

        if (quoteStatus.equalsIgnoreCase("Won"))
            return WON;

        if (quoteStatus.equalsIgnoreCase("Refunded"))
            return RETURNED;

        if (quoteStatus.equalsIgnoreCase("Refund requested"))
            return REFUND_REQUESTED;

        if (quoteStatus.equalsIgnoreCase("Refund rejected"))
            return REFUND_REJECTED;

        if (quoteStatus.equalsIgnoreCase("Unsuccessful"))
            return UNSUCCESSFUL;

        if (quoteStatus.equalsIgnoreCase("Cancelled"))
            return CANCELLED;

        if (quoteStatus.equalsIgnoreCase("Marked as won"))
            return MARKED_WON;

        if (quoteStatus.equalsIgnoreCase("Seen"))
            return SEEN;

        if (quoteStatus.equalsIgnoreCase("Direct message"))
            return DIRECT_MESSAGE;

        if (quoteStatus.equalsIgnoreCase("Quote invite"))
            return QUOTE_INVITE;

        // Any other status is treated as "not seen".
        return NOT_SEEN;
    }

    /**
     * True only when none of the nine customer or business activity flags is set. A single true
     * flag, for example isHired, makes the result false.
     */
    public static boolean isAvailabilityStatus(PrepareQuoteResponseModel.Quote.RefundRequestPolicyChecks.Availability availability){
        return !availability.isCustomerResponded() && !availability.isHired()
                && !availability.isHiredSomeoneElse() && !availability.isDeclined()
                && !availability.isPickedByBusiness() && !availability.isCompletedExternal()
                && !availability.isContactedExternal() && !availability.isRequestedMoreQuotes()
                && !availability.isCustomerContactedSupport();
    }

    /**
     * Inverts the time-window flag: the result is true once the quote is no longer within the
     * allowed hours after activation.
     */
    public static boolean isExpiredStatus(PrepareQuoteResponseModel.Quote.RefundRequestPolicyChecks expired){
        return !expired.isWithinHoursAfterActivation();
    }

    /**
     * Both conditions are required: a revealed phone number without a follow-up message gives
     * false.
     */
    public static boolean isEligibilityStatus(PrepareQuoteResponseModel.Quote.RefundRequestPolicyChecks.Eligibility inEligibility) {
        return inEligibility.isPhoneRevealed() && inEligibility.isSentFollowUpMessage();
    }

    /**
     * The caption and the colour come from the same code, so a label always gets a caption and
     * colour that match.
     */
    public static void formatLabel(Context context, int quoteStatus, TextView label) {
        label.setText(getStatusString(context, quoteStatus));
        setLabelStyle(context, quoteStatus, label);
    }

    /**
     * Each code is tested once, so the order of the checks does not matter. NOT_SEEN and any
     * unlisted value, such as 42, reach the final return and show the not-seen caption. DECLINED
     * reuses a filter string resource.
     */
    public static String getStatusString(Context context, int quoteStatus) {
        if (quoteStatus == INCOMPLETE)
            return context.getString(R.string.quote_status_incomplete);
        else if (quoteStatus == WON)
            return context.getString(R.string.quote_status_won);
        else if (quoteStatus == RETURNED)
            return context.getString(R.string.quote_status_returned);
        else if (quoteStatus == REFUND_REJECTED)
            return context.getString(R.string.quote_status_refund_rejected);
        else if (quoteStatus == REFUND_REQUESTED)
            return context.getString(R.string.quote_status_refund_requested);
        else if (quoteStatus == UNSUCCESSFUL)
            return context.getString(R.string.quote_status_unsuccessful);
        else if (quoteStatus == CANCELLED)
            return context.getString(R.string.quote_status_cancelled);
        else if (quoteStatus == MARKED_WON)
            return context.getString(R.string.quote_status_marked_as_won);
        else if (quoteStatus == SEEN)
            return context.getString(R.string.quote_status_seen);
        else if (quoteStatus == ARCHIVED)
            return context.getString(R.string.quote_status_archived);
        else if (quoteStatus == DIRECT_MESSAGE)
            return context.getString(R.string.quote_status_direct_message);
        else if (quoteStatus == DECLINED)
            return context.getString(R.string.text_filter_declined);
        else if (quoteStatus == QUOTE_INVITE)
            return context.getString(R.string.quote_invite);

        return context.getString(R.string.quote_status_not_seen);
    }

    /**
     * Sorts codes into five colour groups: green for WON, RETURNED and MARKED_WON; red for
     * REFUND_REJECTED; purple for SEEN and QUOTE_INVITE; blue for ARCHIVED and DIRECT_MESSAGE;
     * grey for everything else, including NOT_SEEN and unknown codes.
     */
    private static void setLabelStyle(Context context, int quoteStatus, TextView label) {
        /** WARNING! Be careful if changing this. **/

        if (quoteStatus == INCOMPLETE) {
            // Grey
            setGreyView(context, label);
        } else if (quoteStatus == WON) {
            // Green
            setGreenView(context,label);
        } else if (quoteStatus == RETURNED) {
            // Green
            setGreenView(context, label);
        } else if (quoteStatus == REFUND_REJECTED) {
            // Red
            setRedView(context, label);
        } else if (quoteStatus == REFUND_REQUESTED) {
            // Grey
            setGreyView(context,label);
        } else if (quoteStatus == DECLINED) {
            // Grey
            setGreyView(context, label);
        } else if (quoteStatus == UNSUCCESSFUL) {
            // Grey
            setGreyView(context, label);
        } else if (quoteStatus == CANCELLED) {
            // Grey
            setGreyView(context, label);
        } else if (quoteStatus == MARKED_WON) {
            // Green
            setGreenView(context, label);
        } else if (quoteStatus == SEEN) {
            setPurpleView(context, label);
        } else if (quoteStatus == ARCHIVED) {
            setBlueView(context, label);
        } else if (quoteStatus == DIRECT_MESSAGE) {
            // Blue
            setBlueView(context, label);
        } else if (quoteStatus == QUOTE_INVITE)
            setPurpleView(context, label);
        else {
            // Just display as grey.
            setGreyView(context, label);
        }

    }

    /**
     * Each colour helper sets a tag background drawable and a text colour. ContextCompat resolves
     * the colour resource through the given context.
     */
    private static void setGreyView(Context context, TextView label) {
        label.setBackgroundResource(R.drawable.chat_tag_gray);
        label.setTextColor(ContextCompat.getColor(context, R.color.chat_tag_gray));
    }

    private static void setGreenView(Context context, TextView label) {
        label.setBackgroundResource(R.drawable.chat_tag_green);
        label.setTextColor(ContextCompat.getColor(context, R.color.give_a_shit));
    }

    private static void setPurpleView(Context context, TextView label){
        label.setBackgroundResource(R.drawable.chat_tag_purple);
        label.setTextColor(ContextCompat.getColor(context, R.color.chat_tag_purple));
    }

    private static void setBlueView(Context context, TextView label) {
        label.setBackgroundResource(R.drawable.chat_tag_blue);
        label.setTextColor(ContextCompat.getColor(context, R.color.chat_tag_blue));
    }

    private static void setRedView(Context context, TextView label) {
        label.setBackgroundResource(R.drawable.chat_tag_red);
        label.setTextColor(ContextCompat.getColor(context, R.color.fired_up));
    }

    /**
     * Returns false only for the eight listed phrases, matched case-insensitively. 'Seen', 'Not
     * seen' and any other text give true, and like getStatus it throws on null.
     */
    public static boolean isStatusSeenOrNotSeen(String quoteStatus) {
        if (quoteStatus.equalsIgnoreCase("Incomplete"))
            return false;

        if (quoteStatus.equalsIgnoreCase("Won"))
            return false;

        if (quoteStatus.equalsIgnoreCase("Refunded"))
            return false;

        if (quoteStatus.equalsIgnoreCase("Unsuccessful"))
            return false;

        if (quoteStatus.equalsIgnoreCase("Cancelled"))
            return false;

        if (quoteStatus.equalsIgnoreCase("Marked as won"))
            return false;

        if (quoteStatus.equalsIgnoreCase("Direct message"))
            return false;

        if (quoteStatus.equalsIgnoreCase("Quote invite"))
            return false;

        // If it's seen or not seen then our label is always 'New'.
        return true;
    }

    /**
     * Only SEEN and NOT_SEEN return false, so every other code, including unknown ones, shows a
     * tag.
     */
    public static boolean showTag(int quoteStatus) {
        // The "Seen" and "Not seen" states are displayed as a "New" tag
        if (quoteStatus == SEEN || quoteStatus == NOT_SEEN) return false;
        else return true;
    }
}
