/*
 * Shows profile score items built by ProfileScoreModel for the given context, binding each row
 * through ProfileScoreItemViewHolder with one shared click listener. Without a context the list
 * stays null and no rows are shown. reloadData rebuilds the list and refreshes just the row whose
 * title matches the given enum value.
 */
package au.com.prirevio.businessapp.ui.profile.profilescore

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.ProfileScoreItem
import au.com.prirevio.businessapp.data.models.ProfileScoreModel
import au.com.prirevio.businessapp.data.models.ProfileScoreModelEnum

class ProfileScoreAdapter(
    private var context: Context?
) : RecyclerView.Adapter<ProfileScoreItemViewHolder>() {
    /**
     * Must be set through setOnClickListener before rows bind, or onBindViewHolder throws on this
     * lateinit.
     */
    private lateinit var listener: ProfileScoreItemViewHolder.OnItemClickListener
    private var profileScoreData: ArrayList<ProfileScoreItem>? = null

    init {
        if (context != null) {
            profileScoreData = ProfileScoreModel.items(context!!)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProfileScoreItemViewHolder {
        val inflatedView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.profile_score_item, parent, false)
        return ProfileScoreItemViewHolder(inflatedView)
    }

    override fun getItemCount(): Int {
        // Zero rows when no context supplied data.
        return profileScoreData?.size ?: 0
    }

    override fun onBindViewHolder(
        holder: ProfileScoreItemViewHolder,
        position: Int
    ) {
        if (context != null) {
            holder.bind(profileScoreData?.get(position), context!!, listener)
        }
    }

    fun setOnClickListener(listener: ProfileScoreItemViewHolder.OnItemClickListener) {
        this.listener = listener
    }

    fun reloadData(item: ProfileScoreModelEnum) {
        profileScoreData = if (context != null) {
            ProfileScoreModel.items(context!!)
        } else
            null

        // indexOfFirst gives -1 when no title matches and null when the list is null. If the match
        // is the third item, index is 2 and only that row rebinds.
        var index =
            profileScoreData?.indexOfFirst {
                it.title.equals(item.stringValue)
            }

        // In case of negative values
        index = if (index ?: 0 >= 0) index else null

        index?.let { notifyItemChanged(it) }
    }
}
