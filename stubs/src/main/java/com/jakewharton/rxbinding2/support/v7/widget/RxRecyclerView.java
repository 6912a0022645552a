// Stands in for rxbinding-recyclerview-v7 2.2.0's RxRecyclerView, which the registry serves built against the support library's RecyclerView; this one takes androidx's.
package com.jakewharton.rxbinding2.support.v7.widget;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.disposables.Disposables;

public final class RxRecyclerView {

    private RxRecyclerView() {
    }

    /** The view's scroll events, from subscription until disposal (which removes the listener). */
    @NonNull
    public static Observable<RecyclerViewScrollEvent> scrollEvents(@NonNull final RecyclerView view) {
        // A null view is not checked here, whereas the library throws NullPointerException("view
        // == null") before building the observable.
        return new Observable<RecyclerViewScrollEvent>() {
            @Override
            protected void subscribeActual(Observer<? super RecyclerViewScrollEvent> observer) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    observer.onSubscribe(Disposables.empty());
                    observer.onError(new IllegalStateException(
                            "Expected to be called on the main thread but was " + Thread.currentThread().getName()));
                    return;
                }
                Listener listener = new Listener(view, observer);
                observer.onSubscribe(listener);
                view.addOnScrollListener(listener.scrollListener);
            }
        };
    }

    private static final class Listener extends MainThreadDisposable {
        private final RecyclerView recyclerView;
        final RecyclerView.OnScrollListener scrollListener;

        Listener(final RecyclerView recyclerView, final Observer<? super RecyclerViewScrollEvent> observer) {
            this.recyclerView = recyclerView;
            this.scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                    if (!isDisposed()) {
                        observer.onNext(new RecyclerViewScrollEvent(view, dx, dy));
                    }
                }
            };
        }

        @Override
        protected void onDispose() {
            recyclerView.removeOnScrollListener(scrollListener);
        }
    }
}
