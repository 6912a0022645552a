/*
 * Lets the user edit the business description and save it. In onCreate, the presenter and bus are
 * injected through the host BaseActivity's component. In onViewCreated, the fragment attaches
 * itself to the presenter, registers on the bus, and starts the database load. setupUI then fills
 * the field from Prefs and installs a word-count watcher. The watcher enables Save only for
 * changed text of at least 50 words. Selecting Save passes the EditText to the presenter. On
 * completion the fragment posts a profile score event, sets RESULT_OK and finishes the activity.
 * onDestroyView reverses the attach and register calls.
 */
package au.com.prirevio.businessapp.ui.profile.businessdetails

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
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

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.BusEvent
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.ProfileScoreModelEnum
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment

import com.squareup.otto.Bus

import javax.inject.Inject

import retrofit2.Response

class AddDescriptionFragment : BaseFragment(), AddDescriptionMvpView {
    /**
     * Set by setter injection in onCreate, and only when an activity is attached. The cast assumes
     * that activity is a BaseActivity.
     */
    @set:Inject
    var mAddDescriptionPresenter: AddDescriptionPresenter? = null

    @set:Inject
    var mBusEvent: Bus? = null
    /**
     * Holds the Menu from the latest onPrepareOptionsMenu so the text watcher can reach the Save
     * item. While it is null, the watcher's menu updates do nothing.
     */
    private var menuItem: Menu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the two menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
        if (activity != null) {
            (activity as BaseActivity).activityComponent().inject(this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        activity?.menuInflater?.inflate(R.menu.business_settings, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Every time the menu is prepared, Save is reset to disabled and grey, whatever the current
     * text is. Only the text watcher enables it again.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menuItem = menu
        val item = menu.findItem(R.id.action_done)
        item.setTitle(R.string.save)
        val s = SpannableString(item.title)
        s.setSpan(ForegroundColorSpan(resources.getColor(R.color.disabled_grey_text)), 0, s.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        item.title = s
        item.isEnabled = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_done ->                 //update business details
                mAddDescriptionPresenter!!.saveDetails(requireView().findViewById(R.id.description))
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_add_description, container, false)
    }

    override fun onDestroyView() {
        // Detaching also clears the presenter's pending subscriptions (see its detachView).
        mAddDescriptionPresenter!!.detachView()
        mBusEvent?.unregister(this)
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAddDescriptionPresenter?.attachView(this)
        mBusEvent?.register(this)
        // The database result is delivered on the main thread, so it arrives after setupUI below
        // has run and replaces the Prefs text. The watcher is installed by then, so that setText
        // also runs afterTextChanged.
        mAddDescriptionPresenter?.getBusinessDetailsFromDb(requireView().findViewById(R.id.description))
        setupUI()
    }

    private fun setupUI() {
        requireView().findViewById<EditText>(R.id.description).setText(Prefs.INSTANCE.getBusinessDescription())
        val businessDescription: String = Prefs.INSTANCE.getBusinessDescription()
        // Words are counted by splitting on single spaces after newlines become spaces. Empty
        // tokens count, so "a  b" with two spaces gives 3, and "" gives 1. That is why the blank
        // case below shows "0" directly.
        val wordsSize = businessDescription.replace("\n", " ").split(" ")
        val words = wordsSize.size

        // The blank case appends usp_max_words, while the non-blank case appends
        // business_description_max_words.
        val string = if (businessDescription.isNullOrBlank()) {  "0" + requireView().findViewById<TextView>(R.id.business_description_word_counter).context?.resources?.getString(R.string.usp_max_words)}
        else { "$words" + requireView().findViewById<TextView>(R.id.business_description_word_counter).context?.resources?.getString(R.string.business_description_max_words) }

        requireView().findViewById<TextView>(R.id.business_description_word_counter).text = string

        // The colour uses the same 50-word threshold as the watcher: fired_up below 50 words,
        // toastie_boy_green at 50 or more.
        requireView().findViewById<TextView>(R.id.business_description_word_counter)
            .setTextColor(
                if ((words < 50)) requireView().findViewById<TextView>(R.id.business_description_word_counter).resources.getColor(R.color.fired_up) else requireView().findViewById<TextView>(
                    R.id.business_description_word_counter
                ).resources.getColor(R.color.toastie_boy_green)
            )

        requireView().findViewById<EditText>(R.id.description)
            .addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Runs after every edit. The count here has no blank special case, so an emptied
                // field shows 1.
                override fun afterTextChanged(s: Editable?) {
                    val item: MenuItem? = menuItem?.findItem(R.id.action_done)
                    val title: SpannableString = SpannableString(item?.title ?: "")

                    val wordsInput = s.toString().replace("\n", " ").split(" ").size
                    requireView().findViewById<TextView>(R.id.business_description_word_counter).text =
                        "$wordsInput${context?.resources?.getString(R.string.business_description_max_words)}"

                    // Save is enabled only when the text differs from the description stored in
                    // Prefs and has at least 50 words. For example, 49 changed words leave it red
                    // and disabled.
                    if (s.toString() != Prefs.INSTANCE.getBusinessDescription() && wordsInput >= 50) {
                        requireView().findViewById<TextView>(R.id.business_description_word_counter)
                            .setTextColor(resources.getColor(R.color.toastie_boy_green))

                        item?.isEnabled = true
                        title.setSpan(ForegroundColorSpan(resources.getColor(R.color.info2)), 0, title.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    } else {
                        requireView().findViewById<TextView>(R.id.business_description_word_counter)
                            .setTextColor(resources.getColor(R.color.fired_up))
                        // The disable step runs only when Prefs already holds a non-blank
                        // description. With none stored, Save keeps whatever enabled state it had.
                        if (!Prefs.INSTANCE.getBusinessDescription()
                                .isBlank()
                        ) {
                            item?.isEnabled = false
                            title.setSpan(
                                ForegroundColorSpan(resources.getColor(R.color.disabled_grey_text)),
                                0,
                                title.length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                        }
                    }
                    // The title is reassigned so the new colour span shows. With no prepared menu,
                    // item is null and this does nothing.
                    item?.title = title
                }
            })
    }

    override fun onUpdateDetailsCompleted() {
        // Called by the presenter only after the server update completes.
        mBusEvent?.post(BusEvent.ProfileScoreItem(ProfileScoreModelEnum.ABN))
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun createErrorFromResponse(response: Response<*>?) {
        super.createErrorFromResponse(response)
    }
}
