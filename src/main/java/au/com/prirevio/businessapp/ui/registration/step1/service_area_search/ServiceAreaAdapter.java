package au.com.prirevio.businessapp.ui.registration.step1.service_area_search;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.models.location.ServiceArea;
import au.com.prirevio.businessapp.util.StringUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * An adapter for a RecyclerView for displaying Search Results.
 */
public class ServiceAreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced wholesale by setLocations and sorted in place there, so the caller's list is
     * reordered too.
     */
    private List<ServiceArea> mServiceAreas;
    private OnItemClickListener listener;
    private String mSearchString; // searchString is used to highlight the characters that the user types

    /**
     * Compared by reference in onBindViewHolder, so each header appears above exactly one row
     * object; both are null when the list holds no item of that kind.
     */
    private ServiceArea mFirstSuburb;
    private ServiceArea mFirstRegion;

    /**
     * Standard constructor
     */
    @Inject
    public ServiceAreaAdapter() {
        mServiceAreas = new ArrayList<>();
    }

    /**
     * Setups up the adapter with required parameters to render the data held in this recycler view.
     * @param serviceAreas The service areas that will be displayed in this adapter
     * @param listener The onClickListener that will be assigned to all view items
     * @param searchString The search string to highlight the characters that the user types in the search view
     */
    public void setLocations(List<ServiceArea> serviceAreas, OnItemClickListener listener, String searchString) {
        // The headers must be recomputed before the list is bound, because the sort reorders rows
        // and moves the first item of each type.
        mServiceAreas = serviceAreas;
        getHeaders();
        this.listener = listener;
        mSearchString = searchString;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LocationViewHolder locationViewHolder = (LocationViewHolder) holder;
        ServiceArea serviceArea = mServiceAreas.get(position);

        SpannableStringBuilder ssb = StringUtil.createSpannableStringBuilderWithBold(serviceArea.getText(), mSearchString);
        // The colour span is added only when the typed text occurs in the row, ignoring case; an
        // empty search string leaves the text uncoloured.
        if (!TextUtils.isEmpty(mSearchString) && serviceArea.getText().toLowerCase().contains(mSearchString.toLowerCase())) {
            StringUtil.addColourSpan(locationViewHolder.txtName.getContext(), ssb, serviceArea.getText(), mSearchString, R.color.colorPrimary);
        }

        // Check if we need to show a header
        String header = "";
        // Identity comparison, not equals, so an equal duplicate later in the list never gets a
        // second header.
        if (serviceArea == mFirstSuburb) {
            header = locationViewHolder.txtHeader.getContext().getString(R.string.suburbs_header);
        } else if (serviceArea == mFirstRegion) {
            header = locationViewHolder.txtHeader.getContext().getString(R.string.regions_header);
        }

        locationViewHolder.txtHeader.setText(header);
        // A recycled row may have shown a header before, so visibility is reset on every bind
        // rather than only when a header is set.
        locationViewHolder.txtHeader.setVisibility(TextUtils.isEmpty(header) ? View.GONE : View.VISIBLE);

        locationViewHolder.txtName.setText(ssb);
        locationViewHolder.bind(mServiceAreas.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return mServiceAreas.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_service_area, parent, false);
        return new LocationViewHolder(view);
    }

    /**
     * Sets the first suburb and the first region. The purpose of this is to take the first items of
     * these specified types in the list, pass it to the view, and then check if the current item
     * matches the first suburb or first region and add a header text above it to indicate the postion.
     */
    private void getHeaders() {
        mFirstSuburb = null;
        mFirstRegion = null;

        // Non-suburb items sort before suburbs. Collections.sort is stable, so items keep their
        // server order within each group.
        Collections.sort(mServiceAreas, new ServiceAreaComparator());

        for (ServiceArea serviceArea : mServiceAreas)
        {
            if (serviceArea.getType().equals("suburb"))
            {
                mFirstSuburb = serviceArea;
                break;
            }
        }

        for (ServiceArea serviceArea : mServiceAreas)
        {
            // Any type other than "suburb" counts as a region, including unknown types.
            if (!serviceArea.getType().equals("suburb"))
            {
                mFirstRegion = serviceArea;
                break;
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ServiceArea serviceArea);
    }

    class LocationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_category_name) TextView txtName;
        @BindView(R.id.txt_header) TextView txtHeader;

        public LocationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final ServiceArea item, final OnItemClickListener listener) {
            // A new listener is set on every bind, so a recycled row always reports its current
            // item.
            itemView.setOnClickListener(view -> listener.onItemClick(item));
        }
    }

    private class ServiceAreaComparator implements Comparator<ServiceArea> {

        @Override
        public int compare(ServiceArea sa1, ServiceArea sa2) {
            boolean firstIsSuburb = sa1.getType().equals("suburb");
            boolean secondIsSuburb = sa2.getType().equals("suburb");
            // Returning 1 puts suburbs after everything else. For example, [suburb A, region B,
            // suburb C] sorts to [region B, suburb A, suburb C].
            if (firstIsSuburb && !secondIsSuburb)
            {
                return 1;
            }
            else if (!firstIsSuburb && secondIsSuburb)
            {
                return -1;
            }
            else
            {
                return 0;
            }
        }
    }
}
