/*
 * Base activity that other screens extend: it injects dependencies from a per-activity component,
 * talks to the remote API for login, logout, profile and account settings, and holds shared UI
 * helpers for dialogs, toasts, snackbars, status bar colours, the keyboard and the toolbar save
 * button. onCreate must run first, because it sets apiService, ofApp and the injected fields that
 * every network and logout method uses. Login results are written to Prefs and then fan out into
 * profile and settings fetches whose callbacks update Prefs, notify the app object and post to the
 * event bus. Permission methods request location, audio, phone-call and notification access,
 * recheck them in onRequestPermissionsResult and fall back to an alert that opens the system
 * settings page.
 */
package au.com.prirevio.businessapp.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.BusEvent;
import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.ProfileSettingsDataManager;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.AccountSettingsModel;
import au.com.prirevio.businessapp.data.models.BusinessProfileModel;
import au.com.prirevio.businessapp.data.models.SettingsModel;
import au.com.prirevio.businessapp.data.models.login.LoginUserModel;
import au.com.prirevio.businessapp.data.remote.APIService;
import au.com.prirevio.businessapp.data.remote.ServiceGenerator;
import au.com.prirevio.businessapp.injection.component.ActivityComponent;
import au.com.prirevio.businessapp.injection.component.ConfigPersistentComponent;
import au.com.prirevio.businessapp.injection.component.DaggerConfigPersistentComponent;
import au.com.prirevio.businessapp.injection.module.ActivityModule;
import au.com.prirevio.businessapp.ui.alert.OFAlertView;
import au.com.prirevio.businessapp.ui.sms_verification.SmsVerificationActivity;
import au.com.prirevio.businessapp.util.DialogFactory;
import au.com.prirevio.businessapp.util.RxEventBus;
import au.com.prirevio.businessapp.util.StringUtil;
import au.com.prirevio.businessapp.util.Version;

import com.datadog.android.Datadog;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;

