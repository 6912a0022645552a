/*
 * Each request runs on the io scheduler and delivers results on the Android main thread. Every
 * subscription goes into one CompositeDisposable. Results reach the view only while it is
 * attached. Errors are logged to Timber and Crashlytics whether or not a view is attached.
 */
package au.com.prirevio.businessapp.ui.jobs.open_jobs;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BasePresenter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Loads the ignore reasons and ignores a job with the chosen one. Subscriptions are cleared on
 * detach.
 */
public class ChooseReasonPresenter extends BasePresenter<ChooseReasonMvpView> {

    private final DataManager mDataManager;
    /**
     * detachView calls clear rather than dispose, so the same container can accept new
     * subscriptions after a later attachView.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public ChooseReasonPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void detachView() {
        // The view is detached first and then the pending requests are dropped. Any callback still
        // running fails its isViewAttached check.
        super.detachView();
        mCompositeDisposable.clear();
    }

    public void getIgnoreReasons() {
        checkViewAttached();
        mCompositeDisposable.add(mDataManager.getIgnoreReasons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignoreReasonsModel -> {
                    if (isViewAttached()) {
                        getMvpView().showReasons(ignoreReasonsModel.getIgnoreReasons());
                    }
                }, throwable -> {
                    Timber.e("an error occurred: " + throwable);
                    FirebaseCrashlytics.getInstance().log(throwable.getLocalizedMessage());
                    if (isViewAttached()) {
                        getMvpView().showError(throwable);
                    }
                }));
    }

    /**
     * The view hears back only after the server has accepted the ignore.
     */
    public void ignoreJobWithReason(String jobId, String reasonId) {
        checkViewAttached();
        mCompositeDisposable.add(mDataManager.ignoreJobWithReason(jobId, reasonId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> Timber.d("Job ignored with reason %s", reasonId),
                        throwable -> {
                            Timber.e("an error occurred: " + throwable);
                            FirebaseCrashlytics.getInstance().log(throwable.getLocalizedMessage());
                            if (isViewAttached()) {
                                getMvpView().showError(throwable);
                            }
                        }, () -> {
                            if (isViewAttached()) {
                                getMvpView().onJobIgnored(jobId);
                            }
                        }));
    }
}
