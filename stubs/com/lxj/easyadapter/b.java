// Stand-in for the XPopup list adapter library: a one-layout RecyclerView adapter with item taps.
package com.lxj.easyadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.easyadapter.f.c;

import java.util.List;

public abstract class b<T> extends RecyclerView.Adapter<i> {

    private final List<T> data;
    private final int layoutId;
    private c onItemClickListener;

    public b(List<T> data, int layoutId) {
        this.data = data;
        this.layoutId = layoutId;
    }

    protected abstract void bind(i holder, T item, int position);

    @Override
    public i onCreateViewHolder(ViewGroup parent, int viewType) {
        final i holder = new i(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, holder, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(i holder, int position) {
        bind(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    public void setOnItemClickListener(c listener) {
        this.onItemClickListener = listener;
    }
}
