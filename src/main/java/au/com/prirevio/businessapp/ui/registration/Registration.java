/*
 * Hosts the registration steps as fragments in one content frame. On a fresh start, onCreate shows
 * step 1. Step 1 calls onStep1Completed with its choices, which builds step 2 from them and stacks
 * it. Step 2 finishes by calling step4Completed with the registration answer, which logs the user
 * in. The toolbar's up arrow works as back, and showLoading toggles the shared progress bar for
 * whichever step asks.
 */
package au.com.prirevio.businessapp.ui.registration;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import au.com.prirevio.businessapp.data.models.ExpectedLeadOption;
import au.com.prirevio.businessapp.data.models.location.ServiceArea;
import au.com.prirevio.businessapp.data.models.location.ServiceType;
import au.com.prirevio.businessapp.data.models.login.LoginUserModel;
import au.com.prirevio.businessapp.databinding.RegistrationBinding;
import au.com.prirevio.businessapp.ui.BaseActivity;
import au.com.prirevio.businessapp.ui.registration.step1.RegStep1Fragment;
import au.com.prirevio.businessapp.ui.registration.step2.RegStep2Fragment;

/**
 * Registers a new business in two steps: the service type and area (step 1), then the business
 * and contact details (step 2). A new account is logged in straight away, as a just-registered
 * user.
 */
public class Registration extends BaseActivity implements RegStep1Fragment.Step1Listener {

    private RegistrationBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = RegistrationBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        setSupportActionBar(mBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // After recreation the fragment manager restores the step that was showing.
        if (savedInstanceState == null) {
            // Uses replace with a tag, so the step can be found again by RegStep1Fragment.TAG.
            getSupportFragmentManager().beginTransaction()
                    .replace(mBinding.contentFrame.getId(), RegStep1Fragment.newInstance(), RegStep1Fragment.TAG)
                    .commit();
        }
    }

    @Override
    public void onStep1Completed(ServiceType serviceType, ServiceArea serviceArea, ExpectedLeadOption expectedLeadOption) {
        // The service type must be present, since its id is read; a missing lead option passes a
        // null id on.
        RegStep2Fragment fragment = RegStep2Fragment.newInstance(serviceArea, serviceType.getId(),
                expectedLeadOption != null ? expectedLeadOption.getId() : null);
        // On the back stack, so back from step 2 returns to step 1 with its choices.
        getSupportFragmentManager().beginTransaction()
                .replace(mBinding.contentFrame.getId(), fragment, RegStep2Fragment.TAG)
                .addToBackStack(RegStep2Fragment.TAG)
                .commit();
    }

    @Override
    public void showLoading(boolean show) {
        // One progress bar serves both steps.
        mBinding.prgLoading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Called by step 2 with the answer to the registration, which carries the new session.
     */
    public void step4Completed(LoginUserModel loginUserModel) {
        // true marks the login as coming from registration.
        handleSuccessLogin(loginUserModel, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // On step 2 this pops back to step 1; on step 1, with nothing stacked, it leaves
            // registration.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
