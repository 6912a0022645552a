/*
 * Keeps a business profile in step between the GraphQL backend and a local database, and uploads a
 * new avatar image. Fetching the profile has two steps. getBusinessProfileDetails stores the
 * server copy, then sets notifyProfileScore. getBusinessDetailsFromDb publishes the stored copy.
 * An avatar from the camera or the gallery first gets a signed upload target, then uploadFile
 * re-encodes the image and sends it, and saveAvatar records the object URL. All Rx work shares one
 * CompositeDisposable that is released in onCleared, and the companion object holds pure checks
 * for profile completeness.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.GraphqlApi
import au.com.prirevio.businessapp.data.models.businesshub.AcceptedPaymentMethods
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.util.BitmapCheckRotate
import au.com.prirevio.businessapp.util.ImageUtil
import au.com.prirevio.businessapp.util.RxEventBus

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback

import timber.log.Timber

class BusinessHubViewModel : ViewModel() {

    @Inject
    lateinit var dataManager: DataManager
    @Inject
    lateinit var graphqlApi: GraphqlApi
    @Inject
    lateinit var rxEventBus: RxEventBus
    /**
     * Every subscription started here is added to this container, so clearing the view model stops
     * pending callbacks from writing to the LiveData fields.
     */
    private val disposables = CompositeDisposable()
    var businessProfileLiveData = MutableLiveData<BusinessProfile>()
    var updatedAvatar = MutableLiveData<String>()
    var profileScoreUpdatedAvatar = MutableLiveData<String>()
    var isImageUploaded = MutableLiveData<Boolean>()
    var notifyProfileScore = MutableLiveData<Boolean>()
    var businessProfileFromDb = MutableLiveData<BusinessProfile>()
    val gson = Gson()

    /**
     * The injected fields are lateinit, so injection must happen at construction. Reading them
     * before inject would throw UninitializedPropertyAccessException.
     */
    init {
        initDagger()
    }

    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed)
            disposables.dispose()
    }

    private fun initDagger() {
        PrirevioApp.appComponent.inject(this)
    }

    /**
     * Publishes the first stored row, or null when the database returns an empty list. Errors are
     * only reported to Crashlytics and leave the LiveData unchanged.
     */
    fun getBusinessDetailsFromDb() {
        disposables.add(
            dataManager.businessProfileFromDb
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ businessProfileList ->
                    businessProfileLiveData.value = businessProfileList.firstOrNull()
                }, {
                    FirebaseCrashlytics.getInstance().recordException(it)
                })
        )
    }

    /**
     * Success and error handlers are empty, so a failed fetch is silent. The fetched profile
     * reaches the UI only indirectly, through the database save and notifyProfileScore.
     */
    fun getBusinessProfileDetails() {
        disposables.add(
            graphqlApi.getBusinessProfile()
                .doOnNext {
                    // Serialising the GraphQL data and parsing it back maps response fields onto
                    // BusinessProfile by name. Any field without a matching name keeps its
                    // default.
                    val json = gson.toJson(it.data())
                    val jsonObject = JSONObject(json)
                    val businessProfile = gson.fromJson(jsonObject.toString(), BusinessProfile::class.java)
                    // This runs inside doOnNext on the io thread, before the outer subscriber sees
                    // the item.
                    saveBusinessHubProfileToDb(businessProfile)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {}))
    }

    /**
     * Completion is the only place notifyProfileScore becomes true, which signals that a fresh
     * profile is stored.
     */
    private fun saveBusinessHubProfileToDb(businessProfile: BusinessProfile) {
        disposables.add(dataManager.saveBusinessHubProfiletoDb(businessProfile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ notifyProfileScore.value = true }, {
                if (it != null) {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            })
        )
    }

    private fun updateBusinessProfileDb(businessProfile: BusinessProfile) {
        disposables.add(dataManager.updateBusinessHubProfileDb(businessProfile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { throwable ->
                FirebaseCrashlytics.getInstance().recordException(throwable)
            })
        )
    }

    /**
     * The try block covers only building the Uri and subscribing. Failures inside the Rx chain go
     * to the error lambda, which only records them and does not touch isImageUploaded.
     */
    fun updateAvatarFromCamera(context: Context?, businessProfile: BusinessProfile, file: File) {
        try {
            val uri = Uri.fromFile(File(file.path))
            disposables.add(
                graphqlApi
                    .getSignedS3("jpeg", UploadFileType.AVATAR.type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        val json = gson.toJson(response.data()?.signS3())
                        // If a key is missing, getString throws inside onNext. RxJava then routes
                        // that exception to the error handler.
                        val jsonObject = JSONObject(json)
                        // A null context skips the upload without updating any LiveData.
                        context?.let {
                            uploadFile(
                                context,
                                businessProfile,
                                uri,
                                jsonObject.getString(SIGNED_URL),
                                jsonObject.getString(OBJECT_URL)
                            )
                        }
                    }, {
                        it?.let {
                            FirebaseCrashlytics.getInstance().recordException(it)
                        }
                    })
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Gallery path: the flow matches the camera path, except the Uri comes from the picker result
     * and a signing error sets isImageUploaded to false.
     */
    fun updateAvatarFromGallery(context: Context?, businessProfile: BusinessProfile, data: Intent?) {
        var uri: Uri? = null
        // A single pick arrives in data.data. When clipData is present, only its first item is
        // used, so one image is uploaded at most.
        if (data?.clipData == null) {
            uri = data?.data
        } else {
            val item: ClipData.Item? = data.clipData?.getItemAt(0)
            if (item != null) {
                uri = item.uri
            }
        }
        disposables.add(
            graphqlApi
                .getSignedS3("jpeg", UploadFileType.AVATAR.type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val gson = Gson()
                    val json = gson.toJson(response.data()?.signS3())
                    val jsonObject = JSONObject(json)
                    context?.let {
                        // If no Uri was found, the signed target is requested but nothing is
                        // uploaded.
                        uri?.let {
                            uploadFile(context,
                                businessProfile,
                                it,
                                jsonObject.getString(SIGNED_URL),
                                jsonObject.getString(OBJECT_URL))
                        }
                    }
                }, {
                    isImageUploaded.value = false
                })
        )
    }

    /**
     * Writes the image into the cache directory under its original file name as JPEG, after
     * sampling and rotation. It then sends that file to the signed URL and, on success, hands
     * objectUrl to saveAvatar.
     */
    private fun uploadFile(
        context: Context,
        businessProfile: BusinessProfile,
        fileUri: Uri,
        signedUrl: String,
        objectUrl: String
    ) {
        val fileName = ImageUtil.getFileName(fileUri, context)
        try {
            val file = File(context.cacheDir, fileName)
            val utils = BitmapCheckRotate(context)
            try {
                // Any IO failure in this block is only printed. Execution continues to the upload
                // with whatever the cache file holds.
                val bm = utils.handleSamplingAndRotation(fileUri)
                val fos: OutputStream? = FileOutputStream(file)
                // Quality 60 on a 0–100 scale trades image detail for a smaller upload.
                bm?.compress(
                    Bitmap.CompressFormat.JPEG,
                    60,
                    fos
                )
                fos?.flush()
                fos?.close()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Set before the network call, so the UI can preview the local image whatever the
            // upload outcome.
            updatedAvatar.value = fileUri.toString()

            val body = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            BaseFragment.apiService.uploadProfileAvatar(body, signedUrl)
                .enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: retrofit2.Response<ResponseBody>
                    ) {
                        // Retrofit delivers callbacks on the Android main thread, so setting value
                        // directly is allowed here. A non-2xx response sets false and only logs
                        // the message.
                        isImageUploaded.value = response.isSuccessful
                        if (response.isSuccessful) {
                            saveAvatar(objectUrl, fileUri, businessProfile)
                        } else {
                            Timber.e(response.message())
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        isImageUploaded.value = false
                        BaseFragment.createErrorFromResponse(t)
                    }
                })
        } catch (e: Exception) {
            isImageUploaded.value = false
            e.printStackTrace()
        }
    }

    /**
     * Second step after the upload: the profile is told the new object URL. Success publishes the
     * local file Uri, not objUrl. Failure sets isImageUploaded to false even though the file
     * itself was already uploaded.
     */
    fun saveAvatar(objUrl: String, fileUri: Uri, businessProfile: BusinessProfile) {
        disposables.add(
            graphqlApi.updateAvatar(objUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    profileScoreUpdatedAvatar.value = fileUri.toString()
                }, {
                    isImageUploaded.value = false
                    BaseFragment.createErrorFromResponse(it)
                })
        )
    }

    /**
     * The status strings are matched against openingHours openStatus values. SIGNED_URL and
     * OBJECT_URL are the keys read from the signS3 JSON.
     */
    companion object {
        const val CLOSED = "closed"
        const val STATUS_24 = "24 hours"
        const val STATUS_OPEN = "open"
        val SIGNED_URL = "signedUrl"
        val OBJECT_URL = "objectUrl"

        fun isBusinessDetailsComplete(businessProfile: BusinessProfile): Boolean {
            // checking if mandatory business details are complete
            val business = businessProfile.business
            // True only when abn is non-null and both description and name contain non-blank text.
            // For example, a name of "   " makes it false.
            return business?.abn != null && business.description.isNullOrBlank().not()
                && business.name.isNullOrBlank().not()
        }

        fun isContactDetailsComplete(businessProfile: BusinessProfile): Boolean {
            // checking if mandatory business contact details are complete
            val business = businessProfile.business
            val user = business?.user
            // All six values must be non-blank: user name, phone and email, plus business
            // landline, website and address. The first check being true smart-casts user to
            // non-null for the rest. A missing landline alone returns false.
            return user?.name?.isNullOrBlank()?.not() == true && user.phone.isNullOrBlank()
                .not() && business?.landline.isNullOrBlank()
                .not() && business?.website.isNullOrBlank()
                .not() && user.email.isNullOrBlank().not() && business?.address.isNullOrBlank()
                .not()
        }

        fun showAdditionalInfo(businessProfile: BusinessProfile): Boolean {
            val business = businessProfile.business
            // A null business or null openingHours falls through to the holiday flag, which is
            // false unless explicitly true.
            if (business?.openingHours?.any { it.openStatus == STATUS_24 } == true)
                return true
            return business?.openPublicHolidays == true
        }

        /**
         * Lists the sections still unfilled, in a fixed order. For example, links that all have
         * empty urls, opening hours present, visa true and one non-empty selling point give
         * [SOCIAL_MEDIA].
         */
        fun populateAdditionalDetailsList(businessProfile: BusinessProfile): List<DetailType> {
            val detailsTypeList = ArrayList<DetailType>()
            val business = businessProfile.business
            // Social media counts as missing when no link has a non-empty url, not only when the
            // list is empty.
            if (business?.socialMediaLinks?.filter { it.url.isNullOrEmpty().not() }.isNullOrEmpty())
                detailsTypeList.add(DetailType.SOCIAL_MEDIA)
            if (business?.openingHours.isNullOrEmpty())
                detailsTypeList.add(DetailType.OPENING_HOURS)
            if (hasAcceptedPaymentTypes(business?.acceptedPaymentMethods).not())
                detailsTypeList.add(DetailType.PAYMENT_METHODS)
            // Selling points count as missing when every entry is an empty string.
            if (business?.uniqueSellingPoints?.filter { it.isNotEmpty() }.isNullOrEmpty())
                detailsTypeList.add(DetailType.SELLING_POINTS)
            return detailsTypeList
        }
        /**
         * True when any of the seven flags is set. A null argument returns false.
         */
        fun hasAcceptedPaymentTypes(paymentTypes: AcceptedPaymentMethods?) : Boolean {
            return paymentTypes?.let { payment ->
                payment.amex
                        || payment.cash
                        || payment.cheque
                        || payment.directDeposit
                        || payment.mastercard
                        || payment.visa
                        || payment.paypal
            } ?: false
        }
    }
}