import org.apache.commons.lang3.ArrayUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class BaseActivity extends AppCompatActivity {
    private static final String KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID";
    /**
     * Source of new activity ids; getAndIncrement hands out 0, 1, 2 and so on, unique across all
     * instances in the process.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(0);
    /**
     * Static map from activity id to its component, shared across instances, so a component
     * outlives one activity object and can be picked up again after recreation.
     */
    private static final Map<Long, ConfigPersistentComponent> sComponentsMap = new HashMap<>();
    public static final int MIC_LOCATION_REQUEST_CODE = 700;
    public static final int PUSH_NOTIFICATION_REQUEST_CODE = 701;
    /**
     * Permissions requested together under MIC_LOCATION_REQUEST_CODE;
     * verifyLocationAndVoicePermissions may append more before asking.
     */
    private static final String[] MIC_LOCATION_PERMISSIONS = { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_OWN_CALLS, Manifest.permission.READ_PHONE_NUMBERS };
    /**
     * Tag constants shared with subclasses; nothing in this class reads them.
     */
    public static final String TAG_PROFILE = "profileDashboard";
    public static final String TAG_INBOX = "inboxDashboard";
    public static final String TAG_LEADS = "leadsDashboard";
    public static final String TAG_NOTIFICATIONS = "notificationsDashboard";
    public static final String TAG_REVIEWS = "reviewsDashboard";
    protected static final String TAG = "BaseActivity";
    /**
     * Static and public, so observers registered from any screen are shared by every activity and
     * stay listed until unregisterProgressObserver removes them.
     */
    public static List<ProgressObserver> progressObserverList = new ArrayList<>();
    private ActivityComponent mActivityComponent;
    private long mActivityId;
    private Disposable mSubscription;
    public APIService apiService;
    public PrirevioApp ofApp;
    ProgressDialog progressdialog;
    /**
     * Guards requestPermissions so that a second denied-permission alert is not stacked over one
     * already on screen; reset by either alert button.
     */
    private boolean showingPermissionsPopup = false;
    /**
     * Results of the last permission check, refreshed by checkVoiceAndLocationPermissionStatus and
     * read by verifyLocationAndVoicePermissions and onRequestPermissionsResult.
     */
    boolean locationPermitted;
    boolean audioPermitted;
    boolean managePhoneCallsPermitted;
    boolean pushNotificationPermitted = false;

    /**
     * Holds the database-clearing subscription from handleSuccessLogout so onDestroy can dispose
     * it.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject DataManager mDataManager;
    @Inject RxEventBus eventBus;

    @Override protected void onCreate(Bundle savedInstanceState) {
        ofApp = (PrirevioApp) getApplication();
        apiService = ofApp.getApiService();
        setStatusBarColor(findViewById(android.R.id.content));
        // A restored activity reads back the id saved in onSaveInstanceState, so after a rotation
        // it finds the same map entry; a fresh start takes the next counter value. Example: the
        // first activity gets id 0, a rotation restores 0 and reuses that component, and the next
        // new activity gets 1.
        mActivityId = savedInstanceState != null ? savedInstanceState.getLong(KEY_ACTIVITY_ID) : NEXT_ID.getAndIncrement();
        ConfigPersistentComponent configPersistentComponent;
        if (!sComponentsMap.containsKey(mActivityId)) {
            Timber.i("Creating new ConfigPersistentComponent id=%d", mActivityId);
            configPersistentComponent = DaggerConfigPersistentComponent.builder()
                    .applicationComponent(PrirevioApp.Companion.getAppComponent())
                    .build();
            sComponentsMap.put(mActivityId, configPersistentComponent);
        } else {
            Timber.i("Reusing ConfigPersistentComponent id=%d", mActivityId);
            configPersistentComponent = sComponentsMap.get(mActivityId);
        }
        // The activity component is rebuilt for every instance around this activity, while the
        // parent component from the map may be reused.
        mActivityComponent = configPersistentComponent.activityComponent(new ActivityModule(this));
        // Injection happens before super.onCreate, so mDataManager and eventBus are set before the
        // rest of creation and before any subclass code that follows.
        activityComponent().inject(this);
        super.onCreate(savedInstanceState);
        // Only on API 21 and 22 the status bar is recoloured to colorPrimaryDark, replacing the
        // white set by setStatusBarColor above; the inner version check always holds inside this
        // branch.
        if ((android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) || (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            }
        }
    }

    public ActivityComponent activityComponent() {
        return mActivityComponent;
    }

    public void setTitle(CharSequence title, final Typeface font) {
        setTitle(StringUtil.getTypefaceSpan(title, font));
    }

    public void setToolbarTitle(CharSequence title) {
        setTitle(title, ResourcesCompat.getFont(this, R.font.robotomedium));
    }

    /**
     * Shows the blocking loader, then posts the credentials; every callback path dismisses the
     * loader before reporting the result.
     */
    public void login(String email, String password) {
        showProgressLoader();
        apiService.login(email, password).enqueue(new Callback<LoginUserModel>() {
            @Override
            public void onResponse(Call<LoginUserModel> call, Response<LoginUserModel> response) {
                // The reply can arrive after the user has left this screen, so a finishing
                // activity ignores it and shows nothing.
                if (isFinishing()) {
                    return;
                }
                if (response.isSuccessful()) {
                    checkProgressShowing();
                    // A successful reply is only accepted for business users; other accounts get
                    // an error toast and stay on this screen, not logged in.
                    if (response.body().getUser().isBusiness()) {
                        // Passes false for justRegistered, so a normal login always goes to
                        // MainActivity and never to SMS verification.
                        handleSuccessLogin(response.body(), false);
                        showToast("Login successful!");
                    } else {
                        showToast(getString(R.string.not_a_business_account_error));
                    }
                } else {
                    checkProgressShowing();
                    createErrorFromResponse(response);
                }
            }

            @Override
            public void onFailure(Call<LoginUserModel> call, Throwable t) {
                checkProgressShowing();
                createErrorFromResponse(t);
            }
        });
    }

    /**
     * Saves the session to Prefs first, because the profile and settings calls that follow and the
     * next screen depend on the stored token and user data.
     */
    public void handleSuccessLogin(LoginUserModel user, boolean justRegistered) {
        Prefs.INSTANCE.saveLoginState(true);
        Prefs.INSTANCE.saveToken(user.getUser().getAuthenticationToken());
        Prefs.INSTANCE.saveEmail(user.getUser().getEmail());
        Prefs.INSTANCE.saveUserName(user.getUser().getName());
        Prefs.INSTANCE.saveUserId(user.getUser().getUserId());
        Prefs.INSTANCE.saveActivePlatform(user.getUser().getActivePlatform());
        logUser(user.getUser().getEmail(), user.getUser().getUserId(), user.getUser().getName());
        // Both fetches are only enqueued here; their callbacks run after this activity has been
        // finished below.
        getAccountSettings();
        getBusinessProfile();
        performTracking();
        // SMS verification is shown only when the account was just registered and the mobile
        // number is not yet verified; either way the new screen clears the task, so back does not
        // return to the login screen.
        if (!Prefs.INSTANCE.getMobileVerified(false) && justRegistered) {
            // Show SMS verification screen
            Intent intent = SmsVerificationActivity.getIntent(this, Prefs.INSTANCE.getUserPhone(), true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Only the user id is passed to Crashlytics and Datadog; the email and name arguments are not
     * sent.
     */
    private void logUser(String userEmail, String userId, String userName) {
        FirebaseCrashlytics.getInstance().setUserId(userId);
        Datadog.setUserInfo(userId);
    }

    private void performTracking() {
        // The tracker may be null, in which case user setup and the login event are skipped.
        if (ofApp.getSnowPlowTracker() != null) {
            this.ofApp.getSnowPlowTracker().setupUser();
            this.ofApp.getSnowPlowTracker().fireEventInteraction("click_cta", "login", null, null, "/users/sign_in");
        }
    }

    /**
     * Fetches settings on the io scheduler and handles them on the main thread; the subscription
     * is kept in mSubscription so onDestroy can dispose it.
     */
    public void checkVersion() {
        mSubscription = mDataManager
                .getSettings()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new ResourceSubscriber<SettingsModel>() {
                    @Override
                    public void onNext(SettingsModel settingsModel) {
                        Log.d(TAG, "Successfully exchanged settings");
                        // The running version is fixed here; the server supplies the minimum,
                        // defaulting to 1.0.0 when the settings object is missing.
                        Version currentVersion = new Version("5.7.5");
                        String minVersionFromServer = "1.0.0";
                        if (settingsModel.getSettings() != null) {
                            minVersionFromServer = settingsModel.getSettings().getMinimumAndroidExpertVersion();
                        }
                        Version minVersion = new Version(minVersionFromServer);
                        // The upgrade dialog appears only when compareTo returns -1, meaning the
                        // current version orders below the minimum; for example a server minimum
                        // of 6.0.0 against 5.7.5 shows it, while 5.7.5 or lower does not.
                        if (currentVersion.compareTo(minVersion) == -1) {
                            // If we need a minimum version show prompt
                            Log.d(TAG, "minimum version, upgrade show");
                            // The dialog uses a ContextThemeWrapper with AppTheme so it is styled
                            // by the app theme whatever theme this activity uses.
                            DialogFactory.createUpgradeAppDialog(new ContextThemeWrapper(BaseActivity.this, R.style.AppTheme)).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the user sees nothing and no upgrade prompt
                        // appears.
                        Timber.e("Problem occurred grabbing settings: %s", e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the id that onCreate uses to find this activity's component after recreation.
        outState.putLong(KEY_ACTIVITY_ID, mActivityId);
    }

    @Override protected void onDestroy() {
        // Disposes the settings subscription and the logout database work so their callbacks
        // cannot reach a destroyed activity.
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
        }
        if (!mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }

        super.onDestroy();
    }

    /**
     * Fetches the business profile, stores it in shared preferences, then tells the app object so
     * listeners read the new values; errors become a snackbar or a network toast.
     */
    public void getBusinessProfile() {
        apiService.getBusinessAccountProfile().enqueue(new Callback<BusinessProfileModel>() {
            @Override
            public void onResponse(Call<BusinessProfileModel> call, Response<BusinessProfileModel> response) {
                if (response.isSuccessful()) {
                    ProfileSettingsDataManager.storeSharedPrefsForProfile(response.body());
                    ofApp.notifyProfileUpdated();
                } else {
                    createErrorFromResponse(response);
                }
            }

            @Override
            public void onFailure(Call<BusinessProfileModel> call, Throwable t) {
                createErrorFromResponse(t);
            }
        });
    }

    /**
     * Fetches account settings and stores them before reading the active platform, so the value
     * checked below is the one just saved.
     */
    public void getAccountSettings() {
        apiService.getAccountSettings().enqueue(new Callback<AccountSettingsModel>() {
            @Override
            public void onResponse(Call<AccountSettingsModel> call, Response<AccountSettingsModel> response) {
                if (response.isSuccessful()) {
                    ProfileSettingsDataManager.storedSharedPrefsForSettings(response.body());
                    String activePlatform = Prefs.INSTANCE.getActivePlatform();
                    // Only the quoting_credit platform triggers a credit balance update.
                    if (activePlatform.equals("quoting_credit")) {
                        // Notify of the user's credit balance
                        ofApp.notifyCreditsBalanceUpdated();
                    }
                    // Posted on every successful reply, carrying the direct leads flag just
                    // stored, so subscribers learn whether direct lead calls are on.
                    eventBus.post(new BusEvent.DirectLeadsCallEnabled(Prefs.INSTANCE.getDirectLeadsEnabled()));
                } else {
                    createErrorFromResponse(response);
                }
            }

            @Override
            public void onFailure(Call<AccountSettingsModel> call, Throwable t) {
                createErrorFromResponse(t);
            }
        });
    }

    public static void registerProgressObserver(ProgressObserver progressObserver) {
        progressObserverList.add(progressObserver);
    }

    public static void unregisterProgressObserver(ProgressObserver progressObserver) {
        progressObserverList.remove(progressObserver);
    }

    /**
     * Calls every registered observer on the calling thread, in registration order.
     */
    private static void notifyObservers(boolean isIdle) {
        for (ProgressObserver observer : progressObserverList) {
            observer.isIdle(isIdle);
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Dismisses the dialog if it is showing and then tells every observer the app is idle.
     */
    public void hideProgress() {
        checkProgressShowing();
        notifyObservers(true);
    }

    /**
     * Hides the keyboard using the given view's window token, for cases where no view has focus
     * and hideKeyboard would do nothing.
     */
    public void alternativeHideKeyboard(View mainView) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mainView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        mainView.clearFocus();
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            view.clearFocus();
        }
    }

    /**
     * Creates a new dialog only when none is showing, so repeated calls keep the first dialog and
     * its text.
     */
    public void showProgressLoading(String title, String body, boolean isIndeterminate) {
        if (progressdialog == null || !progressdialog.isShowing()) {
            progressdialog = ProgressDialog.show(this, title, body, isIndeterminate);
        }
    }

    /**
     * Cancels rather than dismisses, so a cancel listener on the dialog, if any, also runs.
     */
    public void hideProgressLoading() {
        if (progressdialog != null) {
            progressdialog.cancel();
        }
    }

    /**
     * Always creates a new dialog and overwrites the field, so a dialog already showing loses its
     * reference and checkProgressShowing can no longer dismiss it.
     */
    public void showProgressLoader() {
        progressdialog = ProgressDialog.show(this, "", getString(R.string.login_loading_message), true);
    }

    /**
     * Dismisses only a dialog that is still showing, so calling it twice or with no dialog is
     * harmless.
     */
    public void checkProgressShowing() {
        if(progressdialog != null && progressdialog.isShowing()) {
            progressdialog.dismiss();
        }
    }

    /**
     * Shows the server error text, formatted by ServiceGenerator, in a snackbar on the content
     * view; any exception from formatting or showing is printed and swallowed, so a bad error body
     * cannot crash the caller.
     */
    public void createErrorFromResponse(Response errorResponse) {
        if (errorResponse != null) {
            try {
                Snackbar.make(findViewById(android.R.id.content), ServiceGenerator.formatErrorMessage(errorResponse), Snackbar.LENGTH_LONG).show();
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every throwable gets the same network toast whatever its cause; the real message only goes
     * to the debug log.
     */
    public void createErrorFromResponse(Throwable error) {
        if (error != null) {
            try {
                Log.d(TAG, "This is the error: " + error.getLocalizedMessage());
                Toast.makeText(this, "Network error - please check your connection and try again.", Toast.LENGTH_LONG).show();
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Long snackbar on the given view, recoloured green, with the text view restyled to Lato at 16
     * and 1.5 line spacing.
     */
    public void showToastieBoy(String message, View view) {
        Snackbar toastieBoy = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        toastieBoy.getView().setBackgroundColor(getResources().getColor(R.color.toastie_boy_green));
        TextView tv = toastieBoy.getView().findViewById(R.id.snackbar_text);
        tv.setTypeface(ResourcesCompat.getFont(this.getApplicationContext(), R.font.latoregular));
        tv.setTextSize(16);
        tv.setLineSpacing(1, 1.5f);
        toastieBoy.show();
    }

    /**
     * Impersonation sessions log out through a separate endpoint; the flag is read before the
     * call, since handleSuccessLogout clears it.
     */
    public void logout() {
        Call<LoginUserModel> logout = apiService.logout();
        if (Prefs.INSTANCE.getIsImpersonatingUser()) {
            logout = apiService.impersonateLogout();
        }
        logout.enqueue(new Callback<LoginUserModel>() {
            @Override
            public void onResponse(Call<LoginUserModel> call, Response<LoginUserModel> response) {
                handleSuccessLogout();
                showToast("Logout successful!");
                Intent intent = new Intent(BaseActivity.this, Splash.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            @Override
            public void onFailure(Call<LoginUserModel> call, Throwable t) {
                // The failure toast is skipped while impersonating; this flag is still set here
                // because handleSuccessLogout runs after it.
                if (!Prefs.INSTANCE.getIsImpersonatingUser()) {
                    Toast.makeText(getApplicationContext(), t.getLocalizedMessage(),
                            Toast.LENGTH_SHORT).show();
                }
                // Code here to log out of app
                handleSuccessLogout();
                Intent intent = new Intent(BaseActivity.this, Splash.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * Sets a white status bar with the light status bar flag so the icons draw dark; the given
     * view supplies the system UI flags.
     */
    public void setStatusBarColor(View view) {
        Window window = getWindow();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void setBlackStatusBarColor() {
        Window window = getWindow();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.black));
        }
    }

    public void setGreenStatusBarColor() {
        Window window = getWindow();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    /**
     * Clears the data manager session, logs the logout, resets tracker identity and stops the
     * direct leads ping when that feature is on.
     */
    public void handleSuccessLogout() {
        mDataManager.signOut();
        if (ofApp.getSnowPlowTracker() != null) {
            ofApp.getSnowPlowTracker().fireEventInteraction("click_cta", "logout", null, null, "/account/business/settings/");
            ofApp.getSnowPlowTracker().clearSubjectId();
            ofApp.getSnowPlowTracker().resetUserContext();
        }
        // Make sure the onflareNow alarm is destroyed
        if (Prefs.INSTANCE.getDirectLeadsEnabled()) {
            ofApp.cancelPrirevioNowPing();
        }
        // The database is cleared on the io scheduler without waiting; the call returns before it
        // finishes, and the subscription is held in mCompositeDisposable so onDestroy can stop it.
        mCompositeDisposable.add(mDataManager.clearLocalDatabase()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(

                )
        );

        Prefs.INSTANCE.setMissionControlEligible(false);

        // Clear impersonating user stuff if you are logging out as an impersonating user
        if (Prefs.INSTANCE.getIsImpersonatingUser()) {
            Prefs.INSTANCE.setIsImpersonatingUser(false);
            Prefs.INSTANCE.setImpersonatingUserLoggedIn(false);
            String name = "";
            Prefs.INSTANCE.setImpersonatingTrueUserName(name);
        }
    }

    /**
     * Refreshes the three permission flags from the system and reports each to Crashlytics as a
     * custom key.
     */
    private void checkVoiceAndLocationPermissionStatus(){
        locationPermitted = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        audioPermitted = ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        FirebaseCrashlytics.getInstance().setCustomKey("LOCATION_ENABLED", locationPermitted);
        FirebaseCrashlytics.getInstance().setCustomKey("AUDIO_ENABLED", audioPermitted);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            if( ActivityCompat.checkSelfPermission(this, Manifest.permission.MANAGE_OWN_CALLS) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) == PackageManager.PERMISSION_GRANTED){
                managePhoneCallsPermitted = true;
            } else {
                managePhoneCallsPermitted = false;
            }
            FirebaseCrashlytics.getInstance().setCustomKey("MANAGE_PHONE_CALLS_ENABLED", managePhoneCallsPermitted);
        } else {
            // Below API 26 the phone-call permissions are treated as granted, so they never
            // trigger a request or the settings alert.
            managePhoneCallsPermitted = true; // no need to check on API below 26 (Android O)
        }
    }



    /**
     * The request is made through the given activity, so its onRequestPermissionsResult receives
     * code 700; nothing is asked when every needed permission is already granted.
     */
    public void verifyLocationAndVoicePermissions(Activity activity){
        checkVoiceAndLocationPermissionStatus();
        String[] permissions;
        // From API 26 the phone-call permissions are appended to the base array before the
        // request.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            permissions = new String[]{Manifest.permission.MANAGE_OWN_CALLS, Manifest.permission.READ_PHONE_NUMBERS};
        } else {
            permissions = new String[]{};
        }
        if (!locationPermitted || !audioPermitted || !managePhoneCallsPermitted){
                 ActivityCompat.requestPermissions(activity, ArrayUtils.addAll(MIC_LOCATION_PERMISSIONS, permissions), MIC_LOCATION_REQUEST_CODE);
        }
    }

    /**
     * Registers the phone account through TelecomHelper only when it is not yet registered, so
     * repeated grants do not register it twice.
     */
    private void registerPhoneAccountToReceiveCalls() {
        TelecomHelper helper = new TelecomHelper(this);
        if (!helper.isPhoneAccountRegistered()) {
            helper.registerPhoneAccount();
        }
    }

    /**
     * Updates pushNotificationPermitted, reports it to Crashlytics and returns it for the caller.
     */
    private boolean checkPushNotificationPermissionStatus() {
        pushNotificationPermitted = ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        FirebaseCrashlytics.getInstance().setCustomKey("PUSH_NOTIFICATION_ENABLED", pushNotificationPermitted);
        return pushNotificationPermitted;
    }

    /**
     * Asks for POST_NOTIFICATIONS with code 701 only while it is not granted.
     */
    public void verifyPushNotificationPermissions(Activity activity) {
        if (!checkPushNotificationPermissionStatus()) {
            String[] permissions = new String[]{Manifest.permission.POST_NOTIFICATIONS};
            ActivityCompat.requestPermissions(activity, permissions, PUSH_NOTIFICATION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // THis is only called when the user presses 'allow' or 'deny'
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted, so that case is ignored here;
        // the flags are then rechecked from the system rather than read from grantResults.
        if (requestCode == MIC_LOCATION_REQUEST_CODE  && grantResults.length > 0) {
            checkVoiceAndLocationPermissionStatus();
            if (locationPermitted) {
                // The location client is set up and the raw permission arrays are posted only when
                // location was granted.
                PrirevioApp.Companion.setupFusedLocationProviderClient(this);
                eventBus.post(new BusEvent.MicLocationPermissionRequest(permissions, grantResults));
            }
            if (managePhoneCallsPermitted) {
                registerPhoneAccountToReceiveCalls();
            }
            // Missing location or audio leads to the alert that sends the user to system settings,
            // as the request dialog may not be shown again.
            if (!locationPermitted || !audioPermitted) {
                requestPermissions(getString(R.string.location_mic_permission_dialog_title), getString(R.string.location_mic_permission_dialog_body));
            }
        } else if (Build.VERSION.SDK_INT >= 33 && requestCode == PUSH_NOTIFICATION_REQUEST_CODE && grantResults.length > 0){
            boolean pushNoftPermitted = checkPushNotificationPermissionStatus();
            if (!pushNoftPermitted) {
                // User has declined the request to enable push notifications
                requestPermissions(getString(R.string.push_notification_permission_dialog_title), getString(R.string.push_notification_permission_dialog_body));
            }
        }
    }

    /**
     * Shows an accept/deny alert once at a time; accept opens this app's settings page, and both
     * buttons clear the guard so a later denial can show the alert again.
     */
    private void requestPermissions(String title, String message) {
        if (!showingPermissionsPopup) {
            OFAlertView alertView = new OFAlertView(this, title, message);
            alertView.show();
            showingPermissionsPopup = true;
            alertView.setConfirmButtonText(getString(R.string.accept));
            alertView.setCancelButtonText(getString(R.string.deny));
            alertView.hideToggleLayout();

            alertView.setOnConfirmClickListener(view -> {
                showingPermissionsPopup = false;
                openDeviceSettings();
                // The listeners must return a value, so each returns null after doing its work.
                return null;
            });

            alertView.setOnCancelClickListener(view -> {
                showingPermissionsPopup = false;
                return null;
            });
        }
    }

    /**
     * Opens the system application details screen for this package, where the user can grant the
     * permissions by hand.
     */
    public void openDeviceSettings() {
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        i.setData(uri);
        startActivity(i);
    }

    protected PrirevioApp getPrirevioApp() {
        return (PrirevioApp) getApplication();
    }

    /**
     * Calls the AppCompatActivity back handling directly, skipping any onBackPressed override in a
     * subclass.
     */
    public void goBack() {
        super.onBackPressed();
    }

    /**
     * Expects the layout to contain toolbar_save_button; unlike the enable and disable methods
     * there is no null check here.
     */
    public void showSaveToolBar(View.OnClickListener clickListener) {
        TextView toolbarEditButton = findViewById(R.id.toolbar_save_button);
        toolbarEditButton.setVisibility(View.VISIBLE);
        toolbarEditButton.setOnClickListener(clickListener);
    }

    /**
     * Disables the save button and greys its text; a layout without the button only logs a debug
     * message.
     */
    public void disableSaveToolBar() {
        TextView toolbarEditButton = findViewById(R.id.toolbar_save_button);
        if (toolbarEditButton != null) {
            toolbarEditButton.setEnabled(false);
            toolbarEditButton.setTextColor(getResources().getColor(R.color.filters_job_title));
        } else {
            Timber.d("toolbar_save_button not found");
        }
    }

    /**
     * Re-enables the save button with the info2 colour; a missing button only logs.
     */
    public void enableSaveToolBar() {
        TextView toolbarEditButton = findViewById(R.id.toolbar_save_button);
        if (toolbarEditButton != null) {
            toolbarEditButton.setEnabled(true);
            toolbarEditButton.setTextColor(getResources().getColor(R.color.info2));
        } else {
            Timber.d("toolbar_save_button not found");
        }
    }

    /**
     * Also expects toolbar_save_button to exist in the current layout.
     */
    public Boolean isSaveToolBarEnabled() {
        TextView toolbarEditButton = findViewById(R.id.toolbar_save_button);
        return toolbarEditButton.isEnabled();
    }

    /**
     * Receives idle notifications from hideProgress through the static observer list.
     */
    public interface ProgressObserver {
        public void isIdle(boolean isIdle);
    }

}
