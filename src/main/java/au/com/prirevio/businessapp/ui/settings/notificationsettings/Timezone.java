/*
 * Immutable pair of a key and a display value that can travel in Bundles and Intents as a
 * Parcelable.
 */
package au.com.prirevio.businessapp.ui.settings.notificationsettings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of ChooseTimezoneDialog: the key saved in the settings (e.g. "AEST") and its display value.
 */
public class Timezone implements Parcelable {

    private final String key;
    private final String value;

    public Timezone(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Reads in the order writeToParcel writes, key then value; changing one order without the
     * other swaps them.
     */
    protected Timezone(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<Timezone> CREATOR = new Creator<Timezone>() {
        @Override
        public Timezone createFromParcel(Parcel in) {
            return new Timezone(in);
        }

        @Override
        public Timezone[] newArray(int size) {
            return new Timezone[size];
        }
    };
}
