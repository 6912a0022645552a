/*
 * Holds one quoting-credit transaction for display and can pass between Android components as a
 * Parcelable. It is built either from the five strings or through the boolean constructor, which
 * sets only migrationFlag and leaves every string null. Parceling writes and reads the five
 * strings in one fixed order. migrationFlag is not part of the parcel, so a recreated object has
 * it false.
 */
package au.com.prirevio.businessapp.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QuotingCreditTransaction implements Parcelable {

    @SerializedName("created_at")
    private String createdAt;
    private String amount;
    @SerializedName("friendly_amount")
    private String friendlyAmount;
    private String description;
    private String note;
    private boolean migrationFlag;

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Adds a plus sign unless the text already contains a minus anywhere: "5.00" becomes "+5.00",
     * while "-5.00" stays as is. friendlyAmount must be non-null, and objects from the boolean
     * constructor do not meet that.
     */
    public String getFriendlyAmount() {
        return friendlyAmount.contains("-") ? friendlyAmount : "+" + friendlyAmount;
    }

    public String getDescription() {
        return description;
    }

    public String getNote() {
        return note;
    }

    public boolean getMigrationFlag() {
        return migrationFlag;
    }

    public void setMigrationFlag(boolean migrationFlag) {
        this.migrationFlag = migrationFlag;
    }

    public QuotingCreditTransaction(String createdAt, String amount, String friendlyAmount, String description, String note) {
        this.createdAt = createdAt;
        this.amount = amount;
        this.friendlyAmount = friendlyAmount;
        this.description = description;
        this.note = note;
    }

    public QuotingCreditTransaction(boolean showMigrationDate) {
        this.migrationFlag = showMigrationDate;
    }

    /**
     * Must read in exactly the order writeToParcel writes, or values land in the wrong fields.
     */
    protected QuotingCreditTransaction(Parcel in) {
        createdAt = in.readString();
        amount = in.readString();
        friendlyAmount = in.readString();
        description = in.readString();
        note = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createdAt);
        dest.writeString(amount);
        dest.writeString(friendlyAmount);
        dest.writeString(description);
        dest.writeString(note);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QuotingCreditTransaction> CREATOR = new Creator<QuotingCreditTransaction>() {
        @Override
        public QuotingCreditTransaction createFromParcel(Parcel in) {
            return new QuotingCreditTransaction(in);
        }

        @Override
        public QuotingCreditTransaction[] newArray(int size) {
            return new QuotingCreditTransaction[size];
        }
    };
}
