/*
 * Manages the insurance, trade license and certificate documents on a business profile, from
 * picking an image to registering it as a credential on the server. Camera and gallery uploads
 * each ask the GraphQL API for a signed S3 URL, then hand the image to uploadFile. uploadFile adds
 * a PENDING entry with id 0 to the profile, writes a recompressed JPEG and PUTs it to the signed
 * URL. After a successful PUT, createCredential registers the stored object and copies the server
 * id onto the matching entry. Every local change is pushed to credentialsLiveData and saved to the
 * database. Entries are matched only by document file name.
 */
package au.com.prirevio.businessapp.ui.profile.credentialsdetails

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.prirevio.business.CreateCredentialMutation
import au.com.prirevio.business.GetSignS3Query
import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.GraphqlApi
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile
import au.com.prirevio.businessapp.data.models.businesshub.CertificateVerificationDocuments
import au.com.prirevio.businessapp.data.models.businesshub.InsuranceVerificationDocuments
import au.com.prirevio.businessapp.data.models.businesshub.LicenseVerificationDocument
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.profile.businesshub.UploadFileType
import au.com.prirevio.businessapp.util.BitmapCheckRotate
import au.com.prirevio.businessapp.util.ImageUtil
import au.com.prirevio.businessapp.util.RxEventBus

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

/**
 * Lambdas declare their own data and gson, which shadow the Intent parameter and the gson field;
 * this suppression keeps that shadowing silent.
 */
@Suppress("NAME_SHADOWING")
class CredentialsViewModel : ViewModel() {

    /**
     * Set by initDagger from the constructor, as are the other injected fields, so they are ready
     * before any public method runs.
     */
    @Inject
    lateinit var rxEventBus: RxEventBus

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var graphqlApi: GraphqlApi

    /**
     * Holds every Rx subscription this ViewModel starts, so onCleared can cancel them all in one
     * step.
     */
    private val disposables = CompositeDisposable()

    lateinit var currentData: BusinessProfile

    /**
     * Turns the generated signS3 result into JSON text, so its fields can be read by key with
     * JSONObject.
     */
    private var gson = Gson()

    /**
     * The screen observes this. It is set by the database load and again after every local
     * credential change.
     */
    var credentialsLiveData = MutableLiveData<BusinessProfile>()

    init {
        initDagger()
    }

    /**
     * Once disposed, a CompositeDisposable also disposes anything added later, so the check only
     * avoids a second dispose call.
     */
    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    private fun initDagger() {
        PrirevioApp.appComponent.inject(this)
    }

    /**
     * Saves the whole profile on the io thread and ignores the result. Callers have already set
     * the LiveData.
     */
    private fun updateCredentialsDb(businessProfile: BusinessProfile) {
        disposables.add(
            dataManager.updateBusinessHubProfileDb(businessProfile).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe()
        )
    }

