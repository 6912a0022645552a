/*
 * Runs under WorkManager: the constructor injects a DataManager, doWork starts the ping request on
 * the io scheduler and returns at once, and onStopped clears the pending subscription. The log
 * lines report the request's outcome on the main thread once it finishes.
 */
package au.com.prirevio.businessapp.data;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import au.com.prirevio.businessapp.PrirevioApp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Background worker that sends one PrirevioNow ping each time it runs.
 */
public class PrirevioNowPingWorker extends Worker {

    @Inject
    DataManager mDataManager;

    public static String WORKER_NAME = "DSP_PING";
    /**
     * Holds the ping in flight so onStopped can cancel it; clear disposes the held subscription
     * and leaves the container usable again.
     */
    CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public PrirevioNowPingWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
        // Injection runs in the constructor, before WorkManager can call doWork, so mDataManager
        // is already set by the time doWork runs.
        PrirevioApp.Companion.getAppComponent().inject(this);
    }

    @Override
    public void onStopped() {
        mCompositeDisposable.clear();
        super.onStopped();
    }

    @Override
    public Result doWork() {

        mCompositeDisposable.add(
                mDataManager.pingPrirevioNow()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                body -> {
                                    Timber.i("PRIREVIO NOW: Sending ping to server from background worker");
                                },
                                e -> {
                                    Timber.e("PRIREVIO NOW: %s", e.getLocalizedMessage());
                                },
                                () -> {

                                }
                        )
        );

        // doWork does not wait for the ping, so the result is success whatever the request later
        // yields, and an error reaches only the log.
        return ListenableWorker.Result.success();
    }
}
