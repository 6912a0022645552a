/*
 * Robolectric shadows that the test host loads in place of real library classes. Crashlytics, the
 * Facebook SDK, its app-event logger and Twilio Voice accept their calls and drop them.
 * FirebaseApp, WorkManager and LocalBroadcastManager get their singleton created on demand, and
 * FirebaseApp and LocalBroadcastManager also check that the held instance belongs to the current
 * Application. The Retrofit, Glide and Typeface shadows each change one behaviour so the host acts
 * as a device does. The shadows share no state with one another; what they share is each library's
 * own statics, which the getInstance shadows read and replace under a lock on their shadow class.
 */
package au.com.prirevio.businessapp;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.bumptech.glide.request.target.ViewTarget;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.inject.Deferred;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.sessions.FirebaseSessions;
import com.twilio.voice.RegistrationListener;
import com.twilio.voice.Voice;

import java.util.concurrent.Executor;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowNativeTypeface;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's stand-ins for the services that PrirevioApp starts and that would reach outside
 * hosts (Crashlytics, the Facebook SDK): they take the calls and send nothing. WorkManager starts
 * with its default configuration on first use, as its manifest initializer would start it, and
 * Firebase likewise (the host installs no content provider before the application). Registered for every test in
 * robolectric.properties. Glide takes the app's view tag id once per process; the host keeps its
 * statics from one test's application to the next, so each application sets it anew.
 */
public final class HostTestSupport {

    /**
     * Holds only nested shadow classes, so it is never instantiated.
     */
    private HostTestSupport() {
    }

    @Implements(FirebaseCrashlytics.class)
    public static class ShadowFirebaseCrashlytics {

        @Implementation
        protected static FirebaseCrashlytics getInstance() {
            // Calls the one-argument constructor reflectively with null for the CrashlyticsCore it
            // wraps, so every call returns a new instance that has no core behind it.
            return ReflectionHelpers.callConstructor(FirebaseCrashlytics.class,
                    ClassParameter.from(ReflectionHelpers.loadClass(FirebaseCrashlytics.class.getClassLoader(),
                            "com.google.firebase.crashlytics.internal.common.CrashlyticsCore"), null));
        }

        /** Firebase's start makes Crashlytics as one of its components: the same stand-in, started nowhere. */
        @Implementation
        protected static FirebaseCrashlytics init(FirebaseApp app, FirebaseInstallationsApi installations,
                FirebaseSessions sessions, Deferred<?> nativeComponent, Deferred<?> analyticsConnector) {
            // Every argument is ignored, so Firebase's component wiring gets an instance that is
            // tied to no app, installation or session.
            return getInstance();
        }

        /**
         * This method and the ones below it do nothing: collection switches, user ids, exceptions,
         * log lines and custom keys are discarded and can't be read back by a test.
         */
        @Implementation
        protected void setCrashlyticsCollectionEnabled(boolean enabled) {
        }

        @Implementation
        protected void setUserId(String id) {
        }

        @Implementation
        protected void recordException(Throwable throwable) {
        }

        @Implementation
        protected void log(String message) {
        }

        @Implementation
        protected void setCustomKey(String key, boolean value) {
        }

        @Implementation
        protected void setCustomKey(String key, String value) {
        }

        @Implementation
        protected void setCustomKey(String key, int value) {
        }
    }

    /**
     * Firebase starts from the build's values (values/google_services.xml) on first use, as its
     * FirebaseInitProvider starts it when a device starts the app. Firebase keeps its apps in statics,
     * which the host keeps from one test's application to the next, so each application starts its own.
     */
    @Implements(FirebaseApp.class)
    public static class ShadowFirebaseApp {

        @Implementation
        protected static FirebaseApp getInstance() {
            // The lock keeps two threads from both clearing and initialising the default app at
            // the same time.
            synchronized (ShadowFirebaseApp.class) {
                Application application = RuntimeEnvironment.getApplication();
                for (FirebaseApp app : FirebaseApp.getApps(application)) {
                    // An app counts only if it is the default and was built on this test's
                    // Application; a default left over from an earlier test's application is
                    // treated as absent.
                    if (app.isDefaultApp() && app.getApplicationContext() == application) {
                        return app;
                    }
                }
                // Every app and FirebaseInstanceId's cached instances are cleared first, because
                // initializeApp refuses a second app under the default name.
                FirebaseApp.clearInstancesForTest();
                FirebaseInstanceId.clearInstancesForTest();
                return FirebaseApp.initializeApp(application);
            }
        }
    }

    @Implements(WorkManager.class)
    public static class ShadowWorkManager {

        @Implementation
        protected static WorkManager getInstance(Context context) {
            synchronized (ShadowWorkManager.class) {
                // The check reads WorkManager's static instance, so initialize runs only while
                // none exists; WorkManager throws if it is initialised twice.
                if (WorkManagerImpl.getInstance() == null) {
                    // The host names its process apart from the package's, where a device runs the app in its main process.
                    WorkManager.initialize(context.getApplicationContext(),
                            new Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build());
                }
            }
            // Outside the lock, this returns the instance just initialised or the one that already
            // existed.
            return WorkManagerImpl.getInstance(context);
        }
    }

    @Implements(className = "com.facebook.FacebookSdk")
    public static class ShadowFacebookSdk {