    /**
     * The query runs on io because of subscribeOn, wherever it sits in the chain, and results
     * arrive on the main thread. The first stored profile is used, and an empty result sets the
     * LiveData to null.
     */
    fun getBusinessDetailsFromDb() {
        disposables.add(
            dataManager.getBusinessProfileFromDb()
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { item ->
                        credentialsLiveData.value = item.firstOrNull()
                    },
                    { error -> run {
                        // On error the LiveData keeps its old value; the exception only goes to
                        // Crashlytics.
                        FirebaseCrashlytics.getInstance().recordException(error)
                    } })
        )
    }

    /**
     * Method to handle upload
     * of document from camera
     */
    @SuppressLint("CheckResult")
    fun uploadCredentialFromCamera(
        context: Context?,
        businessProfile: BusinessProfile,
        type: CredentialType,
        file: File
    ) {
        try {
            // The file is read again later through this Uri, to fix its rotation and recompress it
            // before upload.
            val uri = Uri.fromFile(File(file.path))

            // One signed URL is requested per image, always for a jpeg in the documents upload
            // type.
            disposables.add(
                graphqlApi.getSignedS3(
                    "jpeg",
                    UploadFileType.DOCUMENTS.type
                ).subscribeOn(
                    Schedulers.io()
                ).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe(
                    { it ->
                        val data = it.data() as GetSignS3Query.Data?
                        val signed = gson.toJson(data?.signS3())
                        // If data is null, Gson writes "null" and JSONObject throws; a missing key
                        // makes getString throw too. Such exceptions inside onNext reach the error
                        // consumer below.
                        val jsonObject = JSONObject(signed)
                        // Without a context no upload takes place and no pending entry is added.
                        if (context != null) {
                            val signedUrl = jsonObject.getString(SIGNED_URL)
                            val objectUrl = jsonObject.getString(OBJECT_URL)

                            //upload curated uri to s3
                            uploadFile(context, businessProfile, uri, signedUrl, objectUrl, type)
                        }
                    }, {
                        if (it != null) {
                            FirebaseCrashlytics.getInstance()
                                .recordException(it)
                        }
                    }
                )
            )
        } catch (e: Exception) {
            // This only covers the synchronous setup; failures in the subscription go to the Rx
            // error consumer instead.
            e.printStackTrace()
        }
    }

    /**
     * On success the profile is saved exactly as passed in. This method removes no entry from any
     * list and does not set the LiveData.
     */
    fun deleteCredential(businessProfile: BusinessProfile, credentialId: Int) {
        disposables.add(
            graphqlApi.deleteCredential(
                credentialId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        updateCredentialsDb(businessProfile)
                    },
                    {
                        if (it != null) {
                            FirebaseCrashlytics.getInstance()
                                .recordException(it)
                        }
                    }
                )
        )
    }

    /**
     * Method to handle upload
     * of documents from gallery
     */
    @SuppressLint("CheckResult")
    fun uploadCredentialFromGallery(
        context: Context?,
        businessProfile: BusinessProfile,
        type: CredentialType,
        data: Intent?
    ) {
        // Only multi-select results that carry ClipData are counted; an Intent with no ClipData
        // gives zero items and uploads nothing.
        val count: Int =
            if (data != null && data.clipData != null && data.clipData != null) {
                data.clipData!!.itemCount
            } else {
                0
            }
        //Upload Multiple Image
        val listImage: ArrayList<Uri> = ArrayList()
        // A pending entry is added for each item before any upload starts, even when its Uri is
        // null, though only non-null Uris are queued.
        for (j in 0 until count) {
            val imageUri: Uri? = data?.clipData?.getItemAt(j)?.uri
            if (imageUri != null) {
                listImage.add(imageUri)
            }
            // With a null context the pending entry gets a null file name.
            val fileName = context?.let { getFileName(it, type, imageUri) }

            // The file name made here is the one uploadFile makes again for the same Uri. For
            // example, the entry "P-N.jpg" with id 0 is found by name there, so it only gets id 0
            // again and is not added twice.
            when (type) {
                CredentialType.INSURANCE -> {
                    updateInsurance(
                        businessProfile,
                        InsuranceVerificationDocuments(
                            0,
                            fileName,
                            CredentialStatus.PENDING.status
                        )
                    )
                }

                CredentialType.TRADE_LICENSE -> {
                    updateLicense(
                        businessProfile,
                        LicenseVerificationDocument(
                            0,
                            fileName,
                            CredentialStatus.PENDING.status
                        )
                    )
                }

                CredentialType.CERTIFICATE -> {
                    updateCertificate(
                        businessProfile,
                        CertificateVerificationDocuments(
                            0,
                            fileName,
                            CredentialStatus.PENDING.status
                        )
                    )
                }

                else -> {}
            }
        }
        // Uri compares by its string form, so uploads start in reverse string order. They finish
        // in whatever order the network allows.
        listImage.sortDescending()
        for (item in listImage) {
            disposables.add(
                graphqlApi.getSignedS3(
                    "jpeg",
                    UploadFileType.DOCUMENTS.type
                ).subscribeOn(
                    Schedulers.io()
                ).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe(
                    { it ->
                        val gson = Gson()
                        val data = it.data() as GetSignS3Query.Data?
                        val signed = gson.toJson(data?.signS3())
                        val jsonObject = JSONObject(signed)
                        if (context != null) {
                            val signedUrl = jsonObject.getString(SIGNED_URL)
                            val objectUrl = jsonObject.getString(OBJECT_URL)
                            uploadFile(context, businessProfile, item, signedUrl, objectUrl, type)
                        }
                    }, {
                        if (it != null) {
                            FirebaseCrashlytics.getInstance()
                                .recordException(it)
                        }
                    }
                )
            )
        }
    }

    /**
     * tempUrl is the objectUrl from the signed-URL response, pointing at the file just PUT to S3.
     */
    @SuppressLint("CheckResult")
    fun createCredential(
        fileName: String,
        businessProfile: BusinessProfile,
        credentialType: CredentialType,
        tempUrl: String
    ) {
        disposables.add(
            graphqlApi.createCredential(
                fileName,
                credentialType.type,
                tempUrl
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        val data = it.data() as CreateCredentialMutation.Data?
                        val credential = data?.createBusinessCredential()
                        // Each branch builds a document only when the server returns both an id
                        // and an original file name. A null state becomes the text "null".
                        when (credentialType) {
                            CredentialType.INSURANCE -> {
                                val item = credential?.id()
                                if (item != null) {
                                    val doc = credential.documentOriginalFileName()
                                    val insurance = doc?.let { name ->
                                        InsuranceVerificationDocuments(
                                            item,
                                            name,
                                            "${credential.currentState()}"
                                        )
                                    }
                                    // If the server file name matches the pending entry, only its
                                    // id moves from 0 to the server id; its status stays PENDING.
                                    // A different name adds a second entry.
                                    if (insurance != null) updateInsurance(businessProfile, insurance)
                                }
                            }

                            CredentialType.TRADE_LICENSE -> {
                                val item = credential?.id()
                                if (item != null) {
                                    val doc = credential.documentOriginalFileName()
                                    val insurance = doc?.let { name ->
                                        LicenseVerificationDocument(
                                            item,
                                            name,
                                            "${credential.currentState()}"
                                        )
                                    }
                                    if (insurance != null) updateLicense(businessProfile, insurance)
                                }
                            }

                            CredentialType.CERTIFICATE -> {
                                val item = credential?.id()
                                if (item != null) {
                                    val doc = credential.documentOriginalFileName()
                                    val insurance = doc?.let { name ->
                                        CertificateVerificationDocuments(
                                            item,
                                            name,
                                            "${credential.currentState()}"
                                        )
                                    }
                                    if (insurance != null) updateCertificate(
                                        businessProfile,
                                        insurance
                                    )
                                }
                            }

                            else -> {}
                        }
                    },
                    {
                        if (it != null) {
                            FirebaseCrashlytics.getInstance()
                                .recordException(it)
                        }
                    }
                )
        )
    }

    /**
     * toMutableList makes a new list holding the same document objects. Ids are set on the stored
     * list, while new entries go into the copy, which then replaces it.
     */
    private fun updateInsurance(
        businessProfile: BusinessProfile,
        insurance: InsuranceVerificationDocuments
    ) {
        val list = businessProfile.business?.categorisedCredentials?.insuranceVerificationDocuments?.toMutableList()

        // Matching is by file name alone. With several entries of the same name, only the first
        // gets the new id.
        val doc = list?.firstOrNull { it.documentOriginalFileName == insurance.documentOriginalFileName}

        if (doc != null) {
            businessProfile.business?.categorisedCredentials?.insuranceVerificationDocuments?.firstOrNull { it.documentOriginalFileName == insurance.documentOriginalFileName }?.id =  insurance.id
        } else {
            list?.add(insurance)
            // When the profile has no insurance list yet, list is null, so a new list holding only
            // this entry is written. With no categorised credentials at all, the write goes through
            // a null receiver and is skipped. The LiveData and database updates below still run.
            businessProfile.business?.categorisedCredentials?.insuranceVerificationDocuments = list ?: mutableListOf(insurance)
        }
        // The profile object was changed in place, so this posts the same instance the observers
        // already hold.
        credentialsLiveData.value = businessProfile
        updateCredentialsDb(businessProfile)
    }

    /**
     * Follows the same rules as updateInsurance: first-by-name id update, otherwise append, with a
     * one-item list when none exists.
     */
    private fun updateLicense(
        businessProfile: BusinessProfile,
        license: LicenseVerificationDocument
    ) {
        val list = businessProfile.business?.categorisedCredentials?.licenseVerificationDocuments?.toMutableList()

        val doc = list?.firstOrNull { it.documentOriginalFileName == license.documentOriginalFileName}

        if (doc != null) {
            businessProfile.business?.categorisedCredentials?.licenseVerificationDocuments?.firstOrNull { it.documentOriginalFileName == license.documentOriginalFileName }?.id =  license.id
        } else {
            list?.add(license)
            businessProfile.business?.categorisedCredentials?.licenseVerificationDocuments = list ?: mutableListOf(license)
        }
        credentialsLiveData.value = businessProfile
        updateCredentialsDb(businessProfile)
    }

    /**
     * Follows the same rules as updateInsurance, for certificate documents.
     */
    private fun updateCertificate(
        businessProfile: BusinessProfile,
        certificate: CertificateVerificationDocuments
    ) {
        val list = businessProfile.business?.categorisedCredentials?.certificateVerificationDocuments?.toMutableList()

        val doc = list?.firstOrNull { it.documentOriginalFileName == certificate.documentOriginalFileName}

        if (doc != null) {
            businessProfile.business?.categorisedCredentials?.certificateVerificationDocuments?.firstOrNull { it.documentOriginalFileName == certificate.documentOriginalFileName }?.id =  certificate.id
        } else {
            list?.add(certificate)
            businessProfile.business?.categorisedCredentials?.certificateVerificationDocuments = list ?: mutableListOf(certificate)
        }
        credentialsLiveData.value = businessProfile
        updateCredentialsDb(businessProfile)
    }

    private fun uploadFile(
        context: Context,
        businessProfile: BusinessProfile,
        fileUri: Uri,
        signedUrl: String,
        objectUrl: String,
        credentialType: CredentialType
    ) {
        // This one name is used for the pending entry, the temporary file, the later deletion and
        // the createCredential call, so those four stay linked.
        val fileName = getFileName(context, credentialType, fileUri)

        when (credentialType) {
            CredentialType.INSURANCE -> {
                updateInsurance(
                    businessProfile,
                    InsuranceVerificationDocuments(
                        0,
                        fileName,
                        CredentialStatus.PENDING.status
                    )
                )
            }

            CredentialType.TRADE_LICENSE -> {
                updateLicense(
                    businessProfile,
                    LicenseVerificationDocument(
                        0,
                        fileName,
                        CredentialStatus.PENDING.status
                    )
                )
            }

            CredentialType.CERTIFICATE -> {
                updateCertificate(
                    businessProfile,
                    CertificateVerificationDocuments(
                        0,
                        fileName,
                        CredentialStatus.PENDING.status
                    )
                )
            }

            else -> {}
        }

        // The recompressed JPEG is written to the app's own DCIM folder under the credential
        // file name. Any earlier file with that name is overwritten.
        val myDir = File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM).toString())
        // Any earlier file with the same name is overwritten here.
        val file = File(myDir, fileName)
        try {
            val curatedBit: Bitmap? =
                BitmapCheckRotate(context).handleRotation(fileUri)
            val out: OutputStream = FileOutputStream(file)
            // JPEG quality 60 of 100.
            curatedBit?.compress(Bitmap.CompressFormat.JPEG, 60, out)
            out.flush()
            // The stream is closed before the file is wrapped as a request body and read.
            out.close()

            val requestBody = file.asRequestBody(
                "image/jpeg".toMediaTypeOrNull()
            )

            //upload file to s3
            BaseFragment.apiService.uploadPortfolioToS3(requestBody, signedUrl)
                .enqueue(object : Callback<ResponseBody> {
                    // Retrofit calls this for every HTTP response, including error codes. The
                    // temporary file is deleted either way.
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        //delete temp file made
                        deleteTempFile(context, fileName)

                        // onResponse also runs for non-2xx HTTP responses, so the credential is
                        // created only when the S3 PUT succeeded.
                        if (response.isSuccessful) {
                            // Only a successful PUT leads to a server credential; the pending
                            // entry otherwise stays with id 0.
                            createCredential(fileName, businessProfile, credentialType, objectUrl)
                        } else {
                            BaseFragment.createErrorFromResponse(Exception("Upload failed with HTTP ${response.code()}"))
                        }
                    }

                    // Called for transport failures such as no network, where no HTTP response
                    // exists.
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        //delete temp file made
                        deleteTempFile(context, fileName)

                        //give generic error
                        BaseFragment.createErrorFromResponse(t)
                    }
                })

        } catch (e: Exception) {
            e.printStackTrace()
            // The partial local file is removed. The pending entry added above stays in the
            // profile and the database.
            file.delete()
            BaseFragment.createErrorFromResponse(e)
        }
    }

    /**
     * Method to clear media caches after uploads
     */
    fun deleteTempFile(mContext: Context, fileName: String) {
        //delete curated file
        val rootDirFile = File(mContext.getExternalFilesDir(Environment.DIRECTORY_DCIM).toString())
        // Files are matched by exact name inside the app's DCIM folder, the same folder uploadFile
        // writes to.
        val list: Array<File> = rootDirFile.listFiles()

        for (file in list) {
            if (file.name == fileName) {
                file.delete()
                // Names in one folder are unique, so the search stops at the first match.
                break
            }
        }
    }

    /**
     * Builds the type prefix, a dash, the name ImageUtil returns and ".jpg"; a prefix P and name N
     * give "P-N.jpg".
     */
    private fun getFileName(context: Context, credentialType: CredentialType, fileUri: Uri?): String =
        "${credentialType.fileName}-${ImageUtil.getFileName(fileUri, context)}.jpg"

    /**
     * Keys read from the JSON form of the signS3 result: the URL to PUT the file to, and the
     * object URL sent to createCredential.
     */
    companion object {
        const val OBJECT_URL = "objectUrl"
        const val SIGNED_URL = "signedUrl"
    }
}
