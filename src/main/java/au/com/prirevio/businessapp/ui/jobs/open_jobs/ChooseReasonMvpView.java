/*
 * ChooseReasonDialog implements this contract. ChooseReasonPresenter calls it on the main thread,
 * and only while the view is attached.
 */
package au.com.prirevio.businessapp.ui.jobs.open_jobs;

import au.com.prirevio.businessapp.data.models.IgnoreReasonsModel;
import au.com.prirevio.businessapp.ui.MvpView;

import java.util.List;

/**
 * View contract for the ignore-reason chooser.
 */
public interface ChooseReasonMvpView extends MvpView {

    void showReasons(List<IgnoreReasonsModel.IgnoreReason> reasons);

    /**
     * The server has stored the job as ignored with the chosen reason.
     */
    void onJobIgnored(String jobId);

    /**
     * Receives both a failed reason load and a failed ignore.
     */
    void showError(Throwable throwable);
}
