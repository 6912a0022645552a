/*
 * Shows a business's unique selling points as a list and lets the user add, edit and delete them.
 * The profile comes from the local database through UspDetailsViewModel: its uspLiveData fills
 * currentData and builds the rows, and the menu item switches between Edit and Save and rebuilds
 * the rows with editEnabled. Adding and editing open EditUspActivity with a USP_POSITION extra.
 * Deleting blanks the entry in updatedUspList, saves the profile and sends the list through
 * updateUsp, and a success on doneUpdate writes the profile again.
 */
package au.com.prirevio.businessapp.ui.profile.uniquesellingpointsdetails

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import kotlinx.android.synthetic.main.fragment_usp_details.view.*

class UspDetailsFragment : BaseFragment() {

    private lateinit var uspViewModel: UspDetailsViewModel
    // Set only by the uspLiveData observer; the menu handler, deleteItem and the doneUpdate
    // observer read it and expect it to be set already.
    private lateinit var currentData: BusinessProfile
    // Holds the menu captured in onPrepareOptionsMenu; shouldEnableEdit finds the Edit/Save item
    // through it.
    private lateinit var menuItem: Menu
    private var groupAdapter: GroupieAdapter = GroupieAdapter()
    private var editEnabled: Boolean = false
    private var uspSection: Section = Section()
    // Working copy of the points that deleteItem blanks and reorders and that is written back to
    // the profile; it can hold empty strings, which the list skips.
    private var updatedUspList = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Injects dependencies through the host's component, which requires the host activity to
        // be a BaseActivity.
        activity?.let { (it as BaseActivity).activityComponent().inject(this) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        activity?.menuInflater?.inflate(R.menu.business_settings, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menuItem = menu
        // The title is reset to Edit each time the menu is prepared, and shouldEnableEdit reads
        // this title to decide which mode to switch to.
        menu.findItem(R.id.action_done).setTitle(R.string.edit)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_done) {
            shouldEnableEdit()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_usp_details, container, false)
    }

    override fun onDestroyView() {
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the host activity, so the same ViewModel and its LiveData outlive this
        // fragment's view.
        activity?.let { uspViewModel = ViewModelProvider(it).get(UspDetailsViewModel::class.java) }

        initObservers()
        uspViewModel.getBusinessDetailsFromDb()
    }

    private fun initObservers() {
        uspViewModel.uspLiveData.observe(viewLifecycleOwner) { businessProfile ->
            currentData = businessProfile
            // Only a profile with a business and a non-null list builds the UI.
            businessProfile.business?.let { business -> business.uniqueSellingPoints?.let { setupUI(it) } }
        }

        uspViewModel.doneUpdate.observe(viewLifecycleOwner) { isSuccess ->
            currentData.business?.uniqueSellingPoints = updatedUspList

            if (isSuccess) {
                uspViewModel.updateUspDb(currentData)
            }
        }
    }

    private fun setupUI(uspList: List<String>) {
        requireView().btn_add_new_usp.setOnClickListener {
            // The next free slot is the count of non-empty entries, for example [A, B, ""] gives
            // position 2, sent as text.
            val position = updatedUspList.filter { it != "" }.size
            val intent = Intent(context, EditUspActivity::class.java).apply {
                putExtra("USP_POSITION", "$position")
            }
            context?.startActivity(intent)
        }
        requireView().empty_state_usp.setOnClickListener {
            val intent = Intent(context, EditUspActivity::class.java).apply {
                // From the empty state there are no points, so the new one goes to slot 0.
                putExtra("USP_POSITION", "0")
            }
            context?.startActivity(intent)
        }
        // A fresh list, so later blanking in deleteItem does not change the list passed in.
        updatedUspList = mutableListOf()
        updatedUspList.addAll(uspList)
        groupAdapter = GroupieAdapter()
        requireView().usp_recycler.adapter = groupAdapter
        requireView().usp_recycler.isNestedScrollingEnabled = false
        updateUspList(uspList)
    }

    private fun shouldEnableEdit() {
        val item = menuItem.findItem(R.id.action_done)
        // The mode is read from the visible title: Edit means the rows are currently read-only.
        if (item.title == context?.resources?.getString(R.string.edit)) {
            // enable edit
            editEnabled = true
            requireView().btn_add_new_usp.visibility = View.GONE
            item.title = context?.resources?.getString(R.string.save)
            // Rebuilt so each UspItem is created with editEnabled set to true.
            updateUspList(currentData.business?.uniqueSellingPoints)
        } else {
            // disable edit mode
            editEnabled = false
            if (uspSection.groupCount >= 5) requireView().btn_add_new_usp.visibility = View.GONE
            else requireView().btn_add_new_usp.visibility = View.VISIBLE
            item.title = context?.resources?.getString(R.string.edit)
            // Leaving edit mode only rebuilds the rows from currentData; nothing is saved here.
            updateUspList(currentData.business?.uniqueSellingPoints)
        }
        groupAdapter.notifyDataSetChanged()
    }

    private fun deleteItem(position: Int) {
        // The position indexes both the section and updatedUspList, so non-blank entries must come
        // first in the list for the two to line up.
        uspSection.remove(uspSection.getGroup(position))
        groupAdapter.update(uspSection.groups)
        groupAdapter.notifyDataSetChanged()
        updatedUspList[position] = ""
        // Sorting on whether an entry is non-empty puts true first, and the sort is stable, so [A,
        // "", C] becomes [A, C, ""].
        if (updatedUspList.size > 1) {
            // move cleared entries to the end
            updatedUspList.sortByDescending { it.isNotEmpty() }
        }
        currentData.business?.uniqueSellingPoints = updatedUspList
        // The local profile is saved at once, then the list goes to the server, and a success
        // comes back through doneUpdate.
        uspViewModel.updateUspDb(currentData)
        uspViewModel.updateUsp(updatedUspList)
    }

    private fun updateUspList(uspList: List<String>?) {
        // Each call starts a new Section, and blank strings are skipped, so empty slots never
        // become rows.
        uspSection = Section()
        uspSection.clear()
        uspList?.forEach { usp ->
            if (usp.isNotBlank()) uspSection.add(
                UspItem(
                    context,
                    usp,
                    editEnabled,
                    {
                        // Both callbacks receive a row position, and the edit callback passes it
                        // to EditUspActivity as USP_POSITION.
                        deleteItem(it)
                    }, {
                        val intent = Intent(context, EditUspActivity::class.java).apply {
                            putExtra("USP_POSITION", "$it")
                        }
                        context?.startActivity(intent)
                    })
            )
        }
        // The add button shows only with fewer than five points and outside edit mode, so four
        // points while viewing shows it and five hide it.
        if (uspSection.groupCount < 5 && !editEnabled) requireView().btn_add_new_usp.visibility =
            View.VISIBLE
        else requireView().btn_add_new_usp.visibility = View.GONE
        // With no non-blank points the empty state replaces the list, and the adapter is not
        // updated.
        if (uspSection.groupCount < 1) {
            requireView().empty_state_usp.visibility = View.VISIBLE
            requireView().usp_recycler.visibility = View.GONE
        } else {
            requireView().empty_state_usp.visibility = View.GONE
            requireView().usp_recycler.visibility = View.VISIBLE
            groupAdapter.updateAsync(uspSection.groups)
            groupAdapter.notifyDataSetChanged()
        }
    }
}
