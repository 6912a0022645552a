/*
 * Shows an editable summary of the business profile and sends each edit to another screen. Every
 * value is read from Prefs.INSTANCE. onCreateView and onResume rebuild the name, address, ABN,
 * avatar, contact and description views. While resumed, the fragment is registered with the app so
 * that profile updates refresh the avatar and the contact view. The options menu's avatar action
 * opens a camera-or-gallery chooser. An insurance image picked with REQUEST_INSURANCE_FILE returns
 * through onActivityResult, where it is rotated, compressed to a JPEG in external storage and
 * handed to the LiabilityInsuranceView for upload.
 */
package au.com.prirevio.businessapp.ui.profile;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.BaseFragment;
import au.com.prirevio.businessapp.ui.profile.businessdetails.BusinessDetailsActivity;
import au.com.prirevio.businessapp.ui.profile.contactdetails.ContactDetailsView;
import au.com.prirevio.businessapp.ui.profile.contactdetails.ProfileContactDetailsActivity;
import au.com.prirevio.businessapp.ui.profile.description.DescriptionActivity;
import au.com.prirevio.businessapp.ui.profile.liabilityinsurance.LiabilityInsuranceView;
import au.com.prirevio.businessapp.util.BitmapCheckRotate;
import au.com.prirevio.businessapp.util.ImagePickerUtilKt;
import au.com.prirevio.businessapp.util.ImageUtil;
import au.com.prirevio.businessapp.util.ProgressRequestBody;
import au.com.prirevio.businessapp.util.Utility;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

import timber.log.Timber;

