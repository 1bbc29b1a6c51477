/*
 * Binds a list of User objects to a RecyclerView through DefaultAdapter. Every position inflates
 * the recycle_list layout, and each inflated view is wrapped in a UserItemHolder. viewType is
 * ignored, so all rows share one holder type.
 */
package com.elrira.education.online.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.elrira.education.online.R;
import com.elrira.education.online.mvp.model.entity.User;
import com.elrira.education.online.mvp.ui.holder.UserItemHolder;

import java.util.List;

/**
 * UserListAdapter
 */
public class UserListAdapter extends DefaultAdapter<User> {

    public UserListAdapter(List<User> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.recycle_list;
    }

    @Override
    public BaseHolder<User> getHolder(View view, int viewType) {
        return new UserItemHolder(view);
    }

}
