/*
 * Models one geographic service zone of type suburb, state or another level, together with the ids
 * of its parent subregion, region and state. The companion searches, adds and removes zones
 * through the remote API, and reads the locally stored list as JSON from Prefs. Before sending a
 * request, add checks that list for duplicates and enclosing areas, and after a successful
 * non-suburb add it chains into remove for stored areas nested inside. Each call stays in a shared
 * requests list until its callback runs, so cancelAllRequests can cancel it; a cancelled call's
 * failure invokes no handler.
 */
package au.com.prirevio.businessapp.data.models.profile

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.remote.APIService
import au.com.prirevio.businessapp.data.remote.ServiceGenerator

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Equality is the generated data-class equals over every field, which contains and removeAll in
 * the companion rely on, while ordering looks at the name alone.
 */
data class ServiceArea(
        var id: Int,
        var name: String,
        var type: String,
        var text: String,
        @SerializedName("without_state")
        var withoutState: String,
        @SerializedName("subregion_id")
        var subregionId: Int,
        var subregion: String,
        @SerializedName("region_id")
        var regionId: Int,
        var region: String,
        @SerializedName("state_id")
        var stateId: Int,
        var state: String
) : Comparable<ServiceArea> {

    /**
     * Plain String.compareTo is case-sensitive, so "Zetland" sorts before "albury" because
     * uppercase character codes are lower; two different areas with the same name compare as 0.
     */
    override fun compareTo(other: ServiceArea): Int = name.compareTo(other.name)

    val isSuburb: Boolean
        get() {
            return type == "suburb"
        }

    val isState: Boolean
        get() {
            return type == "state"
        }

    /**
     * A stored area matches if any one of its state, region or subregion ids equals this area's
     * id, so for a state with id 5, a suburb with stateId 5 is returned; Prefs is parsed again on
     * each call.
     */
    fun existingSubServiceArea(): List<ServiceArea> =
        loadLocalServiceArea().filter { it.stateId == id || it.regionId == id || it.subregionId == id }

    companion object {

        private var requests = mutableListOf<Any>() // pending calls, cancelled by cancelAllRequests

        /**
         * The handler gets the body on success, an empty list on an HTTP error or empty body, and
         * null only after a failure that was not a cancellation, so null separates a connection
         * failure from no matches.
         */
        fun search(searchString: String, context: Context, completionHandler: (List<ServiceArea>?) -> Unit) {
            val call = ServiceGenerator.createService(APIService::class.java, context).searchServiceArea(searchString)

            requests.add(call)
            call.enqueue(object : Callback<List<ServiceArea>> {
                override fun onResponse(call: Call<List<ServiceArea>>, response: Response<List<ServiceArea>>) {
                    requests.remove(call)
                    if (response.isSuccessful) {
                        response.body()?.let {
                            completionHandler.invoke(it)
                        } ?: completionHandler.invoke(emptyList())
                    } else {
                        completionHandler.invoke(emptyList())
                    }
                }

                override fun onFailure(call: Call<List<ServiceArea>>, t: Throwable) {
                    requests.remove(call)
                    // Calls cancelled through cancelAllRequests also land in onFailure; skipping
                    // the handler means callers hear nothing after cancelling.
                    if (!call.isCanceled) {
                        completionHandler(null)
                    }
                }
            })
        }

        fun add(serviceArea: ServiceArea, context: Context, completionHandler: (Boolean, ServiceAreaException?) -> Unit) {
            val list = loadLocalServiceArea()
            // Because contains uses full data-class equality, a stored entry that differs from the
            // new one in any field, such as text, is not treated as a duplicate.
            if (list.contains(serviceArea)) {
                completionHandler.invoke(false, ServiceAreaException(ServiceAreaError.SERVICE_AREA_ALREADY_EXIST, null))
                return
            }

            // Rejects the area if a parent is already stored: adding a suburb with regionId 12
            // while region 12 is in the list fails, and the exception carries that region's name.
            val existingRegion = list.find { it.id == serviceArea.subregionId || it.id == serviceArea.regionId || it.id == serviceArea.stateId }

            existingRegion?.let {
                completionHandler.invoke(false, ServiceAreaException(ServiceAreaError.SERVICE_AREA_ALREADY_EXIST_IN_REGION, it.name))
                return
            }

            // The request body nests the single id under zones.add; remove uses the same shape
            // with zones.remove.
            val parameters = mapOf("zones" to mapOf("add" to listOf(serviceArea.id)))
            val call = ServiceGenerator.createService(APIService::class.java, context).addServiceArea(parameters)

            requests.add(call)
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    requests.remove(call)
                    if (response.isSuccessful) {
                        // A suburb has no nested areas to clean up, so the add is complete.
                        if (serviceArea.isSuburb) {
                            completionHandler.invoke(true, null)
                        } else {
                            // a wider area covers any stored areas inside it, so those are removed
                            val existingSubServiceArea = serviceArea.existingSubServiceArea()
                            if (existingSubServiceArea.isEmpty()) {
                                completionHandler.invoke(true, null)
                            } else {
                                // The same handler is passed on, so the caller still gets exactly
                                // one callback, decided by the removal: if the removal fails the
                                // caller sees false, even though the server accepted the add.
                                remove(existingSubServiceArea, context, completionHandler)
                            }
                        }
                    } else {
                        completionHandler.invoke(false, ServiceAreaException(ServiceAreaError.SERVER_ERROR, null))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    requests.remove(call)
                    if (!call.isCanceled) {
                        completionHandler.invoke(false, ServiceAreaException(ServiceAreaError.SERVER_ERROR, null))
                    }
                }
            })
        }

        fun remove(serviceArea: List<ServiceArea>, context: Context, completionHandler: (Boolean, ServiceAreaException?) -> Unit) {
            val parameters = mapOf("zones" to mapOf("remove" to serviceArea.map { it.id }))
            val call = ServiceGenerator.createService(APIService::class.java, context).removeServiceArea(parameters)

            requests.add(call)
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    requests.remove(call)
                    if (response.isSuccessful) {
                        // The local list is changed only after the server confirms, and only
                        // entries equal in every field to those sent are dropped.
                        removeLocalServiceArea(serviceArea)
                        completionHandler.invoke(true, null)
                    } else {
                        completionHandler.invoke(false, ServiceAreaException(ServiceAreaError.SERVER_ERROR, null))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    requests.remove(call)
                    if (!call.isCanceled) {
                        completionHandler.invoke(false, ServiceAreaException(ServiceAreaError.SERVER_ERROR, null))
                    }
                }
            })
        }

        /**
         * A null or empty stored string yields an empty list without parsing; otherwise the JSON
         * is parsed fresh each time, with no caching.
         */
        fun loadLocalServiceArea(): List<ServiceArea> {
            if (Prefs.INSTANCE.serviceAreas.isNullOrEmpty()) {
                return emptyList()
            }
            val json = Prefs.INSTANCE.serviceAreas
            val listType = object : TypeToken<List<ServiceArea>>() {}.type
            return Gson().fromJson(json, listType)
        }

        /**
         * Load, modify and save must run in this order, because the saved JSON replaces the whole
         * stored list.
         */
        private fun removeLocalServiceArea(serviceAreaList: List<ServiceArea>) {
            val localServiceAreas = loadLocalServiceArea().toMutableList()
            localServiceAreas.removeAll(serviceAreaList)
            Prefs.INSTANCE.saveServiceAreas(Gson().toJson(localServiceAreas))
        }

        /**
         * Clearing after cancelling keeps the list empty; callbacks that still arrive call remove
         * on it, which does nothing.
         */
        fun cancelAllRequests() {
            requests.forEach { (it as? Call<*>)?.cancel() }
            requests.clear()
        }

        /**
         * Builds "start N leads end see", bolds the "N leads" part and styles and underlines the
         * "see" part; for a count of 3 the number part is "3 " plus the leads string, and each
         * range is the first case-insensitive match in the whole text.
         */
        fun changeSuggestedAreasString(context: Context, count: Int): SpannableString {
            val start = context.resources.getString(R.string.suggested_area_lead_start)
            val end = context.resources.getString(R.string.suggested_area_lead_end)
            val see = context.resources.getString(R.string.suggested_area_see)
            val leads = context.resources.getString(R.string.suggested_area_lead_number)
            val number = "$count $leads"
            val textToBeBolded = "$start $number $end $see"
            val startNumber = textToBeBolded.indexOf(number, 0, true)
            val endNumber = startNumber + number.length
            val startSee = textToBeBolded.indexOf(see, 0, true)
            val endSee = startSee + see.length
            val spannable = SpannableString(textToBeBolded)
            // TypefaceSpan taking a Typeface needs API 28, so only there are the bundled Roboto
            // fonts applied; older versions fall back to StyleSpan flags on the current font.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val bold = Typeface.create(ResourcesCompat.getFont(context, R.font.robotobold), Typeface.BOLD)
                val regular = Typeface.create(ResourcesCompat.getFont(context, R.font.robotomedium), Typeface.NORMAL)
                spannable.setSpan(TypefaceSpan(bold), startNumber, endNumber, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(TypefaceSpan(regular), startSee, endSee, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                spannable.setSpan(StyleSpan(Typeface.BOLD), startNumber, endNumber, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(StyleSpan(Typeface.NORMAL), startSee, endSee, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The underline is applied on every API level.
            spannable.setSpan(UnderlineSpan(), startSee, endSee, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannable
        }

        /**
         * Besides returning the summary, this sets the action label as a side effect, based only
         * on whether any area is stored.
         */
        fun changeLeadsAreaString(context: Context, action: TextView): String {
            val serviceAreas = loadLocalServiceArea()
            if (serviceAreas.isNotEmpty()) {
                action.text = context.resources.getString(R.string.view_service_area)
            } else {
                action.text = context.resources.getString(R.string.add_service_area_leads_banner)
            }
            val result: String
            when {
                serviceAreas.size == 0 -> return context.resources.getString(R.string.no_service_area)
                serviceAreas.size == 1 -> result = serviceAreas.first().name
                serviceAreas.size == 2 -> result = "${serviceAreas.first().name}, ${serviceAreas.last().name}"
                serviceAreas.size == 3 -> result = "${serviceAreas.first().name}, ${serviceAreas[1].name}, ${serviceAreas.last().name}"
                else -> result = "${serviceAreas.first().name}, ${serviceAreas[1].name}, ${serviceAreas.last().name} and " + if (serviceAreas.size - 3 > 1) "${serviceAreas.size - 3} other areas." else "1 other area."
            }
            // The all-of-Australia text overrides the summary only when at least one area is
            // stored, because the empty case already returned; the action label keeps what the
            // list decided.
            if (Prefs.INSTANCE.isAllOfAustraliaSelected) {
                return context.resources.getString(R.string.service_area_all)
            }
            return result
        }
    }
}
