/*
 * Lets the user search service areas by typing and returns the chosen one to the activity that
 * started this screen. When the network is connected, each text change in the search field goes to
 * the presenter; when it is not, a snackbar error is shown instead. The presenter answers through
 * updateAutoCompleteView, which builds a fresh ServiceAreaAdapter. That adapter's click handler
 * puts the picked area's text in the field and finishes the screen with the area as the result.
 * Views are bound and the presenter injected and attached in onCreate, before any text change can
 * reach the presenter.
 */
package au.com.prirevio.businessapp.ui.registration.step1.service_area_search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.models.location.ServiceArea;
import au.com.prirevio.businessapp.ui.BaseActivity;
import au.com.prirevio.businessapp.ui.views.ClearableEditText;
import au.com.prirevio.businessapp.ui.views.autocomplete.AutoCompleteView;
import au.com.prirevio.businessapp.util.NetworkUtil;
import au.com.prirevio.businessapp.util.UIUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ServiceAreaSearchActivity extends BaseActivity implements ServiceAreaSearchMvpView.View {

    /**
     * Intent extra key under which the selected ServiceArea is placed in the result intent.
     */
    public static final String EXTRA_SERVICE_AREA = "serviceArea";

    @Inject
    ServiceAreaSearchPresenter mServiceAreaSearchPresenter;

    @BindView(R.id.txt_search)
    ClearableEditText mTxtSearch;
    @BindView(R.id.vw_autocomplete)
    AutoCompleteView mACVLocations;
    @BindView(R.id.prg_loading)
    ProgressBar mPrgLoading;

    /**
     * Builds the explicit intent that starts this screen; the selection comes back through the
     * activity result.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, ServiceAreaSearchActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_area_search);

        ButterKnife.bind(this);

        // Injection runs after ButterKnife binding, and attachView runs last, so the presenter
        // only ever sees a view whose fields are already set.
        activityComponent().inject(this);

        // Setup action bar
        Toolbar toolbar = findViewById(R.id.vw_toolbar_top);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            // An empty title keeps the toolbar from showing a screen name next to the up arrow.
            supportActionBar.setTitle("");
        }

        mServiceAreaSearchPresenter.attachView(this);
    }

    @OnTextChanged(value = R.id.txt_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterSearchTextChanged(Editable editable) {
        // Connectivity is checked on every edit; when offline, no request is made and the
        // presenter does not update the list.
        if (NetworkUtil.isNetworkConnected(this)) {
            mServiceAreaSearchPresenter.getServiceAreaSearchResults(mTxtSearch.getText().toString());
        } else {
            showError(getString(R.string.error_no_network));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes the screen without a selected ServiceArea; super is still called
            // after the screen finishes.
            returnValueAndExit(null);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets RESULT_OK with an intent and closes the screen. Both paths use RESULT_OK, so the result
     * code alone does not tell a row pick from the up arrow.
     */
    private void returnValueAndExit(@Nullable ServiceArea serviceArea){
        Intent returnIntent = new Intent();
        if (serviceArea != null) {
            returnIntent.putExtra(ServiceAreaSearchActivity.EXTRA_SERVICE_AREA, serviceArea);
        } else if (mTxtSearch.getText().length() > 0) {
            returnIntent.putExtra(ServiceAreaSearchActivity.EXTRA_SERVICE_AREA, serviceArea);
        }
        setResult(Activity.RESULT_OK,returnIntent);
        finish();
    }

    @Override
    public void updateAutoCompleteView(List<ServiceArea> serviceAreas, boolean fromResponse) {
        // Skips the update once the activity is finishing, because results can still arrive after
        // a row click has called finish.
        if (!isFinishing()) {
            // Instantiate and initialise the suburb adapter:
            ServiceAreaAdapter adapter = new ServiceAreaAdapter();
            // A new adapter is built per update so each result set gets its own sorted order,
            // headers and highlight text. The current search text is captured as that highlight
            // text.
            adapter.setLocations(serviceAreas, item -> {
                mTxtSearch.setText(item.getText());
                // Return the value back to the previous activity and exit
                returnValueAndExit(item);
            }, mTxtSearch.getText().toString());
            // fromResponse is true for lists from the API and false for the emptied list after a
            // short query or an error.
            mACVLocations.setAdapter(adapter, fromResponse);
        }
    }

    @Override
    public void showErrorLoadingServiceAreas() {
        Snackbar.make(mTxtSearch, R.string.error_retrieving_service_areas, Snackbar.LENGTH_SHORT).show();
    }

    private void showError(String message) {
        Snackbar.make(mTxtSearch, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(boolean show) {
        mPrgLoading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground, including after it
        // finishes with a selection.
        UIUtil.hideKeyboard(this);
    }

    @Override
    public void searchTracking(String event, String action, String serviceAreaId) {
        Map<String, Object> extraValues = new HashMap<>();

        if (serviceAreaId != null) {
            extraValues.put("zone_id", serviceAreaId);
        }

        ofApp.getSnowPlowTracker().fireEventVariedCategory("business_register_service", event, action, null, null, "/business/new");
    }
}
