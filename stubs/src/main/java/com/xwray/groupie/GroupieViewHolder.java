// Stands in for Groupie's GroupieViewHolder (com.xwray.groupie), which no registry serves.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The holder of one row; it knows the item bound to it and hands row clicks to the listener. */
public class GroupieViewHolder extends RecyclerView.ViewHolder {

    private Item item;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    /**
     * Only clicks are wired here; Groupie's holder also wires long clicks.
     */
    void bind(@NonNull Item item, OnItemClickListener onItemClickListener) {
        this.item = item;
        if (onItemClickListener != null && item.isClickable()) {
            itemView.setOnClickListener(v -> {
                if (this.item != null) {
                    onItemClickListener.onItemClick(this.item, v);
                }
            });
        }
    }

    void unbind() {
        if (item != null && item.isClickable()) {
            itemView.setOnClickListener(null);
        }
        item = null;
    }
}
