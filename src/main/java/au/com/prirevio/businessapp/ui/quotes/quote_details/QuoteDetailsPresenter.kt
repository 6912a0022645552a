/*
 * Presents one quote on the details screen: it loads the quote from the server or the local
 * database, turns its fields into view calls, and sends the quote actions (archive, mark won,
 * refund, reveal contact) back through the data manager. Each request runs on the io scheduler,
 * delivers its results on the Android main thread and is added to one CompositeDisposable, which
 * detachView clears so no callback reaches a detached view. Loaded quotes come back to the view
 * through populateFieldsWithQuote. populateScreenWithQuote then spreads the quote across the view
 * and stores the KML address that useKmlStream later downloads for the map. Map positions come
 * from getMapDetails, which geocodes an address string on a background thread.
 */
package au.com.prirevio.businessapp.ui.quotes.quote_details

import android.app.Activity
import android.location.Geocoder
import android.text.TextUtils
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.BusEvent
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel
import au.com.prirevio.businessapp.data.models.QuestionModel
import au.com.prirevio.businessapp.data.models.job.Job
import au.com.prirevio.businessapp.data.remote.RetrofitException
import au.com.prirevio.businessapp.ui.BasePresenter
import au.com.prirevio.businessapp.ui.views.thumbnailgrid.ThumbnailAdapter
import au.com.prirevio.businessapp.util.DateUtil
import au.com.prirevio.businessapp.util.RxEventBus
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.ResourceSubscriber
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import okhttp3.ResponseBody
import timber.log.Timber

