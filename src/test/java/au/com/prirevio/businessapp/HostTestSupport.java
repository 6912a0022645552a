package au.com.prirevio.businessapp;

import android.app.Application;
import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's stand-ins for the services that PrirevioApp starts and that would reach outside
 * hosts (Crashlytics, the Facebook SDK): they take the calls and send nothing. Registered for
 * every test in robolectric.properties.
 */
public final class HostTestSupport {

    private HostTestSupport() {
    }

    @Implements(FirebaseCrashlytics.class)
    public static class ShadowFirebaseCrashlytics {

        @Implementation
        protected static FirebaseCrashlytics getInstance() {
            return ReflectionHelpers.callConstructor(FirebaseCrashlytics.class,
                    ClassParameter.from(ReflectionHelpers.loadClass(FirebaseCrashlytics.class.getClassLoader(),
                            "com.google.firebase.crashlytics.internal.common.CrashlyticsCore"), null));
        }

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

    @Implements(className = "com.facebook.FacebookSdk")
    public static class ShadowFacebookSdk {

        @Implementation
        protected static void sdkInitialize(Context context) {
        }
    }

    @Implements(className = "com.facebook.appevents.AppEventsLogger$Companion")
    public static class ShadowAppEventsLoggerCompanion {

        @Implementation
        protected void activateApp(Application application) {
        }
    }
}
