/*
 * Shows the first registration step, where the user picks a service type and a service area in
 * separate search screens and can pick an expected-leads option from a spinner. The fragment
 * forwards taps and search results to RegStep1Presenter, which holds the selections and drives the
 * screen back through RegStep1MvpView. A pick comes back through onActivityResult and goes to the
 * presenter, which puts its text into the matching field and sets the Next button. Tapping Next
 * hands the three choices to the host activity through Step1Listener, which also shows and hides
 * loading.
 */
package au.com.prirevio.businessapp.ui.registration.step1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.models.ExpectedLeadOption;
import au.com.prirevio.businessapp.data.models.location.ServiceArea;
import au.com.prirevio.businessapp.data.models.location.ServiceType;
import au.com.prirevio.businessapp.ui.BaseActivity;
import au.com.prirevio.businessapp.ui.BaseFragment;
import au.com.prirevio.businessapp.ui.registration.step1.service_area_search.ServiceAreaSearchActivity;
import au.com.prirevio.businessapp.ui.registration.step1.service_type_search.ServiceTypeSearchActivity;
import au.com.prirevio.businessapp.ui.views.CustomTextInputLayout;
import au.com.prirevio.businessapp.util.UIUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class RegStep1Fragment extends BaseFragment implements RegStep1MvpView {

    /**
     * Request codes for the two search screens; they must differ from each other so
     * onActivityResult can route each result.
     */
    private static final int REQUEST_SERVICE_AREA = 7686;
    private static final int REQUEST_SERVICE_TYPE = 7685;

    public static final String TAG = "RegStep1Fragment";

    /**
     * Callbacks the host activity must provide; onAttach casts the context to this type.
     */
    public interface Step1Listener {
        void onStep1Completed(ServiceType serviceType, ServiceArea serviceArea, ExpectedLeadOption expectedLeadOption);

        void showLoading(boolean show);
    }

    private Step1Listener mStep1Listener;
    protected Activity mActivity;
    /**
     * Page path sent with both analytics events in pageLandedTracking.
     */
    private String pageUrl = "/business/new";


    @Inject
    RegStep1Presenter mRegStep1Presenter;

    @BindView(R.id.txt_enter_service_type)
    TextInputEditText mTxtEnterServiceType;

    @BindView(R.id.txt_enter_location)
    TextInputEditText mTxtEnterLocation;

    @BindView(R.id.txt_layout_enter_service_type)
    CustomTextInputLayout mTxtLayoutEnterServiceType;

    @BindView(R.id.txt_layout_enter_location)
    CustomTextInputLayout getmTxtLayoutEnterLocation;

    @BindView(R.id.estimated_leads_layout)
    LinearLayout estimated_leads_layout;

    @BindView(R.id.estimated_leads_title)
    TextView mEstimatedLeadsTitle;

    @BindView(R.id.estimated_leads)
    Spinner mEstimatedLeadsSpinner;

    @BindView(R.id.btn_next)
    Button mBtnNext;

    public static RegStep1Fragment newInstance() {
        return new RegStep1Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration_step_1, container, false);
        ButterKnife.bind(this, view);

        // Runs after ButterKnife.bind, because the layout fields are null until binding.
        UIUtil.setupFontsForInputs(getContext(), mTxtLayoutEnterServiceType);
        UIUtil.setupFontsForInputs(getContext(), getmTxtLayoutEnterLocation);

        ((BaseActivity) getActivity()).activityComponent().inject(this);

        // The injection on the line above must come first, since the presenter field is null until
        // then. The view is attached before the options load because getRegistrationOptions calls
        // showLoading on it at once.
        mRegStep1Presenter.attachView(this);
        mRegStep1Presenter.getRegistrationOptions();

        // Clicking a field opens a search screen instead of accepting typed text. The presenter
        // sends the click back to onSelectServiceTypeClick or onSelectLocationClick.
        mTxtEnterServiceType.setOnClickListener(v -> mRegStep1Presenter.selectServiceType());
        mTxtEnterLocation.setOnClickListener(v -> mRegStep1Presenter.selectLocation());

        mEstimatedLeadsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // The position indexes the same list, in the same order, that
                // setExpectedLeadOptions turned into labels. A spinner also reports its first row
                // once it has an adapter, so option 0 becomes the default choice.
                mRegStep1Presenter.setExpectedLeads(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        pageLandedTracking();

        return view;
    }

    @OnClick(R.id.btn_next)
    public void next() {
        // The presenter passes its stored selections back through onNextClick.
        mRegStep1Presenter.nextClicked();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement Step1Listener, or this cast throws ClassCastException when the
        // fragment attaches.
        mActivity = (Activity) context;
        mStep1Listener = (Step1Listener) context;
    }

    @Override
    public void onSelectLocationClick() {
        // Started from the fragment rather than the activity, so the result arrives in this
        // fragment's onActivityResult.
        startActivityForResult(ServiceAreaSearchActivity.getIntent(mActivity), REQUEST_SERVICE_AREA);
    }

    @Override
    public void onSelectServiceTypeClick() {
        startActivityForResult(new Intent(mActivity, ServiceTypeSearchActivity.class), REQUEST_SERVICE_TYPE);
    }

    @Override
    public void enableNext(boolean enable) {
        mBtnNext.setEnabled(enable);
    }

    @Override
    public void showLoading(boolean show) {
        // The loading indicator belongs to the host activity; this method only passes the flag on.
        mStep1Listener.showLoading(show);
    }

    @Override
    public void onNextClick(ServiceType serviceType, ServiceArea serviceArea, ExpectedLeadOption expectedLeadOption) {
            mStep1Listener.onStep1Completed(serviceType, serviceArea, expectedLeadOption);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. A result counts whenever the returned intent carries the
        // expected extra, and a search closed without data leaves the current choice unchanged.
        if (requestCode == REQUEST_SERVICE_AREA) {
            if (data != null && data.hasExtra("serviceArea")) {
                ServiceArea serviceArea = data.getParcelableExtra("serviceArea");
                mRegStep1Presenter.setServiceArea(serviceArea);
            }
        } else if (requestCode == REQUEST_SERVICE_TYPE) {
            if (data != null && data.hasExtra("serviceKind")) {
                // The service type returns under the key "serviceKind", so the search screen must
                // put it under that same key.
                ServiceType serviceType = data.getParcelableExtra("serviceKind");
                mRegStep1Presenter.setServiceType(serviceType);
            }
        }
    }

    @Override
    public void setExpectedLeadOptions(String title, List<ExpectedLeadOption> expectedLeadOptionList) {
        // The leads section is made visible only here, once options have loaded.
        estimated_leads_layout.setVisibility(View.VISIBLE);
        mEstimatedLeadsTitle.setText(title);
        // Labels are mapped in list order, so spinner row n matches option n. With options A, B
        // and C, picking the second row passes 1 to the presenter, which selects B.
        List<String> stringList = expectedLeadOptionList.stream().map(ExpectedLeadOption::getLabel).collect(Collectors.toList());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),R.layout.item_spinner, stringList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mEstimatedLeadsSpinner.setAdapter(adapter);
    }

    @Override
    public void setServiceTypeText(String text) {
        mTxtEnterServiceType.setText(text);
    }

    @Override
    public void setServiceAreaText(String text) {
        mTxtEnterLocation.setText(text);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching also disposes the presenter's pending options request.
        mRegStep1Presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Next is re-enabled here only if this step was completed before, as when the user comes
        // back from a later step. On a first visit the button keeps the state the presenter last
        // set.
        mRegStep1Presenter.enableNextAfterReturnFromOtherStep();
    }

    /**
     * Sends a screen view and a form event for this step, each tagged with pageUrl. Nothing is
     * sent when the app has no tracker.
     */
    private void pageLandedTracking(){
        if (rActivity.ofApp.getSnowPlowTracker() != null) {
            Map<String, Object> selfDescribingEventParams;
            selfDescribingEventParams = new HashMap<>();
            selfDescribingEventParams.put("form_type", "business_registration");
            selfDescribingEventParams.put("form_name", "new_business");
            selfDescribingEventParams.put("form_version", "2");
            selfDescribingEventParams.put("form_step", "01");
            // The form parameters go only with the second event; the screen view carries just the
            // path.
            rActivity.ofApp.getSnowPlowTracker().fireScreenView(pageUrl,null);
            rActivity.ofApp.getSnowPlowTracker().fireEventWithForm("landing_page_pageview", selfDescribingEventParams, null, pageUrl);
        }
    }
}
