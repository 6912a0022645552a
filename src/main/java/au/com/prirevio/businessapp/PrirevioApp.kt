/*
 * Sets up app-wide services at process start: security provider, preferences, Dagger injection,
 * crash reporting, analytics, maps, payments, billing, and Datadog once its remote config arrives.
 * Foreground and background changes are detected from the first activity resume and from
 * onTrimMemory(TRIM_MEMORY_UI_HIDDEN). These changes are pushed to Snowplow and Prefs, and a
 * foreground change also refreshes profile and account settings. When the user is logged in with
 * direct leads enabled, Prirevio Now registers with Twilio Voice, schedules a periodic ping and
 * starts fused location updates. Those updates flow through a companion LiveData into
 * DataManager.updateLocation. Rx subscriptions are collected in mCompositeDisposable, and listener
 * lists fan out profile and credit updates.
 */
package au.com.prirevio.businessapp

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import au.com.prirevio.businessapp.data.BusEvent
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.GraphqlApi
import au.com.prirevio.businessapp.data.PrirevioNowPingWorker
import au.com.prirevio.businessapp.data.ProfileSettingsDataManager
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.remote.APIService
import au.com.prirevio.businessapp.data.remote.ServiceGenerator
import au.com.prirevio.businessapp.data.remote.SnowPlowTracker
import au.com.prirevio.businessapp.injection.component.ApplicationComponent
import au.com.prirevio.businessapp.injection.component.DaggerApplicationComponent
import au.com.prirevio.businessapp.injection.module.ApplicationModule
import au.com.prirevio.businessapp.ui.DSPConnection
import au.com.prirevio.businessapp.ui.login.LoginActivity
import au.com.prirevio.businessapp.util.RxEventBus
import au.com.prirevio.businessapp.util.billing_client.IAPBillingClient
import au.com.prirevio.businessapp.util.datadog.DatadogHelper

import com.bumptech.glide.request.target.ViewTarget
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.threetenabp.AndroidThreeTen
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import com.stripe.android.PaymentConfiguration
import com.twilio.voice.CallInvite
import com.twilio.voice.RegistrationException
import com.twilio.voice.RegistrationListener
import com.twilio.voice.Voice

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.ResourceSubscriber

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.ResponseBody

import timber.log.Timber

/**
 * Registers itself as activity lifecycle callbacks in onCreate; of these callbacks, only
 * onActivityResumed does more than log.
 */
class PrirevioApp : Application(), Application.ActivityLifecycleCallbacks {

    /**
     * Built in onCreate once apiService and snowPlowTracker exist, so the !! uses elsewhere rely
     * on onCreate having run.
     */
    var profileSettingsDataManager: ProfileSettingsDataManager? = null

    var snowPlowTracker: SnowPlowTracker? = null
    var apiService: APIService? = null

    var datadog: DatadogHelper? = null

    /**
     * Dagger fills these through their setters when initDagger calls appComponent.inject(this);
     * they stay null before that.
     */
    @set:Inject
    var mEventBus: Bus? = null

    @set:Inject
    var mRxEventBus: RxEventBus? = null
    @set:Inject
    var mDataManager: DataManager? = null

    /**
     * Reading this before initDagger throws UninitializedPropertyAccessException; initDatadog runs
     * last in onCreate for that reason.
     */
    @set:Inject
    lateinit var graphqlApi: GraphqlApi

    //A collection of disposables
    var mCompositeDisposable = CompositeDisposable()

    /**
     * The application holds these lists for the life of the process, so a listener stays
     * referenced until it is removed.
     */
    private var mProfileUpdateListeners = ArrayList<ProfileListener>()
    private var mCreditsUpdateListeners = ArrayList<CreditsListener>()
    private var mPhotoFlaggedListeners = ArrayList<PhotoFlaggedListener>()

    var callInvite: CallInvite? = null
    var connection: DSPConnection? = null

