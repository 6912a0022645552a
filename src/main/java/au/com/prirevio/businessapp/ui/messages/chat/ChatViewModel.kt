/*
 * Runs DataManager and GraphqlApi calls as RxJava chains on the io scheduler and publishes their
 * results on the main thread through LiveData that the chat screens observe. Most actions have a
 * success LiveData and an error LiveData, and the error LiveData holds text from friendlyMessage.
 * Quote details and refund checks are written to the local database inside the chain before they
 * are published, so the database-backed reads can find them later. Every subscription is added to
 * one CompositeDisposable that is cleared in onCleared, so results that arrive after the screen is
 * gone are dropped.
 */
package au.com.prirevio.businessapp.ui.messages.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.GraphqlApi
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel
import au.com.prirevio.businessapp.data.models.QuoteRefundPolicyChecksModel
import au.com.prirevio.businessapp.data.models.chat.Attachments
import au.com.prirevio.businessapp.data.remote.RetrofitException
import au.com.prirevio.businessapp.ui.messages.DeclineReason

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.ResponseBody

import org.json.JSONObject

import timber.log.Timber

/**
 * The chat's quote, its attachments, the accept and decline actions of direct messages and quote
 * invites, and the refund policy checks that pick a refund outcome screen.
 */
class ChatViewModel : ViewModel() {

    /**
     * Set by the injection in init. lateinit throws if it is read before that injection has run.
     */
    @set:Inject
    lateinit var dataManager: DataManager

    @set:Inject
    lateinit var graphqlApi: GraphqlApi

    /**
     * Set by getQuoteDetails from the network and by requestRefund from the database.
     */
    val mQuote = MutableLiveData<PrepareQuoteResponseModel.Quote>()
    val conversationId = MutableLiveData<String>()
    /**
     * Shared by the quote-details failure and the refund-checks failure.
     */
    val quoteDetailsFetchError = MutableLiveData<String>()
    val mQuoteRefundPolicyChecks = MutableLiveData<QuoteRefundPolicyChecksModel.Quote>()
    val mRequestRefundV2Enabled = MutableLiveData<Boolean>()
    val attachmentsData = MutableLiveData<Attachments>()
    val reasonsListArray = MutableLiveData<List<DeclineReason>>()
    val isMessageRejected = MutableLiveData<Boolean>()
    val isRejectedError = MutableLiveData<String>()

    /**
     * Private, and reached only through the accessor functions below.
     */
    private val messageAccepted = MutableLiveData<Boolean>()
    private val acceptedError = MutableLiveData<String>()
    private val quoteAccepted = MutableLiveData<Boolean>()
    private val quoteAcceptedError = MutableLiveData<String>()

    private val disposables = CompositeDisposable()

    init {
        PrirevioApp.appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every pending subscription but keeps the container usable, so no result
        // reaches the LiveData afterwards.
        disposables.clear()
    }

    fun isMessageAccepted(): MutableLiveData<Boolean> = messageAccepted

    fun isAcceptedError(): MutableLiveData<String> = acceptedError

    fun isQuoteAccepted(): MutableLiveData<Boolean> = quoteAccepted

    fun isQuoteAcceptedError(): MutableLiveData<String> = quoteAcceptedError

