/*
 * Keeps the step-one choices and decides when Next is enabled, which needs both a service type and
 * a service area but not an expected-leads choice. On start it fetches registration options on an
 * IO thread, receives them on the main thread, and stores the expected-leads list so spinner
 * positions can be resolved later. mStepCompleted records a tap on Next and is cleared by any new
 * type or area, so returning to this step re-enables Next only for a step finished before. The
 * pending fetch is disposed in detachView.
 */
package au.com.prirevio.businessapp.ui.registration.step1;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.models.ExpectedLeadOption;
import au.com.prirevio.businessapp.data.models.UserRegistrationOptionsModel;
import au.com.prirevio.businessapp.data.models.location.RecommendedServiceArea;
import au.com.prirevio.businessapp.data.models.location.ServiceArea;
import au.com.prirevio.businessapp.data.models.location.ServiceType;
import au.com.prirevio.businessapp.injection.ConfigPersistent;
import au.com.prirevio.businessapp.ui.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@ConfigPersistent
public class RegStep1Presenter extends BasePresenter<RegStep1MvpView> {

    private final DataManager mDataManager;

    private ServiceType mServiceType;

    private ArrayList<ServiceType> mSimilarServiceTypes;

    private ServiceArea mServiceArea;

    private ArrayList<RecommendedServiceArea> mRecommendedServiceAreas;

    private ExpectedLeadOption mSelectedExpectedLeadOption;

    private List<ExpectedLeadOption> mExpectedLeads;

    private Disposable mSubscription;

    private boolean mStepCompleted;

    @Inject
    public RegStep1Presenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    public void selectServiceType() {
        getMvpView().onSelectServiceTypeClick();
    }

    public void selectLocation() {
        getMvpView().onSelectLocationClick();
    }

    public void setServiceType(ServiceType serviceType) {
        // Any new choice clears the completed flag, so the Next state then depends only on the two
        // selections.
        mStepCompleted = false;
        mServiceType = serviceType;
        mSimilarServiceTypes = null;
        // A null type shows empty text, and enableNext then disables Next.
        getMvpView().setServiceTypeText(mServiceType != null ? mServiceType.getName() : "");
        enableNext();
    }

    public void setServiceArea(ServiceArea serviceArea) {
        mStepCompleted = false;
        mServiceArea = serviceArea;
        mRecommendedServiceAreas = null;
        getMvpView().setServiceAreaText(mServiceArea != null ? mServiceArea.getText() : "");
        getMvpView().enableNext(mServiceType != null && mServiceArea != null);
        enableNext();
    }

    public void setExpectedLeads(int position) {
        // The position indexes the list from the last fetch, so this must not run before onNext
        // has stored it, when mExpectedLeads is still null.
        mSelectedExpectedLeadOption = mExpectedLeads.get(position);
    }

    /**
     * Loading is hidden in onComplete and in onError.
     */
    public void getRegistrationOptions() {
        getMvpView().showLoading(true);
        // subscribeOn runs the fetch on the IO scheduler, and observeOn delivers the callbacks on
        // the main thread, where the view calls must run.
        mSubscription = mDataManager.getUserRegistrationOptions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new ResourceSubscriber<UserRegistrationOptionsModel>() {
                    @Override
                    public void onNext(UserRegistrationOptionsModel registrationOptionsModel) {
                        // The list is kept so setExpectedLeads can map a spinner position back to
                        // an option. The view gets the same list, so positions line up.
                        mExpectedLeads = registrationOptionsModel.getExpectedLeads().getOptions();
                        getMvpView().setExpectedLeadOptions(registrationOptionsModel.getExpectedLeads().getTitle(), registrationOptionsModel.getExpectedLeads().getOptions());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure setExpectedLeadOptions is never called, so no options are
                        // listed and the lead choice stays null. Next still depends only on type
                        // and area.
                        Timber.e("Problem occurred fetching expected lead options: %s", throwable.getLocalizedMessage());
                        getMvpView().showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().showLoading(false);
                    }
                });
    }

    private void enableNext() {
        getMvpView().enableNext(mServiceType != null && mServiceArea != null);
    }

    public void nextClicked() {
        // Set before the handoff so a later onResume of the fragment re-enables Next.
        mStepCompleted = true;
        getMvpView().onNextClick(
            mServiceType,
            mServiceArea,
            mSelectedExpectedLeadOption
        );
    }

    public void enableNextAfterReturnFromOtherStep() {
        // Before the first tap on Next this does nothing, leaving the button as the last selection
        // change set it.
        if (mStepCompleted) {
            getMvpView().enableNext(mServiceType != null && mServiceArea != null);
        }
    }

    @Override
    public void detachView() {
        super.detachView();

        // Null if the view detaches before getRegistrationOptions runs. Disposing stops callbacks
        // that would call getMvpView() after the view is gone.
        if (mSubscription != null) {
            mSubscription.dispose();
        }
    }
}
