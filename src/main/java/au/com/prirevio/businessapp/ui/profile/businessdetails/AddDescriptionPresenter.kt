/*
 * Loads the stored business profile and saves an edited description both locally and to the
 * server. saveDetails edits the profile cached by getBusinessDetailsFromDb, so the local update
 * happens only if that load has already emitted. The text goes into the local database before
 * validation runs. Only text that is non-blank and at least 50 characters is sent to the server.
 * On completion, Prefs is updated and the view is notified. All subscriptions share one
 * CompositeDisposable, which is cleared on detach.
 */
package au.com.prirevio.businessapp.ui.profile.businessdetails

import android.widget.EditText

import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.BusinessRequestModel
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.BasePresenter

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.ResourceSubscriber

import javax.inject.Inject

import okhttp3.ResponseBody

class AddDescriptionPresenter
@Inject constructor(val mDataManager: DataManager) :
    BasePresenter<AddDescriptionMvpView>() {
    val disposables = CompositeDisposable()
    // Set only in saveDetails. checkValidation and updateDescription read it, and both are called
    // only from there.
    private lateinit var description: EditText
    // Null until the database load emits. An empty result keeps it null, and saveDetails then
    // skips the local update.
    private var businessProfileFromDb: BusinessProfile? = null

    override fun detachView() {
        super.detachView()
        // clear() rather than dispose() keeps the composite usable if the presenter is attached
        // again.
        if (!disposables.isDisposed) disposables.clear()
    }

    fun getBusinessDetailsFromDb(description: EditText) {
        disposables.add(
            mDataManager
                .getBusinessProfileFromDb()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ it ->

                    businessProfileFromDb = it.firstOrNull()
                    // Only the first profile is used. An empty list sets null, which leaves the
                    // field empty.
                    description.setText(it.firstOrNull()?.business?.description)
                }) {
                    // Load failures are only recorded, so the field keeps its current text.
                    it.let {
                        val mFirebaseCrashlytics = FirebaseCrashlytics.getInstance()
                        mFirebaseCrashlytics.recordException(it)
                    }
                }
        )
    }

    fun updateBusinessDescriptionOnDb(businessProfile: BusinessProfile) {
        disposables.add(mDataManager
            .updateBusinessHubProfileDb(businessProfile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}) {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        )
    }

    fun saveDetails(description: EditText) {
        this.description = description
        // The local copy gets whatever text is present, whether or not it passes the checks below.
        businessProfileFromDb?.business.let {
            it?.description = description.text.toString()
        }
        businessProfileFromDb?.let { updateBusinessDescriptionOnDb(it) }
        when {
            description.text.toString().isBlank() -> {
                checkValidation()

                description.error = "Please enter your description."
                description.requestFocus()
            }
            // Length counts characters, not words. 49 characters shows this error, while exactly
            // 50 passes.
            description.text.toString().length < 50 -> {
                checkValidation()

                description.error = "Description should be more than 50 characters."
                description.requestFocus()
            }
            else -> {
                checkValidation()
                updateDescription()
            }
        }
    }


    // Only clears an existing error, and only for text that is non-blank and at least 50
    // characters. It never sets an error.
    private fun checkValidation() {
        if (description.text.toString().isNotBlank()) {
            if (description.text.toString().length >= 50) {
                description.error = null
            }
        }
    }

    private fun updateDescription() {
        val businessRequestModel = BusinessRequestModel(
            description.text.toString()
        )
        disposables.add(
            mDataManager
                .updateBusinessAccountProfile(businessRequestModel)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(object : ResourceSubscriber<ResponseBody>() {
                        override fun onNext(responseBody: ResponseBody) {}
                        // On failure, Prefs is not written and the view is not notified, so the
                        // screen stays open.
                        override fun onError(e: Throwable) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            BaseFragment.createErrorFromResponse(e)
                        }

                        override fun onComplete() {
                            // Prefs is written only after the server call completes, and the
                            // fragment compares edits against this stored value.
                            Prefs.INSTANCE.saveBusinessDescription(description.text.toString())

                            mvpView.onUpdateDetailsCompleted()
                        }
                    })
        )
    }
}
