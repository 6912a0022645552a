package au.com.prirevio.businessapp.data.models.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A place picked from the location search, handed back to the profile screens in an Intent.
 */
@Parcelize
data class Location(
    var id: String?,
    var value: String?
) : Parcelable
