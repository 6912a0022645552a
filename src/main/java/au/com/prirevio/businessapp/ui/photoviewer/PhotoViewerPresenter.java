package au.com.prirevio.businessapp.ui.photoviewer;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BasePresenter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Sends flag requests and reports the result to the view; only the latest subscription is kept for
 * disposal.
 */
public class PhotoViewerPresenter extends BasePresenter<PhotoViewerMvpView> {

    private final DataManager mDataManager;
    private Disposable mSubscription;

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
        // Disposes only the latest flag request; earlier ones kept in the field were overwritten.
        if (mSubscription != null) mSubscription.dispose();
    }

    public void flagAttachment(String jobId, int attachmentId, String reason) {
        // Each call replaces mSubscription without disposing the previous one.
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
                        FirebaseCrashlytics.getInstance().recordException(t);
                        Timber.d("There is an error: %s", t.getMessage());
                        getMvpView().showFlaggedFailed();
                    }

                    @Override
                    public void onNext(Response<Void> voidResponse) {
                        if (voidResponse.isSuccessful()){
                            // An HTTP error status still arrives in onNext, so success is checked
                            // here as well as in onError.
                            getMvpView().showFlaggedView(attachmentId);
                        }else {
                            getMvpView().showFlaggedFailed();
                        }
                    }
                });
    }



}
