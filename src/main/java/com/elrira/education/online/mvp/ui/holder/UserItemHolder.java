/*
 * Binds one User to a list row. The login name goes into the text view and Glide loads the avatar
 * URL into the image view. Both views are looked up once in the constructor and reused each time
 * the row is rebound.
 */
package com.elrira.education.online.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.elrira.education.online.R;
import com.elrira.education.online.mvp.model.entity.User;

/**
 * One row of UserListAdapter (R.layout.recycle_list): the user's avatar and login name.
 */
public class UserItemHolder extends BaseHolder<User> {

    private ImageView mAvatar;
    private TextView mName;

    public UserItemHolder(View itemView) {
        super(itemView);
        mAvatar = itemView.findViewById(R.id.iv_avatar);
        mName = itemView.findViewById(R.id.tv_name);
    }

    @Override
    public void setData(User data, int position) {
        mName.setText(data.getLogin());
        // A recycled row starts a new load into the same ImageView, and Glide replaces the earlier
        // request made for that view.
        Glide.with(itemView.getContext()).load(data.getAvatarUrl()).into(mAvatar);
    }
}
