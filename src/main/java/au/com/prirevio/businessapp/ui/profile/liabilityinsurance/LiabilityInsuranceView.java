/*
 * Linear layout that shows the liability insurance status and upload controls. It draws what its
 * presenter tells it through the view interface. On creation it injects the presenter, inflates
 * its layout, attaches itself, binds its views and asks for the current state. Upload clicks and
 * completion go out to an optional listener. The host then hands the chosen file back through
 * uploadInsuranceDoc. mEditMode, fixed at construction, decides whether unverified or rejected
 * states show the upload form.
 */
package au.com.prirevio.businessapp.ui.profile.liabilityinsurance;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.BaseActivity;
import au.com.prirevio.businessapp.ui.views.NoUnderlineClickableSpan;
import au.com.prirevio.businessapp.util.PhoneUtils;
import au.com.prirevio.businessapp.util.Utility;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;

import javax.inject.Inject;

public class LiabilityInsuranceView extends LinearLayout implements LiabilityInsuranceMvpView {

  /**
   * These views are bound in init after inflation; they are null until then.
   */
  @BindView(R.id.txt_one) TextView mTxtOne;
  @BindView(R.id.txt_two) TextView mTxtTwo;
  @BindView(R.id.btn_upload) Button mBtnUpload;
  @BindView(R.id.btn_cancel) Button mBtnCancel;

  @Inject
  LiabilityInsurancePresenter mLiabilityInsurancePresenter;

  /**
   * Stays null when the view is built from XML, so every listener call is guarded.
   */
  private LiabilityInsuranceViewListener mLiabilityInsuranceListener;
  private boolean mEditMode = false;

  public LiabilityInsuranceView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public LiabilityInsuranceView(Context context, boolean editMode, LiabilityInsuranceViewListener listener) {
    super(context);
    mEditMode = editMode;
    mLiabilityInsuranceListener = listener;

    init();
  }

  /**
   * The context must be a BaseActivity, or this cast fails. The presenter must be injected before
   * attachView, and the layout inflated before ButterKnife.bind can find the views. The state
   * request comes last because it writes to the bound views.
   */
  private void init() {
    ((BaseActivity) getContext()).activityComponent().inject(this);

    LayoutInflater.from(getContext()).inflate(R.layout.view_liability_insurance, this, true);
    mLiabilityInsurancePresenter.attachView(this);
    ButterKnife.bind(this);

    mLiabilityInsurancePresenter.getLiabilityInsuranceInfo(mEditMode);
  }

  public void refreshView() {
    mLiabilityInsurancePresenter.getLiabilityInsuranceInfo(mEditMode);
  }

