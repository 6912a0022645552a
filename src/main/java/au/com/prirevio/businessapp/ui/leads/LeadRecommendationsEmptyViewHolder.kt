/*
 * Plays the green tick Lottie animation each time the completion cell is bound, marking that all
 * recommendations were added.
 */
package au.com.prirevio.businessapp.ui.leads

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R

import com.airbnb.lottie.LottieAnimationView

class LeadRecommendationsEmptyViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    fun setContent() {
        itemView.findViewById<LottieAnimationView>(R.id.green_tick_animation_view)
            .playAnimation();
    }
}
