/*
 * Fills the business hub FAQ card: it keeps FAQs with a non-empty answer, shows at most three in a
 * nested list, and toggles between that list and an empty-state prompt. Both the add button and
 * the see-all link call the listener's onSeeAllFaqClick.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.businesshub.Faq
import au.com.prirevio.businessapp.ui.views.remove
import au.com.prirevio.businessapp.ui.views.show

import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section

class FAQViewHolder(val root: View): RecyclerView.ViewHolder(root) {

    fun bind(faq: List<Faq>, listener: BusinessHubListener) {
        // A fresh adapter and section are built on every bind, so rebinding replaces the list
        // rather than appending to it.
        val groupAdapter = GroupieAdapter()
        val section = Section()

        // Only an answer equal to the empty string is dropped; a null answer still passes this
        // filter.
        val faqFilter = faq.filter { it.answer != "" }

        // Caps the preview at three items; with five answered FAQs only the first three in list
        // order are added.
        faqFilter.forEachIndexed { index, faq ->
            if (index < 3) {
                section.add(FAQSectionItem(root.context, faq))
            }
        }

        root.findViewById<RecyclerView>(R.id.faq_section_recycler).apply {
            adapter = groupAdapter
            isNestedScrollingEnabled = false
        }
        groupAdapter.addAll(section.groups)

        // The visible state follows the filtered count, not the input size, so a list of only
        // unanswered FAQs shows the empty state.
        if (section.groupCount > 0) {
            root.findViewById<RecyclerView>(R.id.faq_section_recycler).show()
            root.findViewById<TextView>(R.id.empty_faq_section_description).visibility = View.GONE
            root.findViewById<ConstraintLayout>(R.id.btn_add_faq).visibility = View.GONE
            root.findViewById<TextView>(R.id.faq_see_all).visibility = View.VISIBLE
        } else {
            root.findViewById<RecyclerView>(R.id.faq_section_recycler).remove()
            root.findViewById<TextView>(R.id.faq_see_all).visibility = View.GONE
            root.findViewById<TextView>(R.id.empty_faq_section_description).visibility = View.VISIBLE
            root.findViewById<ConstraintLayout>(R.id.btn_add_faq).visibility = View.VISIBLE
        }

        root.findViewById<ConstraintLayout>(R.id.btn_add_faq).setOnClickListener {
            listener.onSeeAllFaqClick()
        }

        root.findViewById<TextView>(R.id.faq_see_all).setOnClickListener {
            listener.onSeeAllFaqClick()
        }
    }
}
