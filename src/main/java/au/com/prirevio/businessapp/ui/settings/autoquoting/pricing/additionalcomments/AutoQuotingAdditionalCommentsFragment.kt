/*
 * Lets the user edit the auto-quoting additional comments inside
 * AutoQuotingAdditionalCommentsActivity, which provides the starting message, the back and save
 * toolbar hooks, and goBack to leave. onViewCreated wires the back and save handlers and a text
 * watcher. onActivityCreated then loads the activity's message into the field, refreshes the
 * counter and sets the save state. Every edit re-checks whether save is allowed and updates the
 * counter. Save returns the edited text, while back returns the original text, asking for
 * confirmation first when save is enabled.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting.pricing.additionalcomments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.extension.showChangeWillLostAlert
import kotlinx.android.synthetic.main.fragment_auto_quoting_additional_comments.*

class AutoQuotingAdditionalCommentsFragment : BaseFragment() {

    // Holds the message as loaded from the activity and is never updated by edits, so back
    // navigation always returns the unedited text.
    internal var comments = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_auto_quoting_additional_comments, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBackButton()
        setupTextChangeListener()

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // initialise comments
        comments = (activity as AutoQuotingAdditionalCommentsActivity).message

        // setText fires the watcher, which may enable save for non-empty text; bindSaveButton runs
        // afterwards so the freshly loaded, unchanged text leaves save disabled.
        comments_text_view.setText(comments)
        updateWordsCount()

        bindSaveButton()
    }

    private fun setupTextChangeListener(){
        comments_text_view.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onCommentsTextChanged()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun onCommentsTextChanged(){
        val commentsActivity = activity as AutoQuotingAdditionalCommentsActivity
        // Only length is checked, not whether the text changed: 700 characters enables save, 701
        // or an empty field disables it.
        if (comments_text_view.text.isNotEmpty() && comments_text_view.text.toString().length <= 700){
            commentsActivity.enableSaveToolBar()
        } else {
            commentsActivity.disableSaveToolBar()
        }

        updateWordsCount()
    }

    // The counter shows characters, not words: the resource string is used as a format pattern
    // filled with the text length; with no activity attached the counter text becomes null.
    private fun updateWordsCount(){
        val initWordsCount =  activity?.resources?.getString(R.string.aq_comments_word_count)
        comments_word_count_text_view.text = initWordsCount?.format(comments_text_view.text.toString().length)
    }

    private fun setupBackButton(){
        val commentsActivity = activity as AutoQuotingAdditionalCommentsActivity
        commentsActivity.setOnBackClickListener {
            // An enabled save toolbar is taken as the sign of unsaved edits.
            if(commentsActivity.isSaveToolBarEnabled()){
                showChangeWillLostAlert{
                    commentsActivity.goBack(comments)
                }
            } else {
                commentsActivity.goBack(comments)
            }
        }

        commentsActivity.setOnSaveClickListener {
            // Save returns the live field text rather than the stored comments.
            commentsActivity.goBack(comments_text_view.text.toString())
        }

    }

    private fun bindSaveButton(){
        val commentsActivity = activity as AutoQuotingAdditionalCommentsActivity
        // Save is enabled only when the field differs from the activity's message.
        val areEqual = commentsActivity.message == comments_text_view.text.toString()

        if (areEqual)
            disableSaveToolBar()
        else if (!areEqual)
            enableSaveToolBar()
    }

    private fun enableSaveToolBar(){
        (activity as AutoQuotingAdditionalCommentsActivity).enableSaveToolBar()
    }

    private fun disableSaveToolBar(){
        (activity as AutoQuotingAdditionalCommentsActivity).disableSaveToolBar()
    }

}
