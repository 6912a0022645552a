/*
 * Wraps the list of call summaries found under the JSON key call_summaries.
 */
package au.com.prirevio.businessapp.data.models.oneflarenow

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DirectLeadsCallModel(
    @SerializedName("call_summaries") var callSummaries: List<DirectLeadsCall>
): Serializable
