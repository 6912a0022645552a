/*
 * RecyclerView adapter for location search results. setLocations swaps in the list, the tap
 * listener and the search text at once. Each bound row shows the location's value with the search
 * text emphasised, and reports a tap with the whole Location. A new adapter is built for every
 * result set.
 */
package au.com.prirevio.businessapp.ui.registration.step2.location_search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.data.models.location.Location;
import au.com.prirevio.businessapp.databinding.RowLocationBinding;
import au.com.prirevio.businessapp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The locations found for the search, with the typed characters in bold.
 */
public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.LocationViewHolder> {

    /**
     * Empty until setLocations runs. After that it holds the caller's list itself, so later
     * changes to that list show up here.
     */
    private List<Location> mLocations = new ArrayList<>();
    private OnItemClickListener mListener;
    private String mSearchString;

    /**
     * Sends no change notification, so it must be called before the adapter is handed to the view.
     */
    public void setLocations(List<Location> locations, OnItemClickListener listener, String searchString) {
        mLocations = locations;
        mListener = listener;
        mSearchString = searchString;
    }

    @NonNull
    @Override
    public LocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LocationViewHolder(RowLocationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LocationViewHolder holder, int position) {
        Location location = mLocations.get(position);
        // A location whose value is null shows as an empty row instead of passing null to the
        // bolding helper. The tap still reports the full Location.
        String value = location.getValue() != null ? location.getValue() : "";
        holder.mBinding.txtCategoryName.setText(StringUtil.createSpannableStringBuilderWithBold(value, mSearchString));
        // The listener is looked up at tap time, so setLocations must have supplied one by then.
        holder.itemView.setOnClickListener(view -> mListener.onItemClick(location));
    }

    @Override
    public int getItemCount() {
        return mLocations.size();
    }

    public interface OnItemClickListener {
        void onItemClick(Location location);
    }

    static class LocationViewHolder extends RecyclerView.ViewHolder {
        final RowLocationBinding mBinding;

        LocationViewHolder(RowLocationBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
