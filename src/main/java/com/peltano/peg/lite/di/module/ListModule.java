/*
 * Dagger module for the user list screen: binds UserListContract.Model to UserModel and statically
 * provides RxPermissions, a grid layout manager, an empty user list and an adapter over a user
 * list, all marked with the activity scope. The permissions and layout providers read the activity
 * from the injected view.
 */
package com.peltano.peg.lite.di.module;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.peltano.peg.lite.mvp.contract.UserListContract;
import com.peltano.peg.lite.mvp.model.UserModel;
import com.peltano.peg.lite.mvp.model.entity.User;
import com.peltano.peg.lite.mvp.ui.adapter.UserListAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ListModule {
    @Binds
    abstract UserListContract.Model bindModel(UserModel model);



    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(UserListContract.View2 view){
        // The cast throws ClassCastException if getActivity() returns something that is not a
        // FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(UserListContract.View2 view){
        // Span count 2 lays items out in two columns; for example, five users fill three rows, the
        // last holding one.
        return new GridLayoutManager(view.getActivity(),2);
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static List<User> provideUsers(){
        return new ArrayList<>();
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static RecyclerView.Adapter provideAdapter(List<User> users){
        return new UserListAdapter(users);
    }
}
