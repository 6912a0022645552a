/*
 * Parcelable service type whose parceling code @Parcelize generates from the three constructor
 * fields.
 */
package au.com.prirevio.businessapp.data.models.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceType(
    var id: String,
    var name: String,
    var clusterId: Int
): Parcelable
