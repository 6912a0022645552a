/*
 * Gives screens a shared base fragment with helpers for image uploads, permission checks,
 * dialling, keyboard control, error display and styled text. onCreate takes the API service from
 * the application and records the host activity in one of several fields by matching the
 * activity's toString text. Error handling, profile refreshes and insurance uploads later rely on
 * the static mActivity set there. onActivityResult routes picked or captured images by request
 * code: each image is compressed to a cache file and sent with a Retrofit call whose callbacks
 * show messages, refresh the profile and post profile-score events to the injected event bus.
 * Failures go through the two createErrorFromResponse overloads, and upload progress comes back
 * through the UploadCallbacks methods.
 */
package au.com.prirevio.businessapp.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.BusEvent;
import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.ProfileSettingsDataManager;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.ProfileScoreModelEnum;
import au.com.prirevio.businessapp.data.remote.APIService;
import au.com.prirevio.businessapp.data.remote.ServiceGenerator;
import au.com.prirevio.businessapp.ui.create_quote.confirmation.QuoteConfirmationFragment;
import au.com.prirevio.businessapp.ui.login.LoginActivity;
import au.com.prirevio.businessapp.ui.profile.ProfileEditFragment;
import au.com.prirevio.businessapp.ui.quotes.BusinessTipsActivity;
import au.com.prirevio.businessapp.ui.quotes.WonInfoActivity;
import au.com.prirevio.businessapp.ui.registration.Registration;
import au.com.prirevio.businessapp.util.BitmapCheckRotate;
import au.com.prirevio.businessapp.util.ImagePickerUtilKt;
import au.com.prirevio.businessapp.util.ImageUtil;
import au.com.prirevio.businessapp.util.NetworkUtil;
import au.com.prirevio.businessapp.util.ProgressRequestBody;
import au.com.prirevio.businessapp.util.RxEventBus;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ProgressRequestBody.UploadCallbacks so a ProgressRequestBody built with this fragment
 * reports percentages and completion back into the progress views below.
 */
public class BaseFragment extends Fragment implements ProgressRequestBody.UploadCallbacks {

    private static final String TAG = "BaseFragment";

    /**
     * Static, so it is shared by every instance and reassigned each time any subclass runs
     * onCreate; the anonymous upload callbacks and profile refreshes read it from here.
     */
    public static APIService apiService;

    /**
     * One span instance per fragment, reused by the clickable-number helpers below; tapping text
     * covered by it dials through callAction.
     */
    MyClickableSpan cs = new MyClickableSpan();

    /**
     * Permission request code passed to requestPermissions by checkCallPermissions; permission
     * results arrive on a different channel from activity results, so it does not clash with the
     * codes matched in onActivityResult.
     */
    private static final int REQUEST_CALL = 2;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Request codes matched in onActivityResult. REQUEST_AVATAR_CAMERA has the same value as
     * REQUEST_EXTERNAL_STORAGE, but the latter is only used for permission requests.
     */
    public static final int REQUEST_AVATAR_CAMERA = 1;
    public static final int REQUEST_WRITE_PERMISSION_CREDENTIAL = 789;
    public static final int SELECT_FILE_AVATAR = 3;
    public static final int SELECT_FILE_INSURANCE = 5;
    public static final int SELECT_FILE_PORTFOLIO = 6;
    public static final int TAKE_PHOTO_CREDENTIAL = 11;
    public static final int SELECT_IMAGE_CREDENTIAL = 10;
    public String tempImageName = "temp_prirevio.jpg";
    public String attachmentQuoteId;

    /**
     * Single-element arrays handed to ActivityCompat.requestPermissions, which takes an array even
     * when only one permission is asked for.
     */
    private static String[] WRITE_PERMISSIONS_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static String[] CALL_PERMISSIONS_STORAGE = {Manifest.permission.CALL_PHONE};

