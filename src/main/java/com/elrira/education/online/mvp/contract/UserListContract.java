package com.elrira.education.online.mvp.contract;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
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
    interface UserListView extends IView {
        /**
         * 设置用户列表适配器。
         *
         * @param adapter 列表适配器
         */
        void setUserAdapter(DefaultAdapter adapter);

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

        /**
         * 开始加载更多。
         */
        void startLoadMore();

        /**
         * 结束加载更多。
         */
        void endLoadMore();
    }

    /**
     * UserList页面模型接口。
     */
    interface UserListModel extends IModel {
        /**
         * 获取用户列表。
         *
         * @param lastUserId 最后一个用户ID
         * @param update 是否清除该页的缓存
         * @return 用户列表的Observable
         */
        Observable<List<User>> fetchUsers(int lastUserId, boolean update);
    }
}
