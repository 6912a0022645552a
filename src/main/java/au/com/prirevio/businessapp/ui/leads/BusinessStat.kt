/*
 * Gson-mapped statistic with an optional value, title and subtitle, plus a mutable visible flag.
 */
package au.com.prirevio.businessapp.ui.leads

import com.google.gson.annotations.SerializedName

data class BusinessStat (
    @SerializedName("value")
    val value: Int?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("subtitle")
    val subtitle: String?,

    @SerializedName("visible")
    var visible: Boolean?
)
