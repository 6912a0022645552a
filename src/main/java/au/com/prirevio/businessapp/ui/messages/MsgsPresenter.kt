/*
 * Loads inbox conversations for the messages screen and reports them to the attached MsgsMvpView.
 * getConversations turns each saved filter preference into a status name or null, calls
 * DataManager on the io scheduler and delivers results on the main thread. The database and
 * archive calls follow the same path. Every subscription goes into one CompositeDisposable, which
 * detachView clears so pending requests stop delivering to the view.
 */
package au.com.prirevio.businessapp.ui.messages

import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.injection.ConfigPersistent
import au.com.prirevio.businessapp.ui.BasePresenter

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@ConfigPersistent
class MsgsPresenter @Inject constructor(val mDataManager: DataManager) :
        BasePresenter<MsgsMvpView>() {

    /**
     * clear() rather than dispose() keeps the composite usable, so requests made after the view
     * reattaches can still be added.
     */
    override fun detachView() {
        super.detachView()
        mCompositeDisposable.clear()
    }

    private val mCompositeDisposable = CompositeDisposable()

    /**
     * isFirst selects whether the page replaces the shown list or is appended to it; page and
     * perPage pass through as strings unchanged.
     */
    fun getConversations(searchFilter: String?, page: String?, perPage: String?, isFirst: Boolean) {
        // Each preference yields the enum name or null, so with only the unread preference set
        // every filter argument except unreadFilter is null.
        val unarchivedFilter = if (
                Prefs.INSTANCE.hasAllMessagesFilter(false)
        ) MsgsFiltersState.unarchived.toString() else null
        val unreadFilter = if (Prefs.INSTANCE.hasUnreadFilter()) MsgsFiltersState.unread.toString()
        else null
        val enquiryFilter = if (
                Prefs.INSTANCE.hasDirectMessagesFilter()
        ) MsgsFiltersState.enquiry.toString() else null
        // The won preference maps to the scheduled status; marked_as_won is driven by its own
        // preference.
        val scheduledFilter = if (Prefs.INSTANCE.hasWonFilter()) MsgsFiltersState.scheduled.toString() else null
        val markedAsWonFilter = if (
                Prefs.INSTANCE.hasMarkedAsWonFilter()
        ) MsgsFiltersState.marked_as_won.toString() else null
        val unsuccessfulFilter = if (
                Prefs.INSTANCE.hasUnsuccessfulFilter()
        ) MsgsFiltersState.unsuccessful.toString() else null
        val cancelledFilter = if (
                Prefs.INSTANCE.hasCancelledFilter()
        ) MsgsFiltersState.cancelled.toString() else null
        val refundedFilter = if (
                Prefs.INSTANCE.hasRefundedFilter()
        ) MsgsFiltersState.refunded.toString() else null
        // Either of two separate preferences turns on the archived filter.
        val archivedFilter = if (Prefs.INSTANCE.hasArchivedFilter() || Prefs.INSTANCE.hasIncludeArchivedMessagesFilter()) {
            MsgsFiltersState.archived.toString()
        } else {
            null
        }
        val declinedFilter = if (
                Prefs.INSTANCE.hasDeclinedFilter()
        ) MsgsFiltersState.declined.toString() else null
        val requestedFilter = if (
                Prefs.INSTANCE.hasQuoteInvitesFilter()
        ) MsgsFiltersState.requested.toString() else null

        mCompositeDisposable.add(mDataManager.getConversations(
                unarchivedFilter,
                unreadFilter,
                enquiryFilter,
                scheduledFilter,
                markedAsWonFilter,
                unsuccessfulFilter,
                cancelledFilter,
                refundedFilter,
                archivedFilter,
                declinedFilter,
                requestedFilter,
                searchFilter,
                page, perPage
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                    if (isFirst) {
                        // Paging numbers come from the response's data block, not from the page
                        // argument that was requested.
                        mvpView.showConversations(model.conversations,
                                model.data.currentPage, model.data.totalPages)
                    } else
                        mvpView.addMoreConversations(model.conversations,
                                model.data.currentPage, model.data.totalPages)
                }, { e ->
                    FirebaseCrashlytics.getInstance().log(e.localizedMessage)
                    // Only the error message is logged to Crashlytics here;
                    // onGetConversationsComplete runs on successful completion and is not reached
                    // after an error.
                    mvpView.onGetConversationsFailed(e)
                }, { mvpView.onGetConversationsComplete() }))
    }

    fun getConversationsFromDb() {
        mCompositeDisposable.add(mDataManager.getConversationsFromDb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mvpView.showConversationsFromDb(it) }, { e ->
                    mvpView.onGetConversationsFailed(e)
                    // Here the throwable itself is recorded, after the view has been told about
                    // the failure.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }, { }))
    }

    fun searchConversationsFromDb(searchFilter: String?) {
        // Same flow as getConversationsFromDb, with the search text passed into the database query
        // and results sent to the same view callback.
        mCompositeDisposable.add(mDataManager.searchConversationsFromDb(searchFilter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mvpView.showConversationsFromDb(it) }, { e ->
                    mvpView.onGetConversationsFailed(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }, { }))
    }

    /**
     * position is not sent with the request; it is handed back to the view on completion to
     * identify the archived row.
     */
    fun archiveConversation(jobId: String?, quoteId: String?, position: Int) {
        mCompositeDisposable.add(mDataManager.markQuoteAsArchived(jobId, quoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { e ->
                    if (isViewAttached)
                        // The next-value handler is empty, so success is reported only through
                        // completion; both callbacks check isViewAttached before touching the
                        // view.
                        mvpView.showErrorFromResponse(e)
                }, {
                    if (isViewAttached)
                        mvpView.archiveSuccess(position)
                }))
    }
}
