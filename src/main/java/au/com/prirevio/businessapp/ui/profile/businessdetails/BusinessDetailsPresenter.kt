/*
 * Loads the stored business profile into the edit fields, checks the user's edits, verifies the
 * ABN remotely, then sends the update to the server and the local database. The usual order is
 * getBusinessDetailsFromDb, then saveDetails, then updateBusinessDetails. getBusinessDetailsFromDb
 * caches the first stored profile. saveDetails keeps the field references, copies their text into
 * that cached profile and runs the checks. updateBusinessDetails reads those kept fields, so it
 * throws UninitializedPropertyAccessException unless saveDetails ran first. All subscriptions
 * share one CompositeDisposable.
 */
package au.com.prirevio.businessapp.ui.profile.businessdetails

import android.content.Context
import android.widget.EditText
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.models.BusinessRequestModel
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.BasePresenter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BusinessDetailsPresenter @Inject constructor(val mDataManager: DataManager)
    : BasePresenter<BusinessDetailsMvpView>() {

    /**
     * Every Rx subscription in this presenter is added here so detachView can stop pending
     * callbacks from reaching a detached view.
     */
    val disposables = CompositeDisposable()
    private lateinit var businessName: EditText
    private lateinit var businessAbn: EditText
    private lateinit var businessAddress: EditText
    private lateinit var businessSuburb: EditText
    private lateinit var businessWebsite: EditText
    private lateinit var description: EditText
    /**
     * Holds the first row from the database, or null if there was none; while null, every `?.`
     * write in saveDetails does nothing and null is passed to updateBusinessHubProfileDb.
     */
    private var businessProfileFromDb: BusinessProfile? = null

    override fun detachView() {
        super.detachView()
        if (!disposables.isDisposed) {
            // clear() rather than dispose() leaves the container usable, so a later attach can add
            // new subscriptions.
            disposables.clear()
        }
    }

    /**
     * The cached profile is changed before any check runs, so even rejected input stays in the
     * cached object.
     */
    fun saveDetails(context: Context, businessName: EditText, businessAbn: EditText,
                    businessAddress: EditText, businessSuburb: EditText,
                    businessWebsite: EditText, description: EditText) {
        this.businessName = businessName
        this.businessAbn = businessAbn
        this.businessAddress = businessAddress
        this.businessSuburb = businessSuburb
        this.businessWebsite = businessWebsite
        this.description = description
        this.businessProfileFromDb?.business?.name = businessName.text.toString()
        this.businessProfileFromDb?.business?.abn = businessAbn.text.toString()
        this.businessProfileFromDb?.business?.address = businessAddress.text.toString()
        // The suburb text reads "suburb, state, postcode" (the location's id stands for the postcode).
        val suburbParts = businessSuburb.text.split(",").map { it.trim() }
        // For "Carlton, VIC, 3053" the parts are [Carlton, VIC, 3053] and postcode is 3053. With
        // fewer than three parts, or a non-numeric third part, the location is left unchanged. If
        // index 2 exists, indexes 0 and 1 do too.
        val postcode = suburbParts.getOrNull(2)?.toIntOrNull()
        if (postcode != null) this.businessProfileFromDb?.business?.location =
                this.businessProfileFromDb?.business?.location?.copy(id = postcode, state = suburbParts[1], suburb = suburbParts[0])
        this.businessProfileFromDb?.business?.website = businessWebsite.text.toString()
        this.businessProfileFromDb?.business?.description = description.text.toString()

        if (businessName.text.toString().isBlank()) {
            mvpView.showToastieBoyError(context.resources.getString(R.string.business_details_error_name),
                    businessName)
            return
        } else if (businessAbn.text.toString().isBlank()) {
            mvpView.showToastieBoyError(context.resources.getString(R.string.business_details_error_no_abn),
                    businessAbn)
            return
        } else {
            // Spaces are removed before counting, so "51 824 753 556" counts as 11 digits and
            // passes. The number added to the message is the length of the raw text, spaces
            // included.
            when {
                businessAbn.text.toString().isNotBlank()
                        && businessAbn.text.toString().replace(" ", "").length != 11 -> {
                    mvpView.showToastieBoyError(context.resources.getString(R.string.business_details_error_abn_length)
                            + " " + businessAbn.text.toString().length, businessAbn)
                    return
                }
            }
            saveBusinessDetails(context)
        }
    }

    private fun saveBusinessDetails(context: Context) {
        mvpView.showLoader(true)
        // The raw ABN text, spaces included, is sent for verification. The ABN counts as valid
        // only when abn.valid is exactly true, so a null model or a null flag is treated as
        // invalid.
        disposables.add(mDataManager.verifyABN(businessAbn.text.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ abnModel ->
                    val result = abnModel?.abn?.valid == true
                    when {
                        result -> {
                            businessAbn.error = null
                            // The loader is not hidden on success; the view's completion handler
                            // takes over from here.
                            mvpView.onSaveDetailsCompleted()
                        }
                        else -> {
                            mvpView.showLoader(false)
                            mvpView.showToastieBoyError(context.resources.getString(
                                    R.string.business_details_error_abn_valid),
                                    businessAbn)
                        }
                    }
                }, { throwable ->
                    mvpView.showLoader(false)
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    // Errors are logged to Crashlytics and passed to createErrorFromResponse,
                    // whose return value is not used here.
                    BaseFragment.createErrorFromResponse(throwable)
                }))
    }

    fun getBusinessDetailsFromDb(context: Context, businessName: EditText, businessAbn: EditText,
                                 businessAddress: EditText, businessSuburb: EditText,
                                 businessWebsite: EditText, description: EditText) {
        disposables.add(mDataManager.getBusinessProfileFromDb()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ result ->
                    this.businessProfileFromDb = result.firstOrNull()
                    businessAbn.setText(result.firstOrNull()?.business?.abn)
                    businessAddress.setText(result.firstOrNull()?.business?.address)
                    // If the location is null, nullable string concatenation produces "null, null,
                    // null". saveDetails later finds "null" is not a number and keeps the old
                    // location.
                    businessSuburb.setText(result.firstOrNull()?.business?.location?.suburb + ", "
                            + result.firstOrNull()?.business?.location?.state + ", "
                            + result.firstOrNull()?.business?.location?.id)
                    businessWebsite.setText(result.firstOrNull()?.business?.website)
                    description.setText(result.firstOrNull()?.business?.description)
                    businessName.setText(result.firstOrNull()?.business?.name)
                    mvpView.onGetDetailsCompleted()
                }, { throwable ->
                    FirebaseCrashlytics.getInstance().recordException(throwable!!)
                }))
    }

    /**
     * The location sent is chosenId, not the suburb text, and the request carries no description.
     */
    fun updateBusinessDetails(chosenId: String?) {
        val businessRequestModel = BusinessRequestModel(businessName.text.toString(), businessAbn.text.toString(),
                businessAddress.text.toString(), businessLocation = chosenId, website = businessWebsite.text.toString())
        disposables.add(mDataManager.updateBusinessAccountProfile(businessRequestModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    mvpView.onUpdateDetailsCompleted(true)
                }, { throwable -> // error
                    mvpView.onUpdateDetailsCompleted(false)
                    BaseFragment.createErrorFromResponse(throwable)
                }))
        // This database write runs separately from the server call above and does not wait for it,
        // so the local copy is saved even if the server update fails.
        disposables.add(mDataManager.updateBusinessHubProfileDb(businessProfileFromDb)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { throwable ->
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                }))
    }
}
