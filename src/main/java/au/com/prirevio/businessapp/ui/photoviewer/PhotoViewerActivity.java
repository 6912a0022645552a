/*
 * Shows the photos passed in the launching Intent in a swipeable pager. An "n of total" indicator
 * tracks the current page, and that photo's caption is used as the title. The user can flag the
 * current photo with a reason or save it to the device. A flag request goes through
 * PhotoViewerPresenter, which calls back showFlaggedView or showFlaggedFailed; showFlaggedView
 * greys out the page and posts an AttachmentAction on the Otto bus. Opening, closing, paging and
 * flagging post AttachmentTracking events on that bus. Saving enqueues a DownloadManager request,
 * and a receiver registered for the activity's lifetime shows a toast for each download-complete
 * broadcast.
 */
package au.com.prirevio.businessapp.ui.photoviewer;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.BusEvent;
import au.com.prirevio.businessapp.ui.BaseActivity;
import au.com.prirevio.businessapp.ui.views.thumbnailgrid.ThumbnailAdapter;
import au.com.prirevio.businessapp.util.PermissionUtil;
import au.com.prirevio.businessapp.util.UIUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.squareup.otto.Bus;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class PhotoViewerActivity extends BaseActivity implements PhotoViewerMvpView {

    /**
     * Both views are filled by ButterKnife.bind in onCreate and must not be touched before it.
     */
    @BindView(R.id.pgr_photos) ViewPager mPgrPhotos;
    @BindView(R.id.txt_indicator) TextView mTxtIndicator;

    /**
     * Registered on the bus at the end of onCreate and unregistered in onDestroy; also used to
     * post tracking and flag events.
     */
    @Inject Bus mBusEvent;
    @Inject PhotoViewerPresenter mPhotoViewerPresenter;

    /**
     * Comes from the Intent and is never null-checked, so the launching Intent must carry
     * ARG_PHOTO_URLS. Pager positions map one-to-one onto indices in this list.
     */
    private ArrayList<ThumbnailAdapter.ThumbnailItem> mThumbnailItems;
    /**
     * Defaults to 0 when the extra is absent. It must be a valid index, or the get in onCreate
     * throws.
     */
    private int mStartIndex;
    /**
     * The positive button of the flag dialog currently shown, kept so the reason list's click
     * listener can enable it.
     */
    private Button mBtnReport;

    /**
     * Despite its name, this extra holds a parcelable ArrayList of ThumbnailItem, not URL strings.
     */
    public static final String ARG_PHOTO_URLS = "photoUrls";
    public static final String ARG_CURRENT_INDEX = "currentIndex";

    public interface PhotoViewerActivityListener {
        void onAttachmentFlagged(int attachmentId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_viewer);
        // Injection must come before attachView, because the presenter is an injected field.
        // Binding must come before any use of the pager or indicator.
        activityComponent().inject(this);
        ButterKnife.bind(this);
        mPhotoViewerPresenter.attachView(this);

        // Unregistered in onDestroy, so the receiver lives exactly as long as the activity.
        registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_NOT_EXPORTED);

        // Configuring a dark toolbar
        Toolbar toolbar = findViewById(R.id.dark_toolbar);
        setSupportActionBar(toolbar);
        // Cannot be null here, because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        UIUtil.setStatusBarColour(PhotoViewerActivity.this, this
                .getWindow(), R.color.darkgrey2 );

        // Configuring the ViewPager containing the images to show
        mThumbnailItems = getIntent().getParcelableArrayListExtra(ARG_PHOTO_URLS);
        mStartIndex = getIntent().getIntExtra(ARG_CURRENT_INDEX, 0);
        mPgrPhotos.setAdapter(new PhotoPagerAdapter(this));
        // The start page is set before the change listener is added, so it fires no
        // onPageSelected; that is why the indicator and title are set by hand just below.
        mPgrPhotos.setCurrentItem(mStartIndex);
        updatePageIndicator(mStartIndex);
        updateTitle(mThumbnailItems.get(mStartIndex).getCaption());
        mPgrPhotos.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                updatePageIndicator(position);
                updateTitle(mThumbnailItems.get(position).getCaption());
                // postTrackingEvent reads the pager's current item, which at this point equals
                // position.
                postTrackingEvent("", "open_carrousel");

            }

            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override public void onPageScrollStateChanged(int state) { }
        });

        // Register to bus events
        mBusEvent.register(this);
        // Records opening the viewer on the start photo, after the bus registration above.
        postTrackingEvent("", "open_thumbnail");

    }
    @Override
    public void showFlaggedFailed() {
        Toast.makeText(this, getString(R.string.flagged_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showFlaggedView(int attachmentId) {
        // instantiateItem tags each page with its attachment id as a boxed Integer, and the lookup
        // here boxes it the same way. The lookup only succeeds while that page is instantiated;
        // otherwise only the bus event below is sent.
        View v = mPgrPhotos.findViewWithTag(attachmentId);
        if (v != null){
            ProgressBar prgLoading = v.findViewById(R.id.prg_loading);
            LinearLayout linFlagged = v.findViewById(R.id.lin_flagged_photo);
            ImageView imgPhoto = v.findViewById(R.id.img_photo);
            // Puts the page into the same state instantiateItem gives a flagged item: no image and
            // the flagged overlay visible.
            imgPhoto.setImageDrawable(null);
            linFlagged.setVisibility(View.VISIBLE);
            prgLoading.setVisibility(View.GONE);
        }
        // Posted whether or not the page view was found.
        mBusEvent.post(new BusEvent.AttachmentAction(attachmentId));
    }

    private void updatePageIndicator(int index) {
        // Index is zero-based: for index 0 with 5 items, the text is "1", then the indicator_of
        // string, then "5".
        mTxtIndicator.setText((index + 1) + getString(R.string.indicator_of) + mThumbnailItems.size());
    }

    private void updateTitle(String title) {
        setTitle(title);
    }

    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu is rebuilt on each prepare, so the flag item's enabled state follows whichever
        // photo is current.
        menu.clear();
        getMenuInflater().inflate(R.menu.photo_viewer, menu);
        MenuItem item = menu.findItem(R.id.action_flag_photo);
        // Disabled only from the item's own isFlagged value; showFlaggedView does not change that
        // value.
        if (getCurrentThumbnailItem().isFlagged()) {
            item.setEnabled(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        ThumbnailAdapter.ThumbnailItem tn = mThumbnailItems.get(mPgrPhotos.getCurrentItem());

        // Closing through the toolbar posts the same tracking action as onBackPressed.
        if (item.getItemId() == android.R.id.home) {
            postTrackingEvent("", "close_carrousel");
            finish();
            return true;

        } else if (item.getItemId() == R.id.action_flag_photo) {
            chooseFlagReason();

        } else if (item.getItemId() == R.id.action_save_photo) {
            // Before Android 10, without the storage permission a request is made; the download
            // then runs from onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(PhotoViewerActivity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionUtil.checkExternalStoragePermissions(PhotoViewerActivity.this);
            } else {
                // Saves the full-size image of the page showing when the menu item was tapped.
                downloadImageFromUrl(mThumbnailItems.get(mPgrPhotos.getCurrentItem()).getFullSizeUrl());
            }
        }

        // The flag and save branches do not return true themselves; they fall through to the
        // superclass result.
        return super.onOptionsItemSelected(item);
    }

    private ThumbnailAdapter.ThumbnailItem getCurrentThumbnailItem() {
        // Reads the pager's live position, so the result changes as the user swipes.
        return mThumbnailItems.get(mPgrPhotos.getCurrentItem());
    }

    private void chooseFlagReason() {

        // Builds a single-choice dialog of reasons whose Report button stays disabled until a
        // reason is checked.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.flag_photo_reason_title);

        builder.setPositiveButton(R.string.dialog_report, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {

                String reason = "";

                AlertDialog currentDialog = (AlertDialog) dialog;
                // Positions 0 to 2 map to reason strings, in the order of
                // R.array.report_image_reasons. Any other position leaves reason as the empty
                // string.
                int selected = currentDialog.getListView().getCheckedItemPosition();
                switch (selected){
                    case 0:
                        reason = getString(R.string.report_inappropriate);
                        break;
                    case 1:
                        reason = getString(R.string.report_does_not_match);
                        break;
                    case 2:
                        reason = getString(R.string.report_cannot_see_image);
                        break;
                }

                // Tracking label: lowercased, with apostrophes removed, so "Doesn't Match" becomes
                // "doesnt match".
                String flagReasonTracking = reason.toLowerCase().replace("'","");

                postTrackingEvent(flagReasonTracking, "flag_for_review");
                // The server gets the display text of the reason, not the tracking label, and the
                // photo current when Report is tapped.
                mPhotoViewerPresenter.flagAttachment(getCurrentThumbnailItem().getJobId(),getCurrentThumbnailItem().getAttachmentId(),reason);
            }
        });

        builder.setNegativeButton(R.string.cancel, null);

        // A checked item of -1 means nothing is preselected, which keeps Report disabled until the
        // user picks.
        builder.setSingleChoiceItems(R.array.report_image_reasons, -1, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialogInterface, int i) {
                // Any pick enables Report.
                if (mBtnReport != null) mBtnReport.setEnabled(true);
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // The dialog only returns its button after show(), so this must come after
        // alertDialog.show().
        mBtnReport = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        mBtnReport.setEnabled(false);
    }

    /**
     * An inner class that reads the activity's mThumbnailItems directly, so getCount always
     * reflects the list's current size.
     */
    class PhotoPagerAdapter extends PagerAdapter {

        Context mContext;

        public PhotoPagerAdapter(Context context) {
            mContext = context;
        }

        @Override public int getCount() {
            return mThumbnailItems.size();
        }

        @Override public Object instantiateItem(ViewGroup collection, int position) {
            LayoutInflater inflater = LayoutInflater.from(PhotoViewerActivity.this);
            // Inflated without attaching, so that the single addView below is the only attach.
            View layout = inflater.inflate(R.layout.view_photo, collection, false);
            final ImageView imgPhoto = layout.findViewById(R.id.img_photo);
            final LinearLayout linFlagged = layout.findViewById(R.id.lin_flagged_photo);
            TextView txtShowFlagged = layout.findViewById(R.id.txt_show_photo);

            final ProgressBar prgLoading = layout.findViewById(R.id.prg_loading);
            final ThumbnailAdapter.ThumbnailItem tn = mThumbnailItems.get(position);

            String showFlag = getString(R.string.show_flagged_photo);
            SpannableString content = new SpannableString(showFlag);
            // Underlines the whole label.
            content.setSpan(new UnderlineSpan(), 0, showFlag.length(), 0);
            txtShowFlagged.setText(content);
            // Reveals a flagged photo on demand: hides the overlay, shows the spinner, and loads
            // the full-size image into this page.
            txtShowFlagged.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    prgLoading.setVisibility(View.VISIBLE);
                    linFlagged.setVisibility(View.GONE);

                    String loadingPhotoUrl = tn.getFullSizeUrl();
                    Glide.with(PhotoViewerActivity.this)
                            .load(loadingPhotoUrl)
                            .into(imgPhoto);
                    postTrackingEvent("", "show_flagged_attachment");
                }
            });

            // Flagged photos start hidden behind the overlay with no image loaded; all others
            // start loading at once, with the spinner showing.
            if (tn.isFlagged()) {
                linFlagged.setVisibility(View.VISIBLE);

            } else {
                prgLoading.setVisibility(View.VISIBLE);
                linFlagged.setVisibility(View.GONE);

                String loadingPhotoUrl = tn.getFullSizeUrl();
                Glide.with(PhotoViewerActivity.this)
                        .load(loadingPhotoUrl)
                        .into(imgPhoto);
            }

            collection.addView(layout);
            // The tag showFlaggedView searches for.
            layout.setTag(tn.getAttachmentId());
            return layout;
        }

        @Override public void destroyItem(ViewGroup collection, int position, Object view) {
            // The cast needs the root of view_photo to be a ViewGroup.
            collection.removeView((ViewGroup) view);
        }

        @Override public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own view, as returned by instantiateItem.
            return view == object;
        }
    }

    public void downloadImageFromUrl(String imageURI) {
        // The folder is created under the app-specific external Pictures directory; the result of
        // mkdirs is not checked.
        File direct =
                new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/Prirevio");

        if (!direct.exists()){
            direct.mkdirs();
        }

        // Everything from the last dot of the path's last segment on, including the dot; empty
        // when that segment has no dot.
        String lastSegment = Uri.parse(imageURI).getLastPathSegment();
        // For example, "photo.jpg" gives ".jpg", "a.b.png" gives ".png", and "photo" gives "".
        String extension = (lastSegment != null && lastSegment.lastIndexOf(".") >= 0)
                ? lastSegment.substring(lastSegment.lastIndexOf(".")) : "";

        // Finds the first name not already in direct: if attachment1.jpg and attachment2.jpg
        // exist, the loop settles on attachment3.jpg.
        File file = new File(direct.getAbsolutePath(), "attachment" + 1 + extension);
        int i = 1;
        while (file.exists()) {
            i++;
            file = new File(direct.getAbsolutePath(), "attachment" + i + extension);
        }
        // Just the final name, for example "attachment3.jpg", used both as the title and in the
        // destination path.
        String filename = file.getPath().substring(file.getPath().lastIndexOf(File.separator) + 1 );
        DownloadManager dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        Uri downloadUri = Uri.parse(imageURI);
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        // The download may use Wi-Fi or mobile data but not roaming, and it is written under
        // Prirevio in the public Pictures directory.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false).setTitle(filename)
                .setDescription(getString(R.string.downloading))
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, File.separator+"Prirevio"+File.separator+filename);
        // The download runs in the system download service; its completion only surfaces through
        // the onComplete receiver.
        dm.enqueue(request);
    }

    /**
     * Returns null when no extension can be taken from the name or MimeTypeMap knows no type for
     * it.
     */
    private String getMimeFromFileName(String filename) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(filename);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Request code 3 is handled here as the storage permission request; when it is
            // granted, the photo showing now is downloaded.
            case 3:{
                // An empty result array, as from a cancelled request, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    downloadImageFromUrl(mThumbnailItems.get(mPgrPhotos.getCurrentItem()).getFullSizeUrl());
                }else {
                    Toast.makeText(PhotoViewerActivity.this,"Permission denied",Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Balances the bus registration and registerReceiver from onCreate.
        mBusEvent.unregister(this);
        unregisterReceiver(onComplete);
    }

    @Override public void onBackPressed() {
        // Records closing before the activity finishes.
        postTrackingEvent("", "close_carrousel");
        super.onBackPressed();
    }

    private void postTrackingEvent(String reason, String action){
        // ofApp is used as it stands. The serialised properties are built now from the current
        // item.
        String prop_serialized = ofApp.getSnowPlowTracker().generateSerialisedProperty(
                getCurrentThumbnailItem().getAttachmentId(),
                reason,
                getCurrentThumbnailItem().isFlagged());
        // The post is always deferred to a later main-thread message, so the question id in the
        // event is read then. It comes from whichever item is current at that point, which may
        // differ if the page has changed since.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                Timber.d("current thumbnail item question id: %s", getCurrentThumbnailItem()
                        .getQuestionId());
                mBusEvent.post(new BusEvent.AttachmentTracking(
                                action,prop_serialized,
                                getCurrentThumbnailItem().getQuestionId()));
            }
        });
    }

    BroadcastReceiver onComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            // Shown for every ACTION_DOWNLOAD_COMPLETE broadcast this receiver gets, not matched
            // to a particular download.
            Toast.makeText(PhotoViewerActivity.this,"Image Saved",Toast.LENGTH_SHORT).show();

        }
    };
 }