    companion object {
        private const val TAG = "PrirevioApp"
        /**
         * Set by setupFusedLocationProviderClient; isLocationEnabled reads it, so calling that
         * before setup throws.
         */
        lateinit var mContext: Context
        /**
         * 15 * 60 * 1000 = 900000 ms, a 15-minute interval, the same period as the ping worker.
         */
        private const val LOCATION_UPDATE_INTERVAL = (15 * 60 * 1000).toLong()
        /**
         * 0.5 * 1000 = 500 metres; an update is delivered only after the device moves at least
         * this far.
         */
        private const val LOCATION_UPDATE_MIN_DISPLACEMENT = (0.5 * 1000).toFloat()

        /**
         * Shared at companion level and written by mLocationCallback; LiveData.value must be set
         * on the main thread, which holds when updates are requested from the main thread, as
         * onCreate does.
         */
        val location = MutableLiveData<Location>()

        lateinit var appComponent: ApplicationComponent
        lateinit var mFusedLocationClient: FusedLocationProviderClient

        /**
         * Guards setupPrirevioNow so the ping worker and location request are set up once;
         * cancelPrirevioNowPing clears it to allow setup again.
         */
        var isFusedLocationInitialized = false

        private val mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Only the most recent fix in a batch is published; a null fix leaves the LiveData
                // unchanged.
                val currentLocation = locationResult.lastLocation
                if (currentLocation != null) {
                    location.value = currentLocation
                    Log.e("location", "latitude: ${currentLocation.latitude}, longitude: ${currentLocation.longitude}")
                }

            }
        }

        fun setupFusedLocationProviderClient(context: Context) {
            this.mContext = context
            requestNewLocationData()
        }

        /**
         * Lint is silenced here because isLocationEnabled checks ACCESS_FINE_LOCATION at runtime
         * before any request is made.
         */
        @SuppressLint("MissingPermission")
        private fun requestNewLocationData() {
            // When the check fails, no request is made and location never emits.
            if (isLocationEnabled()) {
                val mFusedLocationRequest =
                        LocationRequest()
                mFusedLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                mFusedLocationRequest.interval = LOCATION_UPDATE_INTERVAL
                mFusedLocationRequest.smallestDisplacement = LOCATION_UPDATE_MIN_DISPLACEMENT

                mFusedLocationClient =
                        LocationServices.getFusedLocationProviderClient(mContext)
                // Updates are delivered on the looper of the thread calling setup, which is the
                // main looper when called from onCreate.
                mFusedLocationClient.requestLocationUpdates(
                    mFusedLocationRequest,
                    mLocationCallback,
                    Looper.myLooper()
                )
            }
        }

        /**
         * Returns true only with fine-location permission and at least one of the GPS or network
         * providers on. For example, with permission granted but both providers off, it returns
         * false.
         */
        private fun isLocationEnabled(): Boolean {
            var isPermissionGranted = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            val locationManager = mContext.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isLocationServiceEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER)

            isPermissionGranted = isLocationServiceEnabled && isPermissionGranted
            return isPermissionGranted
        }
    }

    /**
     * Starts true, so the first activity resume after launch is treated as a move to the
     * foreground.
     */
    private var isBackground = true

    override fun onCreate() {
        // Order matters: Prefs must have its context before Dagger injects anything that reads it,
        // and the injected mRxEventBus, mEventBus and mDataManager must be set before the profile
        // manager, bus registration and setupPrirevioNow use them below.
        super.onCreate()
        init()
        initDagger()
        initialiseFirebaseCrashlytics()
        initialiseSnowplow()
        initialiseFacebook()
        MapsInitializer.initialize(this)
        ViewTarget.setTagId(R.id.glide_tag)

        // Created after initialiseSnowplow so ProfileSettingsDataManager receives a non-null
        // tracker.
        apiService = ServiceGenerator.createService(APIService::class.java, this)
        profileSettingsDataManager = ProfileSettingsDataManager(apiService, snowPlowTracker)
        profileSettingsDataManager!!.setEventBus(mRxEventBus)

        // Lets Otto deliver BusEvent.AuthenticationError to onAuthenticationError.
        mEventBus!!.register(this)
        registerActivityLifecycleCallbacks(this)
        setupPrirevioNow()
        // A new FCM token (PrirevioFCMService.onNewToken) is registered for calls too.
        LocalBroadcastManager.getInstance(this).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A null "token" extra reaches registerForCalls, which passes an empty string to
                // Voice instead.
                if (ServiceGenerator.isLoggedIn() && Prefs.INSTANCE.directLeadsEnabled) registerForCalls(intent.getStringExtra("token"))
            }
        }, IntentFilter("ACTION_FCM_TOKEN"))
        AndroidThreeTen.init(this)
        PaymentConfiguration.init(
                applicationContext,
                getString(R.string.stripe_key)
        )
        IAPBillingClient.getInstance().build(this)

        // Runs last so the injected graphqlApi is available; Datadog starts asynchronously, only
        // after the config request returns.
        initDatadog()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Timber.d("onActivityCreated")
    }

    override fun onActivityPaused(activity: Activity) {
        Timber.d("onActivityPaused")
    }

    /**
     * Runs for every activity resume, but the isBackground gate limits the work to the first
     * resume after a background period. Moving from one activity to another therefore only logs.
     */
    override fun onActivityResumed(activity: Activity) {
        Timber.d("onActivityResumed")
        if (isBackground) {
            isBackground = false
            Prefs.INSTANCE.setPrirevioNowIsFromBg(false)
            //This fires on app foreground and in mapping this to
            // account settings, we need to return credits.
            notifyForeground()
            // The ping result is only logged; the subscription is kept in mCompositeDisposable.
            if (ServiceGenerator.isLoggedIn() && Prefs.INSTANCE.directLeadsEnabled) {
                //Hit ping on foreground
                mCompositeDisposable.add(mDataManager!!.pingPrirevioNow()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : ResourceSubscriber<ResponseBody>() {
                        override fun onNext(responseBody: ResponseBody) {
                            Timber.i("PRIREVIO NOW: Direct leads pinged on onActivityResumed")
                        }

                        override fun onError(t: Throwable) {
                            Timber.w("PRIREVIO NOW: Failed to ping" + t.message)

                        }

                        override fun onComplete() {
                        }
                    }))
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        Timber.d("onActivityStarted")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Timber.d("onActivityDestroyed")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Timber.d("onActivitySaveInstanceState")
    }

    override fun onActivityStopped(activity: Activity) {
        Timber.d("onActivityStopped")
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // UI_HIDDEN is delivered when all of the app's UI is hidden and serves as the background
        // signal; other trim levels only reach super.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            isBackground = true
            // Written here directly because notifyBackground writes the flag only when
            // snowPlowTracker is non-null.
            Prefs.INSTANCE.setPrirevioNowIsFromBg(isBackground)
            notifyBackground()
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }


    private var mProfileDidUpdateListener: (() -> Unit)? = null

    private fun init() {

        // Below API 22, Play Services is asked to update the security provider; a failure shows a
        // toast and is logged, and startup continues.
        if (Build.VERSION.SDK_INT < 22) upgradeSecurityProvider()

        Prefs.INSTANCE.setContext(this)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    private fun initDagger() {
        // Kept in the companion so code outside this class can reach the component.
        appComponent = DaggerApplicationComponent.builder()
            .applicationModule(ApplicationModule(this))
            .build()
        appComponent.inject(this)
    }

    private fun initialiseFirebaseCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        FirebaseCrashlytics.getInstance().setUserId(Prefs.INSTANCE.userId)
    }

    private fun initialiseSnowplow() {
        snowPlowTracker = SnowPlowTracker(applicationContext)
        snowPlowTracker!!.initEnvironmentTracking()
    }

    /**
     * Sets up the ping worker that does the recurring Prirevio Now ping
     */
    private fun setupPrirevioNowPing() {
        Timber.d("PRIREVIO NOW: Setting up ping worker")
        // 15 minutes is the WorkManager minimum for periodic work. With KEEP, work already
        // enqueued under WORKER_NAME is left in place, so repeated setup does not reset its
        // schedule.
        val workRequest = PeriodicWorkRequest.Builder(
            PrirevioNowPingWorker::class.java,
            15L,
            TimeUnit.MINUTES
        )
            .build()

        WorkManager
            .getInstance(this)
            .enqueueUniquePeriodicWork(
                PrirevioNowPingWorker.WORKER_NAME,
                ExistingPeriodicWorkPolicy.KEEP,
                workRequest
            )
    }

    /**
     * Cancels the ping worker by cancelling all scheduled work, and stops location updates
     */
    fun cancelPrirevioNowPing() {
        Timber.d("PRIREVIO NOW: Cancelling ping worker")
        WorkManager
            .getInstance(this@PrirevioApp)
            .cancelAllWork()
        if (isFusedLocationInitialized) {
            // Removal is keyed by the shared mLocationCallback, so a newly obtained client can
            // stop updates requested through mFusedLocationClient. The reset flag lets a later
            // setupPrirevioNow start tracking again.
            LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(mLocationCallback)
            isFusedLocationInitialized = false
        }
    }

    private fun initialiseFacebook() {
        FacebookSdk.sdkInitialize(applicationContext)
        AppEventsLogger.activateApp(this)
    }


    /**
     * Does nothing when the tracker is null.
     */
    private fun notifyBackground() {
        if (snowPlowTracker != null) {
            Log.d(TAG, "Sending the is background to snowplow: true")
            snowPlowTracker!!.isInBackground(true)
            Prefs.INSTANCE.setPrirevioNowIsFromBg(true)
        }
    }

    private fun notifyForeground() {
        if (snowPlowTracker != null) {
            Log.d(TAG, "Sending the is background to snowplow: false")
            snowPlowTracker!!.isInBackground(false)
            Prefs.INSTANCE.setPrirevioNowIsFromBg(false)
        }
        // Refreshes profile settings, then account settings, whose completion notifies credit
        // listeners.
        if (ServiceGenerator.isLoggedIn()) {
            profileSettingsDataManager!!.updateProfileSettings(null)
            updateAccountSettings()
        }
    }

    /**
     * When the profile manager's account update completes, notifies every credits listener, then
     * invokes the single completion stored by onProfileSettingDidUpdate, if one is set.
     */
    fun updateAccountSettings() {

        profileSettingsDataManager!!.updateAccountSettings {
            notifyCreditsBalanceUpdated()
            mProfileDidUpdateListener?.invoke()
        }
    }

    /**
     * Called by Otto on the bus registered in onCreate. It signs the user out through DataManager,
     * then opens login with true and the authentication message.
     */
    @Subscribe
    fun onAuthenticationError(event: BusEvent.AuthenticationError) {
        mDataManager!!.signOut()
        startLogInActivity()
    }

    private fun startLogInActivity() {
        // Started from the application context.
        startActivity(LoginActivity.getStartIntent(this, true, getString(R.string.authentication_message)))

    }

    private fun observeLocationChanges() {
        // observeForever has no lifecycle owner, so this observer lasts for the process;
        // isLocationObserved ensures it is added once. Each emission sends one updateLocation
        // request, with coordinates converted by Double.toString, so a latitude of -33.8688 is
        // sent as "-33.8688".
        location.observeForever {
            val lat = it.latitude.toString()
            val long = it.longitude.toString()
            mCompositeDisposable.add(
                mDataManager!!.updateLocation(lat, long)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : ResourceSubscriber<ResponseBody>() {
                        override fun onError(t: Throwable) {
                            Timber.e(t.localizedMessage)
                        }

                        override fun onComplete() {}

                        override fun onNext(responseBody: ResponseBody) {
                        }
                    })
            )
        }
    }

    private fun upgradeSecurityProvider() {
        try {
            ProviderInstaller.installIfNeeded(this)
        } catch (e: Exception) {
            Toast.makeText(this, "Please ensure you have Google Play Services", Toast.LENGTH_SHORT).show()
            Timber.e(e)
        }

    }

    /**
     * Iterates the live ArrayList, so a listener that adds or removes listeners from inside the
     * callback would cause a ConcurrentModificationException.
     */
    fun notifyProfileUpdated() {
        for (mListener in mProfileUpdateListeners) {
            mListener.onProfileUpdated()
        }
    }

    fun addProfileUpdateListener(profileListener: ProfileListener) {
        // Duplicates are ignored by equals, so each listener is notified once per update.
        if (!mProfileUpdateListeners.contains(profileListener)) mProfileUpdateListeners.add(profileListener)
    }

    fun removeProfileUpdateListener(profileListener: ProfileListener) {
        mProfileUpdateListeners.remove(profileListener)
    }

    fun notifyCreditsBalanceUpdated() {
        for (mListener in mCreditsUpdateListeners) {
            mListener.onCreditsBalanceChanged()
        }
    }

    /**
     * Holds one completion only: a new call replaces the previous one, and null clears it.
     */
    fun onProfileSettingDidUpdate(completion: (() -> Unit)? = null) {
        mProfileDidUpdateListener = completion
    }

    fun addPhotoFlaggedListener(listener: PhotoFlaggedListener) {
        // Unlike profile listeners, duplicates are not checked; adding a listener twice needs two
        // removals.
        mPhotoFlaggedListeners.add(listener)
    }

    fun removePhotoFlaggedListener(listener: PhotoFlaggedListener) {
        mPhotoFlaggedListeners.remove(listener)
    }

    /**
     * Kept apart from isFusedLocationInitialized because cancelling resets that flag while the
     * forever observer remains. Without it, re-enabling would add a second observer and send each
     * location twice.
     */
    private var isLocationObserved = false

    /**
     * Location tracking and the ping worker are set up once while enabled, guarded by
     * isFusedLocationInitialized; when logged out or direct leads are off, all scheduled work is
     * cancelled and location updates are stopped.
     */
    fun setupPrirevioNow() {
        if (ServiceGenerator.isLoggedIn() && Prefs.INSTANCE.directLeadsEnabled) {
            // Runs on every enabled call, outside the isFusedLocationInitialized guard, so Voice
            // registration is repeated each time.
            registerForCalls(Prefs.INSTANCE.gcmToken)
            if (!isFusedLocationInitialized) {
                setupPrirevioNowPing()
                setupFusedLocationProviderClient(this)
                if (!isLocationObserved) {
                    observeLocationChanges()
                    isLocationObserved = true
                }
                isFusedLocationInitialized = true
            }
        } else {
            cancelPrirevioNowPing()
        }
    }

    /**
     * Registers this device with Twilio Voice for Prirevio Now's call pushes, with the Voice access
     * token that DataManager.getAccessToken fetches and keeps, and the given FCM token.
     */
    fun registerForCalls(fcmToken: String?) {
        // The access token is fetched on the io scheduler, and Voice.register runs on the main
        // thread. A token error is logged, and no registration is attempted.
        mCompositeDisposable.add(mDataManager!!.accessToken
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ Voice.register(it.token, Voice.RegistrationChannel.FCM, fcmToken.orEmpty(), object : RegistrationListener {
                override fun onRegistered(accessToken: String, fcmToken: String) = Timber.d("PRIREVIO NOW: registered for calls")
                override fun onError(error: RegistrationException, accessToken: String, fcmToken: String) = Timber.e(error)
            }) }, { Timber.e(it) }))
    }

    /**
     * Starts Datadog only when the response, its data, appConfiguration and datadog config are all
     * non-null and enabled is true; the sample rate comes from the config. A request failure is
     * logged to Crashlytics, and Datadog stays off.
     */
    private fun initDatadog() {
        val disposable: Disposable? =
            graphqlApi.getDatadogConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it != null) {
                        val data = it.data()
                        if (data != null) {
                            val config = data.appConfiguration()
                            if (config != null) {
                                val datadogConfig = config.datadog()
                                if (datadogConfig != null && datadogConfig.enabled()) {
                                    datadog = DatadogHelper(datadogConfig.sessionsSampleRate(), this)
                                    datadog!!.initialise()
                                }
                            }
                        }
                    }
                }, {
                    FirebaseCrashlytics.getInstance().log(it.localizedMessage)
                })
        if (disposable != null) {
            mCompositeDisposable.add(disposable)
        }
    }

    /**
     * Notified by notifyProfileUpdated.
     */
    interface ProfileListener {
        fun onProfileUpdated()
    }

    /**
     * Notified by notifyCreditsBalanceUpdated after each account settings refresh.
     */
    interface CreditsListener {
        fun onCreditsBalanceChanged()
    }

    /**
     * Receives the id of the flagged attachment.
     */
    interface PhotoFlaggedListener {
        fun onPhotoFlagged(attachmentId: Int)
    }
}