    /**
     * Static so the static createErrorFromResponse(Throwable) can use it as a Toast context; it
     * holds the MainActivity that last created any BaseFragment and stays set after that fragment
     * is gone.
     */
    public static MainActivity mActivity;
    /**
     * Instance fields set in onCreate only when the host activity's toString matches; each stays
     * null on other hosts.
     */
    public LoginActivity lActivity;
    public Registration rActivity;
    public WonInfoActivity wActivity;
    public BusinessTipsActivity bActivity;
    public FullImageActivity fActivity;

    /**
     * Upload progress views read by onProgressUpdate, onFinish and the insurance success callback;
     * each of those checks for null first, so nothing is updated while they are unset.
     */
    private ProgressBar progressBar;
    private TextView progressText;
    private TextView completedUploadText;
    private TextView fileNameText;

    /**
     * Static so a dialog shown when an upload starts can be cancelled from that upload's callback;
     * starting another upload replaces the reference.
     */
    public static ProgressDialog progressdialog;

    /**
     * Filled by the dependency injector.
     */
    @Inject
    DataManager mDataManager;
    /**
     * Filled by the dependency injector; the upload callbacks post BusEvent.ProfileScoreItem
     * events on it so other screens can update the profile score.
     */
    @Inject
    RxEventBus eventBus;

    /**
     * initialise API for making api calls
     * find out which activities the fragment is running on
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requires an attached activity: getActivity() is dereferenced right after and would throw
        // on null.
        super.onCreate(savedInstanceState);
        // The static service is overwritten from the application object on each fragment creation,
        // so all instances share whichever service the application hands out.
        apiService = ((PrirevioApp)getActivity().getApplication()).getApiService();

        // Host detection compares substrings of the activity's toString, which by default begins
        // with the class name; for example text like "MainActivity@1a2b" sets only mActivity. Each
        // check is independent, so any activity whose text contains "Login" is cast to
        // LoginActivity.
        if (getActivity().toString().contains("MainActivity")) {
            mActivity = (MainActivity) getActivity();
        }
        if (getActivity().toString().contains("Registration")) {
            rActivity = (Registration) getActivity();
        }
        if (getActivity().toString().contains("BusinessTipsActivity")) {
            bActivity = (BusinessTipsActivity) getActivity();
        }
        if (getActivity().toString().contains("WonInfoActivity")) {
            wActivity = (WonInfoActivity) getActivity();
        }
        if (getActivity().toString().contains("Login")) {
            lActivity = (LoginActivity) getActivity();
        }
        if (getActivity().toString().contains("FullImageActivity")) {
            fActivity = (FullImageActivity) getActivity();
        }
    }

    /**
     * Update progress of image upload in the views
     * @param percentage
     */
    @Override
    public void onProgressUpdate(int percentage) {
        Log.d(TAG, "ONPROGRESS UPDATE");
        // Example: a percentage of 42 shows "Uploading... 42%" and moves the bar to 42.
        if (progressText != null) {
            progressText.setText("Uploading... " + percentage + "%");
            progressBar.setProgress(percentage);
        }
    }

    /**
     * Required in order to override onError callback
     */
    @Override
    public void onError() {
        Log.d(TAG, "ONERROR");
    }

