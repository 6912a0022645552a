/*
 * Callbacks the photo viewer presenter uses to report flag results.
 */
package au.com.prirevio.businessapp.ui.photoviewer;

import au.com.prirevio.businessapp.ui.MvpView;

public interface PhotoViewerMvpView extends MvpView {

    void showFlaggedFailed();

    void showFlaggedView(int attachmentId);


}
