/*
 * Holds the reasons list from ChooseReasonDialog.showReasons and a selected index.
 * getSelectedReason turns that index into the reason the OK button sends. Replacing the list
 * resets the index, so a selection never carries over to another list.
 */
package au.com.prirevio.businessapp.ui.jobs.open_jobs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.models.IgnoreReasonsModel;
import au.com.prirevio.businessapp.databinding.ReasonRowItemBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * ListView adapter of the ignore reasons with a single choice, marked by the tick of the row.
 */
public class ReasonsAdapter extends BaseAdapter {

    private List<IgnoreReasonsModel.IgnoreReason> mReasons = new ArrayList<>();
    /**
     * -1 means nothing is selected.
     */
    private int mSelectedPosition = -1;

    @Inject
    public ReasonsAdapter() {
    }

    public void setReasons(List<IgnoreReasonsModel.IgnoreReason> reasons) {
        // Null becomes an empty list, so getCount and getSelectedReason need no null checks. A
        // non-null list is kept as given.
        mReasons = reasons == null ? new ArrayList<>() : reasons;
        mSelectedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * The position is not checked here; getSelectedReason does the bounds check.
     * notifyDataSetChanged redraws every row so the tick moves.
     */
    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Null until a row has been tapped.
     */
    public IgnoreReasonsModel.IgnoreReason getSelectedReason() {
        // The bounds check covers the -1 start and a position past the list. For example, position
        // 3 with 2 reasons returns null.
        return mSelectedPosition >= 0 && mSelectedPosition < mReasons.size() ? mReasons.get(mSelectedPosition) : null;
    }

    @Override
    public int getCount() {
        return mReasons.size();
    }

    @Override
    public IgnoreReasonsModel.IgnoreReason getItem(int position) {
        return mReasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when setReasons replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused through bind instead of inflating a new one.
        ReasonRowItemBinding binding = convertView == null
                ? ReasonRowItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : ReasonRowItemBinding.bind(convertView);
        binding.reasonText.setText(getItem(position).getName());
        binding.checkedImage.setImageResource(R.drawable.ic_tick_green);
        // INVISIBLE rather than GONE keeps the tick's space, so rows do not shift when the
        // selection moves.
        binding.checkedImage.setVisibility(position == mSelectedPosition ? View.VISIBLE : View.INVISIBLE);
        return binding.getRoot();
    }
}
