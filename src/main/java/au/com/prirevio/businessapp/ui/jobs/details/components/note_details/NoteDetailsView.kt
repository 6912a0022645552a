/*
 * Custom layout that shows a quote's note with its date, or an add-note prompt when there is none,
 * and forwards add, edit and delete taps to a host listener. It owns a NoteDetailsPresenter
 * created at construction. The host must call initWithData before any tap, and later call
 * deleteNote with the quote id to run the request. The outcome of that request comes back through
 * the MvpView callbacks, which relay it to the listener.
 */
package au.com.prirevio.businessapp.ui.jobs.details.components.note_details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel

import kotlinx.android.synthetic.main.view_note_details.view.*

class NoteDetailsView : LinearLayout, NoteDetailsMvpView {

    private var mNoteDetailsPresenter:NoteDetailsPresenter ?= null
    private var mNoteDetailsViewListener:NoteDetailsViewListener ?= null
    var mDataManager : DataManager ?= null

    constructor(context: Context) : super(context) {
        init()
    }
    constructor(context: Context, atts: AttributeSet) : super(context, atts) {
        init()
    }

    // The presenter is attached before the layout is inflated; inflating with attachToRoot true
    // adds the note layout as children of this LinearLayout.
    private fun init() {
        mNoteDetailsPresenter = NoteDetailsPresenter()
        mNoteDetailsPresenter!!.attachView(this)
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_note_details, this, true)
    }

    fun initWithData(quote: PrepareQuoteResponseModel.Quote?, listener: NoteDetailsViewListener, dataManager: DataManager){

        mNoteDetailsViewListener = listener
        this.mDataManager = dataManager
        // A null quote leaves the current text and visibility untouched.
        if (quote != null) {
            if (quote.hasNote()) {
                mNoteDetailsPresenter!!.formatDate(quote.note.updatedAt)
                text_content.text = quote.getNote().content
                showNote(true)
            }
            else {
                text_content.text = ""
                showNote(false)
            }
        }

        btn_add_note.setOnClickListener {
            mNoteDetailsViewListener!!.addNote()
        }

        text_edit.setOnClickListener {
            mNoteDetailsViewListener!!.editNote(text_content.text.toString())
        }

        text_delete.setOnClickListener {
            mNoteDetailsViewListener!!.deleteNote()
        }
    }

    // Does nothing if initWithData has not supplied a DataManager yet.
    fun deleteNote(quoteId: String) {
        if (mDataManager != null) {
            mNoteDetailsPresenter?.deleteNote(quoteId, mDataManager!!)
        }
    }



    override fun setNoteCreatedAt(date: String) {
        text_date.text = date
    }


    // Host callbacks: the first three are raised by taps, and the last two relay the presenter's
    // delete outcome.
    interface NoteDetailsViewListener{
        fun addNote()
        fun deleteNote()
        fun editNote(content: String)
        fun onDeleteSuccess()
        fun onDeleteFailed(message: String)
    }

    override fun onDeleteSuccess() {
        mNoteDetailsViewListener!!.onDeleteSuccess()
    }

    // A failure with no message is dropped without telling the listener.
    override fun onDeleteFailed(message: String?) {
        if(message != null){
            mNoteDetailsViewListener!!.onDeleteFailed(message)
        }
    }

    // Both sections are hidden first so exactly one of them ends up visible.
    override fun showNote(showNote: Boolean) {
        lin_add_note.visibility = View.GONE
        lin_note.visibility = View.GONE
        if(showNote){
            lin_note.visibility = View.VISIBLE
        }else{
            lin_add_note.visibility = View.VISIBLE
        }
    }
}
