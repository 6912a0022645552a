// Stands in for Groupie's GroupDataObserver (com.xwray.groupie), which no registry serves.
package com.xwray.groupie;

import androidx.annotation.NonNull;

/** Told by a group when its items changed, so the parent can pass it up to the adapter. */
public interface GroupDataObserver {

    /**
     * Groupie's observer also has calls for inserted, removed, moved and changed ranges.
     */
    void onChanged(@NonNull Group group);
}
