/*
 * Runs as an IntentService that handles each intent on a worker thread. On each intent it sends a
 * local "registrationComplete" broadcast to receivers in the app's own process. The class also
 * holds a helper that posts a token to the account-settings endpoint and records in Prefs whether
 * the server accepted it.
 */
package au.com.prirevio.businessapp.data;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.AccountSettingsRequestModel;
import au.com.prirevio.businessapp.data.remote.APIService;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegistrationService";
    public APIService apiService;

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Prefs prefs = Prefs.INSTANCE;
        // Notify listeners that registration has completed.
        Intent registrationComplete = new Intent("registrationComplete");
        // LocalBroadcastManager delivers only inside this app's process, so receivers must
        // register for the same "registrationComplete" action.
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);

    }

    /**
     * Sends the registration token to the account settings endpoint and records the result.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(final String token) {

        // The API service is taken from the application object each time, which requires the
        // application to be a PrirevioApp.
        apiService = ((PrirevioApp) getApplication()).getApiService();

        AccountSettingsRequestModel model = new AccountSettingsRequestModel(token);
        apiService.updateAccountSettings(model).enqueue(new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
            {
                if(response.isSuccessful())
                {
                    Log.d(TAG, "Registration Token successfully stored");

                    // The token is saved only after the server accepts it, so the saved token
                    // always matches one the server has received.
                    Prefs.INSTANCE.saveSentGcmToServer(true);
                    Prefs.INSTANCE.SaveGcmToken(token);
                }
                else
                {
                    // Any non-2xx response marks the token as not sent but keeps the previously
                    // saved token.
                    Prefs.INSTANCE.saveSentGcmToServer(false);

                    Log.d(TAG, "Unable to send registration token to server");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t)
            {
                // A network failure is recorded the same way as a rejected response, with the sent
                // flag set to false.
                Prefs.INSTANCE.saveSentGcmToServer(false);
                Log.d(TAG, "Problem occured trying to send registration token to server");
            }
        });

    }
}
