/*
 * Renders one page of the won-quote explanation. create passes the page index through the
 * arguments bundle, and onCreate reads it back. onCreateView inflates the layout, binds views,
 * loads title and body text from two string arrays by that index, and toggles page-specific views.
 * One of those views is the host activity's buttonsLayout, so the fragment relies on being hosted
 * by WonInfoActivity.
 */
package au.com.prirevio.businessapp.ui.quotes;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.BaseFragment;

public class WonInfoFragment extends BaseFragment {

    private static final String TAG = "WonInfoFragment";
    public static final String ARG_PAGE = "page";

    private ImageView customerConfirmsImage;
    private TextView circleText;
    private TextView titleText;
    private TextView infoText;
    public CheckBox checkBox;
    private int mPageNumber;

    private RelativeLayout wonLabelLayout;

    public WonInfoActivity wonInfoActivity;

    /**
     * Build pages with this factory rather than the constructor, because onCreate calls
     * getArguments() without a null check.
     */
    public static WonInfoFragment create(int pageNumber) {
        WonInfoFragment fragment = new WonInfoFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPageNumber = getArguments().getInt(ARG_PAGE);
        // The cast throws ClassCastException in any other host activity.
        wonInfoActivity = (WonInfoActivity) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.won_info_fragment, container, false);
        bindViews(rootView);

        Log.d(TAG, "mPageNumber :" + mPageNumber);

        // Both arrays need an entry for every page index, so page 1 needs at least two items in
        // each array or this throws ArrayIndexOutOfBoundsException.
        titleText.setText(getResources().getStringArray(R.array.won_info_title)[mPageNumber]);
        infoText.setText(getResources().getStringArray(R.array.won_info_text)[mPageNumber]);

        // Page 0 shows the confirmation image and hides the checkbox; page 1 shows the won label
        // and the checkbox that okButton reads.
        if (mPageNumber == 0){
            wonLabelLayout.setVisibility(View.GONE);
            customerConfirmsImage.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.GONE);
            wonInfoActivity.buttonsLayout.setVisibility(View.INVISIBLE);
        } else if (mPageNumber == 1){
            wonLabelLayout.setVisibility(View.VISIBLE);
            customerConfirmsImage.setVisibility(View.GONE);
            checkBox.setVisibility(View.VISIBLE);
            wonInfoActivity.buttonsLayout.setVisibility(View.VISIBLE);
        }

        return rootView;
    }

    /**
     * Must run before any view field is used. findViewById returns null for an id that is missing
     * from won_info_fragment.
     */
    private void bindViews(ViewGroup rootView) {
        wonLabelLayout = rootView.findViewById(R.id.wonLabelLayout);
        customerConfirmsImage = rootView.findViewById(R.id.customerConfirmsImage);
        circleText = rootView.findViewById(R.id.circleText);
        titleText = rootView.findViewById(R.id.titleText);
        infoText = rootView.findViewById(R.id.infoText);
        checkBox = rootView.findViewById(R.id.checkBox);
    }

    /**
     * Moves the host pager to the given page; a null tag throws NullPointerException when it is
     * unboxed.
     */
    private void switchView(Integer tag) {
        wonInfoActivity.mPager.setCurrentItem(tag);
    }
}
