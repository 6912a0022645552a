/*
 * Holds start and end times as strings; nothing here checks their format or order.
 */
package au.com.prirevio.businessapp.data.models.oneflarenow

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TimeFrame(
    @SerializedName("start_time") var startTime: String,
    @SerializedName("end_time") var endTime: String
): Serializable