  @Override
  public void showNotUploaded() {
    makeAllInvisible();
    mTxtOne.setVisibility(View.VISIBLE);
    mTxtTwo.setVisibility(View.VISIBLE);

    mTxtOne.setText(R.string.liability_insurance_explanation);
    // Uses the edit variant of the message when in edit mode, even though the presenter only calls
    // this method outside edit mode.
    mTxtTwo.setText(mEditMode ? R.string.liability_insurance_not_uploaded_edit : R.string.liability_insurance_not_uploaded);
    mTxtTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.lightgrey5));
  }

  @Override
  public void showPending(String updatedAt) {
    makeAllInvisible();
    mTxtOne.setVisibility(View.VISIBLE);
    mTxtTwo.setVisibility(View.VISIBLE);

    // The stored timestamp is converted to a date string and placed into the format slot of the
    // uploaded-on message.
    final String formattedDate = Utility.convertDateTimeToDate(updatedAt);
    mTxtOne.setText(String.format(getContext().getString(R.string.liability_insurance_uploaded_on), formattedDate));
    mTxtTwo.setText(R.string.liability_insurance_awaiting_approval);
    mTxtTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.give_a_shit));
  }

  @Override
  public void showVerified(String updatedAt) {
    makeAllInvisible();
    mTxtOne.setVisibility(View.VISIBLE);
    mTxtTwo.setVisibility(View.VISIBLE);

    final String formattedDate = Utility.convertDateTimeToDate(updatedAt);
    mTxtOne.setText(String.format(getContext().getString(R.string.liability_insurance_approved_on), formattedDate));
    mTxtOne.setTextColor(ContextCompat.getColor(getContext(), R.color.give_a_shit));
    // The second line is revealed above and then hidden again, so only the approval line shows.
    mTxtTwo.setVisibility(View.GONE);
  }

  @Override
  public void showRejected() {
    makeAllInvisible();
    mTxtOne.setVisibility(View.VISIBLE);
    mTxtTwo.setVisibility(View.VISIBLE);

    mTxtOne.setText(R.string.liability_insurance_rejected);
    mTxtOne.setTextColor(ContextCompat.getColor(getContext(), R.color.fired_up));

    // The rejection message must contain the phone number exactly as written here. indexOf finds
    // where it starts, and the clickable span covers just those characters.
    String fullMsg = getContext().getString(R.string.liability_insurance_rejection_explanation);
    String phoneNumber = "0400 000 000";

    SpannableString ss = new SpannableString(fullMsg);
    // Tapping the number opens the dialler through PhoneUtils; the context must be an Activity for
    // this cast.
    ClickableSpan noUnderlineSpan = new NoUnderlineClickableSpan(getContext(), phoneNumber) {
      @Override
      public void onClick(View widget) {
        PhoneUtils.dialAction((Activity) LiabilityInsuranceView.this.getContext(), phoneNumber);
      }
    };
    int phoneNumberPosition = fullMsg.indexOf(phoneNumber);
    ss.setSpan(noUnderlineSpan, phoneNumberPosition, phoneNumberPosition + phoneNumber.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    mTxtTwo.setText(ss);
    // Without this movement method, the clickable span in the text view would not receive taps.
    mTxtTwo.setMovementMethod(LinkMovementMethod.getInstance());
  }

  @Override
  public void showUploadMode() {
    makeAllInvisible();
    mTxtOne.setVisibility(View.VISIBLE);
    mTxtTwo.setVisibility(View.VISIBLE);
    mBtnUpload.setVisibility(View.VISIBLE);

    mTxtOne.setText(R.string.liability_insurance_explanation);
    mTxtTwo.setText(R.string.liability_insurance_not_uploaded_edit);
    mTxtTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.lightgrey5));

    // Listeners are reattached each time the form is shown. The upload click is passed to the
    // listener, which picks the file.
    mBtnUpload.setOnClickListener(view -> {
      if (mLiabilityInsuranceListener != null) {
        mLiabilityInsuranceListener.onUploadLiabilityInsuranceClick();
      }
    });
    // The cancel button is hidden in this mode. Its listener is set here so it works once
    // showUploadingMode reveals the button.
    mBtnCancel.setOnClickListener(view -> mLiabilityInsurancePresenter.cancelUpload());
  }

  /**
   * Called by the host with the file it chose; this starts the presenter's upload.
   */
  public void uploadInsuranceDoc(File file, String fileName) {
    mLiabilityInsurancePresenter.uploadInsurance(file, fileName);
  }

  @Override
  public void updateUploadProgress(int percentage) {
    // The percentage is the only format argument. For example, 40 fills the number slot of the
    // uploading message on each progress report.
    mTxtOne.setText(String.format(getContext()
        .getString(R.string.liability_insurance_uploading), percentage));
  }

  /**
   * Sets no text itself; the first line keeps its old text until the first progress update
   * replaces it.
   */
  @Override
  public void showUploadingMode() {
    makeAllInvisible();
    mTxtOne.setVisibility(View.VISIBLE);
    mTxtOne.setTextColor(ContextCompat.getColor(getContext(), R.color.give_a_shit));
    mBtnCancel.setVisibility(View.VISIBLE);
  }

  @Override
  public void showUploadError() {
    // Only shows a message; the view stays in uploading mode, where cancel leads back to the
    // upload form.
    Snackbar.make(mTxtOne, R.string.liability_insurance_upload_error, Snackbar.LENGTH_LONG).show();
  }

  /**
   * Hides all four views with GONE, so they take no space. Each state method starts here and then
   * reveals only the views it needs. Text colours are not reset.
   */
  private void makeAllInvisible() {
    mTxtOne.setVisibility(View.GONE);
    mTxtTwo.setVisibility(View.GONE);
    mBtnUpload.setVisibility(View.GONE);
    mBtnCancel.setVisibility(View.GONE);
  }

  @Override
  public void uploadCompleted() {
    if (mLiabilityInsuranceListener != null) {
      mLiabilityInsuranceListener.onUploadCompleted();
    }
  }

  /**
   * Implemented by the host. onUploadLiabilityInsuranceClick asks it to choose a file, and
   * onUploadCompleted fires after a successful upload.
   */
  public interface LiabilityInsuranceViewListener {
    void onUploadLiabilityInsuranceClick();
    void onUploadCompleted();
  }
}
