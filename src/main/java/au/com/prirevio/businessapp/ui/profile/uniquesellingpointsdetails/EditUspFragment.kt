/*
 * Edits one unique selling point of the stored business profile and saves the whole list back. The
 * fragment takes the point's index from the host activity's intent and asks the activity-scoped
 * EditUspViewModel to load the profile from the local database. It then fills the editor from the
 * entry at that index. Typing updates a word counter and turns the Save menu option on or off.
 * Save writes the edited text into the list and sends it through updateUsp; when doneUpdate
 * reports true, the profile is written to the database and the activity finishes.
 */
package au.com.prirevio.businessapp.ui.profile.uniquesellingpointsdetails

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.util.loadingDialog

class EditUspFragment : BaseFragment() {

    private var loadingDialog: Dialog? = null
    /**
     * Text of the point as loaded; afterTextChanged keeps Save disabled while the editor still
     * matches it.
     */
    private var uspData = ""
    /**
     * Index into updatedList of the point being edited, set in onCreateView before any load result
     * arrives.
     */
    private var uspPosition = 0
    private lateinit var uspViewModel: EditUspViewModel
    /**
     * Last profile emitted by uspLiveData; the doneUpdate observer reads it, so it relies on a
     * load having emitted first.
     */
    private lateinit var currentData: BusinessProfile
    /**
     * Menu captured in onPrepareOptionsMenu so the text watcher can reach the Save item.
     */
    private lateinit var menuItem: Menu
    /**
     * Copy of the stored points; Save overwrites one slot and sends the whole list.
     */
    private var updatedList = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The cast assumes the host activity is a BaseActivity.
        activity?.let { (it as BaseActivity).activityComponent().inject(this) }
        loadingDialog = activity?.let { it.loadingDialog() }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        activity?.menuInflater?.inflate(R.menu.business_settings, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menuItem = menu

        val optionDone = menu.findItem(R.id.action_done)
        // Each time the menu is prepared, the title is reset to Save, greyed and disabled; only
        // afterTextChanged enables it again.
        optionDone.setTitle(R.string.save)

        val s = SpannableString(optionDone.title)
        s.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.disabled_grey_text)),
            0,
            s.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
        )
        optionDone.title = s
        optionDone.isEnabled = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home is consumed here with no further action.
            android.R.id.home -> {
                return true
            }

            R.id.action_done -> {
                loadingDialog?.show()
                // The text is read from the editor at save time; the slot at uspPosition must
                // already exist, which the load observer arranges.
                updatedList[uspPosition] = requireView().findViewById<EditText>(R.id.text_usp).text.toString()

                // The loading dialog stays up until doneUpdate emits.
                uspViewModel.updateUsp(updatedList)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The extra is a string parsed with toInt(); a missing extra gives index 0, and a
        // non-numeric one throws NumberFormatException.
        uspPosition = activity?.intent?.getStringExtra("USP_POSITION")?.toInt() ?: 0
        return inflater.inflate(R.layout.fragment_edit_usp, container, false)
    }

    override fun onDestroyView() {
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the same instance outlives this fragment's view.
        activity?.let { uspViewModel = ViewModelProvider(it).get(EditUspViewModel::class.java) }
        initObservers()
        uspViewModel.getBusinessDetailsFromDb()
    }

    private fun initObservers() {
        uspViewModel.uspLiveData.observe(
            viewLifecycleOwner,
            Observer { it ->
                currentData = it
                // A null list leaves the editor empty and the menu untouched.
                val usp = it.business?.uniqueSellingPoints
                if (usp != null) {
                    updatedList = usp.toMutableList()
                    // uspPosition one past the last entry starts a new empty point. Anything further
                    // throws IndexOutOfBoundsException.
                    if (uspPosition == updatedList.size) updatedList.add("")
                    uspData = updatedList[uspPosition]
                    setupUI(uspData)
                }
            },
        )

        uspViewModel.doneUpdate.observe(
            viewLifecycleOwner,
            Observer {
                // Runs on both success and failure; the list goes into the cached profile either
                // way, but the database write and closing the screen happen only on true.
                loadingDialog?.dismiss()
                currentData.business?.uniqueSellingPoints = updatedList
                if (it) {
                    uspViewModel.updateUspDb(currentData)
                    activity?.finish()
                }
            },
        )
    }

    fun setupUI(uspText: String) {
        requireView().findViewById<EditText>(R.id.text_usp).setText(uspText)
        // Words are counted by splitting on single spaces after newlines become spaces, so "Fast
        // local\nservice" becomes "Fast  local service" and counts 4, because the double space
        // adds an empty piece; blank text shows 0.
        requireView().findViewById<TextView>(R.id.usp_word_counter).text =
            if (uspText.isNotBlank()) {
                "${uspText.replace("\n", " ").trim().split(" ").size}${context?.resources?.getString(
                    R.string.usp_max_words,
                )}"
            } else {
                "0${context?.resources?.getString(R.string.usp_max_words)}"
            }

        requireView().findViewById<EditText>(R.id.text_usp).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // menuItem is lateinit, so this depends on onPrepareOptionsMenu having run
                    // before the first edit.
                    val optionSave = menuItem.findItem(R.id.action_done)
                    val newTile = SpannableString(optionSave.title)
                    // Unlike setupUI, blank text counts 1 here, since splitting an empty string
                    // yields one element.
                    val wordCount = s.toString().replace("\n", " ").trim().split(" ").size
                    requireView().findViewById<TextView>(R.id.usp_word_counter).text =
                        "$wordCount${context?.resources?.getString(R.string.usp_max_words)}"
                    // Save stays disabled when the text equals the loaded point or runs past 25
                    // words; for example, 26 words turns the counter fired_up and the title grey.
                    if (s.toString() == uspData || wordCount > 25) {
                        // Blank text leaves the save option as it is
                        if (s.toString().isNotBlank()) {
                            optionSave.isEnabled = false
                            requireView().findViewById<TextView>(R.id.usp_word_counter).setTextColor(
                                resources.getColor(
                                    R.color.fired_up,
                                ),
                            )
                            newTile.setSpan(
                                ForegroundColorSpan(resources.getColor(R.color.disabled_grey_text)),
                                0,
                                newTile.length,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                            )
                        }
                    } else {
                        // Any other change, including exactly 25 words, enables Save with a green
                        // counter and an info2 title.
                        optionSave.isEnabled = true
                        requireView().findViewById<TextView>(R.id.usp_word_counter).setTextColor(
                            resources.getColor(
                                R.color.toastie_boy_green,
                            ),
                        )
                        newTile.setSpan(
                            ForegroundColorSpan(resources.getColor(R.color.info2)),
                            0,
                            newTile.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                        )
                    }
                    // The new span only shows once the title is assigned again.
                    optionSave.title = newTile
                }
            },
        )
    }
}
