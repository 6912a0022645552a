/*
 * A suburb search screen that reuses the service area search layout. Edits go to
 * LocationSearchPresenter when a network is available. The presenter answers through
 * updateAutoCompleteView, showProgress and showErrorLoadingLocations. Every result list gets a new
 * LocationAdapter, whose row taps end the screen through returnValueAndExit with the chosen
 * Location. The presenter is attached in onCreate and detached in onDestroy.
 */
package au.com.prirevio.businessapp.ui.registration.step2.location_search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.models.location.Location;
import au.com.prirevio.businessapp.ui.BaseActivity;
import au.com.prirevio.businessapp.ui.views.ClearableEditText;
import au.com.prirevio.businessapp.ui.views.autocomplete.AutoCompleteView;
import au.com.prirevio.businessapp.util.NetworkUtil;
import au.com.prirevio.businessapp.util.UIUtil;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import javax.inject.Inject;

/**
 * Searches the suburbs as the user types; the chosen one goes back in the "location" extra.
 */
public class LocationSearchActivity extends BaseActivity implements LocationSearchMvpView {

    /**
     * Result key; the extra is absent when the user leaves without choosing a location.
     */
    public static final String EXTRA_LOCATION = "location";

    /**
     * Filled by activityComponent().inject in onCreate and used until onDestroy.
     */
    @Inject
    LocationSearchPresenter mLocationSearchPresenter;

    private ClearableEditText mTxtSearch;
    private AutoCompleteView mACVLocations;
    private ProgressBar mPrgLoading;

    /**
     * Builds an explicit intent with no extras; onCreate reads nothing from it.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, LocationSearchActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same search screen as the service area search.
        setContentView(R.layout.activity_service_area_search);
        mTxtSearch = findViewById(R.id.txt_search);
        mACVLocations = findViewById(R.id.vw_autocomplete);
        mPrgLoading = findViewById(R.id.prg_loading);

        // Must run before attachView and before the text listener is added, since both use the
        // injected presenter.
        activityComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.vw_toolbar_top);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            // Clears the default title, which would otherwise come from the activity label.
            supportActionBar.setTitle("");
        }

        mLocationSearchPresenter.attachView(this);

        mTxtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Offline edits are not retried later. The list keeps what it showed until the
                // text changes again with a network.
                if (NetworkUtil.isNetworkConnected(LocationSearchActivity.this)) {
                    mLocationSearchPresenter.getLocationSearchResults(editable.toString());
                } else {
                    Snackbar.make(mTxtSearch, R.string.error_no_network, Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        mLocationSearchPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Leaving by up still sets RESULT_OK, but without the extra, so the extra alone
            // signals that a location was chosen.
            returnValueAndExit(null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Used with null by the up button and with a Location by row taps. The Location goes into the
     * intent as a serializable or parcelable extra.
     */
    private void returnValueAndExit(Location location) {
        Intent returnIntent = new Intent();
        if (location != null) {
            returnIntent.putExtra(EXTRA_LOCATION, location);
        }
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void updateAutoCompleteView(List<Location> locations, boolean fromResponse) {
        // Skips results that land once finishing has started, for example a response that arrives
        // just after a row was tapped.
        if (!isFinishing()) {
            LocationAdapter adapter = new LocationAdapter();
            // Bolding follows the text in the field now, which may already be longer than the
            // query these results answer.
            adapter.setLocations(locations, this::returnValueAndExit, mTxtSearch.getText().toString());
            mACVLocations.setAdapter(adapter, fromResponse);
        }
    }

    @Override
    public void showErrorLoadingLocations() {
        Snackbar.make(mTxtSearch, "Locations could not be loaded.", Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(boolean show) {
        mPrgLoading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the activity pauses, including when a tap finishes it.
        UIUtil.hideKeyboard(this);
    }
}
