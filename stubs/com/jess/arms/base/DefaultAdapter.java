// Stand-in for the MVPArms framework: a RecyclerView adapter over a list, with holders the subclass makes.
package com.jess.arms.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class DefaultAdapter<T> extends RecyclerView.Adapter<h<T>> {
    protected List<T> mInfos;

    public DefaultAdapter(List<T> infos) {
        this.mInfos = infos;
    }

    @NonNull
    public abstract h<T> a(@NonNull View view, int viewType);

    public abstract int a(int viewType);

    @NonNull
    @Override
    public h<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(a(viewType), parent, false);
        return a(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull h<T> holder, int position) {
        holder.a(mInfos.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mInfos == null ? 0 : mInfos.size();
    }

    /** Lets every visible holder release what it holds (e.g. images) before the list goes away. */
    public static void releaseAllHolder(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        for (int i = recyclerView.getChildCount() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (viewHolder instanceof h) {
                ((h<?>) viewHolder).b();
            }
        }
    }
}
