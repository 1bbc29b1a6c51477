package com.elrira.education.online.mvp.contract;

import com.jess.arms.base.h;
import com.jess.arms.c.c;
import com.jess.arms.c.e;
import com.elrira.education.online.mvp.model.entity.User;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

/**
 * UserList功能的MVP契约接口。
 */
public interface UserListContract {
    
    /**
     * UserList页面视图接口。
     */
    interface UserListView extends e {
        /**
         * 设置用户列表适配器。
         *
         * @param adapter 列表适配器
         */
        void setUserAdapter(h adapter);

        /**
         * 显示加载状态。
         */
        void showLoading();

        /**
         * 隐藏加载状态。
         */
        void hideLoading();

        /**
         * 获取RxPermissions权限处理对象。
         * 
         * @return RxPermissions对象，用于请求运行时权限
         */
        RxPermissions getRxPermissions();
    }

    /**
     * UserList页面模型接口。
     */
    interface UserListModel extends c {
        /**
         * 获取用户列表。
         *
         * @param lastUserId 最后一个用户ID
         * @param isFirstPage 是否为第一页
         * @return 用户列表的Observable
         */
        Observable<List<User>> fetchUsers(int lastUserId, boolean isFirstPage);
    }
}
