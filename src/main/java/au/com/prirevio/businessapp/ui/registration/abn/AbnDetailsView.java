/*
 * A compound LinearLayout that inflates its own binding, injects and attaches its presenter as it
 * is built, and sends every edit of the ABN field to AbnDetailsPresenter.checkAbn. The presenter
 * answers through showProgress, showAbnDetails and showAbnError, which switch the spinner, the
 * found-name panel and the input's error on and off. The presenter stays attached from
 * construction until the view leaves the window.
 */
package au.com.prirevio.businessapp.ui.registration.abn;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import au.com.prirevio.businessapp.databinding.ViewAbnBinding;
import au.com.prirevio.businessapp.ui.BaseActivity;

import javax.inject.Inject;

/**
 * The ABN field of registration step 2. Each change is checked by the presenter; a found ABN
 * shows the name it is registered to.
 */
public class AbnDetailsView extends LinearLayout implements AbnDetailsMvpView {

    /**
     * Set by AbnDetailsView_MembersInjector during init, and null until the activity component has
     * injected this view.
     */
    @Inject
    AbnDetailsPresenter mAbnDetailsPresenter;

    private ViewAbnBinding mBinding;

    public AbnDetailsView(Context context) {
        super(context);
        init(context);
    }

    public AbnDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors share this method. The binding is built before attachView, because from
     * then on the presenter may call back into methods that touch its views.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);
        mBinding = ViewAbnBinding.inflate(LayoutInflater.from(context), this, true);
        // The name panel and the spinner both start hidden until the presenter reports a result or
        // a request.
        mBinding.abnDetailsLayout.setVisibility(GONE);
        mBinding.abnProgress.setVisibility(GONE);

        // The view is inflated by a fragment of a BaseActivity, whose component injects it.
        ((BaseActivity) context).activityComponent().inject(this);
        // Attaching comes after injection, since the field is null before it.
        mAbnDetailsPresenter.attachView(this);

        mBinding.abnEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This runs after every edit, including setText from setAbn, so restoring a saved
                // ABN also starts a check.
                mAbnDetailsPresenter.checkAbn(editable.toString());
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching happens before super, so the presenter stops calling into a view that is
        // leaving the window. attachView runs only in init, so this view is not attached again if
        // it is re-added.
        mAbnDetailsPresenter.detachView();
        super.onDetachedFromWindow();
    }

    public String getAbn() {
        return mBinding.abnEditText.getText().toString();
    }

    public void setAbn(String abn) {
        mBinding.abnEditText.setText(abn);
    }

    @Override
    public void showProgress(boolean show) {
        mBinding.abnProgress.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void showAbnDetails(String entityName) {
        // Clears any message left by showAbnError, so an error and a found name are never visible
        // together.
        mBinding.abnInput.setError(null);
        mBinding.abnInput.setErrorEnabled(false);
        mBinding.abnNameResultText.setText(entityName);
        mBinding.abnDetailsLayout.setVisibility(VISIBLE);
    }

    @Override
    public void showAbnError(String message) {
        // Hides the name of an earlier match, so an old entity name does not sit beside the new
        // error.
        mBinding.abnDetailsLayout.setVisibility(GONE);
        mBinding.abnInput.setErrorEnabled(true);
        mBinding.abnInput.setError(message);
    }
}
