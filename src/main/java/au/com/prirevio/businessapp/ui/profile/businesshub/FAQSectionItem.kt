/*
 * Groupie item that shows one FAQ entry as a question and answer pair, inflating and binding the
 * FAQ section row layout.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

import android.content.Context
import android.view.View

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.businesshub.Faq
import au.com.prirevio.businessapp.databinding.ItemFaqSectionBinding

import com.xwray.groupie.viewbinding.BindableItem

class FAQSectionItem(
    var context: Context?,
    var faqItem: Faq,
) : BindableItem<ItemFaqSectionBinding>() {

    override fun initializeViewBinding(view: View): ItemFaqSectionBinding {
        return ItemFaqSectionBinding.bind(view)
    }

    /**
     * The question comes through the nullable profileQuestion, so a missing question leaves that
     * TextView with no text instead of throwing.
     */
    override fun bind(view: ItemFaqSectionBinding, position: Int) {
        view.faqSectionQuestion.text = faqItem.profileQuestion?.question
        view.faqSectionAnswer.text = faqItem.answer
    }

    override fun getLayout(): Int {
        return R.layout.item_faq_section
    }
}
