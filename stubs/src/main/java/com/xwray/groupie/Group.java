// Stands in for Groupie's Group (com.xwray.groupie), which no registry serves.
package com.xwray.groupie;

import androidx.annotation.NonNull;

/** A run of one or more items in a GroupieAdapter: an Item is one, a Section is many. */
public interface Group {

    int getItemCount();

    @NonNull
    Item getItem(int position);

    /** Position of the item in this group, or -1. */
    int getPosition(@NonNull Item item);

    /** The parent (a Section or the adapter) that hears of changes inside this group. */
    void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);
}
