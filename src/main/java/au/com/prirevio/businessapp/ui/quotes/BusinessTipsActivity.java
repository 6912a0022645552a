/*
 * Shows three tip pages in a swipeable pager with a circle indicator, and sends a tracker event
 * when the screen is closed. onCreate sets up the layout, adapter, page listener and indicator,
 * then reads an optional "snowplowUrl" extra. The inner adapter builds one BusinessTipsFragment
 * for each position from 0 to 2. The OK button and the back key both send the same
 * "click_cta"/"tip_close" interaction with the stored URL before the activity closes. The event is
 * skipped when the app has no tracker.
 */
package au.com.prirevio.businessapp.ui.quotes;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.BaseActivity;
import au.com.prirevio.businessapp.ui.views.CirclePageIndicator;

import java.util.HashMap;

public class BusinessTipsActivity extends BaseActivity {

    private static final String TAG = "BusinessTipsActivity";
    private static final int NUM_PAGES=3;
    public ViewPager mPager;
    public PagerAdapter mPagerAdapter;
    private String snowplowUrl;
    private PrirevioApp ofApp;
    BusinessTipsFragment fragment;
    public ScreenSlidePagerAdapter fa;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ofApp = (PrirevioApp) getApplication();
        Prefs.INSTANCE.setContext(this);

        setContentView(R.layout.business_tips_pager);
        mPager=(ViewPager)findViewById(R.id.viewPager);

        // mPagerAdapter and fa end up as the same adapter object.
        mPagerAdapter=new ScreenSlidePagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        // Rebuilds the options menu each time a new page is selected.
        mPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidateOptionsMenu();
            }
        });

        final CirclePageIndicator circlePageIndicator =(CirclePageIndicator) findViewById(R.id.indicator);
        circlePageIndicator.setViewPager(mPager);
        // Cast back to the inner type so its members can be used through fa.
        fa = (ScreenSlidePagerAdapter) mPager.getAdapter();

        Bundle extras = getIntent().getExtras();
        // Without this extra, snowplowUrl stays null and the close event is sent with a null URL.
        if (extras != null && extras.containsKey("snowplowUrl")) {
            snowplowUrl = extras.getString("snowplowUrl");
            Log.d(TAG, "snowplowUrl :" + snowplowUrl);

        }

    }

    /**
     * An inner class rather than a static one, so getItem can write the activity's fragment field.
     */
    public class ScreenSlidePagerAdapter extends FragmentPagerAdapter{
        public ScreenSlidePagerAdapter(FragmentManager fm){
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it holds no fragment for the position yet,
            // so fragment is the page created last, not always the page on screen.
            fragment = BusinessTipsFragment.create(position);
            Log.d(TAG, "THIS IS THE GET ITEM METHOD: " + position);
            return fragment;
        }

        @Override
        public int getCount() {
            // Fixed at 3; the fragment uses the position as an index into the business_tips_text
            // array, so that array needs at least this many entries.
            return NUM_PAGES;
        }

    }

    /**
     * Sends the close event when a tracker exists, then finishes the activity.
     */
    public void okButton(View v){
        //use this method to fire snowplow event
        if(ofApp.getSnowPlowTracker() != null){
            HashMap<String, String> entities;
            entities = new HashMap<>();
            ofApp.getSnowPlowTracker().fireEventInteraction("click_cta", "tip_close", null,null, snowplowUrl);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if(ofApp.getSnowPlowTracker() != null){
            ofApp.getSnowPlowTracker().fireEventInteraction("click_cta", "tip_close", null,null, snowplowUrl);
        }
        // Called after the event so the event is sent before the default back handling closes the
        // screen.
        super.onBackPressed();
    }
}
