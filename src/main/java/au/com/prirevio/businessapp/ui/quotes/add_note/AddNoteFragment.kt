/*
 * Note editor that fills an EditText with the existing note and saves edits through
 * AddNoteViewModel. onCreate gets the ViewModel and turns on the options menu. onViewCreated fills
 * the field from the arguments and observes the ViewModel. The done item stays hidden until the
 * text changes, and pressing it sends the text to addNote. On success the host activity finishes;
 * on error the keyboard hides and the message shows in a Snackbar.
 */
package au.com.prirevio.businessapp.ui.quotes.add_note

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.views.CustomTypefaceSpan
import com.google.android.material.snackbar.Snackbar

class AddNoteFragment : BaseFragment() {

    private var quoteId: String? = null
    private var content: String? = null

    private lateinit var viewModel: AddNoteViewModel
    /**
     * Saved from onPrepareOptionsMenu so the text watcher can toggle the done item. It stays null
     * until the menu has been prepared.
     */
    private var menu: Menu? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        initViewModel()


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_add_note, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        subscribeToViewModel()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        this.menu = menu
        // The menu is cleared and inflated again on every prepare, so the done item starts hidden
        // each time, whatever the current text.
        menu.clear()
        if (activity != null && activity?.menuInflater != null)
            activity?.menuInflater?.inflate(R.menu.add_note, menu)
        val doneMenuItem = menu.findItem(R.id.action_done)
        doneMenuItem.isVisible = false

        // Get the robotoRegularTypeFace from the font resources
        val robotoRegularTypeFace =
            if (context != null) ResourcesCompat.getFont(requireContext(), R.font.robotoregular) else null

        //Set typeFace to the menu item

        val mNewTitle = SpannableString(doneMenuItem.title)
        // The span runs from 0 to the title's length, so the whole done label takes the typeface.
        mNewTitle.setSpan(
            CustomTypefaceSpan(robotoRegularTypeFace),
            0,
            mNewTitle.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        doneMenuItem.title = mNewTitle
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_done -> {
                // Reads the field's text at click time. The outcome arrives through the state and
                // responseMessage observers, not through this return value.
                viewModel.addNote(quoteId, requireView().findViewById<EditText>(R.id.edit_text_input).text.toString())
                return false
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun setupUI() {

        // A missing content argument falls back to an empty string, which the watcher compares
        // against. A missing quote id leaves quoteId null, and addNote gets it that way.
        if (arguments != null && requireArguments().containsKey(ARG_CONTENT)) {
            content = requireArguments().getString(ARG_CONTENT)
        } else {
            content = ""
        }
        if (arguments != null && requireArguments().containsKey(ARG_QUOTE_ID)) {
            quoteId = requireArguments().getString(ARG_QUOTE_ID)
        }

        requireView().findViewById<EditText>(R.id.edit_text_input).setText(content)
        requireView().findViewById<EditText>(R.id.edit_text_input).requestFocus()

        // The listener is added after setText, so filling the field does not run a visibility
        // check.
        requireView().findViewById<EditText>(R.id.edit_text_input).addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (charSequence.isBlank()){
                    menu?.findItem(R.id.action_done)?.isVisible = false
                } else {
                    // Done shows only for non-blank text that differs from the original, ignoring
                    // case. With content "Call back", typing "call back" keeps it hidden, while
                    // "Call back at 3" shows it.
                    menu?.findItem(R.id.action_done)?.isVisible = !charSequence.toString().equals(content,true)
                }

            }


        })
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(AddNoteViewModel::class.java)
    }

    private fun subscribeToViewModel() {

        // Tied to viewLifecycleOwner, so these observers are removed with the view and added again
        // in the next onViewCreated.
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                AddNoteViewModel.AddNoteState.ADD_NOTE_ERROR -> hideKeyboard()
                AddNoteViewModel.AddNoteState.ADD_NOTE_SUCCESS -> activity?.finish()
                else -> {}
            }
        })

        viewModel.responseMessage.observe(viewLifecycleOwner, Observer { message ->
            val v = view ?: return@Observer
            if (!isAdded) return@Observer
            // The ViewModel starts with an empty message, so the first delivery on subscribe shows
            // no Snackbar.
            if (message.isNotEmpty()) {
                Snackbar.make(v, message, Snackbar.LENGTH_SHORT).show()
            }
        })
    }

    companion object {
        const val TAG = "AddNoteFragment"
        private const val ARG_CONTENT = "content"
        private const val ARG_QUOTE_ID = "quoteId"

        fun newInstance(quoteId: String, content: String): AddNoteFragment {

            val fragment = AddNoteFragment()
            val args = Bundle()
            args.putString(ARG_QUOTE_ID, quoteId)
            args.putString(ARG_CONTENT, content)
            fragment.arguments = args
            return fragment
        }
    }

}
