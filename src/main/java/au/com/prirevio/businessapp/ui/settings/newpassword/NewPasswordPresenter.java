/*
 * Sends a password change through DataManager and reports the result to the attached
 * NewPasswordMvpView. savePassword runs the request on an io thread and delivers callbacks on the
 * main thread. It keeps the subscription so that detachView can dispose it.
 */
package au.com.prirevio.businessapp.ui.settings.newpassword;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.remote.RetrofitException;
import au.com.prirevio.businessapp.ui.BasePresenter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class NewPasswordPresenter extends BasePresenter<NewPasswordMvpView> {

    private final DataManager mDataManager;
    /**
     * Holds only the most recent request; a second savePassword replaces the reference.
     */
    private Disposable mSubscription;

    @Inject
    public NewPasswordPresenter(DataManager dataManager) {

        mDataManager = dataManager;
    }

    @Override
    public void attachView(NewPasswordMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();

        if (mSubscription != null) {
            mSubscription.dispose();
        }
    }

    public void savePassword(String oldPassword, String newPassword, String newPasswordConfirm) {

        // The view is checked before any request is built.
        checkViewAttached();

        // subscribeOn moves the request to the io scheduler wherever it sits in the chain, while
        // observeOn puts the callbacks on the main thread, where the view can be touched.
        mSubscription = mDataManager.updatePassword(oldPassword, newPassword, newPasswordConfirm)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new ResourceSubscriber<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors go to Crashlytics first; the view then gets the message from
                        // RetrofitException.showFriendlyMessage.
                        FirebaseCrashlytics.getInstance().recordException(e);
                        RetrofitException e1 = ((RetrofitException) e);
                        getMvpView().passwordSaveFailed(e1.showFriendlyMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Success is reported for each response body received; onComplete does
                        // nothing.
                        getMvpView().passwordSavedSuccessfully();
                    }
                });
    }


}
