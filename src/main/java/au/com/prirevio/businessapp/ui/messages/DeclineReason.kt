/*
 * Holds one decline reason as a nullable id and text and makes it Parcelable; the parcel
 * constructor must read fields in the order writeToParcel writes them, id then reason.
 */
package au.com.prirevio.businessapp.ui.messages

import android.os.Parcel
import android.os.Parcelable

class DeclineReason(var id: Int? = -1, var reason: String? = "") : Parcelable {

    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        reason = parcel.readString()
    }

    fun isSomethingElse(): Boolean {
        // Elvis binds tighter than ==, so a null reason compares as an empty string and returns
        // false.
        return reason?.toLowerCase() ?: "" == "something else"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeclineReason> {
        override fun createFromParcel(parcel: Parcel): DeclineReason {
            return DeclineReason(parcel)
        }

        override fun newArray(size: Int): Array<DeclineReason?> {
            return arrayOfNulls(size)
        }
    }
}