    /**
     * The quote is cached with its job, so the chat fragment's database view of it follows; mQuote
     * is set before conversationId, whose observers read it.
     */
    fun getQuoteDetails(jobId: String?, quoteId: String?) {
        // doOnNext sits before observeOn, so the database insert runs off the main thread and
        // finishes before the LiveData values are set.
        disposables.add(dataManager.getQuoteDetails(jobId, quoteId)
            .doOnNext { dataManager.insertQuoteIntoDb(it.quote) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mQuote.value = it.quote
                conversationId.value = it.quote.conversation_id
            }, {
                Timber.e(it)
                // The error is logged, and a user-readable message goes to the shared fetch-error
                // LiveData.
                quoteDetailsFetchError.value = friendlyMessage(it)
            }))
    }

    /**
     * Each change of the stored quote is read again with its job, which the quotes table doesn't
     * hold.
     */
    fun getQuoteFromDB(quoteId: String): LiveData<PrepareQuoteResponseModel.Quote> {
        val quote = MediatorLiveData<PrepareQuoteResponseModel.Quote>()
        // Each emission from the database only triggers a fresh read with its job; the emitted
        // value itself is ignored.
        quote.addSource(dataManager.getQuoteFromDBLiveData(quoteId)) {
            disposables.add(dataManager.getQuoteFromDb(quoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ quote.value = it }, { Timber.e(it) }))
        }
        // MediatorLiveData passes on source changes only while it has an active observer, so
        // nothing is reread while the screen is stopped.
        return quote
    }

    fun getConversationAttachments(conversationId: String) {
        disposables.add(dataManager.getConversationAttachments(conversationId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ attachmentsData.value = it }, { Timber.e(it) }))
    }

    fun acceptDirectMessage(conversationId: String) {
        // Every emission sets true, and a failure sets the friendly message instead; neither
        // resets the other LiveData.
        disposables.add(dataManager.acceptDirectMessage(conversationId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ messageAccepted.value = true }, { acceptedError.value = friendlyMessage(it) }))
    }

    fun acceptQuoteInvite(conversationId: String?) {
        disposables.add(dataManager.acceptQuoteInvite(conversationId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ quoteAccepted.value = true }, { quoteAcceptedError.value = friendlyMessage(it) }))
    }

    fun getDirectMessageDeclineReasons() {
        loadDeclineReasons(dataManager.getDirectMessageDeclineReasons())
    }

    fun getQuoteInviteDeclineReasons() {
        loadDeclineReasons(dataManager.getQuoteInviteDeclineReasons())
    }

    /**
     * Parses a body of the form {"decline_reasons":[{"id":3,"name":"Too far"}]} into
     * DeclineReason(3, "Too far"). A missing key or malformed JSON throws inside map, so the error
     * is only logged and reasonsListArray keeps its old value.
     */
    private fun loadDeclineReasons(request: io.reactivex.Flowable<ResponseBody>) {
        disposables.add(request
            .map { body ->
                val reasons = JSONObject(body.string()).getJSONArray("decline_reasons")
                (0 until reasons.length()).map {
                    // Parsing happens before observeOn, so it runs off the main thread.
                    val reason = reasons.getJSONObject(it)
                    DeclineReason(reason.getInt("id"), reason.getString("name"))
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ reasonsListArray.value = it }, { Timber.e(it) }))
    }

    fun rejectDirectMessage(quoteId: String?, conversationId: String?, declineReason: String, content: String) {
        // Success and failure go to separate LiveData, so observers need to watch both.
        disposables.add(dataManager.rejectDirectMessage(quoteId, conversationId, declineReason, content)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isMessageRejected.value = true }, { isRejectedError.value = friendlyMessage(it) }))
    }

    /**
     * Whether refunds follow the policy checks (v2) or the checks held on the quote (v1).
     */
    fun loadRefundPolicyFeatureFlag() {
        // The value is true only when the response lists this flag with enabled exactly true. Null
        // data, a missing flag, or enabled false or null all give false.
        disposables.add(graphqlApi.getFeatureFlags(listOf(REQUEST_REFUND_V2_FLAG))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mRequestRefundV2Enabled.value = response.data?.featureFlags()
                    ?.any { it.name() == REQUEST_REFUND_V2_FLAG && it.enabled() == true } == true
            }, {
                Timber.e(it)
                // A failure also publishes false, so observers always receive a value and fall
                // back to the v1 checks.
                mRequestRefundV2Enabled.value = false
            }))
    }

    fun getQuoteRefundPolicyChecks(jobId: String?, quoteId: String?) {
        // insertRefundPolicy stores the checks so that reloadQuoteRefundPolicyChecks can read them
        // back later.
        disposables.add(dataManager.getQuoteRefundPolicyChecks(jobId, quoteId)
            .doOnNext { dataManager.insertRefundPolicy(it.quote) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mQuoteRefundPolicyChecks.value = it.quote }, {
                Timber.e(it)
                // Reuses quoteDetailsFetchError, so one observer covers both fetch failures.
                quoteDetailsFetchError.value = friendlyMessage(it)
            }))
    }

    /**
     * The checks fetched by the chat, for the outcome screen it opened.
     */
    fun reloadQuoteRefundPolicyChecks(quoteId: String) {
        disposables.add(dataManager.getRefundPolicyChecksFromDB(quoteId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mQuoteRefundPolicyChecks.value = it }, { Timber.e(it) }))
    }

    /**
     * The stored quote whose refund checks an outcome screen lists.
     */
    fun requestRefund(quoteId: String?) {
        // Publishes to mQuote, the same LiveData that getQuoteDetails uses, but leaves
        // conversationId unset.
        disposables.add(dataManager.getQuoteFromDb(quoteId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mQuote.value = it }, { Timber.e(it) }))
    }

    /**
     * Prefers RetrofitException's friendly message, then the localized message, and falls back to
     * an empty string when neither is available.
     */
    private fun friendlyMessage(error: Throwable): String =
        (error as? RetrofitException)?.showFriendlyMessage() ?: error.localizedMessage ?: ""

    companion object {
        /**
         * The same name is both requested from the API and matched in its response.
         */
        const val REQUEST_REFUND_V2_FLAG = "REQUEST_REFUND_V2"
    }
}
