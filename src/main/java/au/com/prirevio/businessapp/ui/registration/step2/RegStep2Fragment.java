/*
 * Runs the second registration step, where a business enters its business name, contact name,
 * email, mobile, ABN, password, marketing consent and an optional avatar photo, with live
 * validation and hand-off to an injected presenter. onCreateView binds the views, injects
 * dependencies, attaches the presenter, wires the validation streams, asks the presenter for a
 * jobs count from the fragment arguments, and restores saved state. The form is copied into a
 * fresh RegistrationRequestModel on every pause and on register, and written back from the
 * presenter's copy on resume, so the presenter holds the draft between visits. The avatar goes
 * from a chooser dialog, through the camera or gallery, into a crop screen; the result is then
 * shown, kept in mPhotoUri and turned into a multipart upload part when the draft is saved. The
 * presenter reports back through the MVP view methods, each of which does nothing once the
 * fragment is no longer added.
 */
package au.com.prirevio.businessapp.ui.registration.step2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.BusEvent;
import au.com.prirevio.businessapp.data.models.location.ServiceArea;
import au.com.prirevio.businessapp.data.models.login.LoginUserModel;
import au.com.prirevio.businessapp.data.models.login.RegistrationRequestModel;
import au.com.prirevio.businessapp.ui.BaseFragment;
import au.com.prirevio.businessapp.ui.registration.abn.AbnDetailsView;
import au.com.prirevio.businessapp.ui.views.PushDownEditText;
import au.com.prirevio.businessapp.util.BitmapCheckRotate;
import au.com.prirevio.businessapp.util.GetUriKt;
import au.com.prirevio.businessapp.util.ImagePickerUtilKt;
import au.com.prirevio.businessapp.util.ImageUtil;
import au.com.prirevio.businessapp.util.RxEventBus;
import au.com.prirevio.businessapp.util.UIUtil;
import au.com.prirevio.businessapp.util.Utility;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.canhub.cropper.CropImage;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

public class RegStep2Fragment extends BaseFragment implements RegStep2MvpView {

    public static final String TAG = RegStep2Fragment.class.getSimpleName();
    /**
     * Holds every subscription made in applyBindings; onDestroyView clears it so the text and bus
     * streams stop touching views that no longer exist, and clear() leaves the container usable if
     * the view is created again.
     */
    CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Request code that onRequestPermissionsResult compares against before opening the image
     * chooser.
     */
    private static final int REQUEST_WRITE_PERMISSION = 786;

    /**
     * Argument keys written by newInstance and read back in onCreateView; each pair must use the
     * same string.
     */
    private static final String ARG_SERVICE_AREA = "serviceArea";
    private static final String ARG_CATEGORY_ID = "categoryId";
    private static final String ARG_EXPECTED_LEAD_OPTION = "expectedLeadOption";

    /**
     * Keys shared by onSaveInstanceState and restoreState for the form's field values.
     */
    private static final String CONTACT_NAME = "contactName";
    private static final String BUSINESS_NAME = "businessName";
    private static final String EMAIL = "email";
    private static final String PASSWORD = "password";
    private static final String MOBILE = "mobile";
    private static final String ABN = "abn";
    private static final String MARKETING_CONSENT_CONFIRMED = "marketingConsentConfirmed";

    protected Activity mActivity;

    /**
     * ButterKnife assigns the view fields below in onCreateView; they are null before that call.
     */
    @BindView(R.id.business_name_input)
    TextInputLayout mBusinessNameInput;

    @BindView(R.id.contact_name_input)
    TextInputLayout mContactNameInput;

    @BindView(R.id.email_input)
    TextInputLayout mEmailInput;

    @BindView(R.id.mobile_input)
    TextInputLayout mMobileInput;

    @BindView(R.id.abn_details)
    AbnDetailsView mAbnDetailsView;

    @BindView(R.id.password_input)
    TextInputLayout mPasswordInput;

    @BindView(R.id.marketing_consent_checkbox)
    CheckBox mMarketingConsentCheckbox;

    @BindView(R.id.avatar_layout)
    RelativeLayout mAvatarLayout;

    @BindView(R.id.upload_image_button)
    ImageButton mUploadImageButton;

    @BindView(R.id.root_view)
    RelativeLayout mRootLayout;

