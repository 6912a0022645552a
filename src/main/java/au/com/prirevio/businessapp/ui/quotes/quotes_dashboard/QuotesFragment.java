/*
 * Hosts a two-tab pager of quote lists, where tab 0 shows active quotes and tab 1 archived ones,
 * each page a QuotesListFragment built with its filter. Tabs and pager are linked both ways: a
 * page-change listener moves the selected tab when the user swipes, and the adapter's tab listener
 * moves the pager and reports a screen view when a tab is picked. The adapter records the page
 * fragments it instantiates, so that on every resume after the first the active list can be told
 * to reload. The tab listener added in onCreateView is removed in onDestroyView.
 */
package au.com.prirevio.businessapp.ui.quotes.quotes_dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.BaseFragment;
import au.com.prirevio.businessapp.ui.BottomNavFragmentListener;
import au.com.prirevio.businessapp.ui.MainActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

public class QuotesFragment extends BaseFragment {

    protected static final String TAG = "QuotesFragment";

    @BindView(R.id.viewpager) ViewPager viewPager;
    @BindView(R.id.tab_layout) TabLayout tabLayout;

    private ViewPagerAdapter mPagerAdapter;
    /**
     * False until the first onResume, so the first resume does not reload; the list fragment loads
     * its own first page in onActivityCreated.
     */
    private boolean hasStarted = false;

    private BottomNavFragmentListener mBottomNavFragmentListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.jobs_tabs_fragment, container, false);
        ButterKnife.bind(this, view);

        // Reassigns the same views ButterKnife just bound from this layout, using the same ids as
        // the @BindView fields.
        tabLayout = view.findViewById(R.id.tab_layout);
        // Tab order must match the pager positions, because getItem gives position 0 the active
        // filter and position 1 the archived filter.
        tabLayout.addTab(tabLayout.newTab().setText("Active"));
        tabLayout.addTab(tabLayout.newTab().setText("Archived"));

        viewPager = view.findViewById(R.id.viewpager);
        mPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mPagerAdapter);
        // Swiping the pager selects the matching tab; the other direction is wired by bind just
        // below.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        mPagerAdapter.bind(tabLayout);
        tabLayout.setTabTextColors(ContextCompat.getColorStateList(mActivity, R.color.tab_selector));
        // Reports the active screen on creation because the pager opens on position 0; the tracker
        // can be null, so it is checked first.
        if (((MainActivity) mActivity).ofApp.getSnowPlowTracker() != null) {
            ((MainActivity) mActivity).ofApp.getSnowPlowTracker().fireScreenView("/account/business/your_quotes/active", null);
        }
        return view;
    }

    // fragment has stopped (onPause) and is coming back to the foreground (onResume)
    @Override
    public void onResume() {
        super.onResume();
        if(hasStarted) {
            refreshQuotes();
        }
        hasStarted = true;
    }

    @Override
    public void onDestroyView() {
        // Removes the listener that bind added, so the tab strip stops calling into this adapter
        // once the view is gone.
        mPagerAdapter.unbind(tabLayout);
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    // reloads the active quotes tab
    private void refreshQuotes() {
        // Position 0 is the active page; its slot stays null until the pager has instantiated it,
        // and then nothing reloads.
        if(mPagerAdapter != null && mPagerAdapter.returnFragment(0) != null) {
            ((QuotesListFragment) mPagerAdapter.returnFragment(0)).initData();
        }
    }


    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Page fragments the pager actually instantiated, indexed by position; instantiateItem
         * fills it, getItem and returnFragment read it.
         */
        private final Fragment[] mFragments = new Fragment[2];
        private TabLayout.OnTabSelectedListener mTabListener;

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the recorded fragment when there is one, otherwise creates a new list:
            // position 0 gets FILTER_ACTIVE, any other position FILTER_ARCHIVED.
            Fragment fragment = mFragments[position];
            if(fragment != null) {
                return fragment;
            } else {
                int filter = position == 0 ? QuotesListFragment.FILTER_ACTIVE : QuotesListFragment.FILTER_ARCHIVED;
                return QuotesListFragment.newInstance(filter);
            }

        }

        @Override
        public int getCount() {
            // Fixed at two so it matches the size of mFragments and the two tabs.
            return 2;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may hand back a fragment restored from saved state instead of one
            // from getItem, so storing its result keeps mFragments pointing at the page actually
            // shown.
            mFragments[position] = (Fragment) super.instantiateItem(container, position);
            return mFragments[position];
        }

        public void bind(TabLayout tabLayout) {
            mTabListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Position 1 reports the archived screen; any other position reports the
                    // active one.
                    if(tab.getPosition() == 1) {
                        if (((MainActivity) mActivity).ofApp.getSnowPlowTracker() != null) {
                            ((MainActivity) mActivity).ofApp.getSnowPlowTracker().fireScreenView("/account/business/your_quotes/archived", null);
                        }
                    } else {
                        if (((MainActivity) mActivity).ofApp.getSnowPlowTracker() != null) {
                            ((MainActivity) mActivity).ofApp.getSnowPlowTracker().fireScreenView("/account/business/your_quotes/active", null);
                        }
                    }

                    // Keeps the pager in step with a tapped tab.
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            };
            tabLayout.addOnTabSelectedListener(mTabListener);
        }

        public void unbind(TabLayout tabLayout) {
            if(mTabListener != null) {
                tabLayout.removeOnTabSelectedListener(mTabListener);
            }
        }

        public Fragment returnFragment(int pos){
            // Null for a page not yet instantiated; a pos outside 0 to 1 throws
            // ArrayIndexOutOfBoundsException.
            return mFragments[pos];
        }
    }

}
