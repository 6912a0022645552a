// Stands in for rxbinding-recyclerview-v7 2.2.0's RecyclerViewScrollEvent, which the registry serves built against the support library's RecyclerView; this one takes androidx's.
package com.jakewharton.rxbinding2.support.v7.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** One scroll of a RecyclerView, by dx and dy pixels. */
public final class RecyclerViewScrollEvent {

    /**
     * No equals or hashCode here, so events with the same view, dx and dy differ, unlike the
     * library's value events.
     */
    private final RecyclerView view;
    private final int dx;
    private final int dy;

    RecyclerViewScrollEvent(@NonNull RecyclerView view, int dx, int dy) {
        this.view = view;
        this.dx = dx;
        this.dy = dy;
    }

    @NonNull
    public RecyclerView view() {
        return view;
    }

    public int dx() {
        return dx;
    }

    public int dy() {
        return dy;
    }
}
