/*
 * Sends a photo flag request through DataManager and reports the outcome to the attached
 * PhotoViewerMvpView. Work is subscribed on the IO scheduler and results are observed on the
 * Android main thread. A successful HTTP response leads to showFlaggedView with the attachment id;
 * an unsuccessful response or a stream error leads to showFlaggedFailed. Each request's
 * subscription goes into mDisposables, which detachView clears.
 */
package au.com.prirevio.businessapp.ui.photoviewer;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BasePresenter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Sends flag requests and reports the result to the view; every pending subscription is disposed
 * when the view detaches.
 */
public class PhotoViewerPresenter extends BasePresenter<PhotoViewerMvpView> {

    private final DataManager mDataManager;
    /**
     * Holds only the most recent flag request.
     */
    private Disposable mSubscription;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    public PhotoViewerPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(PhotoViewerMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposes every pending flag request, including those no longer held in the field.
        if (mSubscription != null) mSubscription.dispose();
        // clear, unlike dispose, leaves the container usable, so flag requests still work after
        // the view is attached again.
        mDisposables.clear();
    }

    public void flagAttachment(String jobId, int attachmentId, String reason) {
        // Each call replaces mSubscription; every subscription is also tracked in mDisposables.
        mSubscription = mDataManager.flagAttachment(jobId,attachmentId,reason)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new ResourceSubscriber<Response<Void>>() {
                    @Override
                    public void onComplete() {
                        Timber.d("finished task");
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error is recorded in Crashlytics before the view is told.
                        FirebaseCrashlytics.getInstance().recordException(t);
                        Timber.d("There is an error: %s", t.getMessage());
                        getMvpView().showFlaggedFailed();
                    }

                    @Override
                    public void onNext(Response<Void> voidResponse) {
                        // isSuccessful means an HTTP 2xx code: 204 shows the flagged view, while
                        // 403 or 500 shows the failure toast.
                        if (voidResponse.isSuccessful()){
                            getMvpView().showFlaggedView(attachmentId);
                        }else {
                            getMvpView().showFlaggedFailed();
                        }
                    }
                });
        mDisposables.add(mSubscription);
    }



}
