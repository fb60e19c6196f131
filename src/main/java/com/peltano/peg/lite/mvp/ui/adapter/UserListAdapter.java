/*
 * Adapts a list of User entries for DefaultAdapter. It returns a UserItemHolder for each inflated
 * view and the recycle_list layout for every view type, so all rows share one layout.
 */
package com.peltano.peg.lite.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.mvp.model.entity.User;
import com.peltano.peg.lite.mvp.ui.holder.UserItemHolder;
import com.jess.arms.base.h;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class UserListAdapter extends DefaultAdapter<User> {

    public UserListAdapter(List<User> infos) {
        super(infos);
    }

    @NonNull
    @Override
    public h<User> a(@NonNull View view, int viewType) {
        return new UserItemHolder(view);
    }

    @Override
    public int a(int viewType) {
        return R.layout.recycle_list;
    }
}
