/*
 * Keeps the liability insurance screen in step with the insurance state and upload timestamp
 * stored in Prefs. getLiabilityInsuranceInfo reads that state and picks one view method to call.
 * uploadInsurance sends the file as a multipart part on an IO thread. ProgressRequestBody reports
 * progress back through the UploadCallbacks methods. On success the presenter marks the state
 * pending locally and redraws. mSubscription holds the running upload so cancelUpload can stop it.
 */
package au.com.prirevio.businessapp.ui.profile.liabilityinsurance;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.BasePresenter;
import au.com.prirevio.businessapp.util.DateUtil;
import au.com.prirevio.businessapp.util.ProgressRequestBody;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import timber.log.Timber;

public class LiabilityInsurancePresenter extends BasePresenter<LiabilityInsuranceMvpView> implements ProgressRequestBody.UploadCallbacks {
  private static final String TAG = LiabilityInsurancePresenter.class.getSimpleName();
  private final DataManager mDataManager;
  private Disposable mSubscription;

  @Inject
  public LiabilityInsurancePresenter(DataManager dataManager) {
    mDataManager = dataManager;
  }

  /**
   * Maps the stored state to a view call. For example, "rejected" with editMode true shows the
   * upload form, and with editMode false it shows the rejection text. "pending" and "verified"
   * ignore editMode. A state matching none of the four strings leaves the view unchanged.
   */
  public void getLiabilityInsuranceInfo(boolean editMode) {
    String status = Prefs.INSTANCE.getInsuranceState();

    if (status.equalsIgnoreCase("unverified")) {
      if (editMode) {
        getMvpView().showUploadMode();
      } else {
        getMvpView().showNotUploaded();
      }
    } else if (status.equalsIgnoreCase("pending")) {
      String updatedAt = Prefs.INSTANCE.getInsuranceUpdatedAt();
      getMvpView().showPending(updatedAt);
    } else if (status.equalsIgnoreCase("verified")) {
      String updatedAt = Prefs.INSTANCE.getInsuranceUpdatedAt();
      getMvpView().showVerified(updatedAt);
    } else if (status.equalsIgnoreCase("rejected")) {
      if (editMode) {
        getMvpView().showUploadMode();
      } else {
        getMvpView().showRejected();
      }
    }
  }

  /**
   * Disposes the running upload and then redraws as in edit mode, so the upload form comes back.
   * Before any upload has started, mSubscription is null and nothing happens.
   */
  public void cancelUpload() {
    if (mSubscription != null) {
      mSubscription.dispose();
      getLiabilityInsuranceInfo(true);
    }
  }

  public void uploadInsurance(File file, String fileName) {
    getMvpView().showUploadingMode();
    // Passing this makes the request body report progress to onProgressUpdate.
    ProgressRequestBody requestFile = new ProgressRequestBody(file, this);
    Map<String, ProgressRequestBody> requestBodyMap = new HashMap<>();
    // The part name also carries the file name of the multipart upload
    requestBodyMap.put("document[document]\"; filename=\"" + fileName + "\"", requestFile);
    // The request runs on an IO thread and results are delivered on the main thread, so every view
    // call in the subscriber touches the UI from that thread.
    mSubscription =
        mDataManager.uploadInsurance(requestBodyMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(new ResourceSubscriber<ResponseBody>() {
              @Override
              public void onError(Throwable e) {
                Timber.d(TAG, "Error trying to upload Insurance Document");
                getMvpView().showUploadError();
                FirebaseCrashlytics.getInstance().recordException(e);
              }

              @Override
              public void onComplete() {
              }

              // The state is set to "pending" locally, without waiting for the server, and is
              // stamped with the current time as a UTC string. The view then redraws from the
              // value just saved.
              @Override
              public void onNext(ResponseBody jsonObject) {
                Timber.d(TAG, "Document uploaded");
                Date currentTime = Calendar.getInstance().getTime();
                String now = DateUtil.getUTCDateString(currentTime);
                Prefs.INSTANCE.saveInsuranceUpdatedAt(now);
                Prefs.INSTANCE.saveInsuranceState("pending");
                getMvpView().uploadCompleted();
                getMvpView().showPending(Prefs.INSTANCE.getInsuranceUpdatedAt());
              }
            });
  }

  @Override
  public void onProgressUpdate(int percentage) {
    getMvpView().updateUploadProgress(percentage);
  }

  /**
   * Body-level error and finish signals are ignored; failures reach the subscriber's onError
   * instead.
   */
  @Override
  public void onError() {
  }

  @Override
  public void onFinish() {
  }
}
