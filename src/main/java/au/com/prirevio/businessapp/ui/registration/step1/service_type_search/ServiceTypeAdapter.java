/*
 * RecyclerView adapter for service type search results. setServiceTypes swaps in the list, the tap
 * listener and the search text together. Each bound row shows the type's name with the search text
 * emphasised by StringUtil, and reports a tap with its ServiceType. The activity builds a new
 * adapter for each result set rather than refilling one.
 */
package au.com.prirevio.businessapp.ui.registration.step1.service_type_search;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.data.models.location.ServiceType;
import au.com.prirevio.businessapp.databinding.RowServiceTypeBinding;
import au.com.prirevio.businessapp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The service types found for the search, with the typed characters in bold.
 */
public class ServiceTypeAdapter extends RecyclerView.Adapter<ServiceTypeAdapter.ServiceTypeViewHolder> {

    /**
     * Starts empty, so getItemCount is zero before setServiceTypes runs. After that it is the
     * caller's own list, not a copy.
     */
    private List<ServiceType> mServiceTypes = new ArrayList<>();
    private OnItemClickListener mListener;
    private String mSearchString;

    /**
     * Calls no notify method, so it must run before the adapter is attached, as the activity does.
     */
    public void setServiceTypes(List<ServiceType> serviceTypes, OnItemClickListener listener, String searchString) {
        mServiceTypes = serviceTypes;
        mListener = listener;
        mSearchString = searchString;
    }

    @NonNull
    @Override
    public ServiceTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServiceTypeViewHolder(RowServiceTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceTypeViewHolder holder, int position) {
        ServiceType serviceType = mServiceTypes.get(position);
        SpannableStringBuilder ssb = StringUtil.createSpannableStringBuilderWithBold(serviceType.getName(), mSearchString);
        holder.mBinding.txtServiceTypeName.setText(ssb);
        // The listener is read when the row is tapped, so setServiceTypes must have set it first;
        // a null listener throws at that moment.
        holder.itemView.setOnClickListener(view -> mListener.onItemClick(serviceType));
    }

    @Override
    public int getItemCount() {
        return mServiceTypes.size();
    }

    public interface OnItemClickListener {
        void onItemClick(ServiceType serviceType);
    }

    static class ServiceTypeViewHolder extends RecyclerView.ViewHolder {
        final RowServiceTypeBinding mBinding;

        ServiceTypeViewHolder(RowServiceTypeBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
