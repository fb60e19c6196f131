// Stand-in for the Paginate library: asks for the next page when a RecyclerView is scrolled near its end.
package com.paginate;

import android.support.v7.widget.RecyclerView;

public final class Paginate {

    /** a(): load the next page; b(): a page is loading now; c(): every page is loaded. */
    public interface a_2 {
        void a();

        boolean b();

        boolean c();
    }

    public static final class Builder {
        private final RecyclerView recyclerView;
        private final a_2 callbacks;
        private int threshold = 5;

        Builder(RecyclerView recyclerView, a_2 callbacks) {
            this.recyclerView = recyclerView;
            this.callbacks = callbacks;
        }

        /** How many rows before the end reaching into view triggers loading. */
        public Builder setLoadingTriggerThreshold(int threshold) {
            this.threshold = threshold;
            return this;
        }

        public Paginate build() {
            return new Paginate(recyclerView, callbacks, threshold);
        }
    }

    private final RecyclerView recyclerView;
    private final a_2 callbacks;
    private final int threshold;

    private Paginate(RecyclerView recyclerView, a_2 callbacks, int threshold) {
        this.recyclerView = recyclerView;
        this.callbacks = callbacks;
        this.threshold = threshold;
        // RecyclerView also reports a zero scroll after layouts that change the rows in view.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                check();
            }
        });
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                check();
            }
        });
    }

    public static Builder with(RecyclerView recyclerView, a_2 callbacks) {
        return new Builder(recyclerView, callbacks);
    }

    /** Shows or hides a loading row at the end in the original; this stand-in draws no such row. */
    public void setHasMoreDataToLoad(boolean hasMoreDataToLoad) {
    }

    private void check() {
        if (callbacks.b() || callbacks.c() || recyclerView.getAdapter() == null) {
            return;
        }
        int total = recyclerView.getAdapter().getItemCount();
        int lastVisible = -1;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            lastVisible = Math.max(lastVisible, recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i)));
        }
        if (total == 0 || total - 1 - lastVisible <= threshold) {
            callbacks.a();
        }
    }
}
