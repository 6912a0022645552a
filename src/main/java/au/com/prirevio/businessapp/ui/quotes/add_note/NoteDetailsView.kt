/*
 * A compound LinearLayout that inflates the note section of a quote, shows an existing note's date
 * and text, and forwards add, edit and delete taps to a host listener. It creates its presenter
 * and attaches itself at construction. initWithData must then be called to supply the listener and
 * DataManager, and the click handlers are registered only there. The NoteDetailsMvpView overrides
 * are the hooks through which the attached presenter updates visibility and the date.
 */
package au.com.prirevio.businessapp.ui.quotes.add_note

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel
import kotlinx.android.synthetic.main.view_add_note.view.*

class NoteDetailsView : LinearLayout, NoteDetailsMvpView {

    // Set only in initWithData. The click handlers and onDeleteFailed force-unwrap it, so
    // onDeleteFailed throws if it arrives while this is still null.
    var mNoteDetailsViewListener: NoteDetailsViewListener? = null
    // Stays null until initWithData runs; deleteNote does nothing while it is null.
    var mDataManager: DataManager? = null

    var mNoteDetailsPresenter: NoteDetailsPresenter? = null

    // Both constructors run init, so a view built in code gets the same setup as one inflated from
    // XML.
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, atts: AttributeSet) : super(context, atts) {
        init()
    }

    private fun init() {
        mNoteDetailsPresenter = NoteDetailsPresenter()
        mNoteDetailsPresenter!!.attachView(this)
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing attachToRoot as true adds the layout's children directly under this
        // LinearLayout, which is where the synthetic view references look them up.
        inflater.inflate(R.layout.view_add_note, this, true)
    }

    fun initWithData(quote: PrepareQuoteResponseModel.Quote, listener: NoteDetailsViewListener, dataManager: DataManager) {
        mNoteDetailsViewListener = listener
        mDataManager = dataManager

        // The letterSpacing property exists only from API 21, so older devices keep the default
        // spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            btn_add_note!!.letterSpacing = 0.18f
        }

        if (quote.note != null) {
            mNoteDetailsPresenter!!.setNoteDate(quote.note.updatedAt)
            mNoteDetailsPresenter!!.setNote(text_content!!, quote.note.content)
        } else {
            // With no note, an empty string is passed, and the date is not set, so text_date keeps
            // whatever it already showed.
            mNoteDetailsPresenter!!.setNote(text_content!!, "")
        }

        btn_add_note.setOnClickListener {
            mNoteDetailsViewListener!!.addNote()
        }

        text_edit.setOnClickListener {
            // Edit hands over whatever text_content currently displays, not the quote's stored
            // note.
            mNoteDetailsViewListener!!.editNote(text_content!!.text.toString())
        }

        text_delete.setOnClickListener {
            mNoteDetailsViewListener!!.deleteNote()
        }
    }

    // Does nothing until initWithData has supplied a DataManager.
    fun deleteNote(quoteId: String) {
        mDataManager?.let { dataManager ->
            mNoteDetailsPresenter?.deleteNote(quoteId, dataManager)
        }
    }

    override fun hideAddNoteButton() {
        lin_add_note!!.visibility = View.GONE
        btn_add_note!!.visibility = View.GONE
    }

    override fun showAddNoteButton() {
        lin_add_note!!.visibility = View.VISIBLE
        btn_add_note!!.visibility = View.VISIBLE
    }

    override fun hideNoteContent() {
        lin_note!!.visibility = View.GONE
    }

    override fun showNoteContent() {
        lin_note!!.visibility = View.VISIBLE
    }

    override fun setNoteCreatedAt(date: String) {
        text_date!!.text = date
    }

    // Null messages are dropped, so the listener only ever receives a non-null message.
    override fun onDeleteFailed(message: String?) {
        message?.let {
            mNoteDetailsViewListener!!.onDeleteFailed(message)
        }
    }

    interface NoteDetailsViewListener {
        fun addNote()
        fun editNote(content: String)
        fun deleteNote()
        fun onDeleteFailed(message: String)
    }
}