        /** Leaves the SDK initialised as on a device, with no one signed in to Facebook, and fetches nothing. */
        @Implementation
        protected static void sdkInitialize(Context context) {
            // The SDK class is loaded by name because the shadow is bound by class name and the
            // type is not imported here.
            Class<?> sdk = ReflectionHelpers.loadClass(HostTestSupport.class.getClassLoader(), "com.facebook.FacebookSdk");
            // Writing the SDK's static fields directly skips the real initialisation and any work
            // it would start.
            ReflectionHelpers.setStaticField(sdk, "applicationContext", context.getApplicationContext());
            // sdkInitialized is a static AtomicBoolean; setting it to true makes later checks see
            // the SDK as started.
            ReflectionHelpers.<java.util.concurrent.atomic.AtomicBoolean>getStaticField(sdk, "sdkInitialized").set(true);
        }
    }

    @Implements(className = "com.facebook.appevents.AppEventsLogger$Companion")
    public static class ShadowAppEventsLoggerCompanion {

        /**
         * The shadow is bound to the Kotlin companion class, so activateApp calls made through the
         * companion reach this no-op and no activation is recorded.
         */
        @Implementation
        protected void activateApp(Application application) {
        }
    }

    /**
     * Twilio Voice registers the device for call pushes with Twilio; the host takes the registration,
     * sends nothing and keeps the two tokens of the last one, which it answers as registered.
     */
    @Implements(Voice.class)
    public static class ShadowVoice {

        /**
         * These are static, so they keep the previous test's tokens until register runs again; a
         * test that reads them must first wait for its own registration, as PushTokenTest does
         * with waitUntil.
         */
        public static String accessToken;
        public static String fcmToken;

        @Implementation
        protected static void register(String accessToken, Voice.RegistrationChannel channel, String fcmToken,
                RegistrationListener listener) {
            ShadowVoice.accessToken = accessToken;
            ShadowVoice.fcmToken = fcmToken;
            // The listener is answered synchronously on the calling thread before register
            // returns, and the channel is ignored.
            listener.onRegistered(accessToken, fcmToken);
        }
    }

    /**
     * LocalBroadcastManager keeps one instance, with its receivers, for the process (PrirevioApp registers one for
     * new FCM tokens); the host keeps its statics from one test's application to the next, so each application
     * gets its own and an earlier test's receivers hear nothing.
     */
    @Implements(LocalBroadcastManager.class)
    public static class ShadowLocalBroadcastManager {

        @Implementation
        protected static LocalBroadcastManager getInstance(Context context) {
            synchronized (ShadowLocalBroadcastManager.class) {
                LocalBroadcastManager instance = ReflectionHelpers.getStaticField(LocalBroadcastManager.class, "mInstance");
                // A new instance is made when none exists or when the held one was built on
                // another application context; an instance on the current application is reused,
                // and its receivers stay registered.
                if (instance == null || ReflectionHelpers.getField(instance, "mAppContext") != context.getApplicationContext()) {
                    // The private constructor is called with the application context, and the
                    // result is stored in mInstance so that later calls in the same application
                    // find it.
                    instance = ReflectionHelpers.callConstructor(LocalBroadcastManager.class,
                            ClassParameter.from(Context.class, context.getApplicationContext()));
                    ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", instance);
                }
                return instance;
            }
        }
    }

    /**
     * Retrofit answers enqueued calls on the main thread when it runs on Android, which it knows by
     * the VM's name (Dalvik); the host's VM has another name, so it is given the same executor.
     */
    @Implements(className = "retrofit2.Platform")
    public static class ShadowRetrofitPlatform {

        @Implementation
        protected Executor defaultCallbackExecutor() {
            // Each command is posted through a new Handler on the main looper, so under
            // Robolectric it runs only when the main looper is idled or advanced.
            return command -> new Handler(Looper.getMainLooper()).post(command);
        }
    }

    @Implements(ViewTarget.class)
    public static class ShadowViewTarget {

        @Implementation
        protected static void setTagId(int tagViewId) {
            // Glide refuses to change the tag id once a tag has been used, so that flag is cleared
            // before the new id is stored.
            ReflectionHelpers.setStaticField(ViewTarget.class, "isTagUsedAtLeastOnce", false);
            ReflectionHelpers.setStaticField(ViewTarget.class, "tagId", tagViewId);
        }
    }

    /**
     * A device gives a bold font's Typeface the style BOLD; the host's legacy graphics give the font's
     * weight (700). Native graphics (the start's picture) keep their own Typeface.
     */
    @Implements(value = Typeface.class, shadowPicker = ShadowTypefaceStyle.Picker.class)
    public static class ShadowTypefaceStyle extends ShadowLegacyTypeface {

        public static class Picker extends GraphicsShadowPicker<Object> {
            /**
             * GraphicsShadowPicker chooses the first class in legacy graphics mode and
             * ShadowNativeTypeface in native mode.
             */
            public Picker() {
                super(ShadowTypefaceStyle.class, ShadowNativeTypeface.class);
            }
        }

        @Implementation
        @Override
        protected int getStyle() {
            int style = super.getStyle();
            // Values 0 to BOLD_ITALIC (3) are real style flags and pass through unchanged; larger
            // values are taken as a weight. For example, 700 is at least 600 and gives BOLD, 400
            // gives NORMAL, and 2 (ITALIC) stays 2.
            return style <= Typeface.BOLD_ITALIC ? style : style >= 600 ? Typeface.BOLD : Typeface.NORMAL;
        }
    }
}
