/*
 * Backs the image gallery screen. It loads the business profile from the local database into live
 * data, sends photo reorder, delete and update mutations over GraphQL, and uploads new photos. An
 * upload first requests blank photo ids and a signed storage URL. It then inserts a placeholder
 * portfolio entry with id 0 and saves the profile. Next, uploadFile compresses the image and sends
 * it, and swaps the placeholder for an entry carrying the real id, or drops it on failure.
 * portfolioList is the shared working copy all these steps edit, so getBusinessDetailsFromDb
 * should run first to fill it from the database.
 */
package au.com.prirevio.businessapp.ui.profile.imagegallerydetails

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.prirevio.business.GetBlankPhotoIdMutation
import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.GraphqlApi
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile
import au.com.prirevio.businessapp.data.models.businesshub.Portfolio
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.util.BitmapCheckRotate
import au.com.prirevio.businessapp.util.ImageUtil

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class ImageGalleryDetailsViewModel : ViewModel() {

    /**
     * Keys read from the JSON form of the signS3 result to get the upload target and the stored
     * object's URL.
     */
    companion object {
        val SIGNED_URL = "signedUrl"
        val OBJECT_URL = "objectUrl"
    }

    /**
     * Field-injected by initDagger from init, so both are set before any method below can run.
     */
    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var graphqlApi: GraphqlApi


    /**
     * Holds the subscriptions the methods below add, so onCleared can dispose them together.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Receives the first stored profile, or null when the database returns an empty list.
     */
    var imageGalleryLiveData: MutableLiveData<BusinessProfile> = MutableLiveData()
    /**
     * Nullable because it is reassigned from portfolios?.toMutableList(); while null, every add
     * and removeAll on it is skipped and null is written back to the profile.
     */
    var portfolioList: MutableList<Portfolio>? = mutableListOf()
    /**
     * Set to true only by syncDatabase, once its database write completes.
     */
    var doneSync = MutableLiveData<Boolean>()
    val gson = Gson()

    init {
        initDagger()
    }

    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    private fun initDagger() {
        PrirevioApp.appComponent
            .inject(this)
    }

    /**
     * subscribeOn applies to the source wherever it is placed in the chain, so the query runs on
     * the io scheduler and results arrive on the main thread.
     */
    fun getBusinessDetailsFromDb() {
        disposables.add(
            dataManager.getBusinessProfileFromDb()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ businessProfiles ->
                    imageGalleryLiveData.value = businessProfiles.firstOrNull()
                    // Runs after the live data is set, and first() throws on an empty list, so an
                    // empty result still posts null above.
                    portfolioList = businessProfiles.first().business?.portfolios?.toMutableList()
                }, {
                    it?.let { FirebaseCrashlytics.getInstance().log(it.localizedMessage) }
                })
        )
    }

    /**
     * Write whose errors are only logged. The upload flow calls it after every change to
     * portfolioList so the stored profile follows the placeholders.
     */
    fun updateImageGallerysDb(businessProfile: BusinessProfile) {
        disposables.add(
            dataManager.updateBusinessHubProfileDb(businessProfile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {
                    it?.let { Timber.e(it.localizedMessage) }
                })
        )
    }

    /**
     * Same write as updateImageGallerysDb, but flags doneSync on success so an observer can tell
     * the save has finished.
     */
    fun syncDatabase(businessProfile: BusinessProfile) {
        disposables.add(
            dataManager.updateBusinessHubProfileDb(businessProfile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    doneSync.value = true
                }, {
                    Timber.e(it?.localizedMessage)
                })
        )
    }

    /**
     * Changes the order on the server only; neither portfolioList nor the database is touched
     * here.
     */
    fun reorderPhoto(photoId: Int, to: Int) {
        disposables.add(
            graphqlApi.reorderPhoto(photoId, to)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {
                    it?.let { FirebaseCrashlytics.getInstance().log(it.localizedMessage) }
                })
        )
    }

    fun deletePhoto(photoId: Int) {
        disposables.add(
            graphqlApi.deleteImageFromImageGallery(photoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {
                    it?.let { FirebaseCrashlytics.getInstance().log(it.localizedMessage) }
                })
        )
    }

    /**
     * uploadFile calls this with "portfolios" and the object URL once the file is stored, tying
     * the blank photo id to the uploaded image.
     */
    fun updatePhoto(photoId: Int, photoType: String, tempUrl: String) {
        disposables.add(
            graphqlApi.updatePhotoImageGallery(photoId, photoType, tempUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {
                    it?.let { FirebaseCrashlytics.getInstance().log(it.localizedMessage) }
                })
        )
    }


    /**
     * Single-photo path: requests one blank id, then a signed URL, then inserts a placeholder at
     * the top of the list and uploads it to position 0.
     */
    fun uploadFromCamera(
        context: Context?,
        businessProfile: BusinessProfile,
        file: File
    ) {
        try {
            val uri = Uri.fromFile(File(file.path))
            disposables.add(
                graphqlApi.getBlankPhotoId(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ blankResponse ->
                        graphqlApi.getSignedS3("jpeg", "portfolios")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ signedresponse ->
                                val signedData =
                                    JSONObject(gson.toJson(signedresponse.data()?.signS3()))

                                // Falls back to 0 when the response data or its id list is null.
                                val photoId =
                                    (blankResponse.data() as GetBlankPhotoIdMutation.Data?)?.bulkBlankPhotoIds()
                                        ?.first() ?: 0

                                // Placeholder with id 0 whose string fields hold the local URI;
                                // uploadFile later finds it by original matching this URI and id
                                // 0.
                                portfolioList?.add(
                                    0,
                                    Portfolio(
                                        0,
                                        "",
                                        uri.toString(),
                                        uri.toString()
                                    )
                                )
                                businessProfile.business?.portfolios = portfolioList
                                updateImageGallerysDb(businessProfile)

                                // Without a context the placeholder stays in the list and nothing
                                // is uploaded.
                                context?.let {
                                    uploadFile(
                                        it,
                                        businessProfile,
                                        uri,
                                        signedData.getString(SIGNED_URL),
                                        signedData.getString(OBJECT_URL),
                                        photoId,
                                        0
                                    )
                                }

                            }, {
                                it?.let { FirebaseCrashlytics.getInstance().log(it.localizedMessage) }
                            })
                    }, {
                        it?.let { FirebaseCrashlytics.getInstance().log(it.localizedMessage) }
                    })
            )
        } catch (exception: Exception) {
            // Only catches errors thrown while building the chain; failures inside the streams go
            // to the error callbacks.
            exception.printStackTrace()
        }
    }

    /**
     * Handles a picker result: several images arrive in clipData, a single one in data.
     */
    fun uploadPortfolio(
        context: Context?,
        businessProfile: BusinessProfile,
        data: Intent?
    ) {
        // One blank id per selected image, for example 3 when clipData holds three items, and 1
        // for a single pick.
        val uris = data?.clipData?.itemCount ?: 1
        disposables.add(
            graphqlApi.getBlankPhotoId(uris)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val photoIds = (response.data() as GetBlankPhotoIdMutation.Data?)?.bulkBlankPhotoIds()

                    val uriList = arrayListOf<Uri>()
                    // Inserts each placeholder at its own index so the new items lead the list in
                    // selection order, e.g. two picks into [A, B] give [p0, p1, A, B]. The profile
                    // is saved after each insert.
                    photoIds?.onEachIndexed { index, photoId ->
                        val uri = if (data?.clipData == null) {
                            data?.data
                        } else {
                            data?.clipData?.getItemAt(index)?.uri
                        }

                        portfolioList?.add(
                            index,
                            Portfolio(
                                0,
                                "",
                                uri.toString(),
                                uri.toString()
                            )
                        )
                        businessProfile.business?.portfolios = portfolioList
                        updateImageGallerysDb(businessProfile)
                        // Only non-null URIs are queued for upload, so uriList is never longer
                        // than photoIds.
                        uri?.let { uriList.add(it) }
                    }
                    // Uri is Comparable on its string form, so this orders URIs by descending
                    // string. From here idx pairs each sorted URI with photoIds[idx] and list
                    // position idx.
                    uriList.sortDescending()

                    // Each image requests its own signed URL, and the requests run independently,
                    // so uploads may finish in any order.
                    uriList.forEachIndexed { idx, uriItem ->
                        graphqlApi.getSignedS3("jpeg", "portfolios")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ signedresponse ->
                                val signedData =
                                    JSONObject(Gson().toJson(signedresponse.data()?.signS3()))
                                context?.let {
                                    // photoIds[idx] stays in range because uriList has at most one
                                    // entry per returned id.
                                    if (photoIds != null) {
                                        uploadFile(
                                            it,
                                            businessProfile,
                                            uriItem,
                                            signedData.getString(SIGNED_URL),
                                            signedData.getString(OBJECT_URL),
                                            photoIds[idx],
                                            idx
                                        )
                                    }
                                }
                            }, {
                                it?.let {
                                    FirebaseCrashlytics.getInstance()
                                        .log(it.localizedMessage ?: "Failed to upload portfolio item")
                                }
                            })
                    }
                }, {
                    it?.let {
                        FirebaseCrashlytics.getInstance()
                            .log(it.localizedMessage ?: "Failed to upload portfolio item")
                    }
                })
        )
    }

    /**
     * Writes a compressed copy of the image, sends it to the signed URL, and updates portfolioList
     * and the database from the outcome; pos is where the finished entry is reinserted.
     */
    private fun uploadFile(
        context: Context,
        businessProfile: BusinessProfile,
        fileUri: Uri,
        signedUrl: String,
        objectUrl: String,
        photoId: Int,
        pos: Int
    ) {
        // The copy is named after the source and placed in the app's external Downloads folder, so
        // a second image with the same name overwrites it.
        val fileName = ImageUtil.getFileName(fileUri, context)
        val file = File(
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            fileName
        )
        try {
            var bitmap = BitmapCheckRotate(context).handleRotation(fileUri)
            val stream: OutputStream = FileOutputStream(file)
            // JPEG at quality 60 out of 100, applied to the bitmap after BitmapCheckRotate has
            // handled its rotation.
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 60, stream)
            stream.flush()
            stream.close()
            val requestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            // Retrofit's enqueue runs the request off the main thread and delivers the callbacks
            // on the main thread on Android.
            BaseFragment.apiService.uploadPortfolioToS3(requestBody, signedUrl)
                .enqueue(object : Callback<ResponseBody?> {
                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: Response<ResponseBody?>
                    ) {
                        if (response.isSuccessful) {
                            // Counts successful uploads in preferences, one per response.
                            Prefs.INSTANCE.savePortfolioCount(Prefs.INSTANCE.getPortfolioCount() + 1)
                            updatePhoto(photoId, "portfolios", objectUrl)
                            // Replace the placeholder entry (id 0) with the uploaded photo
                            portfolioList?.removeAll {
                                // Matches only this URI's placeholder; finished entries have a
                                // non-zero id and are left alone.
                                it.original == fileUri.toString() && it.id == 0
                            }
                            // Reinserts the entry with its server id at the position the caller
                            // gave.
                            portfolioList?.add(
                                pos,
                                Portfolio(
                                    photoId,
                                    "",
                                    fileUri.toString(),
                                    fileUri.toString()
                                )
                            )
                            businessProfile.business?.portfolios = portfolioList
                            updateImageGallerysDb(businessProfile)

                        } else {
                            // A non-success HTTP status drops the placeholder without calling
                            // updatePhoto, so the gallery and stored profile lose the image.
                            portfolioList?.removeAll {
                                it.original == fileUri.toString() && it.id == 0
                            }
                            businessProfile.business?.portfolios = portfolioList
                            updateImageGallerysDb(businessProfile)
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        // Network-level failure: the error is handed to BaseFragment, then the
                        // placeholder is dropped as in the non-success branch.
                        BaseFragment.createErrorFromResponse(t)
                        portfolioList?.removeAll {
                            it.original == fileUri.toString() && it.id == 0
                        }
                        businessProfile.business?.portfolios = portfolioList
                        updateImageGallerysDb(businessProfile)
                    }
                })
        } catch (ex: Exception) {
            // Catches file, bitmap and request-building errors before the upload is enqueued; the
            // placeholder then stays in the list.
            ex.printStackTrace()
        }
    }
}
