/*
 * Holds the step 2 registration data and runs its checks and network work: field checks, business
 * registration, a jobs-count lookup, and server-side email and phone checks. Each request runs on
 * the io scheduler and delivers its results on the main thread. Registration and job counts reach
 * the screen only through RegStep2MvpView. Email and phone checks also post BusEvent.ValidEmail or
 * ValidPhone on the shared RxEventBus. saveBusiness must be called before registerNewBusiness,
 * which reads every form value from the saved model.
 */
package au.com.prirevio.businessapp.ui.registration.step2;

import au.com.prirevio.businessapp.data.BusEvent;
import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.JobsCountResponse;
import au.com.prirevio.businessapp.data.models.login.LoginUserModel;
import au.com.prirevio.businessapp.data.models.login.RegistrationRequestModel;
import au.com.prirevio.businessapp.data.models.misc.EmailResponseModel;
import au.com.prirevio.businessapp.data.remote.RetrofitException;
import au.com.prirevio.businessapp.injection.ConfigPersistent;
import au.com.prirevio.businessapp.ui.BasePresenter;
import au.com.prirevio.businessapp.util.NetworkUtil;
import au.com.prirevio.businessapp.util.RxEventBus;
import au.com.prirevio.businessapp.util.Utility;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * Registration presenter for step 2; every network call shares one subscription slot and is
 * also tracked, so detachView disposes all of them.
 */
@ConfigPersistent
public class RegStep2Presenter extends BasePresenter<RegStep2MvpView> {

    private final DataManager mDataManager;
    /**
     * Null until saveBusiness runs; registerNewBusiness reads it field by field, and its success
     * callback reads it again.
     */
    RegistrationRequestModel mRegistrationRequestModel;
    private Disposable mSubscription;
    /**
     * detachView uses clear() rather than dispose(), which leaves this container usable, so
     * requests started after a later attachView are still tracked.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Receives the ValidEmail and ValidPhone events. Email results are posted only while a view is
     * attached, but a phone-check error is posted either way.
     */
    private RxEventBus mEventBus;

    @Inject
    public RegStep2Presenter(DataManager mDataManager, RxEventBus eventBus) {
        this.mDataManager = mDataManager;
        this.mEventBus = eventBus;
    }

    @Override
    public void attachView(RegStep2MvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();

        // Every request started here is disposed, not only the latest one held in mSubscription.
        if (mSubscription != null) mSubscription.dispose();
        mDisposables.clear();
    }


    /**
     * Only emptiness is tested, so a single space counts as a valid name; textInput must not be
     * null.
     */
    boolean isNameValid(String textInput) {
        return !textInput.isEmpty();
    }


    /**
     * The return value reflects only the local format check. When that check passes, a server
     * check starts as a side effect and its verdict arrives later as a ValidEmail event, so true
     * here does not mean the address has been accepted.
     */
    boolean isEmailValid(String textInput) {

        Timber.d("IS EMAIL VALID IS BEING CALLED: %s", textInput);

        boolean validEmail = Utility.isValidEmail(textInput);

        if (validEmail) {
            checkEmailValid(textInput);
            return true;
        } else {
            return false;
        }

    }

    /**
     * Same shape as isEmailValid: true means the local format check passed and a server check
     * through checkPhoneValid is now running.
     */
    boolean isMobileValid(String textInput) {
        boolean validPhone = Utility.isValidMobile(textInput);
        if (validPhone) {
            checkPhoneValid(textInput);
            return true;
        } else {
            return false;
        }

    }

    /**
     * Counts characters only: "abcdefg" (7) fails and "abcdefgh" (8) passes; no character-class
     * rule applies.
     */
    boolean isPasswordValid(String textInput) {
        return textInput.length() >= 8;
    }

    public void saveBusiness(RegistrationRequestModel business) {
        this.mRegistrationRequestModel = business;
    }

    public RegistrationRequestModel getBusiness() {
        return mRegistrationRequestModel;
    }