public class ProfileEditFragment extends BaseFragment implements PrirevioApp.ProfileListener,
        ContactDetailsView.ContactDetailsViewListener,
        LiabilityInsuranceView.LiabilityInsuranceViewListener {

    protected static final String TAG = "ProfileEditFragment";
    /**
     * onActivityResult below acts only on this code. The avatar chooser launches its picks with
     * codes 1 and 3.
     */
    private static final int REQUEST_INSURANCE_FILE = 111;
    @BindView(R.id.txt_edit_business_details)
    TextView mTxtEditBusinessDetails;
    @BindView(R.id.lin_contact_details)
    LinearLayout mLinContactDetails;
    @BindView(R.id.lin_liability_container)
    LinearLayout mLinLiabilityContainer;
    @BindView(R.id.txt_business_abn)
    TextView mTxtBusinessAbn;
    @BindView(R.id.txt_business_description)
    TextView mTxtBusinessDescription;
    @BindView(R.id.txt_edit_business_description)
    TextView mTxtEditBusinessDescription;
    /**
     * These are looked up by id in bindViews rather than through ButterKnife, so they are set only
     * once onCreateView has run.
     */
    private TextView newToPrirevio;
    private TextView businessName;
    private TextView businessAddress;
    private ImageView expandedAvatar;
    private LiabilityInsuranceView mLiabilityInsuranceView;
    private ContactDetailsView mContactDetailsView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, the fragment's onPrepareOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Clearing first replaces whatever the host activity inflated, so the bar shows only the
        // profile_edit items and they do not pile up on repeated prepares.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.profile_edit, menu);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home/up button leaves this screen by popping the fragment back stack rather than
        // finishing the activity.
        if (id == android.R.id.home) {
            getFragmentManager().popBackStack();
            return true;
        }

        if (id == R.id.action_avatar) {
            verifyStoragePermissions(getActivity());
            selectImage();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getActivity().getWindow().setEnterTransition(Utility.makeEnterTransition());

        // The tracker can be null, so the screen view is reported only when a tracker exists.
        if (getPrirevioApp().getSnowPlowTracker() != null) {
            getPrirevioApp().getSnowPlowTracker().fireScreenView("/account/business/profile/edit", null);
        }

        // The title is set on first creation only; after a state restore the existing title stays.
        if (savedInstanceState == null) {
            getActivity().setTitle("Edit Profile");
        }

        View rootView = inflater.inflate(R.layout.basics_profile_edit, container, false);
        // Order matters: the ButterKnife fields and the bindViews fields must both be set before
        // repopulateProfile writes into them, or it would hit null views.
        ButterKnife.bind(this, rootView);
        bindViews(rootView);
        repopulateProfile();

        mTxtEditBusinessDetails.setOnClickListener(v -> startActivity(new Intent(getContext(), BusinessDetailsActivity.class)));
        mTxtEditBusinessDescription.setOnClickListener(v -> startActivity(new Intent(getContext(), DescriptionActivity.class)));

        // The circular reveal needs the avatar's laid-out position and size, so it waits for the
        // first layout pass. Removing the listener inside keeps the reveal to a single run.
        rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);

                // View.findViewById also checks the view itself, so this returns expandedAvatar
                // when its own id matches.
                final View avatar = expandedAvatar.findViewById(R.id.expandedAvatar);
                show(avatar);
            }
        });

        // The contact and liability sections are built in code and added to their containers;
        // onResume rebuilds the contact section again.
        populateContactDetails();
        mLiabilityInsuranceView = new LiabilityInsuranceView(getContext(), true, this);
        mLinLiabilityContainer.addView(mLiabilityInsuranceView);

        return rootView;
    }

    /**
     * removeAllViews makes repeat calls replace the previous ContactDetailsView instead of
     * stacking a second one.
     */
    private void populateContactDetails() {
        mContactDetailsView = new ContactDetailsView(getContext(), true, this);
        mLinContactDetails.removeAllViews();
        mLinContactDetails.addView(mContactDetailsView);
    }

    private void populateBusinessDescription() {
        String businessDescription = Prefs.INSTANCE.getBusinessDescription();
        // TextUtils.isEmpty treats null and "" alike, so either one shows the no_description text.
        mTxtBusinessDescription.setText(TextUtils.isEmpty(businessDescription) ? getString(R.string.no_description) : businessDescription);
    }

    /**
     * The app calls this while the fragment is registered, between onResume and onPause. Only the
     * avatar and the contact section are refreshed, not the name, address or ABN.
     */
    @Override
    public void onProfileUpdated() {
        setProfileImage();
        mContactDetailsView.refreshView();
    }

    private void showFields() {

        // The new-business banner shows only when the new-business flag is set and the review
        // count is zero; nothing here hides it again.
        if (Prefs.INSTANCE.getNewBusiness(false) && Prefs.INSTANCE.getReviewsCount() == 0) {
            newToPrirevio.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the removal in onPause, so updates reach this fragment only while it is
        // resumed. The repopulate calls pick up edits saved by the activities this screen
        // launches.
        getPrirevioApp().addProfileUpdateListener(this);
        repopulateProfile();
        populateContactDetails();
        populateBusinessDescription();
    }

    @Override
    public void onPause() {
        super.onPause();
        getPrirevioApp().removeProfileUpdateListener(this);
    }

    @Override
    public void onUploadCompleted() {

    }

    /**
     * Sets the avatar to 250dp tall, converted to pixels with the screen density (for example
     * 500px at density 2.0), and makes it visible. It then runs a one-second reveal that grows
     * from radius 0 to the larger of width and height. With left 0, right 1080, top 0 and bottom
     * 500, the centre is (540, 250) and the end radius is 1080.
     */
    private void show(View avatar) {
        // show the expanded avatar using a circular reveal
        RelativeLayout.LayoutParams expandedParams = (RelativeLayout.LayoutParams) expandedAvatar.getLayoutParams();
        expandedParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250, getResources().getDisplayMetrics());
        expandedAvatar.setLayoutParams(expandedParams);
        expandedAvatar.setVisibility(View.VISIBLE);

        Animator anim =
                ViewAnimationUtils.createCircularReveal(avatar,
                        (avatar.getLeft() + avatar.getRight()) / 2,
                        (avatar.getTop() + avatar.getBottom()) / 2,
                        0, Math.max(avatar.getWidth(), avatar.getHeight()));
        anim.setDuration(1000);
        anim.start();
    }

    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library"};

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // item is the index into items. The camera pick uses request code 1 and the gallery pick
        // uses code 3.
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals("Take Photo")) {
                ImagePickerUtilKt.pickFromCamera(this, requireActivity(), 1);
            } else if (items[item].equals("Choose from Library")) {
                ImagePickerUtilKt.pickSingleImageFromGallery(this, requireActivity(), 3);
            } else if (items[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    public void repopulateProfile() {
        String address;
        String addressLine2 = "";

        String businessAddressLine1 = Prefs.INSTANCE.getLocationAddress();
        String stateAcronym = Prefs.INSTANCE.getLocationState();
        String businessSuburb = Prefs.INSTANCE.getLocationSuburb();

        StringBuilder businessAddressBuilder = new StringBuilder();

        if (!businessAddressLine1.isEmpty()) {
            businessAddressBuilder.append(businessAddressLine1);
            businessAddressBuilder.append(", ");
        }

        if (!businessSuburb.isEmpty()) {
            businessAddressBuilder.append(businessSuburb);
            businessAddressBuilder.append(", ");
        }

        if (!stateAcronym.isEmpty()) {
            businessAddressBuilder.append(stateAcronym);
        }

        businessAddressBuilder.append(", Australia");
        addressLine2 = businessAddressBuilder.toString();

        address = addressLine2;

        setProfileImage();
        businessName.setText(Prefs.INSTANCE.getBusinessName());

        if (!TextUtils.isEmpty(address)) {
            businessAddress.setText(address);
        } else {
            businessAddress.setVisibility(View.GONE);
        }

        Prefs.INSTANCE.getABN();
        // A non-empty ABN is shown as "ABN " plus the number; an empty one hides the view.
        if (!Prefs.INSTANCE.getABN().isEmpty()) {
            mTxtBusinessAbn.setText("ABN " + Prefs.INSTANCE.getABN());
        } else {
            mTxtBusinessAbn.setVisibility(View.GONE);
        }

        showFields();
    }

    /**
     * Loads the avatar only when the stored URL is non-empty and differs from the host's no-avatar
     * placeholder path; otherwise the ImageView keeps whatever it already shows. centerCrop fills
     * the view by cropping the image.
     */
    private void setProfileImage() {
        if (!Prefs.INSTANCE.getAvatarOriginal().isEmpty() && !Prefs.INSTANCE.getAvatarOriginal().equals(getResources().getString(R.string.host) + "v5/images/no-avatar.png")) {

            String avatar = Prefs.INSTANCE.getAvatarOriginal();

            RequestOptions myOptions = new RequestOptions()
                    .centerCrop();

            Glide.with(getActivity())
                    .load(avatar)
                    .apply(myOptions)
                    .into(expandedAvatar);
        }
    }

    private void bindViews(View rootView) {
        businessName = (TextView) rootView.findViewById(R.id.businessName);
        newToPrirevio = (TextView) rootView.findViewById(R.id.newToPrirevioText);
        businessAddress = (TextView) rootView.findViewById(R.id.businessAddress);
        expandedAvatar = (ImageView) rootView.findViewById(R.id.expandedAvatar);
    }

    @Override
    public void onEditContactDetailsClick() {
        startActivity(new Intent(getContext(), ProfileContactDetailsActivity.class));
    }

    @Override
    public void onUploadLiabilityInsuranceClick() {
        // The result comes back to onActivityResult under REQUEST_INSURANCE_FILE.
        ImagePickerUtilKt.pickFromGallery(this, REQUEST_INSURANCE_FILE, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful insurance pick that carries data is handled. Other request codes, or a
        // cancelled pick, do nothing further here.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_INSURANCE_FILE && data != null) {
            Uri selectedImageUri = data.getData();

            Timber.d("selected image uri: %s", selectedImageUri);

            // Wrapping the name in File and taking getName keeps only the last path segment of the
            // resolved name, dropping any directories.
            String determinedName = new File(ImageUtil.getFileName(selectedImageUri, getContext())).getName();
            File directory = Environment.getExternalStorageDirectory();
            File file = new File(directory, determinedName);

            try {
                // Rejects names whose canonical location is not directly inside external storage.
                // For example, a name of ".." resolves to the storage directory's parent, so this
                // throws.
                File parent = file.getCanonicalFile().getParentFile();
                if (parent == null || !parent.equals(directory.getCanonicalFile())) {
                    throw new IOException("Invalid file name: " + determinedName);
                }

                BitmapCheckRotate correctRotation = new BitmapCheckRotate(getContext());

                // Rotation is corrected before compressing, and the JPEG at quality 60 is written
                // over any existing file with that name.
                Bitmap bitmap = correctRotation.handleRotation(selectedImageUri);
                OutputStream os = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
                os.flush();
                os.close();

                ProgressRequestBody progressRequestBody = new ProgressRequestBody(file, this);
                HashMap<String, ProgressRequestBody> requestBody = new HashMap<>();
                requestBody.put("document[document]\"; filename=\"" + determinedName + "\"", progressRequestBody);

                // Switches the view to its upload state before starting the upload of the written
                // file.
                mLiabilityInsuranceView.showUploadMode();
                mLiabilityInsuranceView.uploadInsuranceDoc(file, determinedName);

            } catch (Exception ex) {
                // Any failure, including the name check above, is recorded in Crashlytics and
                // swallowed, so no upload starts and nothing is shown to the user here.
                FirebaseCrashlytics.getInstance().recordException(ex);
                ex.printStackTrace();
            }
        }
    }

}
