/*
 * Lists a business's FAQs that have a non-empty answer and switches them between a normal mode and
 * an edit mode in which rows can be deleted. The observer stores each business profile from the
 * view model in currentData and rebuilds faqSection from it. Later mode changes rebuild the list
 * from that stored profile. The single action_done menu item is the toggle, and its title records
 * the mode: the delete label means normal mode, and the save label means edit mode. Opening an
 * item for editing, or tapping add, starts another activity and finishes this one.
 */
package au.com.prirevio.businessapp.ui.profile.faqdetails

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile
import au.com.prirevio.businessapp.data.models.businesshub.Faq
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section

class FAQDetailsFragment : BaseFragment() {

    private lateinit var faqDetailsViewModel: FAQDetailsViewModel
    private val groupAdapter = GroupieAdapter()
    private var faqSection = Section()
    /**
     * Each FAQItem receives this flag when it is built, so a change only shows after updateFaqList
     * rebuilds the section.
     */
    private var editEnabled = false
    /**
     * Holds the whole options menu, set in onPrepareOptionsMenu. shouldEnableEdit and both state
     * methods read it, so they must not run before the menu is prepared.
     */
    private lateinit var menuItem: Menu
    /**
     * The delete callback blanks answers in this object in place, and later rebuilds filter on
     * those answers, so a deleted row stays hidden before the database reloads.
     */
    private lateinit var currentData: BusinessProfile
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let {
            setHasOptionsMenu(true)
            (it as BaseActivity).activityComponent().inject(this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        activity?.menuInflater?.inflate(R.menu.business_settings,menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        menuItem = menu

        // The toggle starts hidden each time the menu is prepared. The delayed task in setupUI
        // makes it visible again only when the list has rows.
        menu.findItem(R.id.action_done).isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                activity?.finish()
                return true
            }

            R.id.action_done -> {
                shouldEnableEdit()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_faq_details, container, false)
    }

    override fun onDestroyView() {
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        faqDetailsViewModel.getBusinessDetailsFromDb()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // The view model is scoped to the activity, so it is shared with anything else in that
            // activity that asks for the same class.
            faqDetailsViewModel = ViewModelProvider(it)
                .get(FAQDetailsViewModel::class.java)
        }

        faqDetailsViewModel.faqLiveData.observe(viewLifecycleOwner, { data ->
            data?.let {
                currentData = it
                // Only FAQs whose answer is neither null nor empty are kept. For example, three
                // FAQs with one null answer give two rows.
                val faqList = it.business?.faqs
                    ?.filter { faq ->
                        faq.answer.isNullOrEmpty().not()
                    }
                    ?.toMutableList()
                setupUI(faqList)
            }

        })
    }

    private fun setupUI(faqItems: MutableList<Faq>?) {
        requireView().findViewById<RecyclerView>(R.id.faq_recycler).apply {
            adapter = groupAdapter
            isNestedScrollingEnabled = false
            itemAnimator = null
        }

        requireView().findViewById<ConstraintLayout>(R.id.add_faq_btn).setOnClickListener {
            context?.startActivity(Intent(context, FAQAddActivity::class.java))
            activity?.finish()
        }

        // The adapter is cleared first so that a repeated emission replaces the rows instead of
        // appending duplicates.
        groupAdapter.clear()

        updateFaqList(faqItems)

        val gone = View.GONE
        val visible = View.VISIBLE
        // updateFaqList has just rebuilt faqSection, so an empty groups list means no answered
        // FAQs and the empty-state views are shown.
        if (faqSection.groups.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.faq_recycler).visibility = visible
            requireView().findViewById<TextView>(R.id.faq_description).visibility = visible
            requireView().findViewById<TextView>(R.id.empty_faq_description).visibility = gone
            requireView().findViewById<ImageView>(R.id.empty_faq_ic).visibility = gone
        } else {
            requireView().findViewById<RecyclerView>(R.id.faq_recycler).visibility = gone
            requireView().findViewById<TextView>(R.id.faq_description).visibility = gone
            requireView().findViewById<TextView>(R.id.empty_faq_description).visibility = visible
            requireView().findViewById<ImageView>(R.id.empty_faq_ic).visibility = visible
        }

