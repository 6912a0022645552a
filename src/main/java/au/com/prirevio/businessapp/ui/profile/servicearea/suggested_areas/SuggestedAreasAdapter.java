/*
 * Shows a list of SuggestedArea items in a RecyclerView, one text row per area, and reports taps
 * on a row to a listener supplied by the caller. Rows are inflated from view_suggested_areas_item.
 * Each bind sets the row text to the area name with state, followed by its lead count in
 * parentheses. The adapter keeps the list reference it was given rather than a copy, so later
 * changes to that list appear only after the adapter is notified.
 */
package au.com.prirevio.businessapp.ui.profile.servicearea.suggested_areas;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.models.leads.SuggestedArea;

import java.util.List;

public class SuggestedAreasAdapter extends RecyclerView.Adapter<SuggestedAreasAdapter.MyViewHolder> {

    private List<SuggestedArea> list;
    private OnItemClickListener listener;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView suggestedAreaText;

        public MyViewHolder(View view) {
            super(view);
            suggestedAreaText = view.findViewById(R.id.suggested_area1_text);
        }

        public void bind(final SuggestedArea suggestedArea, final OnItemClickListener listener) {
            // A new click listener is attached on every bind, so a recycled row reports the area
            // it currently shows, not the one it was created for.
            itemView.setOnClickListener(v -> listener.onItemClick(suggestedArea));
        }
    }


    public SuggestedAreasAdapter(List<SuggestedArea> list, OnItemClickListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_suggested_areas_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SuggestedArea suggestedArea = list.get(position);
        // For example, an area whose name with state is "Northside, QLD" and whose lead count is
        // 12 is shown as "Northside, QLD (12)".
        String locationName = suggestedArea.getAreaNameWithState() + " (" + suggestedArea.getLeadsCount() + ")";
        holder.suggestedAreaText.setText(locationName);

        holder.bind(suggestedArea, listener);
    }

    @Override
    public int getItemCount() {
        // The size is read from the held list on each call, so it tracks any changes the caller
        // makes to that list.
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(SuggestedArea suggestedArea);
    }
}
