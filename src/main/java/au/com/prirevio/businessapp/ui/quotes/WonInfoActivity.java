/*
 * Shows a two-page swipeable explanation for won quotes, with a dot indicator, and closes only
 * through okButton because back presses are ignored. Page changes toggle buttonsLayout, which each
 * page's fragment also sets when its view is built. okButton reads the checkbox of the fragment
 * most recently created by the adapter to store the don't-show-again preference, then finishes.
 */
package au.com.prirevio.businessapp.ui.quotes;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.BaseActivity;
import au.com.prirevio.businessapp.ui.views.CirclePageIndicator;

public class WonInfoActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private static final String TAG = "WonInfoActivity";
    private static final int NUM_PAGES = 2;

    public ViewPager mPager;
    public PagerAdapter mPagerAdapter;
    public ScreenSlidePagerAdapter fa;
    public LinearLayout buttonsLayout;
    /**
     * Holds the last fragment returned by getItem. onDestroy clears it so the finished activity no
     * longer holds the fragment.
     */
    WonInfoFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Prefs receives this context before the Prefs write in okButton.
        Prefs.INSTANCE.setContext(this);

        setContentView(R.layout.won_info_pager);
        buttonsLayout = findViewById(R.id.buttonsLayout);
        mPager = findViewById(R.id.view_pager);
        mPagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        mPager.addOnPageChangeListener(this);

        CirclePageIndicator indicator = findViewById(R.id.indicator);
        indicator.setViewPager(mPager);

        fa = (ScreenSlidePagerAdapter) mPager.getAdapter();
    }

    /**
     * The signature matches a View click handler. The preference is written only when a fragment
     * exists and its checkbox is ticked; the screen finishes either way.
     */
    public void okButton(View v){
        if (fragment != null && fragment.checkBox.isChecked() )
            Prefs.INSTANCE.dontShowWonConf(true);

        finish();
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    @Override
    protected void onDestroy() {
        fragment = null;
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Log.d(TAG, "onPageSelected :" + position);
        // NUM_PAGES is 2, so only positions 0 and 1 occur. INVISIBLE keeps the buttons' space, so
        // the layout does not shift between pages.
        if (position == 0){
            buttonsLayout.setVisibility(View.INVISIBLE);
        } else if (position == 1){
            buttonsLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public class ScreenSlidePagerAdapter extends FragmentPagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each call overwrites the shared fragment field, so okButton sees whichever page was
            // created last.
            fragment = WonInfoFragment.create(position);
            Log.d(TAG, "THIS IS THE GET ITEM METHOD: "+position);
            return fragment;
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }

}