        groupAdapter.addAll(faqSection.groups)

        // After 300 ms this task does nothing if the view is gone or the menu is not prepared.
        // Otherwise it hides the toggle for an empty list, or resets to normal mode, which
        // rebuilds the rows again.
        Handler().postDelayed({
            if (view == null || !::menuItem.isInitialized) return@postDelayed
            if (faqSection.groups.isEmpty()) {
                menuItem.findItem(R.id.action_done).isVisible = false
            } else {
                toNotEditState()
            }
        }, 300)
    }

    private fun updateFaqList(faqList: MutableList<Faq>?) {
        // A fresh Section replaces the old one, so repeated calls never accumulate items.
        faqSection = Section()

        faqList?.forEach { faqVal ->
            faqSection.add(FAQItem(
                context,
                faqVal,
                editEnabled,
                { id ->
                    currentData.business?.faqs?.firstOrNull { it.id == id }?.answer = ""

                    // The answer blanked above is now filtered out. When no answered FAQs remain,
                    // shouldEnableEdit sees the save title of edit mode and switches back to
                    // normal mode.
                    val faqCount = currentData.business?.faqs?.filter {
                        it.answer.isNullOrEmpty().not()
                    }

                    if (faqCount.isNullOrEmpty())
                        shouldEnableEdit()

                    faqDetailsViewModel.deleteFAQQuestion(id)
                }, { faqId ->
                    val intent = Intent(context, FAQEditActivity::class.java)
                    intent.putExtra("FAQ_ID", faqId.toString())
                    intent.putExtra("FAQ_SOURCE", "FAQ_DETAILS")
                    context?.startActivity(intent)
                    activity?.finish()
                }
            ))
        }
    }

    private fun shouldEnableEdit() {
        val unableBtn = menuItem.findItem(R.id.action_done)
        // The title is the mode flag: the delete label enters edit mode, and any other title
        // returns to normal mode.
        if (unableBtn.title == context?.resources?.getString(R.string.action_delete)) {
            toEditState()
        } else {
            toNotEditState()
        }
    }

    private fun toEditState() {
        val enableBtn = menuItem.findItem(R.id.action_done)
        editEnabled = true
        enableBtn.isVisible = true
        // The add button is hidden while editing and shown again by toNotEditState.
        requireView().findViewById<ConstraintLayout>(R.id.add_faq_btn).visibility = View.GONE
        enableBtn.title = context?.resources?.getString(R.string.save)

        val newFAQList =
            currentData.business?.faqs?.filter {
                it.answer.isNullOrEmpty().not()
            }?.toMutableList()

        updateFaqList(newFAQList)

        // notifyDataSetChanged forces every row to redraw, so rows whose content is unchanged
        // still pick up the new editEnabled value.
        groupAdapter.updateAsync(faqSection.groups)
        groupAdapter.notifyDataSetChanged()
    }

    private fun toNotEditState() {
        val enableBtn = menuItem.findItem(R.id.action_done)

        editEnabled = false
        enableBtn.isVisible = true
        requireView().findViewById<ConstraintLayout>(R.id.add_faq_btn).visibility = View.VISIBLE
        // Resetting the title to the delete label means the next tap on the toggle enters edit
        // mode again.
        enableBtn.title = context?.resources?.getString(R.string.action_delete)

        val newFAQList =
            currentData.business?.faqs?.filter {
                it.answer.isNullOrEmpty().not()
            }?.toMutableList()

        updateFaqList(newFAQList)

        groupAdapter.updateAsync(faqSection.groups)
        groupAdapter.notifyDataSetChanged()
    }

}