    /**
     * update progress of upload complete
     */
    @Override
    public void onFinish() {
        Log.d(TAG, "ONFINISH");

        // Only progressBar is checked, so completedUploadText is assumed to be set together with
        // it.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            completedUploadText.setVisibility(View.GONE);
        }
    }

    /**
     * set view backgroung to white
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // After calling through to the parent, paints every subclass's root view white so screens
        // do not show the window background beneath them.
        super.onViewCreated(view, savedInstanceState);

        // white background
        view.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
    }

    /**
     * depending on results, upload the chosen image to the api (failure and success handled)
     * via retrofit callback , updates progress bar, posts to event bus to update pro
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Captures the activity's root content view as final so the anonymous callbacks can still
        // show a Snackbar on it after this fragment's own view may have been destroyed.
        final View view = getActivity().findViewById(android.R.id.content);

        // Cancelled or failed picks are ignored entirely; no message is shown for them.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE_PORTFOLIO) { // portfolio
                uploadPortfolio(data);

            } else if (requestCode == SELECT_FILE_AVATAR || requestCode == SELECT_FILE_INSURANCE) { // avatar or insurance
                // For an OK result from a file picker, data is expected to be non-null and to
                // carry the content Uri of the chosen image.
                Uri uri = data.getData();

                // The provider's display name is reduced to its last path segment before it is
                // joined to the cache directory, so separators in it cannot add subfolders.
                String newFilename = baseFileName(ImageUtil.getFileName(uri, getContext()));

                File actualDirectory = getContext().getCacheDir();
                // The compressed copy is written to the app's cache, so the picked file is left untouched.
                File myFile = new File(actualDirectory, newFilename); // this will be on new filename

                try {

                    // The bitmap obtained here is the one compressed both into the shared gallery
                    // copy and into the cache file that gets uploaded.
                    Bitmap myBitmap = new BitmapCheckRotate(getContext()).handleRotation(uri);

                    // On Android 10 and later, a JPEG copy at quality 60 is also inserted into the
                    // shared DCIM collection through MediaStore using RELATIVE_PATH, which exists
                    // only from that version.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                        ContentResolver resolver = getContext().getContentResolver();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, newFilename);
                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);

                        // Without a content resolver the gallery copy is skipped and the upload
                        // still proceeds from the cache file.
                        if (resolver != null ) {
                            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            try (OutputStream fos = resolver.openOutputStream(imageUri)) {
                                myBitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                            }
                        }
                    }

                    // The cache file must be fully written and closed before the request body
                    // below reads it; any exception from decoding to uploading falls into the
                    // catch at the end, which only prints the stack trace.
                    OutputStream out = new FileOutputStream(myFile);
                    myBitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
                    out.flush();
                    out.close();

                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), myFile);

                    // Avatar and insurance share the preparation above and differ only in how the
                    // request is built.
                    if (requestCode == SELECT_FILE_AVATAR) { // Avatar upload
                        // The avatar goes as a multipart form field named "avatar", using the
                        // cache file's name as the part's filename.
                        MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("avatar", myFile.getName(), fileBody);
                        Call<ResponseBody> call = apiService.uploadAvatar(fileToUpload);
                        call.enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                if (response.isSuccessful()) {
                                    // A null view means the fragment was detached before the
                                    // response arrived; in that case the message, the profile
                                    // refresh and the score event are all skipped.
                                    if (getView() != null) {
                                        Snackbar.make(getView(), "Profile image updated!", Snackbar.LENGTH_LONG).show();
                                        refreshAvatar();
                                        eventBus.post(new BusEvent.ProfileScoreItem(ProfileScoreModelEnum.LOGO));
                                    }
                                } else {
                                    createErrorFromResponse(response);
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                createErrorFromResponse(t);

                            }
                        });
                    }
                    else if (requestCode == SELECT_FILE_INSURANCE) {
                        // The blocking dialog is shown only when the quote confirmation screen is
                        // visible; on other screens the inline progress views are meant to show
                        // progress instead.
                        if (mActivity.getVisibleFragment() instanceof QuoteConfirmationFragment) {
                            progressdialog = ProgressDialog.show(getActivity(), "", "Please wait, saving public liability insurance...", true);
                        }
                        // Passing this fragment makes the body report write progress to
                        // onProgressUpdate and completion to onFinish.
                        ProgressRequestBody progressBody = new ProgressRequestBody(myFile, this);  // show progress bar
                        Map<String, ProgressRequestBody> filenameBody = new HashMap<>();
                        // The map key closes the part name and appends a filename attribute to the
                        // part header; for example, "policy.jpg" yields the key
                        // document[document]"; filename="policy.jpg", so the file name travels
                        // with the "document[document]" part.
                        filenameBody.put("document[document]\"; filename=\"" + newFilename + "\"", progressBody);

                        Call<ResponseBody> call = apiService.uploadInsurance(filenameBody);
                        call.enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                if (response.isSuccessful()) {
                                    // What happens after success depends on which fragment
                                    // MainActivity reports as visible; both branches then share
                                    // the Snackbar and score event below.
                                    if (mActivity.getVisibleFragment() instanceof ProfileEditFragment) {

                                        if (progressBar != null) {
                                            progressBar.setVisibility(View.GONE);
                                            progressText.setText("Completed");
                                            completedUploadText.setVisibility(View.VISIBLE);
                                            completedUploadText.setText(R.string.insurance_upload_completed);
                                        }
                                        // The locally saved insurance state becomes "pending" only
                                        // on the profile edit path.
                                        Prefs.INSTANCE.saveInsuranceState("pending");

                                    } else if (mActivity.getVisibleFragment() instanceof QuoteConfirmationFragment) {
                                        // The button is looked up in the activity's root content
                                        // view captured above, not in this fragment's view.
                                        Button button = view.findViewById(R.id.profile_edit_save_button);
                                        button.setText("QUOTE AGAIN");
                                    }

                                    Snackbar.make(view, "Liability Insurance successfully uploaded", Snackbar.LENGTH_LONG).show();
                                    eventBus.post(new BusEvent.ProfileScoreItem(ProfileScoreModelEnum.INSURANCE));
                                } else {
                                    createErrorFromResponse(response);
                                }
                                // Runs after both successful and error responses, so the dialog
                                // never stays open once the server has answered.
                                if (progressdialog != null) {
                                    progressdialog.cancel();
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                createErrorFromResponse(t);
                                if (progressdialog != null) {
                                    progressdialog.cancel();
                                }
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (requestCode == REQUEST_AVATAR_CAMERA) { // Avatar file
                // Camera captures are fetched through the image picker helper instead of reading
                // data.getData(), and the returned file is uploaded without re-compression.
                File pickedFile = ImagePickerUtilKt.getPickedFileFromCamera(BaseFragment.this, requireContext());
                if (pickedFile == null) {
                    Snackbar.make(view, "Failed to select image", Snackbar.LENGTH_LONG).show();
                }

                try {
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), pickedFile);
                    MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("avatar", pickedFile.getName(), fileBody);
                    Call<ResponseBody> call = apiService.uploadAvatar(fileToUpload);
                    call.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                // Unlike the picker path, this uses the captured root view, so the
                                // message and score event do not depend on this fragment still
                                // having a view.
                                Snackbar.make(view, "Profile image uploaded!", Snackbar.LENGTH_LONG).show();
                                refreshAvatar();
                                eventBus.post(new BusEvent.ProfileScoreItem(ProfileScoreModelEnum.LOGO));
                            } else {
                                createErrorFromResponse(response);
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            createErrorFromResponse(t);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * update user profile settings
     */
    private void refreshAvatar() {
        // Casts mActivity to reach the tracker, so this requires that a MainActivity hosted a
        // BaseFragment earlier. The completion lambda checks that the fragment is still attached
        // and its activity is not finishing before notifying the application.
        new ProfileSettingsDataManager(apiService, ((MainActivity) mActivity).ofApp.getSnowPlowTracker()).updateProfileSettings(() -> {
            if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                getPrirevioApp().notifyProfileUpdated();
            }
        });
    }

    /**
     * update profile with completion parameter
     * @param completion
     */
    public void updateProfile(final ProfileSettingsDataManager.CompletedListener completion) {
        // Same refresh as refreshAvatar, but the caller's completion is passed straight through
        // with no attachment check.
        new ProfileSettingsDataManager(apiService, ((MainActivity) mActivity).ofApp.getSnowPlowTracker()).updateProfileSettings(completion);
    }

    /**
     * upload a potrfolio image via retrofit callback, handle failure and success
     * post to event bus
     * @param data
     */
    private void uploadPortfolio(Intent data) {
        // Prepares the image the same way as the avatar and insurance path: it reduces the name to
        // its last segment, keeps an optional gallery copy and writes a JPEG at quality 60 into
        // the cache directory.
        Uri uri = data.getData();
        String newFilename = baseFileName(ImageUtil.getFileName(uri, getContext()));


        File actualDirectory = getContext().getCacheDir();
        File myFile = new File(actualDirectory, newFilename); // this will be on new filename

        try {
            Bitmap myBitmap = new BitmapCheckRotate(getContext()).handleRotation(uri);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContext().getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, newFilename);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);

                if (resolver != null ) {
                    Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    try (OutputStream fos = resolver.openOutputStream(imageUri)) {
                        myBitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                    }
                }
            }

            OutputStream out = new FileOutputStream(myFile);
            myBitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            out.flush();
            out.close();

            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), myFile);
            // The dialog is shown only after the file is written and is cancelled on success, on
            // an error response and on a network failure.
            progressdialog = ProgressDialog.show(getActivity(), "", "Please wait, uploading portfolio...", true);

            // The image goes as a multipart form field named "portfolio".
            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("portfolio", myFile.getName(), fileBody);
            Call<ResponseBody> call = apiService.uploadPortfolio(fileToUpload);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        if (getView() != null) {
                            Snackbar.make(getView(), "Portfolio successfully uploaded", Snackbar.LENGTH_LONG).show();
                        }
                        // The stored portfolio count rises only on success, for example from 3 to
                        // 4, whether or not the fragment still has a view.
                        Prefs.INSTANCE.savePortfolioCount(Prefs.INSTANCE.getPortfolioCount()+1); // increase the GLOBAL portfolio count

                        // update the profile settings as there was a SUCCESSFUL API hit
                        if (getActivity() != null) {
                            // Uses the current host cast to BaseActivity rather than the static
                            // mActivity. The IMAGE_GALLERY score event is posted only if the
                            // fragment is still attached once the profile refresh completes.
                            new ProfileSettingsDataManager(apiService, ((BaseActivity) getActivity()).ofApp.getSnowPlowTracker()).updateProfileSettings(() -> {
                                if (isAdded()  && getActivity() != null && !getActivity().isFinishing()) {
                                    // post to event bus
                                    eventBus.post(new BusEvent.ProfileScoreItem(ProfileScoreModelEnum.IMAGE_GALLERY));
                                }
                            });
                        }
                    } else {
                        createErrorFromResponse(response);
                    }
                    if (progressdialog != null) {
                        progressdialog.cancel();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    createErrorFromResponse(t);
                    if (progressdialog != null) {
                        progressdialog.cancel();
                    }
                }
            });

        } catch (Exception e) {
            // Decoding or file-writing errors end here; the dialog held in the static field is
            // cancelled if one exists.
            e.printStackTrace();
            if (progressdialog != null) {
                progressdialog.cancel();
            }
        }
    }

    /**
     * reduce a provider-supplied display name to its last path segment
     * @param name
     * @return
     */
    private static String baseFileName(String name) {
        // A null name is passed through unchanged so the caller decides how to handle it.
        if (name == null) {
            return null;
        }
        // Backslashes become slashes first so File.getName splits on either separator; for example
        // "a/b\c.jpg" becomes "a/b/c.jpg" and then "c.jpg", and "..\x.jpg" becomes "x.jpg".
        return new File(name.replace('\\', '/')).getName();
    }

    /**
     * trigger the phone call from the phone app based on phone number from callAction
     * @param phoneNo
     */
    public void callAction(String phoneNo) {
        // requestPermissions returns before the user answers, so on a first call without
        // permission the check below still fails and the toast shows; a later call after the grant
        // opens the dialer.
        checkCallPermissions(mActivity); // Check if "call" permissions are available

        // if there are NO call permissions, send toast message
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(mActivity, "Insufficient permissions to call user", Toast.LENGTH_LONG).show();

        } else { // otherwise initiate the "dial" intent
            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call,
            // and the "tel:" scheme makes the Uri a phone number.
            Uri number = Uri.parse("tel:" + phoneNo);
            Intent dial = new Intent(Intent.ACTION_DIAL, number);
            startActivity(dial);
        }
    }

    /**
     * trigger a call by starting the dial intent with teh phone number as the number parameter
     * @param callPhoneNumber
     */
    public void call(String callPhoneNumber) {
        // Unlike callAction, this skips the permission check; ACTION_DIAL itself does not need
        // CALL_PHONE.
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callPhoneNumber));
        startActivity(dial);
    }

    /**
     * check for storage permissions based on activity, and request permission if it doesnt have permission
     * @param activity
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if there are storage permissions
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Static so any activity can call it; the request uses REQUEST_EXTERNAL_STORAGE as its
        // code, and the user's answer is delivered to that activity's permission callback.
        if (permission != PackageManager.PERMISSION_GRANTED) { // If it doesn't have the permission
            // Request the necessary permissions
            ActivityCompat.requestPermissions(activity, WRITE_PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * Request permission if it doesnt have permission
     * @param activity
     */
    public void checkCallPermissions(Activity activity) {
        // Check if there are call permissions
        int permission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);

        // The grant is checked against this fragment's host, but the request is made on the
        // activity passed in, so its answer arrives in that activity's permission callback.
        if (permission != PackageManager.PERMISSION_GRANTED) { // If it doesn't have the permission
            ActivityCompat.requestPermissions(activity, CALL_PERMISSIONS_STORAGE, REQUEST_CALL);
        }
    }

    /**
     * log error message depending on retrofit response
     * @param response
     */
    public void createErrorFromResponse(Response response) {
        // A null response does nothing; every path is wrapped in a try so a failure while showing
        // the message is only logged.
        try {
            if (response != null) {
                Log.d(TAG, "Response code is: " + response.code());

                // A 401 logs the user out through mActivity before any message is shown; when
                // currentFrag is 43, a fixed password message replaces the server's formatted
                // text.
                if (response.code() == 401) {
                    mActivity.logout();

                    if (mActivity.currentFrag == 43) {
                        Toast.makeText(getContext(), "Password changed, please log in again", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getContext(), ServiceGenerator.formatErrorMessage(response), Toast.LENGTH_LONG).show();
                    }
                } else {
                    View view = getView();
                    // Other codes show the formatted server message, either as a dialog when
                    // mActivity's currentFrag is 12 or as a Snackbar on this fragment's view.
                    if (mActivity != null && mActivity.currentFrag == 12) {
                        createErrorDialog(ServiceGenerator.formatErrorMessage(response));
                    } else {
                        // If getView() is null here, Snackbar.make throws, and the catch below
                        // logs it instead of showing anything.
                        Snackbar.make(view, ServiceGenerator.formatErrorMessage(response), Snackbar.LENGTH_LONG).show();
                    }
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "Snackbar not made, error: " + e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

    /**
     * toast a network error
     * @param error
     */
    public static void createErrorFromResponse(Throwable error) {
        // Static, so it uses the static mActivity as the Toast context; every non-null error shows
        // the same connectivity message whatever its cause, and the error text is only logged.
        try {
            if (error != null) {
                Log.d(TAG, "This is the error: " + error.getLocalizedMessage());
                Toast.makeText(mActivity, "Network error - please check your connection and try again.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Log.d(TAG, "Snackbar not made, error: " + e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

    /**
     * Shows a plain dialog with the given message and a single neutral OK button that dismisses
     * it.
     */
    public void createErrorDialog(String errorMsg) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setMessage(errorMsg);
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                (dialog, which) -> dialog.dismiss());
        alertDialog.show();
    }

    /**
     * hide the keyboard using the inputMethodManager
     */
    public void hideKeyboard() {
        // Uses the window token of whichever view currently has focus; with no focused view,
        // nothing is hidden.
        if (getActivity() != null) {
            InputMethodManager imm =
                (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // Clearing focus after hiding stops the edited view from keeping the cursor.
                view.clearFocus();
            }
        }
    }

    public void showKeyboardFor(EditText editText) {
        if (getActivity() != null) {
            // Focus is requested first because the input method attaches to the focused view;
            // SHOW_FORCED asks for the keyboard even when the system would otherwise hold it back.
            editText.requestFocus();

            InputMethodManager imm =
                    (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * hide the keyboard using the inputMethodManager
     */
    public void anotherAlternativeHideKeyboard() {
        // Hides using this fragment's root view token rather than the focused view, so it works
        // even when nothing holds focus; flags 0 hide unconditionally.
        if (getActivity() != null && getView() != null) {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    /**
     * take the user to the app settings for them to manage the apps settings
     */
    public void manageAppSettings() {
        // Opens the system details page for this app's package, identified by a "package:" Uri,
        // and plays the slide animation over the transition.
        if (getActivity() != null) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
            intent.setData(uri);
            getActivity().startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_enter_inbox, R.anim.slide_leave_inbox);
        }
    }

    /**
     * check for location permissions in the activity
     *
     * @return
     */
    public boolean verifyLocationPermissions() {
        // Check if there are location permissions
        int permission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);

        // Only checks the fine-location grant and never requests it; callers must ask separately.
        return permission == PackageManager.PERMISSION_GRANTED;
    }

    public boolean verifyVoicePermissions() {
        // Check if there are audio recording permissions
        int permission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO);

        // Only checks the audio-recording grant and never requests it.
        return permission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Has no null checks, so it requires an attached activity and an existing fragment view, or it
     * throws.
     */
    public void alternativeHideKeyboard() {
        InputMethodManager imm =
                (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        getView().clearFocus();
    }

    /**
     * check if there is network availability
     *
     * @return
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which this treats as
        // offline.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * what to do when the support number is clicked on the page
     */
    class MyClickableSpan extends ClickableSpan {
        @Override
        public void onClick(View tv) {
            // Tapping routes through callAction, so the CALL_PHONE check and request apply before
            // the dialer opens with the fixed number.
            callAction("1300 000 000");
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            // Leaves the text colour to the ForegroundColorSpan that the helpers apply separately.
            ds.setUnderlineText(false); // this removes the underline from the clickable text
        }
    }

    /**
     * set the hardcoded support phone number to be clickable and style it
     */
    public void addClickableSupportNumberV2(TextView consultantMessageText) {

        // Assumes the number makes up the last 12 characters of the text; for a 30-character
        // message the span covers 18 to 30, and text shorter than 12 characters gives a negative
        // start that setSpan rejects.
        String currentText = consultantMessageText.getText().toString();

        Spannable Text = new SpannableString(currentText);
        Text.setSpan(cs, currentText.length() - 12, currentText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        Text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.info3)),
                currentText.length() - 12, currentText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        consultantMessageText.setText(Text, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod is what routes taps to the ClickableSpan; without it the span is
        // coloured but not clickable.
        consultantMessageText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * set the hardcoded support phone number to be clickable and style it
     * @param consultantMessageText
     * @param numberText
     */
    public void addClickableSupportNumberV3(TextView consultantMessageText, String numberText) {

        String currentText = consultantMessageText.getText().toString();

        Spannable Text = new SpannableString(currentText);

        // The clickable span covers the last numberText.length() characters, while the colour goes
        // on the first occurrence of numberText. For "Call 555" with "555", both cover positions 5
        // to 8, so they line up only when the number appears once at the end.
        Text.setSpan(cs, currentText.length() - numberText.length(), currentText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // this sets the colour of the link text
        Text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.info2)),
                currentText.indexOf(numberText), currentText.indexOf(numberText) + numberText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        consultantMessageText.setText(Text, TextView.BufferType.SPANNABLE);
        consultantMessageText.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * build a spannable of the view's text with the given text styled
     */
    public void highlightText(String toBeHighlighted, TextView consultantMessageText) {

        String currentText = consultantMessageText.getText().toString();
        // indexOf returns -1 when the text is absent, which gives a negative span start that
        // setSpan rejects.
        int startToBeHighlighted = currentText.indexOf(toBeHighlighted);

        Spannable Text = new SpannableString(currentText);
        // Like V3, the clickable span is placed on the tail of the text, sized by the highlighted
        // string's length.
        Text.setSpan(cs, currentText.length() - toBeHighlighted.length(), currentText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        Text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.add_note_toolbar)),
                startToBeHighlighted, startToBeHighlighted + toBeHighlighted.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * show a green SNACKBAR styled to match the specific design
     * @param description
     * @param view
     */
    public void showToastieBoy(String description, View view) {
        // A long-duration Snackbar on the given view with a green background and the Lato font at
        // 16 with 1.5 line spacing; it looks up the Snackbar's own text view by its material
        // library id.
        final Snackbar snackbar = Snackbar.make(view, description, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(getContext().getResources().getColor(R.color.toastie_boy_green));
        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.latoregular));
        textView.setTextSize(16);
        textView.setLineSpacing(1.0f, 1.5f);
        snackbar.show();
    }

    /**
     * show the maroon coloured toastie boy
     * @param description
     * @param view
     */
    public void showToastieBoyError(String description, View view) {
        // Same construction as showToastieBoy but with the error colour and the Roboto font at 14.
        final Snackbar snackbar = Snackbar.make(view, description, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(getContext().getResources().getColor(R.color.fired_up));
        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.robotoregular));
        textView.setTextSize(14);
        textView.setLineSpacing(1.0f, 1.5f);
        snackbar.show();
    }

    /**
     * show the ACTION progress spinner/progressbar on the mainactivity
     * @param boolFlag
     */
    public void showActionProgressBar(Boolean boolFlag) {
        // Requires the host layout to contain prg_toolbar_loading, otherwise pb is null and the
        // next line throws; the tint is reapplied on every call.
        ProgressBar pb = getActivity().findViewById(R.id.prg_toolbar_loading);

         // tint the spinner
        pb.getIndeterminateDrawable().setColorFilter(
                getResources().getColor(R.color.efficient), PorterDuff.Mode.MULTIPLY);

        if (boolFlag) {
            pb.setVisibility(View.VISIBLE);
        } else {
            pb.setVisibility(View.GONE);
        }
    }

    /**
     * open google play store of current android device for the prirevio app listing
     */
    public void openGooglePlayStore() {
        // Reads the store URL from resources; NO_HISTORY, NEW_DOCUMENT and MULTIPLE_TASK open it
        // in a separate task that is not kept on the back stack.
        String url = getContext().getResources().getString(R.string.google_play_store_url);
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        getContext().startActivity(i);
    }

    /**
     * return the Prirevio instance of the app using getActivity
     * @return
     */
    public PrirevioApp getPrirevioApp() {
        // Requires an attached activity, since the application object is reached through
        // getActivity().
        return ((PrirevioApp) getActivity().getApplication());
    }

    /**
     * return a boolean flag of whether network is connected or not
     * @return
     */
    public boolean isOnline() {
        // Unlike isNetworkAvailable, this delegates the connectivity check to NetworkUtil.
        return NetworkUtil.isNetworkConnected(getContext());
    }
}