class QuoteDetailsPresenter @Inject constructor(
        private val mDataManager: DataManager,
        private val mEventBus : RxEventBus
) : BasePresenter<QuoteDetailsMvpView.View>(){

    /**
     * Holds every subscription started here, so detachView can cancel them all at once.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set only by setKmlUrl from the loaded quote's location and read by useKmlStream. It stays
     * null, or keeps its last value, when a quote has no KML address.
     */
    private var kmlUrl: String? = null

    override fun attachView(mvpView: QuoteDetailsMvpView.View) {
        super.attachView(mvpView)

    }

    /**
     * clear() disposes the pending requests but, unlike dispose(), leaves the composite usable, so
     * the presenter can be attached again and start new requests.
     */
    override fun detachView() {
        super.detachView()
        if(!disposables.isDisposed){
            disposables.clear()
        }
    }

    /**
     * Only on completion are two bus events posted, one with just the quote id and one with the
     * whole quote, before the view is told the archive finished. Errors are shown as the
     * RetrofitException's friendly message.
     */
    fun markQuoteAsArchived(quote: PrepareQuoteResponseModel.Quote){
        checkViewAttached()
        disposables.add(mDataManager.markQuoteAsArchived(quote.job.id, quote.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ call ->

                }, Consumer { throwable ->
                    Timber.e(throwable)
                    val error = throwable as RetrofitException
                    mvpView.showSnackbar(error.showFriendlyMessage())
                }, {
                    mEventBus.post(BusEvent.ArchivedQuoteId(quote.id))
                    mEventBus.post(BusEvent.ArchivedQuote(quote))
                    mvpView.showSnackbar("Quote archived")
                    mvpView.quoteArchiveComplete()
                })
        )
    }

    /**
     * The response body is ignored and the view hears only about completion. Errors are logged,
     * reported to Crashlytics and shown as the RetrofitException's friendly message.
     */
    fun markQuoteAsWon(jobId: String, quoteId: String){
        checkViewAttached()
        disposables.add(mDataManager.markQuoteAsWon(jobId, quoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResourceSubscriber<ResponseBody>(){
                    override fun onComplete() {
                        mvpView.quoteMarkedWonComplete()
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e)
                        FirebaseCrashlytics.getInstance().recordException(e)
                        val error = e as RetrofitException
                        mvpView.showSnackbar(error.showFriendlyMessage())
                    }

                    override fun onNext(t: ResponseBody) {

                    }
                })
        )
    }
    fun requestRefund(quoteId: String){

        checkViewAttached()
        // The loader is shown before the request and hidden on both the success and the error
        // path, so it never stays up once the request ends.
        mvpView.showLoader(true)
        disposables.add(mDataManager.requestRefund(quoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResourceSubscriber<ResponseBody>(){
                    // The toolbar is refreshed last, after the quote is switched to its refunded
                    // state, so its actions match that new state.
                    override fun onComplete() {
                        mvpView.showLoader(false)
                        mvpView.showRefundSuccessDialog()
                        mvpView.setViewQuoteToRefunded()
                        mvpView.refreshToolBar()
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e)
                        FirebaseCrashlytics.getInstance().recordException(e)
                        val error = e as RetrofitException
                        mvpView.showLoader(false)
                        mvpView.showSnackbar(error.showFriendlyMessage())
                    }

                    override fun onNext(t: ResponseBody) {

                    }

                })
        )
    }
    /**
     * Retrieval of Quote Details from the API server using quote ID.
     * @param jobId the ID of the job for details is to be retrieve
     * @param quoteId the ID of the quote to be retrieved
     */
    fun getQuoteDetails(jobId: String, quoteId: String){

        // observeOn comes before subscribeOn here. subscribeOn still moves the request to io
        // wherever it sits in the chain, and onNext and onError are still delivered on the main
        // thread.
        checkViewAttached()
        disposables.add(mDataManager.getQuoteDetails(jobId, quoteId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : ResourceSubscriber<PrepareQuoteResponseModel>(){
                    override fun onError(e: Throwable) {
                        Timber.e(e)
                        FirebaseCrashlytics.getInstance().recordException(e)
                        val error = e as RetrofitException
                        mvpView.showSnackbar(error.showFriendlyMessage())
                    }

                    override fun onNext(t: PrepareQuoteResponseModel?) {
                        // A response that carries no quote is treated as a failed retrieval rather
                        // than shown as an empty screen.
                        if(t != null && t.quote != null){
                            val quote = t.quote
                            mvpView.populateFieldsWithQuote(quote)
                        }else{
                            mvpView.displayErrorRetrievingQuote()
                        }
                    }

                    override fun onComplete() {

                    }
                })
        )
    }

    fun getQuoteDetailsFromCache(quoteId: String){
        checkViewAttached()
        disposables.add(mDataManager.getQuoteFromDb(quoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ quote: PrepareQuoteResponseModel.Quote? ->
                    if(quote != null){
                        mvpView.populateFieldsWithQuote(quote)
                    }else{
                        mvpView.displayErrorRetrievingQuote()
                    }
                }, { throwable: Throwable ->
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    Timber.e(throwable)
                    // The safe cast means a database or other non-network error falls through to
                    // the generic retrieval error instead of a snackbar.
                    val error = throwable as? RetrofitException
                    if (error != null) mvpView.showSnackbar(error.showFriendlyMessage())
                    else mvpView.displayErrorRetrievingQuote()

                })
        )
    }

    /**
     * Calls mvpView throughout without checkViewAttached, so it must only run while a view is
     * attached. Each flag below only triggers a show or hide when it is true, and nothing is
     * undone when it is false.
     */
    fun populateScreenWithQuote(activity: FragmentActivity, quote : PrepareQuoteResponseModel.Quote){

        if(quote.isArchived)
            mvpView.hideArchiveButton()

        if(quote.materialsIncluded)
            mvpView.showMaterialsLayout()

        if(quote.inspectionNeeded)
            mvpView.showInspectionLayout()

        if(quote.informationNeeded)
            mvpView.showMoreInfoLayout()

        // Example: an unarchived, unpicked quote with status "cancelled" still gets the
        // similar-leads button, because the status check ignores case.
        showSimilarLeads(quote.isArchived, quote.isPicked, quote.friendlyQuoteStatus)


        if(quote.job.description != null){
            mvpView.setAdditionalComments(quote.job.description)
        }
        // The mark-as-won button can be hidden both here and by setWonVisibility below. Neither
        // call ever shows it.
        hideMarkAsWonButton(quote.canMarkAsWon, quote.isArchived, quote.picked_by_business, quote.job.friendlyStatus)
        setQuoteMessage(quote.generatedMessage)
        setPrice(quote.price, quote.hours)
        // Only suburb and state are used, e.g. "Newtown NSW", not a street address.
        val address = "${quote.job.location.suburb} ${quote.job.location.state}"
        mvpView.initMapAsync(address)
        setKmlUrl(quote.job.location.kmlUrl)
        setWonVisibility(quote.can_mark_as_won, quote.picked_by_business)
        if(quote.comment != null){
            setComments(quote.comment)
        }
        setUrgent(quote.job.urgent)

        // The start date is shown as an extra first question built from the job's when value.
        // toMutableList makes a new list, so the job's own question list is unchanged and
        // sortAttachments below sees it without this entry.
        val startDateQuestion = QuestionModel.Question()
        startDateQuestion.question = activity.resources.getString(R.string.start_date)
        startDateQuestion.displayAs = activity.resources.getString(R.string.start_date)
        startDateQuestion.answer = quote.job.`when`
        val questions = quote.job.jobQuestions.toMutableList()
        questions.add(0, startDateQuestion)
        showQuestionAndAnswers(questions)


        mvpView.setWhen(DateUtil.getFormattedDateStringFromUTCString(quote.createdAt))
        mvpView.setJobTitle(quote.job.title)


        //Retrieve a List of all the images from all questions and show the image grid.
        sortAttachments(quote.job, quote.job.jobQuestions)

        mvpView.refreshToolBar();

    }

    /**
     * The button shows when any of the four conditions holds. Status text is compared ignoring
     * case, so "Unsuccessful" and "UNSUCCESSFUL" both count.
     */
    private fun showSimilarLeads(isArchived: Boolean, isPicked: Boolean, friendlyQuoteStatus: String) {
        val isCancelled = friendlyQuoteStatus.equals("CANCELLED", true)
        val isUnsuccessful = friendlyQuoteStatus.equals("UNSUCCESSFUL", true)
        mvpView.showViewSimilarLeadButton(isArchived || isPicked || isCancelled || isUnsuccessful)
    }

    fun setPrice(priceStr: String?, hoursStr: String?){

        // No price line at all when the price is null or empty.
        if(priceStr.isNullOrEmpty()){
            mvpView.setNoPrice()
        }else if(priceStr != null && hoursStr != null && hoursStr.isNotEmpty()){
            val dbPrice = priceStr.toDouble() * hoursStr.toDouble()
            var displayPrice = String.format("%.2f", dbPrice)
            mvpView.setPrice("$$displayPrice")
            val hoursPrice = String.format("%.2f", priceStr.toDouble())
            mvpView.setHoursPrice("$hoursStr hrs at $$hoursPrice/hr")
        }else{
            // Here the hours are null or empty, so the price is shown alone, with no hourly
            // breakdown.
            val dbPrice = priceStr!!.toDouble()
            val displayPrice = String.format("%.2f", dbPrice)
            mvpView.setPrice("$$displayPrice")
        }
    }

    /**
     * Hides the button unless canMarkAsWon is true and pickedByBusiness is false. Nothing here
     * makes it visible.
     */
    private fun setWonVisibility(canMarkAsWon: Boolean, pickedByBusiness: Boolean ) {

        if(!canMarkAsWon){
            mvpView.hideMarkAsWonButton()
        }

        else if(pickedByBusiness){
            mvpView.hideMarkAsWonButton()
        }
    }

    private fun setComments(comment: String) {
        mvpView.setComment(comment)
    }

    private fun setUrgent(urgent: Boolean) {
        mvpView.setUrgent(urgent)
    }

    /**
     * The status is compared exactly and case-sensitively, unlike showSimilarLeads. Example:
     * canMarkAsWon true, not archived, not picked, status "Job booked" still hides the button, but
     * "job booked" does not.
     */
    fun hideMarkAsWonButton(canMarkAsWon: Boolean, isArchived: Boolean, pickedByBusiness: Boolean, friendlyStatus: String){
        if(!canMarkAsWon || isArchived || pickedByBusiness || friendlyStatus == "Job booked" ){
            mvpView.hideMarkAsWonButton()
        }

    }

    private fun showQuestionAndAnswers(jobQuestions: List<QuestionModel.Question>) {
        mvpView.setJobQuestionAndAnswer(jobQuestions)
    }

    /**
     * Each message is followed by two <br> tags, so ["A","B"] becomes "A<br><br>B<br><br>". An
     * empty array sends an empty string.
     */
    private fun setQuoteMessage(quoteMessages: Array<String>){
        var generatedQuoteMessageStr = ""
        for(i in quoteMessages.indices){
            generatedQuoteMessageStr += "${quoteMessages[i]}<br><br>"
        }
        mvpView.showQuoteMessage(generatedQuoteMessageStr)
    }

    /**
     * Builds the thumbnail grid in a fixed order: each question's attachments in question order,
     * then the job's own attachments. Questions or jobs whose attachment list is null add nothing.
     */
    fun sortAttachments(job: Job, questions: List<QuestionModel.Question>){

        val sortedAttachments: ArrayList<ThumbnailAdapter.ThumbnailItem> = ArrayList()
        val jobId = job.id
        for (question in questions) {
            if (question.attachments != null) {
                for (attachment in question.attachments) {
                    // Caption is the question text without a trailing colon
                    val displayAsRaw = StringBuilder(question.displayAs)
                    // Only a colon in the final position is removed: "Site photos:" becomes "Site
                    // photos", while "Note: photos" keeps its colon.
                    val colonCharPosition = question.displayAs.lastIndexOf(":")
                    if (colonCharPosition == question.displayAs.length - 1) {
                        displayAsRaw.deleteCharAt(colonCharPosition)
                    }
                    val displayAs = displayAsRaw.toString()
                    val thumbnailItem = getThumbnailItemFromAttachment(attachment, displayAs, jobId, question.id)
                    sortedAttachments.add(thumbnailItem)
                }
            }
        }
        // Job attachments follow the question attachments, without a caption
        if (job.attachments != null) {
            for (attachment in job.attachments) {
                val thumbnailItem = getThumbnailItemFromAttachment(attachment, "", jobId, 2)
                sortedAttachments.add(thumbnailItem)
            }
        }
        mvpView.setThumbnails(sortedAttachments)
    }

    /**
     * Takes both the thumb and the original URL from attachment.url. The job and question ids let
     * a grid item point back to where the attachment came from.
     */
    private fun getThumbnailItemFromAttachment(attachment: QuestionModel.Attachment, caption: String, jobId: String, questionId: Int): ThumbnailAdapter.ThumbnailItem {
        return ThumbnailAdapter.ThumbnailItem(attachment.url.thumb, attachment.url.original
                , caption,
                attachment.isFlagged, jobId, attachment.id,
                questionId)
    }

    /**
     * Appends the ".kml" suffix, e.g. ".../area" becomes ".../area.kml". A null or empty value
     * leaves kmlUrl as it was.
     */
    private fun setKmlUrl(kmlUrlStr: String?) {
        if(kmlUrlStr != null && kmlUrlStr.isNotEmpty()){
            kmlUrl = "$kmlUrlStr.kml"
        }
    }

    private fun formatKmlString(kml: String) : String{
        var kmlString = kml
        val regex = Regex("https://api.service.example")
        kmlString = kmlString.replaceFirst(regex, "https://www.service.example")
        return kmlString
    }

    /**
     * Returns without a request while kmlUrl is null or empty. Otherwise the response body's byte
     * stream is handed to the view on the main thread to build the map layer. Errors are only
     * logged and reported.
     */
    fun useKmlStream(googleMap: GoogleMap) {
        checkViewAttached()
        if ((TextUtils.isEmpty(kmlUrl))) {
            return
        }
        disposables.add(mDataManager.getKmlFile(kmlUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResourceSubscriber<ResponseBody>(){
                    override fun onError(t: Throwable) {
                        FirebaseCrashlytics.getInstance().recordException(t)
                        Timber.e("an error occurred: ${t.message}")
                    }

                    override fun onNext(t: ResponseBody) {
                        val stream: InputStream = t.byteStream()
                        mvpView.buildKml(stream, googleMap)
                    }

                    override fun onComplete() {
                    }

                })
        )
    }

    /**
     * Geocoding runs on io because getFromLocationName is a blocking call. The map is updated only
     * when both a position and a map exist, so a null map silently drops the result. Errors are
     * only logged and reported.
     */
    fun getMapDetails(activity: Activity, addressStr: String, googleMap: GoogleMap?){
        checkViewAttached()
        disposables.add(getGeocodedMap(addressStr, activity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResourceSubscriber<LatLng>(){
                    override fun onNext(t: LatLng?) {
                        if(t != null && googleMap != null){
                            mvpView.updateMapWithLatLng(t, googleMap)
                        }
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        FirebaseCrashlytics.getInstance().recordException(t)
                        Timber.e("an error occurred: ${t.message}")
                    }

                    override fun onComplete() {
                    }

                })
        )
    }

    /**
     * The Flowable emits at most one LatLng and then completes. Up to five matches are requested,
     * and only the first is used.
     */
    fun getGeocodedMap(address: String, activity: Activity): Flowable<LatLng> {

        val geocodedFlowable = Flowable.create<LatLng>({ emitter ->
            val geocoder = Geocoder(activity)
            try {
                val geoResults = geocoder.getFromLocationName(address, 5)
                // When no match comes back, nothing is emitted and the stream simply completes, so
                // subscribers see no error.
                if (geoResults != null && !geoResults.isEmpty()) {
                    val addr = geoResults.get(0)
                    var lat: Double? = null
                    var lon: Double? = null
                    if (addr != null && addr.hasLatitude() && addr.hasLongitude()) {
                        lat = addr.latitude
                        lon = addr.longitude
                    }
                    if (lat != null && lon != null) {
                        emitter.onNext(LatLng(lat, lon))
                    } else{
                        // A match without coordinates ends the stream with an error. The emitter
                        // then ignores the onComplete call that follows.
                        emitter.onError(Throwable("No geo address found"))
                    }
                }

            } catch (e: IOException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Timber.e("Something wrong with Geocoder get location")
                // The create block runs on the subscribing scheduler, io in getMapDetails, so the
                // Snackbar is posted to the UI thread. It is anchored to the first child of the
                // activity's content view. After an IOException the stream still completes
                // normally, with no error.
                activity.runOnUiThread {
                    val view: ViewGroup = activity.window.decorView.findViewById(android.R.id.content)
                    Snackbar.make(view.getChildAt(0), "An error occurred with the map, please check your network connection", Snackbar.LENGTH_SHORT).show()
                }
            }
            emitter.onComplete()
        }, BackpressureStrategy.BUFFER)

        return geocodedFlowable
    }

    /**
     * Fire-and-forget: the body and completion are ignored and the view is not updated. A failure
     * is only reported to Crashlytics.
     */
    fun revealEmailAddress(jobId: String, quoteId: String){
        checkViewAttached()
        disposables.add(mDataManager.revealEmailAddress(jobId, quoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResourceSubscriber<ResponseBody>(){
                    override fun onError(t: Throwable) {
                        FirebaseCrashlytics.getInstance().recordException(t)
                    }

                    override fun onNext(t: ResponseBody) {

                    }

                    override fun onComplete() {

                    }
                })
        )
    }

    /**
     * Follows the same fire-and-forget pattern as revealEmailAddress, for the phone number.
     */
    fun revealPhoneNumber(jobId: String, quoteId: String){
        checkViewAttached()
        disposables.add(mDataManager.revealPhoneNumber(jobId, quoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResourceSubscriber<ResponseBody>(){
                    override fun onError(t: Throwable) {
                        FirebaseCrashlytics.getInstance().recordException(t)
                    }

                    override fun onNext(t: ResponseBody) { }

                    override fun onComplete() { }
                })
        )
    }
}
