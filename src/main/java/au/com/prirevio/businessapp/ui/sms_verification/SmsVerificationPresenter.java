/*
 * Sends the verification SMS and checks the entered code with the server through DataManager, then
 * reports each outcome to the attached SmsVerificationMvpView. Each request runs on the io
 * scheduler and delivers its result on the Android main thread. Both requests share the single
 * mSubscription field, so starting either one cancels whichever request is still pending. The view
 * must be attached before these calls, and detachView disposes the pending request.
 */
package au.com.prirevio.businessapp.ui.sms_verification;

import android.text.TextUtils;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.remote.RetrofitException;
import au.com.prirevio.businessapp.injection.ConfigPersistent;
import au.com.prirevio.businessapp.ui.BasePresenter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import timber.log.Timber;

@ConfigPersistent
public class SmsVerificationPresenter extends BasePresenter<SmsVerificationMvpView> {
    private final DataManager mDataManager;
    /**
     * Holds only the latest request. A new send or verify disposes the earlier one before
     * replacing it.
     */
    private Disposable mSubscription;

    @Inject
    public SmsVerificationPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(SmsVerificationMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposing here means a reply that arrives after detaching never reaches the departed
        // view.
        if (mSubscription != null) mSubscription.dispose();
    }

    public void setDescription(String mobileNumber) {
        // Unlike the two request methods, this does not call checkViewAttached, so it relies on
        // onCreate having attached the view first.
        getMvpView().setDescription(getFormattedMobileNumber(mobileNumber));
    }

    public void verifySms(String code) {
        checkViewAttached();

        if (mSubscription != null) mSubscription.dispose();
        mSubscription = mDataManager.verifyCode(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new ResourceSubscriber<ResponseBody>() {

                    @Override
                    public void onError(Throwable e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        Timber.e(e, "There was an error in verifySms");
                        RetrofitException error = (RetrofitException) e;
                        // A failed verification is shown as a code error beside the input, not as
                        // a snackbar, whatever its cause.
                        getMvpView().incorrectCode(error.showFriendlyMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Any emitted response counts as success, and the body is not inspected.
                        getMvpView().dismissActivity();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Removes spaces and, when exactly ten characters remain, regroups them 4-3-3, so "0123456789"
     * or "0123 456789" becomes "0123 456 789". Other lengths come back with spaces removed, and
     * null or empty input is returned unchanged.
     */
    private String getFormattedMobileNumber(String mobileNumber) {
        if (!TextUtils.isEmpty(mobileNumber)) {
            mobileNumber = mobileNumber.replace(" ", "");
            if (mobileNumber.length() == 10) {
                mobileNumber = mobileNumber.substring(0, 4) + " " + mobileNumber.substring(4, 7) + " " + mobileNumber.substring(7);
            }
        }
        return mobileNumber;
    }

    public void sendVerificationSms(String mobileNumber, boolean isResend) {
        checkViewAttached();

        // Spaces are removed before sending, so a number shown as "0123 456 789" is sent as
        // "0123456789". A null number throws here.
        String mobileNumberNoSpaces = mobileNumber.replace(" ", "");

        if (mSubscription != null) mSubscription.dispose();
        mSubscription = mDataManager.sendVerificationSms(mobileNumberNoSpaces)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new ResourceSubscriber<ResponseBody>() {

                    @Override
                    public void onError(Throwable e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        Timber.e(e, "There was an error in sendVerificationSms");
                        RetrofitException error = (RetrofitException) e;
                        getMvpView().showError(error.showFriendlyMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // isResend only picks which notice appears, and both paths make the same
                        // DataManager call.
                        if (isResend) {
                            getMvpView().showSmsResentMessage();
                        } else {
                            getMvpView().showSmsSentMessage();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