    @BindView(R.id.base_layout)
    LinearLayout mBaseLayout;

    @BindView(R.id.register_button)
    Button mRegisterButton;

    @BindView(R.id.password_visible_button)
    ImageButton mPasswordVisibleButton;

    @BindView(R.id.jobs_waiting_progress)
    ProgressBar mJobsWaitingProgress;

    @BindView(R.id.jobs_waiting_text)
    TextView mJobsWaitingText;

    @BindView(R.id.password_edit_text)
    PushDownEditText mPasswordEditText;

    @BindView(R.id.scroll_view)
    ScrollView mScrollView;

    /**
     * Injected through the activity component in onCreateView; validates field values, stores the
     * draft model, loads the jobs count and performs registration.
     */
    @Inject
    RegStep2Presenter mRegStep2Presenter;

    /**
     * Supplies the ValidPhone, ValidEmail and ValidAbn events that feed the register button's
     * enabled state.
     */
    @Inject
    RxEventBus mEventBus;

    /**
     * mServiceArea comes from the arguments; mSuburb is either built from it in saveBusiness or
     * taken from the stored draft in restoreBusiness.
     */
    private ServiceArea mServiceArea;
    private ServiceArea mSuburb;
    private String mCategoryId;
    private String mExpectedLeadOptionId;
    /**
     * URI of the cropped avatar; set after a successful crop or from the draft, and null means no
     * avatar is attached when saving.
     */
    private Uri mPhotoUri;

    public RegStep2Fragment() {
    }

    /**
     * Puts the service area, category id and lead option id into the argument Bundle so they
     * survive fragment recreation; onCreateView reads them under the same keys.
     */
    public static RegStep2Fragment newInstance(ServiceArea serviceArea, String categoryId, String expectedLeadOptionId) {
        RegStep2Fragment fragment = new RegStep2Fragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_SERVICE_AREA, serviceArea);
        args.putString(ARG_CATEGORY_ID, categoryId);
        args.putString(ARG_EXPECTED_LEAD_OPTION, expectedLeadOptionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_registration_step_2, container, false);
        // Binding must come first, because every later step in this method reads the bound views.
        ButterKnife.bind(this, rootView);
        // Gives the password field the same avatar layout that changeAvatarLayout resizes.
        mPasswordEditText.setLayoutToChange(mAvatarLayout);


        // Injection has to happen before attachView and applyBindings, since both use the injected
        // presenter and event bus.
        rActivity.activityComponent().inject(this);
        mRegStep2Presenter.attachView(this);

        applyFonts();
        applyBindings();

