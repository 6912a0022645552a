// Stands in for Groupie's OnItemClickListener (com.xwray.groupie), which no registry serves.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;

public interface OnItemClickListener {

    void onItemClick(@NonNull Item item, @NonNull View view);
}
