/*
 * Checks the path a refreshed FCM token takes. onNewToken on a fresh service sends the token for
 * the logged-in seed account and records it in Prefs as both stored and sent. Because direct leads
 * are enabled on the server record and locally, the token is also registered with Twilio Voice,
 * and ShadowVoice keeps the tokens it was given.
 */
package au.com.prirevio.businessapp.data;

import static au.com.prirevio.businessapp.ui.StartTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import au.com.prirevio.businessapp.HostTestSupport.ShadowVoice;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.StartTestSupport;

import au.com.prirevio.standin.Store;

import java.io.IOException;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A new push token from Firebase is stored on the server and remembered as sent; with Prirevio Now on,
 * the device registers it with Twilio Voice for calls.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {

    @BeforeClass
    public static void server() throws IOException {
        StartTestSupport.useStandInServer();
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void aNewTokenIsSentToTheServer() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Prefs.INSTANCE.saveToken(StartTestSupport.logIn(app, StartTestSupport.SEED_EMAIL, StartTestSupport.SEED_PASSWORD));
        Store.User account = null;
        for (Store.User u : StartTestSupport.store().users) {
            if (u.email.equals(StartTestSupport.SEED_EMAIL)) account = u;
        }
        // Prirevio Now is switched on in two places: the server's user record and the local Prefs
        // flag.
        account.record.addProperty("direct_leads_enabled", true);
        Prefs.INSTANCE.setDirectLeadsEnabled(true);

        Robolectric.setupService(PrirevioFCMService.class).onNewToken("fcm-token-91");

        // The remaining checks assume the app has handled the token, so this polls until Prefs
        // holds it.
        waitUntil("the token sent", () -> "fcm-token-91".equals(Prefs.INSTANCE.getGcmToken()));
        assertEquals(Boolean.TRUE, Prefs.INSTANCE.getSentGcmToServer(false));
        assertEquals("fcm-token-91", account.record.get("gcm_token").getAsString());
        // ShadowVoice's fields are static and may still hold an earlier test's tokens, so the wait
        // is for this exact token rather than for any non-null value.
        waitUntil("the registration for calls", () -> "fcm-token-91".equals(ShadowVoice.fcmToken));
        assertEquals(Prefs.INSTANCE.getPrirevioNowAccessToken(), ShadowVoice.accessToken);
    }
}
