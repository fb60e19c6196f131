/*
 * Binds one User to a list row by writing its login into the row's name TextView. The view is
 * looked up once, when the holder is built.
 */
package com.peltano.peg.lite.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.h;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.mvp.model.entity.User;

/**
 * One row of the users list: the user's login name.
 */
public class UserItemHolder extends h<User> {
    /**
     * Found once in the constructor, so each bind only sets the text.
     */
    private final TextView mName;

    public UserItemHolder(View itemView) {
        super(itemView);
        mName = itemView.findViewById(R.id.tv_name);
    }

    @Override
    public void a(User data, int position) {
        mName.setText(data.getLogin());
    }
}
