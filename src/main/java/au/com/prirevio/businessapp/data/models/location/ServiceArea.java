/*
 * Holds one service area as Gson reads it from the server and carries it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the same six fields
 * in the same order, which is what lets CREATOR rebuild an equal copy; reordering or adding a
 * field on one side only shifts every later value.
 */
package au.com.prirevio.businessapp.data.models.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Server model service area
 * Unique record: id
 */
public class ServiceArea implements Parcelable {

    private String id;
    private String text;
    private String type;
    private String subregion;

    /**
     * Gson fills this from the subregion_id key; if the key is absent it stays 0.
     */
    @SerializedName("subregion_id")
    private long subregionId;

    @SerializedName("without_state")
    private String withoutState;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public String getSubregion() {
        return subregion;
    }

    public long getSubregionId() {
        return subregionId;
    }

    public String getWithoutState() {
        return withoutState;
    }

    /**
     * Returns false when type is null, which is always the case for instances
     * built with the (id, text) constructor.
     */
    public boolean isSuburb() {
        // Compares after lowercasing, so "Suburb" and "SUBURB" both match; toLowerCase uses the
        // device's default locale.
        return type != null && type.toLowerCase().equals("suburb");
    }

    /**
     * Leaves type, subregion and withoutState null and subregionId 0.
     */
    public ServiceArea(String id, String text) {
        this.id = id;
        this.text = text;
    }

    protected ServiceArea(Parcel in) {
        this.id = in.readString();
        this.text = in.readString();
        this.type = in.readString();
        this.subregion = in.readString();
        this.subregionId = in.readLong();
        this.withoutState = in.readString();
    }

    @Override
    public String toString() {
        // Leaves out subregion, subregionId and withoutState.
        return "ServiceArea" + "[ id: " + id + ", text: " + text + ", type: " + type + " ]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.text);
        dest.writeString(this.type);
        dest.writeString(this.subregion);
        dest.writeLong(this.subregionId);
        dest.writeString(this.withoutState);
    }

    public static final Creator<ServiceArea> CREATOR = new Creator<ServiceArea>() {
        @Override
        public ServiceArea createFromParcel(Parcel in) { return new ServiceArea(in); }

        @Override
        public ServiceArea[] newArray(int size) {
            return new ServiceArea[size];
        }
    };
}