        // Key-up events are ignored. An IME action with no key event, the search action or the
        // Enter key shrinks the avatar margin back to 50dp. Returning false lets the default
        // editor-action handling still run.
        mPasswordInput.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (event != null && event.getAction() != KeyEvent.ACTION_DOWN)
                return false;

            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    event == null ||
                    event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                changeAvatarLayout(50);
            }

            return false;
        });

        // The service area id and category id are each wrapped in a one-element list for the jobs
        // count request, for example category "c1" becomes ["c1"]. mServiceArea must be present in
        // the arguments, or getId() throws here.
        Bundle args = getArguments();
        if (args != null) {
            mServiceArea = args.getParcelable(ARG_SERVICE_AREA);
            mCategoryId = args.getString(ARG_CATEGORY_ID);
            mExpectedLeadOptionId = args.getString(ARG_EXPECTED_LEAD_OPTION);

            ArrayList<String> accreditations = new ArrayList<>();
            accreditations.add(mServiceArea.getId());
            ArrayList<String> categoryIds = new ArrayList<>();
            categoryIds.add(mCategoryId);
            mRegStep2Presenter.getJobsCount(categoryIds, accreditations);
        }

        // Runs after applyBindings has subscribed, so the restored text passes through the
        // validation streams like typed input.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }

        // Tapping the background layout dismisses the soft keyboard.
        mBaseLayout.setOnClickListener(v -> {
            hideKeyboard();
        });

        return rootView;
    }

    @OnClick(R.id.password_edit_text)
    void pushLayoutUpForClick() {
        // A tap on the password field raises the avatar margin to 250dp, matching the focus
        // handler below.
        changeAvatarLayout(250);
    }

    @OnFocusChange(R.id.password_edit_text)
    void pushLayoutUp(boolean hasFocus) {
        // Focus lifts the avatar margin to 250dp and losing focus returns it to 50dp.
        if (hasFocus) {
            changeAvatarLayout(250);
        } else {
            changeAvatarLayout(50);
        }
    }

    // ----------------------------------------------------------------------
    // LIFECYCLE -------------------------------------------------------------
    // ----------------------------------------------------------------------

    @Override
    public void onPause() {
        super.onPause();

        // Pausing always snapshots the form into the presenter, and onResume reads that snapshot
        // back, so entries survive leaving and returning to this step.
        saveBusiness();
    }

    @Override
    public void onResume() {
        super.onResume();

        restoreBusiness();
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are cleared before the presenter is detached, so no queued validation
        // result reaches views that are being torn down.
        super.onDestroyView();
        if (mDisposable != null) {
            mDisposable.clear();
        }
        mRegStep2Presenter.detachView();
    }

    // ----------------------------------------------------------------------
    // CALLBACK --------------------------------------------------------------
    // ----------------------------------------------------------------------

    /**
     * Enables/disables the submit button depending on whether all the fields in the form
     * are valid.
     */
    private void applyBindings() {
        // afterTextChangeEvents emits the current text when subscribed, and skip(1) drops that
        // value so an untouched field shows no error at once. Each stream is cold and is
        // subscribed twice, once for its field's error state and once inside combineLatest, so
        // every edit runs its validator twice.
        final Flowable<Boolean> businessNameValidationStream = RxTextView.afterTextChangeEvents(mBusinessNameInput.getEditText())
                .toFlowable(BackpressureStrategy.BUFFER)
                .skip(1L)
                .map(textInput -> mRegStep2Presenter.isNameValid(textInput.editable().toString()));

        final Flowable<Boolean> contactNameValidationStream = RxTextView.afterTextChangeEvents(mContactNameInput.getEditText())
                .toFlowable(BackpressureStrategy.BUFFER)
                .skip(1L)
                .map(textInput -> mRegStep2Presenter.isNameValid(textInput.editable().toString()));

        // Email, mobile and password checks wait for 3000 ms of no typing, so typing "a@b" and
        // pausing yields one check 3 seconds later rather than one per key. Debounced values
        // arrive off the main thread, which is why these three subscriptions observe on the main
        // thread below.
        final Flowable<Boolean> emailValidationStream = RxTextView.afterTextChangeEvents(mEmailInput.getEditText())
                .toFlowable(BackpressureStrategy.BUFFER)
                .skip(1L)
                .debounce(3000, TimeUnit.MILLISECONDS)
                .map(textInput -> mRegStep2Presenter.isEmailValid(textInput.editable().toString()));

        final Flowable<Boolean> phoneValidationStream = RxTextView.afterTextChangeEvents(mMobileInput.getEditText())
                .toFlowable(BackpressureStrategy.BUFFER)
                .skip(1L)
                .debounce(3000, TimeUnit.MILLISECONDS)
                .map(textInput -> mRegStep2Presenter.isMobileValid(textInput.editable().toString()));

        final Flowable<Boolean> passwordValidationStream = RxTextView.afterTextChangeEvents(mPasswordInput.getEditText())
                .toFlowable(BackpressureStrategy.BUFFER)
                .skip(1L)
                .debounce(3000, TimeUnit.MILLISECONDS)
                .map(textInput -> mRegStep2Presenter.isPasswordValid(textInput.editable().toString()));

        // For the register button, validity of email, phone and ABN comes from these bus events
        // rather than from the text streams above.
        final Flowable<BusEvent.ValidPhone> validPhoneStream = mEventBus.filteredObservable(BusEvent.ValidPhone.class);
        final Flowable<BusEvent.ValidEmail> validEmailStream = mEventBus.filteredObservable(BusEvent.ValidEmail.class);
        final Flowable<BusEvent.ValidAbn> validAbnStream = mEventBus.filteredObservable(BusEvent.ValidAbn.class);

        // The name streams are not debounced, so their results arrive on the main thread without
        // observeOn.
        mDisposable.add(businessNameValidationStream.subscribe(this::updateBusinessNameViewState));
        mDisposable.add(contactNameValidationStream.subscribe(this::updateContactNameViewState));
        mDisposable.add(emailValidationStream.observeOn(AndroidSchedulers.mainThread()).subscribe(this::updateEmailViewState));
        mDisposable.add(phoneValidationStream.observeOn(AndroidSchedulers.mainThread()).subscribe(this::updateMobileViewState));
        mDisposable.add(passwordValidationStream.observeOn(AndroidSchedulers.mainThread()).subscribe(this::updatePasswordViewState));

        // combineLatest emits nothing until each of the six sources has emitted at least once, so
        // the button keeps its layout state until every field has been edited and each bus event
        // has arrived. After that it is enabled only when all six values are true; for example
        // five true and an invalid password give false. The non-short-circuit & evaluates every
        // operand.
        mDisposable.add(Flowable.combineLatest(businessNameValidationStream,
                contactNameValidationStream,
                validEmailStream,
                validPhoneStream,
                validAbnStream,
                passwordValidationStream,
                (businessNameValid, contactNameValid, validEmail, validPhone, validAbn, passwordValid)
                        -> (validEmail.isValidEmail() & validAbn.isValidAbn() & validPhone.isValidPhone() & businessNameValid & contactNameValid & passwordValid))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(valid -> mRegisterButton.setEnabled(valid)));
    }

    /**
     * Applies the input font helper to the five text inputs; the ABN view is not included.
     */
    private void applyFonts() {
        UIUtil.setupFontsForInputs(getContext(), mBusinessNameInput);
        UIUtil.setupFontsForInputs(getContext(), mContactNameInput);
        UIUtil.setupFontsForInputs(getContext(), mEmailInput);
        UIUtil.setupFontsForInputs(getContext(), mMobileInput);
        UIUtil.setupFontsForInputs(getContext(), mPasswordInput);
    }

    /**
     * Empty saved strings are skipped, so a blank saved field does not overwrite text already
     * present. The consent checkbox is always set, defaulting to unchecked when the key is
     * missing.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (!TextUtils.isEmpty(savedInstanceState.getString(CONTACT_NAME))) {
                mContactNameInput.getEditText().setText(savedInstanceState.getString(CONTACT_NAME));
            }
            if (!TextUtils.isEmpty(savedInstanceState.getString(EMAIL))) {
                mEmailInput.getEditText().setText(savedInstanceState.getString(EMAIL));
            }
            if (!TextUtils.isEmpty(savedInstanceState.getString(MOBILE))) {
                mMobileInput.getEditText().setText(savedInstanceState.getString(MOBILE));
            }
            if (!TextUtils.isEmpty(savedInstanceState.getString(PASSWORD))) {
                mPasswordInput.getEditText().setText(savedInstanceState.getString(PASSWORD));
            }
            if (!TextUtils.isEmpty(savedInstanceState.getString(BUSINESS_NAME))) {
                mBusinessNameInput.getEditText().setText(savedInstanceState.getString(BUSINESS_NAME));
            }
            if (!TextUtils.isEmpty(savedInstanceState.getString(ABN))) {
                mAbnDetailsView.setAbn(savedInstanceState.getString(ABN));
            }
            mMarketingConsentCheckbox.setChecked(savedInstanceState.getBoolean(MARKETING_CONSENT_CONFIRMED, false));
        }
    }

    private void restoreBusiness() {
        // Returns null when no draft has been saved yet, and then nothing is restored.
        RegistrationRequestModel registrationRequestModel = mRegStep2Presenter.getBusiness();

        if (registrationRequestModel != null) {
            // The draft avatar is used only when this instance has no photo yet, so a photo
            // cropped before this resume is not replaced by an older one.
            if (registrationRequestModel.getUser().getAvatarUri() != null && mPhotoUri == null) {
                mPhotoUri = registrationRequestModel.getUser().getAvatarUri();
                showAvatarImage(mPhotoUri);
            }

            // Each draft value is copied only when non-empty; the getters must not return null or
            // isEmpty() throws.
            if (!registrationRequestModel.getUser().getName().isEmpty())
                mContactNameInput.getEditText().setText(registrationRequestModel.getUser().getName());

            if (!registrationRequestModel.getUser().getEmail().isEmpty())
                mEmailInput.getEditText().setText(registrationRequestModel.getUser().getEmail());

            if (!registrationRequestModel.getUser().getPassword().isEmpty())
                mPasswordInput.getEditText().setText(registrationRequestModel.getUser().getPassword());

            if (!registrationRequestModel.getUser().getPhone().isEmpty())
                mMobileInput.getEditText().setText(registrationRequestModel.getUser().getPhone());

            if (!registrationRequestModel.getUser().getBusinessDetailAttributes().getName().isEmpty())
                mBusinessNameInput.getEditText().setText(registrationRequestModel.getUser().getBusinessDetailAttributes().getName());

            // The draft ABN is applied only while the ABN view is still empty, so an ABN already
            // in the view is kept.
            if (!registrationRequestModel.getUser().getBusinessDetailAttributes().getAbn().isEmpty() && mAbnDetailsView.getAbn().isEmpty()) {
                mAbnDetailsView.setAbn(registrationRequestModel.getUser().getBusinessDetailAttributes().getAbn());
            }

            // Always overwritten from the draft, even when the draft holds no suburb.
            mSuburb = registrationRequestModel.getSuburb();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Every field is written, including empty ones; restoreState skips the empty values when
        // reading them back.
        outState.putString(CONTACT_NAME, mContactNameInput.getEditText().getText().toString());
        outState.putString(EMAIL, mEmailInput.getEditText().getText().toString());
        outState.putString(PASSWORD, mPasswordInput.getEditText().getText().toString());
        outState.putString(MOBILE, mMobileInput.getEditText().getText().toString());
        outState.putString(BUSINESS_NAME, mBusinessNameInput.getEditText().getText().toString());
        outState.putString(ABN, mAbnDetailsView.getAbn());
        outState.putBoolean(MARKETING_CONSENT_CONFIRMED, mMarketingConsentCheckbox.isChecked());
    }

    /**
     * Builds a new model from the current view contents each time, replacing the presenter's
     * previous draft rather than merging into it.
     */
    private void saveBusiness() {
        // create model
        RegistrationRequestModel registrationRequestModel = new RegistrationRequestModel();

        // user
        RegistrationRequestModel.User user = new RegistrationRequestModel.User();
        user.setName(mContactNameInput.getEditText().getText().toString());
        user.setEmail(mEmailInput.getEditText().getText().toString());
        user.setPassword(mPasswordInput.getEditText().getText().toString());
        user.setPhone(mMobileInput.getEditText().getText().toString());
        user.setMarketingConsentConfirmed(mMarketingConsentCheckbox.isChecked());
        // The avatar URI is always kept, but the upload part is attached only when getSendableFile
        // succeeds, since it returns null on any failure. Because onPause calls this method, the
        // photo is re-encoded on every pause as well as on register.
        if (mPhotoUri != null) {
            user.setAvatarUri(mPhotoUri);
            MultipartBody.Part sendableFile = getSendableFile(mPhotoUri);
            if (sendableFile != null)
                user.setAvatar(sendableFile);
        }


        RegistrationRequestModel.BusinessDetailAttributes businessDetailAttributes = new RegistrationRequestModel.BusinessDetailAttributes();
        businessDetailAttributes.setName(mBusinessNameInput.getEditText().getText().toString());
        businessDetailAttributes.setAbn(mAbnDetailsView.getAbn());
        businessDetailAttributes.setExpectedLeadsOptionId(mExpectedLeadOptionId);
        user.setBusinessDetailAttributes(businessDetailAttributes);
        RegistrationRequestModel.BusinessCategoryAttributes businessCategoryAttributes = new RegistrationRequestModel.BusinessCategoryAttributes(mCategoryId);
        user.setBusinessCategoryAttributes(businessCategoryAttributes);
        registrationRequestModel.setUser(user);
        // suburb
        if (mServiceArea.isSuburb()) {
            mSuburb = new ServiceArea(mServiceArea.getId(), mServiceArea.getText());
            registrationRequestModel.setSuburb(mSuburb);
        } else {
            registrationRequestModel.setSuburb(mSuburb);
        }
        mRegStep2Presenter.saveBusiness(registrationRequestModel);
    }

    @OnClick(R.id.register_button)
    void registerBusiness() {
        // Saving first gives the presenter's draft the current field values, since
        // registerNewBusiness takes no arguments and works from that draft.
        saveBusiness();
        mRegStep2Presenter.registerNewBusiness();
    }

    @OnClick(R.id.upload_image_button)
    void uploadImage() {
        selectImage();
    }

    /**
     * Tracks whether the password is currently shown in plain text; the toggle below flips it.
     */
    private boolean showPassword = false;

    @OnClick(R.id.password_visible_button)
    void showPassword() {
        // Switches between visible and masked input types and swaps the icon to match, then moves
        // the cursor to the end so typing continues after the existing text.
        if (!showPassword) {
            mPasswordVisibleButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_pw_visible));
            showPassword = true;
            mPasswordInput.getEditText().setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mPasswordInput.getEditText().setSelection(mPasswordInput.getEditText().length());
        } else {
            mPasswordVisibleButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_pw_not_visible));
            showPassword = false;
            mPasswordInput.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mPasswordInput.getEditText().setSelection(mPasswordInput.getEditText().length());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Opens the chooser only when the first result for REQUEST_WRITE_PERMISSION is granted; a
        // denial or an empty result array shows the toast instead.
        if (requestCode == REQUEST_WRITE_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            selectImage();
        } else {
            Toast.makeText(getContext(), "Insufficient permissions to upload photos", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Registered during field initialisation because registerForActivityResult must be called
     * before the fragment reaches the created state. A grant opens the chooser and a denial shows
     * the toast.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    selectImage();
                } else {
                    Toast.makeText(getContext(), "Insufficient permissions to upload photos", Toast.LENGTH_LONG).show();
                }
            });

    private void openFilePicker() {
        // request code 3: choose from gallery
        ImagePickerUtilKt.pickSingleImageFromGallery(this, requireActivity(), 3);
    }

    private boolean isExternalStorageAvailable() {
        String state = Environment.getExternalStorageState();
        // True only when the external storage state is exactly MEDIA_MOUNTED.
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Builds <external Pictures dir>/<package name>/<fileName> and returns it as a content URI;
     * for example "avatar.jpg" maps to .../Pictures/<package>/avatar.jpg. Returns null when
     * storage is not mounted.
     */
    public Uri getPhotoFileUri(String fileName) {
        // Only continue if the SD Card is mounted
        if (isExternalStorageAvailable()) {
            // Get safe storage directory for photos
            // Use `getExternalFilesDir` on Context to access package-specific directories.
            File mediaStorageDir = new File(getContext().getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES), getContext().getPackageName());

            // Create the storage directory if it does not exist
            if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
                // A failed directory creation is only logged; the URI is still built for the
                // missing directory.
                Timber.d("failed to create directory");
            }

            // Return the file target for the photo based on filename
            File file = new File(mediaStorageDir.getAbsolutePath() + File.separator + fileName);

            // The authority is the package name plus ".provider", which has to match a
            // FileProvider declared in the manifest, or getUriForFile throws.
            return FileProvider.getUriForFile(getActivity(), rActivity.getApplicationContext().getPackageName() + ".provider", file);
        }
        return null;
    }

    /**
     * Loads the image through BitmapCheckRotate, writes it as JPEG at quality 60 of 100 into the
     * external Pictures directory under the source file's name, and wraps that file as the
     * "user[avatar]" form part with type image/jpg. Any exception along the way is printed and
     * leaves the result null.
     */
    public MultipartBody.Part getSendableFile(Uri outputUri) {
        MultipartBody.Part body = null;
        try {
            String filename = ImageUtil.getFileName(outputUri, getContext());
            File file = new File(getContext().getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES), filename);
            Bitmap bitmap = new BitmapCheckRotate(getContext()).handleRotation(outputUri);
            OutputStream os;
            os = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
            os.flush();
            os.close();
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
            body = MultipartBody.Part.createFormData("user[avatar]", file.getName(), requestFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return body;
    }

    private void selectImage() {
        // Offers camera or gallery; request code 1 is the camera and 3 the gallery, both matched
        // in onActivityResult.
        final CharSequence[] items = {"Take Photo", "Choose from Library"};
        AlertDialog.Builder builder = new AlertDialog.Builder(rActivity);
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals("Take Photo")) {
                // request code 1: take photo with the camera
                ImagePickerUtilKt.pickFromCamera(this, requireActivity(), 1);
            } else if (items[item].equals("Choose from Library")) {
                // The temporary image file is deleted before the gallery opens.
                ImagePickerUtilKt.deleteTempImageFile(this, requireContext());
                openFilePicker();
            } else if (items[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results chain through two screens: a camera (1) or gallery (3) result opens the crop
        // screen, and the crop result then becomes the avatar. The gallery branch relies on data
        // carrying the picked URI.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // The camera's output file is turned into a file URI for the cropper.
                CropImage.activity(Uri.fromFile(ImagePickerUtilKt.getPickedFileFromCamera(this, requireContext()))).start(getContext(), this);
            } else if (requestCode == 3) {
                CropImage.activity(data.getData()).start(requireContext(), this);
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                Uri resultUri = GetUriKt.getUri(CropImage.getActivityResult(data));
                showAvatarImage(resultUri);
                // mPhotoUri changes only after a successful crop, so saveBusiness never sees an
                // uncropped image.
                mPhotoUri = resultUri;
            }
        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            // A crop failure arrives with the cropper's error result code and is shown as a toast
            // and logged.
            Exception error = GetUriKt.getError(CropImage.getActivityResult(data));
            Toast.makeText(rActivity, "There was a problem cropping your image", Toast.LENGTH_SHORT).show();
            Timber.e("Error back from cropping image activity: %s", error.getMessage());
        }
    }

    // ----------------------------------------------------------------------
    // MVP VIEW --------------------------------------------------------------
    // ----------------------------------------------------------------------

    @Override
    public void displayMessage(String errorMessage) {
        // Every presenter callback checks isAdded, so results arriving after the fragment has left
        // its activity are dropped instead of touching views or context.
        if (this.isAdded()) {
            Timber.d("AN ERROR OCCURRED");
            Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLoader(boolean is_visible) {
        if (this.isAdded()) {
            if (is_visible) {
                // Each call with true creates a new non-cancelable dialog and replaces the stored
                // reference; a call with false dismisses only that latest dialog, and only if it
                // is still showing.
                progressdialog = ProgressDialog.show(getContext(), "", "Creating new business account", true);
                progressdialog.setCancelable(false);
                progressdialog.show();
            } else if (progressdialog != null && progressdialog.isShowing()) {
                progressdialog.dismiss();
            }
        }
    }

    @Override
    public void step2Completed(LoginUserModel loginUserModel) {
        if (this.isAdded()) {
            // Finishing this step is passed to the host activity's step4Completed with the
            // logged-in user.
            rActivity.step4Completed(loginUserModel);
        }
    }

    @Override
    public void displayJobsCount(int count) {
        if (this.isAdded()) {
            // Hides the progress spinner and shows the count formatted into the jobs-waiting
            // string resource.
            mJobsWaitingProgress.setVisibility(View.GONE);
            mJobsWaitingText.setVisibility(View.VISIBLE);
            mJobsWaitingText.setText(String.format(getResources().getString(R.string.step4_jobs_waiting_text), count));
        }
    }

    @Override
    public void displayNoJobsCount() {
        if (this.isAdded()) {
            mJobsWaitingProgress.setVisibility(View.GONE);
            mJobsWaitingText.setVisibility(View.VISIBLE);
            mJobsWaitingText.setText(getResources().getString(R.string.step4_no_jobs));
        }
    }

    @Override
    public void displayEmailNotValid() {
        if (this.isAdded()) {
            // This method uses the email "exists" message, while displayEmailValidError uses the
            // general email error message.
            mEmailInput.setErrorEnabled(true);
            mEmailInput.setError(getResources().getString(R.string.step4_email_validation_exists));
        }
    }

    @Override
    public void displayEmailValidError() {
        if (this.isAdded()) {
            mEmailInput.setErrorEnabled(true);
            mEmailInput.setError(getResources().getString(R.string.step4_email_validation_error));
        }
    }

    @Override
    public void displayPhoneNotValid() {
        if (this.isAdded()) {
            // The mobile counterpart of the email pair above; this method uses the "exists"
            // message.
            mMobileInput.setErrorEnabled(true);
            mMobileInput.setError(getResources().getString(R.string.step4_mobile_validation_exists));
        }
    }

    @Override
    public void displayPhoneValidError() {
        if (this.isAdded()) {
            mMobileInput.setErrorEnabled(true);
            mMobileInput.setError(getResources().getString(R.string.step4_mobile_validation_error));
        }
    }

    private void showAvatarImage(final Uri resultUri) {
        // The button size comes from the registration_avatar_size dimension passed through
        // Utility.convertDpToPx and is used for both width and height.
        final int size = Utility.convertDpToPx(getContext(), (int) getResources().getDimension(R.dimen.registration_avatar_size));
        // Memory and disk caching are off, so each load decodes the URI again instead of reusing
        // an earlier image cached for the same URI.
        RequestOptions options = new RequestOptions().fitCenter().centerCrop().override(size, size).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        Glide.with(this).asBitmap().load(resultUri).apply(options)
                .into(new BitmapImageViewTarget(mUploadImageButton) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // The Glide callback can arrive after the fragment is detached, and
                        // getResources() would then fail, hence the isAdded check before making
                        // the bitmap circular.
                        if (RegStep2Fragment.this.isAdded()) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            mUploadImageButton.setImageDrawable(circularBitmapDrawable);
                            mUploadImageButton.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                    }
                });
    }

    @Override
    public void trackJobCount(int count) {
        // A positive count is sent with the label "jobs in the last day"; zero or a negative count
        // sends an empty label. The category, action, property and path are the same in both
        // cases.
        if (count > 0) {
            getPrirevioApp().getSnowPlowTracker().fireEventVariedCategory(
                    "business_register_leads_available", "landing",
                    "jobs in the last day", count,
                    null, "/business/new"
            );
        } else {
            getPrirevioApp().getSnowPlowTracker().fireEventVariedCategory(
                    "business_register_leads_available", "landing",
                    "", count,
                    null, "/business/new"
            );
        }
    }

    private void changeAvatarLayout(int height) {
        // Replaces the avatar layout's params with new MATCH_PARENT params whose only margin is
        // the bottom one, converted from height dp. Any other params set in the layout file are
        // lost.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(0, 0, 0, Utility.convertDpToPx(rActivity, height));
        mAvatarLayout.setLayoutParams(params);
    }

    /**
     * Show error on the business name field if the name entered is not valid.
     */
    public void updateBusinessNameViewState(boolean isBusinessNameValid) {
        if (this.isAdded()) {
            if (!isBusinessNameValid) {
                mBusinessNameInput.setErrorEnabled(true);
                mBusinessNameInput.setError(getResources().getString(R.string.step4_business_validation));
            } else {
                mBusinessNameInput.setErrorEnabled(false);
            }
        }
    }

    /**
     * Show error on the name field if the name entered is not valid.
     */
    public void updateContactNameViewState(boolean isContactNameValid) {
        if (this.isAdded()) {
            if (!isContactNameValid) {
                mContactNameInput.setErrorEnabled(true);
                mContactNameInput.setError(getResources().getString(R.string.step4_name_validation));
            } else {
                mContactNameInput.setErrorEnabled(false);
            }
        }
    }

    /**
     * Show error on the email field if the email entered is not valid.
     */
    public void updateEmailViewState(boolean isEmailValid) {
        if (this.isAdded()) {
            if (!isEmailValid) {
                mEmailInput.setErrorEnabled(true);
                mEmailInput.setError(getResources().getString(R.string.step4_email_validation));
            } else {
                mEmailInput.setErrorEnabled(false);
            }
        }
    }

    /**
     * Show error on the mobile field if the mobile number entered is not valid.
     */
    public void updateMobileViewState(Boolean isMobileValid) {
        if (this.isAdded()) {
            if (!isMobileValid) {
                mMobileInput.setErrorEnabled(true);
                mMobileInput.setError(getResources().getString(R.string.step4_mobile_validation));
            } else {
                mMobileInput.setErrorEnabled(false);
            }
        }
    }

    /**
     * Show error on the password field if the password entered is not valid.
     */
    public void updatePasswordViewState(Boolean isPasswordValid) {
        if (this.isAdded()) {
            if (!isPasswordValid) {
                mPasswordInput.setErrorEnabled(true);
                mPasswordInput.setError(getResources().getString(R.string.step4_password_validation));
            } else {
                mPasswordInput.setErrorEnabled(false);
            }
        }
    }

}
