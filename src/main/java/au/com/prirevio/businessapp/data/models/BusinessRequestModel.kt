/*
 * Builds the business request body in two shapes. One constructor sets name, ABN, address,
 * location id and website together, and the other sets only the description. Business takes every
 * field as an optional named argument that defaults to null.
 */
package au.com.prirevio.businessapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * The business profile as the profile endpoint reads and writes it, under "business". Fields left
 * null are not sent, so an update only changes what it sets.
 */
class BusinessRequestModel(var business: Business) {

    constructor(name: String?, abn: String?, address: String?, businessLocation: String?, website: String?) :
            this(Business(name = name, abn = abn, address = address, businessLocation = businessLocation, website = website))

    constructor(description: String) : this(Business(description = description))

    /**
     * businessLocation is written as location_id, and review_count uses its JSON name as the
     * property name. Neither constructor sets review_count.
     */
    class Business(
        var name: String? = null,
        var abn: String? = null,
        var address: String? = null,
        @SerializedName("location_id")
        var businessLocation: String? = null,
        var website: String? = null,
        var description: String? = null,
        @SerializedName("review_count")
        var review_count: Int? = null
    )
}
