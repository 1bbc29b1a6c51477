package com.elrira.education.online.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.g;
import com.jess.arms.base.h;
import com.elrira.education.online.R;
import com.elrira.education.online.mvp.model.entity.User;
import com.elrira.education.online.mvp.ui.holder.UserItemHolder;

import java.util.List;

/**
 * UserListAdapter
 */
public class UserListAdapter extends h<User> {

    public UserListAdapter(List<User> infos) {
        super(infos);
    }

    @Override
    public int a(int position) {
        return R.layout.recycle_list;
    }

    @Override
    public g<User> a(View view, int viewType) {
        return new UserItemHolder(view);
    }

}
