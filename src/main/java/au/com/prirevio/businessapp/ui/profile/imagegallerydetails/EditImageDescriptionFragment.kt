/*
 * Lets the user edit the caption of one portfolio image and save it through
 * EditImageDescriptionViewModel. The image is picked by the id stored in Prefs.imageGalleryId.
 * Once the view exists, the fragment asks the view model to load the business profile from the
 * database, and each profile emission runs setupUI, which fills in the caption, the word counter
 * and the image. A text watcher keeps a words/15 counter up to date and enables the Save menu item
 * only when the caption has changed and is at most 15 words long. Saving sends the trimmed caption
 * and the id to the view model, and a successful update finishes the host activity.
 */
package au.com.prirevio.businessapp.ui.profile.imagegallerydetails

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
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile
import au.com.prirevio.businessapp.data.models.businesshub.Portfolio
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import com.bumptech.glide.Glide

class EditImageDescriptionFragment : BaseFragment() {
    private lateinit var editImageDescriptionViewModel: EditImageDescriptionViewModel
    private var currentData: BusinessProfile? = null
    /**
     * Holds the options Menu captured in onPrepareOptionsMenu; the caption watcher reads it to
     * restyle the Save item.
     */
    private lateinit var menuItem: Menu

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment's onCreateOptionsMenu and onPrepareOptionsMenu callbacks are
        // not invoked.
        setHasOptionsMenu(true)
        // Dependency injection goes through the host's component, and the cast throws if the host
        // is not a BaseActivity.
        activity?.let {
            (it as BaseActivity).activityComponent().inject(this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        activity?.menuInflater?.inflate(R.menu.business_settings, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        this.menuItem = menu
        val saveMenuItem = menu.findItem(R.id.action_done)
        saveMenuItem.setTitle(R.string.save)
        // The title is wrapped in a SpannableString so a single color span can cover the whole
        // text, and Save starts out greyed and disabled until the caption is edited.
        val s = SpannableString(saveMenuItem.title)
        s.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.disabled_grey_text)), 0, s.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        saveMenuItem.title = s
        saveMenuItem.isEnabled = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_done) {
            hideKeyboard()

            // The caption is read straight from the EditText at the moment of the tap, with
            // surrounding whitespace trimmed.
            val updatedDescription =
                requireView().findViewById<EditText>(R.id.photo_caption).text.toString().trim()
            // This is the same Prefs id that setupUI uses to choose which portfolio to show.
            val updatedPortfolioId = Prefs.INSTANCE.imageGalleryId

            editImageDescriptionViewModel.updatePhotoCaption(
                updatedDescription,
                updatedPortfolioId
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_edit_image_description, container, false)
    }

    override fun onDestroyView() {
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Scoping the view model to the activity keeps it alive across recreations of this
            // fragment's view.
            editImageDescriptionViewModel =
                ViewModelProvider(it).get(EditImageDescriptionViewModel::class.java)
        }
        // The result arrives asynchronously through editImageDescriptionLiveData, which is
        // observed below.
        editImageDescriptionViewModel.getBusinessDetailsFromDb()
        editImageDescriptionViewModel.isUpdateSuccess.observe(viewLifecycleOwner) {
            if (it)
                activity?.finish()
        }
        editImageDescriptionViewModel.editImageDescriptionLiveData
            .observe(viewLifecycleOwner) {
                it.business?.portfolios?.let { portfolios -> setupUI(portfolios) }
                this.currentData = it
            }
    }

    fun setupUI(portfolios: List<Portfolio>) {
        // Ids are compared as strings. If nothing matches, portfolio is null, so the caption stays
        // empty, the counter reads 0/15 and Glide is given a null model.
        val portfolio = portfolios.firstOrNull { it.id.toString() == Prefs.INSTANCE.imageGalleryId }
        requireView().findViewById<EditText>(R.id.photo_caption).setText(portfolio?.name?.trim())
        // Words are counted as the pieces left after splitting on single spaces, so "red  car"
        // with two spaces counts as 3, and an empty name counts as 1.
        val length = portfolio?.name?.trim()?.split(" ")?.size ?: 0

        requireView().findViewById<TextView>(R.id.word_counter).text =
            if (length > 0) {
                "$length/15"
            } else {
                "0/15"
            }

        // The counter color is set only when the portfolio has a name.
        portfolio?.name?.let {
            checkWordCounterColor(it)
        }

        requireView().findViewById<EditText>(R.id.photo_caption).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                val saveMenuItem = menuItem.findItem(R.id.action_done)
                val s = SpannableString(saveMenuItem.title)
                checkWordCounterColor(text.toString())
                // An unchanged caption counts as over the limit so saving stays disabled
                val wordCount =
                    if (text.toString() != portfolio?.name) {
                        text?.trim()?.split(" ")?.size ?: 0
                    } else {
                        16
                    }
                // Fifteen words or fewer enables Save and tints it with info2; anything more
                // disables it and turns it grey again.
                if (wordCount <= 15) {
                    saveMenuItem.isEnabled = true
                    s.setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.info2)),
                        0,
                        s.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    saveMenuItem.title = s
                } else {
                    saveMenuItem.isEnabled = false
                    s.setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.disabled_grey_text)),
                        0,
                        s.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    saveMenuItem.title = s
                }
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // This step refreshes only the counter text; afterTextChanged handles the color
                // and the Save state. With the same split rule, typing "a b c" shows 3/15.
                val length = text?.trim()?.split(" ")?.size

                requireView().findViewById<TextView>(R.id.word_counter).text =
                    if (text.toString().isNotEmpty()) {
                        "$length/15"
                    } else {
                        "0/15"
                    }
            }
        })

        // Glide loads the original image into the gallery view, but only while the fragment still
        // has a context.
        context?.let {
            Glide.with(it)
                .load(portfolio?.original)
                .into(requireView().findViewById<ImageView>(R.id.image_gallery_img))
        }
    }

    private fun checkWordCounterColor(description: String) {
        // A caption of 15 words or fewer turns the counter toastie_boy_green, and a 16-word
        // caption turns it the fired_up color.
        val wordCount = description.trim().split(" ").size
        if (wordCount <= 15) {
            requireView().findViewById<TextView>(R.id.word_counter)
                .setTextColor(resources.getColor(R.color.toastie_boy_green))
        } else {
            requireView().findViewById<TextView>(R.id.word_counter)
                .setTextColor(resources.getColor(R.color.fired_up))
        }
    }


}
