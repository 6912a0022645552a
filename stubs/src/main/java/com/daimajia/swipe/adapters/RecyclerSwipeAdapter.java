// Stands in for daimajia swipelayout 1.2.0's RecyclerSwipeAdapter, which the registry serves built against the support library's RecyclerView; this one extends androidx's.
package com.daimajia.swipe.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.util.Attributes;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * An adapter of SwipeLayout rows. In Single mode a row that starts to open closes every other
 * open row of the list.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private Attributes.Mode mode = Attributes.Mode.Multiple;
    private final Set<SwipeLayout> shownLayouts = Collections.newSetFromMap(new WeakHashMap<>());

    public abstract int getSwipeLayoutResourceId(int position);

    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.itemView instanceof SwipeLayout && shownLayouts.add((SwipeLayout) holder.itemView)) {
            ((SwipeLayout) holder.itemView).addSwipeListener(opening -> {
                if (mode == Attributes.Mode.Single) {
                    for (SwipeLayout layout : shownLayouts.toArray(new SwipeLayout[0])) {
                        if (layout != opening && layout.getOpenStatus() != SwipeLayout.Status.Close) {
                            layout.close();
                        }
                    }
                }
            });
        }
    }
}
