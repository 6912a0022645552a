/*
 * onCreate injects the presenter and adapter and reads the job id. onCreateView attaches the
 * presenter, routes list taps into the adapter's selection and requests the reasons. The presenter
 * answers through showReasons, onJobIgnored or showError, and it is detached in onDestroyView so
 * late replies are dropped.
 */
package au.com.prirevio.businessapp.ui.jobs.open_jobs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.models.IgnoreReasonsModel;
import au.com.prirevio.businessapp.databinding.ChooseReasonFragmentBinding;
import au.com.prirevio.businessapp.ui.BaseActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * Asks why a lead is ignored. OK sends the chosen reason with the ignore; once the server has taken
 * it, the target fragment hears back through ChooseReasonDialogListener with the job id from the
 * "jobId" argument.
 */
public class ChooseReasonDialog extends DialogFragment implements ChooseReasonMvpView {

    @Inject
    ChooseReasonPresenter mChooseReasonPresenter;

    @Inject
    ReasonsAdapter mJobsAdapter;

    private ChooseReasonFragmentBinding mBinding;
    private String mJobId;

    public interface ChooseReasonDialogListener {
        void onFinishEditDialog(String jobId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both injected fields are used in onCreateView, so injection must happen here, before it.
        // The host activity must be a BaseActivity.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).activityComponent().inject(this);
        }
        // With no arguments mJobId stays null, and that null is what OK passes to the presenter.
        mJobId = getArguments() != null ? getArguments().getString("jobId") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            // A window feature must be requested before the dialog's content is set, which is why
            // this happens while the view is being created.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        mBinding = ChooseReasonFragmentBinding.inflate(inflater, container, false);
        // The view is attached before getIgnoreReasons below, so the reply has a view to reach.
        mChooseReasonPresenter.attachView(this);

        mBinding.titleText.setText("Why are you ignoring this lead?");
        mBinding.OKButton.setText(R.string.ok);
        mBinding.cancelButton.setText(R.string.cancel);
        mBinding.listView.setAdapter(mJobsAdapter);
        // The selection lives only in the adapter. The tap position indexes the adapter's current
        // list.
        mBinding.listView.setOnItemClickListener((parent, view, position, id) -> mJobsAdapter.setSelectedPosition(position));

        mBinding.cancelButton.setOnClickListener(v -> dismiss());
        mBinding.OKButton.setOnClickListener(v -> {
            IgnoreReasonsModel.IgnoreReason reason = mJobsAdapter.getSelectedReason();
            // Nothing is sent until a reason is chosen.
            if (reason != null) {
                // Disabled so a second tap cannot send a second ignore while the first is pending.
                // showError enables it again.
                mBinding.OKButton.setEnabled(false);
                mChooseReasonPresenter.ignoreJobWithReason(mJobId, String.valueOf(reason.getId()));
            }
        });

        mChooseReasonPresenter.getIgnoreReasons();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Detaching clears the presenter's subscriptions, so a reply that arrives later never
        // reaches a destroyed view.
        mChooseReasonPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showReasons(List<IgnoreReasonsModel.IgnoreReason> reasons) {
        mJobsAdapter.setReasons(reasons);
    }

    @Override
    public void onJobIgnored(String jobId) {
        // The caller hears the result by setting itself as the target fragment. Without such a
        // target the dialog simply closes.
        if (getTargetFragment() instanceof ChooseReasonDialogListener) {
            ((ChooseReasonDialogListener) getTargetFragment()).onFinishEditDialog(jobId);
        }
        dismiss();
    }

    @Override
    public void showError(Throwable throwable) {
        // Re-enables OK so the user can retry. The toast is skipped when the dialog has no
        // activity.
        if (mBinding != null) {
            mBinding.OKButton.setEnabled(true);
        }
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "Problem ignoring the lead, please try again", Toast.LENGTH_SHORT).show();
        }
    }
}
