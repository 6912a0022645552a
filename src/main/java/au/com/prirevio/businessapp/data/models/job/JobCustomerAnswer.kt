/*
 * Holds one customer question and answer for a job. Gson fills it from snake_case JSON keys, and
 * it travels between Android components as a Parcelable that CREATOR rebuilds through the Parcel
 * constructor.
 */
package au.com.prirevio.businessapp.data.models.job

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JobCustomerAnswer(
    val id: Int,
    @SerializedName("display_as")
    val displayAs: String,
    val question: String,
    val answer: String,
    @SerializedName("with_multiplier")
    val withMultiplier: Boolean
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null string becomes
     * empty, and the flag is true only when the stored Int is 1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(displayAs)
        parcel.writeString(question)
        parcel.writeString(answer)
        parcel.writeInt(if (withMultiplier) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobCustomerAnswer> {
        override fun createFromParcel(parcel: Parcel): JobCustomerAnswer {
            return JobCustomerAnswer(parcel)
        }

        override fun newArray(size: Int): Array<JobCustomerAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
