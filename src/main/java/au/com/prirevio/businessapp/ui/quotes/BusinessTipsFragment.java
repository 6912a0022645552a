/*
 * Shows one business tip page. create stores the zero-based page position in the arguments.
 * onCreate reads it back, and onCreateView shows a one-based "Tip #n" heading and the tip string
 * at that index of business_tips_text. Build the fragment through create, because onCreate reads
 * the arguments without a null check.
 */
package au.com.prirevio.businessapp.ui.quotes;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.BaseFragment;

public class BusinessTipsFragment extends BaseFragment {

    private static final String TAG = "BusinessTipsFragment";
    private TextView circleText;
    private TextView tipText;
    private TextView tipNumberText;


    public static final String ARG_PAGE = "page";
    private int mPageNumber;
    /**
     * Cast from getActivity in onCreate, so this fragment must be hosted by BusinessTipsActivity.
     */
    public BusinessTipsActivity businessTipsActivity;

    public static BusinessTipsFragment create(int position) {
        BusinessTipsFragment fragment = new BusinessTipsFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null if the fragment was built without create, and then this call
        // throws.
        mPageNumber = getArguments().getInt(ARG_PAGE);
        businessTipsActivity = (BusinessTipsActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup mRootView = (ViewGroup) inflater.inflate(R.layout.business_tips_fragment,container, false);
        bindViews(mRootView);
        Log.d(TAG, "mPageNumber :" + mPageNumber);
        // The position is zero-based, so position 0 shows "Tip #1".
        tipNumberText.setText("Tip #"+ (mPageNumber+1));
        // The position indexes the string array directly; a position at or past the array's length
        // throws.
        tipText.setText(getResources().getStringArray(R.array.business_tips_text)[mPageNumber]);

        return mRootView;
    }

    private void bindViews(ViewGroup mRootView) {
        circleText = (TextView) mRootView.findViewById(R.id.circleText);
        tipText = (TextView) mRootView.findViewById(R.id.tipText);
        // The heading text goes to the view with id titleText.
        tipNumberText = (TextView) mRootView.findViewById(R.id.titleText);
    }
}
