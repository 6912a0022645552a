/*
 * Screen states a liability insurance view must draw: not uploaded, pending, verified, rejected,
 * upload form, uploading with progress, plus error and completion signals.
 */
package au.com.prirevio.businessapp.ui.profile.liabilityinsurance;

import au.com.prirevio.businessapp.ui.MvpView;

public interface LiabilityInsuranceMvpView extends MvpView {
  void showNotUploaded();

  void showPending(String updatedAt);

  void showVerified(String updatedAt);

  void showRejected();

  void showUploadMode();

  void updateUploadProgress(int percentage);

  void showUploadingMode();

  void showUploadError();

  void uploadCompleted();
}