    /**
     * Builds a multipart form whose part names use bracket notation for nested fields and sends it
     * together with the avatar part. On success it stores the phone and hands the new
     * LoginUserModel to the view.
     */
    public void registerNewBusiness() {

        // The loader is shown before the request is built, and both the success and error
        // callbacks hide it again.
        getMvpView().showLoader(true);

        Map<String, RequestBody> newBusiness = new HashMap<>();
        MultipartBody.Part filePart = mRegistrationRequestModel.getUser().getAvatar();
        newBusiness.put("user[email]", NetworkUtil.toRequestBody(mRegistrationRequestModel.getUser().getEmail()));
        newBusiness.put("user[phone]", NetworkUtil.toRequestBody(mRegistrationRequestModel.getUser().getPhone()));
        newBusiness.put("user[password]", NetworkUtil.toRequestBody(mRegistrationRequestModel.getUser().getPassword()));
        newBusiness.put("user[name]", NetworkUtil.toRequestBody(mRegistrationRequestModel.getUser().getName()));
        // The consent value is sent as its toString() text.
        newBusiness.put("user[marketing_consent_confirmed]", NetworkUtil.toRequestBody(mRegistrationRequestModel.getUser().getMarketingConsentConfirmed().toString()));
        newBusiness.put("user[business_detail_attributes][name]", NetworkUtil.toRequestBody(mRegistrationRequestModel.getUser().getBusinessDetailAttributes().getName()));
        newBusiness.put("user[business_detail_attributes][abn]", NetworkUtil.toRequestBody(mRegistrationRequestModel.getUser().getBusinessDetailAttributes().getAbn()));
        newBusiness.put("user[business_detail_attributes][expected_leads]", NetworkUtil.toRequestBody(mRegistrationRequestModel.getUser().getBusinessDetailAttributes().getExpectedLeadsOptionId()));
        newBusiness.put("suburb_id", NetworkUtil.toRequestBody(mRegistrationRequestModel.getSuburb().getId()));
        // The single category goes in at index 0 of business_categories_attributes; the zones and
        // categories lists built below are passed empty.
        newBusiness.put("user[business_detail_attributes][business_categories_attributes][0][category_id]", NetworkUtil.toRequestBody(mRegistrationRequestModel.getUser().getBusinessCategoryAttributes().getCategoryId()));

        ArrayList<RequestBody> zones = new ArrayList<>();
        ArrayList<RequestBody> categories = new ArrayList<>();

        checkViewAttached();
        // subscribeOn decides where the upstream request runs wherever it sits in the chain;
        // observeOn moves the callbacks to the main thread, where they can update the view.
        mSubscription = mDataManager.registerNewBusiness(filePart, newBusiness, zones, categories)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new ResourceSubscriber<LoginUserModel>() {

                    @Override
                    public void onNext(LoginUserModel business) {
                        getMvpView().showLoader(false);
                        // The phone comes from the saved model, not from the response, and is
                        // stored through two Prefs calls before the view moves on.
                        Prefs.INSTANCE.savePhone(mRegistrationRequestModel.getUser().getPhone());
                        Prefs.INSTANCE.saveUserPhone(mRegistrationRequestModel.getUser().getPhone());
                        getMvpView().step2Completed(business);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Crashlytics receives the raw exception; the user sees the friendly
                        // message of the RetrofitException.
                        FirebaseCrashlytics.getInstance().recordException(e);

                        e.printStackTrace();

                        Timber.e("an error occurred: " + e.getMessage());

                        // Friendly Error Message.
                        RetrofitException error = (RetrofitException) e;
                        getMvpView().displayMessage(error.showFriendlyMessage());
                        getMvpView().showLoader(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        mDisposables.add(mSubscription);

    }

    /**
     * Asks for the number of jobs that match the given categories and suburb ids, then reports it
     * to the view for both tracking and display.
     */
    public void getJobsCount(ArrayList<String> businessCategories, ArrayList<String> suburbIds) {

        checkViewAttached();
        mSubscription = mDataManager.lookupJobsCount(businessCategories, suburbIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new ResourceSubscriber<JobsCountResponse>() {

                    @Override
                    public void onNext(JobsCountResponse jobsCountResponse) {

                        Timber.d("Got jobs count: %s", jobsCountResponse);

                        // Example: a count of 3 calls trackJobCount(3) and displayJobsCount(3); a
                        // count of 0 or below calls trackJobCount(0) and displayNoJobsCount().
                        if (jobsCountResponse.getJobsCount() >= 1) {

                            getMvpView().trackJobCount(jobsCountResponse.getJobsCount());
                            getMvpView().displayJobsCount(jobsCountResponse.getJobsCount());
                        } else {
                            getMvpView().trackJobCount(0);
                            getMvpView().displayNoJobsCount();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        FirebaseCrashlytics.getInstance().recordException(e);

                        Timber.e("an error occurred: " + e.getMessage());

                        // Friendly Error Message.
                        RetrofitException error = (RetrofitException) e;
                        // On failure the view gets the message and the no-jobs state, but
                        // trackJobCount is not called.
                        getMvpView().displayMessage(error.showFriendlyMessage());
                        getMvpView().displayNoJobsCount();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        mDisposables.add(mSubscription);
    }

    /**
     * Does nothing at all when no view is attached, so neither a request nor an event happens
     * then.
     */
    public void checkEmailValid(String email) {

        if (isViewAttached()) {
            mSubscription = mDataManager.checkEmailValid(email)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new ResourceSubscriber<EmailResponseModel>() {

                        @Override
                        public void onNext(EmailResponseModel emailResponseModel) {

                            // The view may have detached while the request ran, so the attached
                            // check is repeated before posting an event or updating the view.
                            if (isViewAttached()) {

                                // A valid address posts ValidEmail(true) without touching the
                                // view; an invalid one posts ValidEmail(false) and also calls
                                // displayEmailNotValid.
                                if (emailResponseModel != null && emailResponseModel.getValid_email()) {
                                    Timber.d("Email is valid, post event bus telling our UI");
                                    BusEvent.ValidEmail validEmailEvent = new BusEvent.ValidEmail(true);
                                    mEventBus.post(validEmailEvent);
                                } else if (!emailResponseModel.getValid_email()) {
                                    BusEvent.ValidEmail validEmailEvent = new BusEvent.ValidEmail(false);
                                    mEventBus.post(validEmailEvent);
                                    getMvpView().displayEmailNotValid();
                                }
                            }

                        }


                        @Override
                        public void onError(Throwable e) {

                            FirebaseCrashlytics.getInstance().recordException(e);
                            Timber.e("Problem checking for valid email");
                            e.printStackTrace();
                            // A failed check is reported as ValidEmail(false) plus
                            // displayEmailValidError, kept separate from displayEmailNotValid,
                            // which means the address was rejected.
                            if (isViewAttached()) {
                                BusEvent.ValidEmail validEmailEvent = new BusEvent.ValidEmail(false);
                                mEventBus.post(validEmailEvent);
                                getMvpView().displayEmailValidError();
                            }

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            mDisposables.add(mSubscription);
        }
    }

    /**
     * A server error posts ValidPhone(false) and tells the view only if it is still attached.
     */
    public void checkPhoneValid(String phoneNumber) {

        if (isViewAttached()) {
            mSubscription = mDataManager.checkPhoneValid(phoneNumber)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new ResourceSubscriber<Boolean>() {

                        @Override
                        public void onNext(Boolean validPhone) {

                            if (isViewAttached()) {

                                // For a rejected number the view is told before ValidPhone(false)
                                // is posted, the reverse of the email path's order.
                                if (validPhone) {
                                    Timber.d("Phone Number is Valid!");
                                    BusEvent.ValidPhone validPhoneEvent = new BusEvent.ValidPhone(true);
                                    mEventBus.post(validPhoneEvent);
                                } else {
                                    Timber.d("Phone Number is not Valid!");
                                    getMvpView().displayPhoneNotValid();
                                    BusEvent.ValidPhone validPhoneEvent = new BusEvent.ValidPhone(false);
                                    mEventBus.post(validPhoneEvent);
                                }
                            }

                        }


                        @Override
                        public void onError(Throwable e) {

                            FirebaseCrashlytics.getInstance().recordException(e);
                            Timber.e("Problem checking for valid phone number");
                            e.printStackTrace();

                            // Unlike onNext and the email error path, this event is posted even
                            // after the view has gone, so listeners on the bus still learn that
                            // the check failed.
                            BusEvent.ValidPhone validPhoneEvent = new BusEvent.ValidPhone(false);
                            mEventBus.post(validPhoneEvent);

                            if (isViewAttached()) {
                                getMvpView().displayPhoneValidError();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            mDisposables.add(mSubscription);
        }
    }

}
