/*
 * Edits the business description. The field is filled from Prefs, and a live word count is shown
 * beside it. Saving needs at least 20 words and sends the trimmed text to the profile API. On
 * success the text is stored back in Prefs, the host activity is finished, and a description
 * profile-score event is posted on the bus. Injection happens in onCreate, so eventBus is ready
 * before any view callback uses it.
 */
package au.com.prirevio.businessapp.ui.profile.description

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.BusEvent
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.BusinessRequestModel
import au.com.prirevio.businessapp.data.models.ProfileScoreModelEnum
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.views.CustomTextInputLayout
import au.com.prirevio.businessapp.util.RxEventBus
import au.com.prirevio.businessapp.util.UIUtil

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DescriptionFragment : BaseFragment() {

    @Inject
    lateinit var eventBus: RxEventBus

    /**
     * Injection goes through the host's activity component, so the host must be a BaseActivity;
     * any other host makes the cast throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        (activity as BaseActivity).activityComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_description, container, false)
        // A screen view under the description edit path is recorded only when the app has a
        // tracker.
        if (prirevioApp.snowPlowTracker != null)
            prirevioApp.snowPlowTracker!!.fireScreenView(
                "/account/business/profile/edit/business_description",
                null
            )

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UIUtil.setupFontsForInputs(
            context,
            requireView().findViewById<CustomTextInputLayout>(R.id.inputLayoutBusinessDescription)
        )
        val businessDescription = requireView().findViewById<EditText>(R.id.businessDescription)
        // The starting text comes from the same Prefs value that a successful save writes back to.
        businessDescription.setText(Prefs.INSTANCE.businessDescription)

        val argument = arguments
        // Only the presence of the "description" key matters here; its value is never read.
        if (argument != null && argument.containsKey("description")) {
            businessDescription.requestFocus()
        }
        // Sets the count once for the prefilled text, since the TextWatcher below only fires on
        // later edits.
        val wordCount = checkWordCount(requireView().findViewById<EditText>(R.id.businessDescription).text.toString()).toString() + " words"
        requireView().findViewById<TextView>(R.id.wordCount).text = wordCount
        requireView().findViewById<Button>(R.id.saveButton).setOnClickListener {
            val wordCount = checkWordCount(requireView().findViewById<EditText>(R.id.businessDescription).text.toString())
            // The 20-word minimum is checked only at save time; typing fewer words just updates
            // the count.
            if (wordCount < 20) {
                Toast.makeText(activity!!, "Please enter at least 20 words", Toast.LENGTH_SHORT).show()
            } else updateBusinessDescription()
        }

        requireView().findViewById<EditText>(R.id.businessDescription)
            .addTextChangedListener(object : TextWatcher {
                // Recounts the whole text after every edit and shows it as "N words"; the other
                // two hooks are left empty.
                override fun afterTextChanged(s: Editable?) {
                    var wordCount = checkWordCount(s.toString()).toString()
                    wordCount += " words"
                    requireView().findViewById<TextView>(R.id.wordCount).text = wordCount
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }
            })
    }

    private fun updateBusinessDescription() {
        val businessDescription =
            requireView().findViewById<EditText>(R.id.businessDescription).text.toString()
        // Characters up to and including space, such as tabs and newlines, are stripped from both
        // ends.
        val request = BusinessRequestModel(businessDescription.trim { it <= ' ' })

        apiService.updateBusinessAccountProfile(request).enqueue(object :
            Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // isAdded guards the requireView and requireContext calls, which throw if the
                // fragment left its activity while the call was in flight.
                if (response.isSuccessful && isAdded) {
                    // Stores the field's current, untrimmed text rather than the trimmed value
                    // that was sent.
                    Prefs.INSTANCE.saveBusinessDescription(
                        requireView().findViewById<EditText>(R.id.businessDescription).text.toString()
                    )
                    Toast.makeText(
                        requireContext(),
                        R.string.business_description_updated,
                        Toast.LENGTH_SHORT
                    ).show()
                    activity?.finish()

                    // finish() only schedules closing, so this event is still posted.
                    eventBus.post(BusEvent.ProfileScoreItem(ProfileScoreModelEnum.DESCRIPTION))
                } else {
                    createErrorFromResponse(response)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                createErrorFromResponse(t)
            }
        })
    }

    private fun checkWordCount(str: String): Int {
        // Splits on whitespace runs and drops trailing empty pieces: "one two  three " gives one,
        // two, three and an empty piece, so the count is 3; an empty string gives 0.
        return str.split(Regex("\\s+")).dropLastWhile { it.isEmpty() }.size
    }



    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
    }
}
