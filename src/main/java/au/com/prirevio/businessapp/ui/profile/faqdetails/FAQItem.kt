/*
 * Renders one Faq as a Groupie list row through ItemFaqBinding, showing its question, its answer
 * only when there is one, and a delete icon when delete mode is on. Taps on the row and on the
 * delete icon both send the FAQ's id to the optional callbacks that the owner supplies.
 */
package au.com.prirevio.businessapp.ui.profile.faqdetails

import android.content.Context
import android.view.View
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.businesshub.Faq
import au.com.prirevio.businessapp.databinding.ItemFaqBinding
import com.xwray.groupie.viewbinding.BindableItem

class FAQItem(
    var context: Context?,
    var faqItem: Faq,
    var isDeleteEnabled: Boolean,
    var deleteListener: ((Int) -> Unit)?,
    var clickListener: ((Int) -> Unit)?
) : BindableItem<ItemFaqBinding>() {

    override fun initializeViewBinding(view: View): ItemFaqBinding {
        return ItemFaqBinding.bind(view)
    }

    override fun bind(view: ItemFaqBinding, position: Int) {
        view.faqItem.setOnClickListener {
            // A missing id is sent as 0, so the callbacks must treat 0 as meaning no id.
            clickListener?.invoke(faqItem.id ?: 0)
        }

        view.faqDeleteIc.setOnClickListener {
            deleteListener?.invoke(faqItem.id ?: 0)
        }

        view.faqQuestion.text = faqItem.profileQuestion?.question
        if (faqItem.answer.isNullOrEmpty()) {
            view.faqAnswer.visibility = View.GONE
        } else {
            view.faqAnswer.text = faqItem.answer
            view.faqAnswer.visibility = View.VISIBLE
        }

        // Delete mode swaps the open button for the delete icon.
        if (isDeleteEnabled) {
            view.faqOpenBtn.visibility = View.GONE
            view.faqDeleteIc.visibility = View.VISIBLE
        } else {
            view.faqDeleteIc.visibility = View.GONE
        }
    }

    override fun getLayout(): Int = R.layout.item_faq
}
