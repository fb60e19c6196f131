/*
 * Backs a picture picker shown in an AdapterView. While fewer than four pictures are held, the
 * pictures are followed by a trailing add tile; once four or more are held, only the pictures are
 * shown. getView loads each picture with Glide and wires its delete button to a PicDeleteListener,
 * which passes the position to the registered HelpCenterRemoveCallback. replacePictures swaps the
 * contents and refreshes the view.
 */
package com.peltano.peg.lite.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.callback.HelpCenterRemoveCallback;

import java.util.List;

public class HelpPicAdapter extends BaseAdapter {
    private List<String> pictures;
    private Context context;
    private LayoutInflater inflater;
    /**
     * 图片删除回调
     */
    HelpCenterRemoveCallback callback;

    public HelpPicAdapter(Context context, List<String> pictures) {
        super();
        this.context = context;
        this.pictures = pictures;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Count trace: 0 pictures give 1 (the add tile only), 3 give 4 (three pictures plus the
        // add tile), 4 give 4 and 5 give 5 (pictures only).
        int baseCount = 1;
        if (pictures != null)
            baseCount += pictures.size();
        if (baseCount > 4)
            return pictures.size();
        return baseCount;
    }

    @Override
    public Object getItem(int position) {
        return pictures.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PicViewHolder holder;
        // Each row is inflated once, and its two image views are cached in a PicViewHolder tag, so
        // recycled views skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.help_center_select_pic, parent, false /* attachToRoot */);
            holder = new PicViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.help_select_pic);
            holder.deleteButton = (ImageView) convertView.findViewById(R.id.help_select_delete);
            convertView.setTag(holder);
        } else
            holder = (PicViewHolder) convertView.getTag();

        // Bind only the view for the position being added to the parent
        if (position != parent.getChildCount())
            return convertView;
        // A new listener is set on every bind, so the delete button reports the position from this
        // bind rather than from an earlier one.
        holder.deleteButton.setOnClickListener(new PicDeleteListener(this, position));

        // Positions past the last picture are the add tile, which shows the add_picture image and
        // no delete button.
        if (position < pictures.size()) {
            String url = pictures.get(position);
            Glide.with(context).load(url).into(holder.image);
            holder.deleteButton.setVisibility(View.VISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.GONE);
            holder.image.setImageResource(R.mipmap.add_picture);
        }

        return convertView;
    }

    class PicViewHolder {
        ImageView image;
        ImageView deleteButton;
    }

    public void setDeleteCallback(HelpCenterRemoveCallback callback) {
        this.callback = callback;
    }

    /**
     * The adapter's list is cleared and refilled in place, so the list object given to the
     * constructor changes too. Passing that same list here would empty it before the copy, leaving
     * no pictures.
     */
    public void replacePictures(List<String> pictures) {
        this.pictures.clear();
        this.pictures.addAll(pictures);
        notifyDataSetChanged();
    }
}
