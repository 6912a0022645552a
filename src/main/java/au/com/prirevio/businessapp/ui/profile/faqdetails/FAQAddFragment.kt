/*
 * Lists the business's unanswered FAQs and hands each one to the edit screen. The view model is
 * scoped to the host activity, so fragments in that activity share it. The fragment asks it to
 * load business details from the database and observes faqLiveData, rebuilding the list on every
 * emission. Picking an item opens FAQEditActivity tagged with source "FAQ_ADD" and closes this
 * activity. The up button reopens FAQDetailsActivity.
 */
package au.com.prirevio.businessapp.ui.profile.faqdetails

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile
import au.com.prirevio.businessapp.data.models.businesshub.Faq
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment

import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section

class FAQAddFragment : BaseFragment() {

    private lateinit var faqDetailsViewModel: FAQDetailsViewModel

    private var menuItem: Menu? = null

    private var currentData: BusinessProfile? = null
    private val groupAdapter = GroupieAdapter()
    private var faqSection = Section()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The options menu and injection are set up only when an activity is attached.
        activity?.let {
            setHasOptionsMenu(true)
            (activity as BaseActivity).activityComponent().inject(this)
        }
    }


    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Keeps the latest menu passed in before each display.
        menuItem = menu
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up explicitly starts FAQDetailsActivity and then finishes this activity.
            android.R.id.home -> {
                context?.let {
                    val intent = Intent(it, FAQDetailsActivity::class.java)
                    it.startActivity(intent)
                }
                activity?.finish()
                true
            }
            R.id.action_done -> {
                // Done only hides the keyboard; it saves nothing.
                hideKeyboard()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_faq, container, false)
    }


    override fun onDestroyView() {
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            faqDetailsViewModel = ViewModelProvider(it).get(FAQDetailsViewModel::class.java)
        }

        faqDetailsViewModel.getBusinessDetailsFromDb()
        faqDetailsViewModel.faqLiveData.observe(viewLifecycleOwner) { currentData ->
            currentData?.let {
                // Keeps FAQs whose answer is exactly empty: for answers "", null and "Yes", only
                // "" is kept, because a null answer makes the == true test false.
                this.currentData = it
                // Only FAQs that have not been answered yet
                setupUI(it.business?.faqs?.let { faqList ->

                    faqList.filter { faq ->
                        faq.answer?.isEmpty() == true
                    }.toMutableList()
                })
            }
        }
    }

    private fun setupUI(faqItems: MutableList<Faq>?) {
        // Clearing first keeps repeated emissions from stacking duplicate rows.
        groupAdapter.clear()
        requireView().findViewById<RecyclerView>(R.id.add_faq_recycler).apply {
            adapter = groupAdapter
            isNestedScrollingEnabled = false
        }

        // A fresh section on each call means items from an earlier emission are not carried over.
        faqSection = Section()
        faqItems?.let {
            it.forEach { faq: Faq ->
                faqSection.add(FAQItem(context, faq, false, { }, { id ->
                    val intent = Intent(context, FAQEditActivity::class.java)
                    // The id is passed as a string along with the source tag, and this activity is
                    // finished after the editor is launched.
                    intent.putExtra("FAQ_ID", id.toString())
                    intent.putExtra("FAQ_SOURCE", "FAQ_ADD")
                    context?.let {
                        it.startActivity(intent)
                    }
                    this.activity?.finish()
                }))
            }
        }


        // Adds the section's child groups to the adapter, not the section itself.
        groupAdapter.addAll(faqSection.groups)
    }

}
