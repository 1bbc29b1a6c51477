package com.elrira.education.online.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.BaseJsonRoot;
import com.elrira.education.online.mvp.model.entity.version.VersionInfo;

import io.reactivex.Observable;

/**
 * VersionContract用于规范版本检查功能的Presenter、Model和View之间的交互。
 * 
 * 这是版本更新功能的MVP契约定义，包括：
 * - View接口：定义UI层需要实现的方法
 * - Model接口：定义数据层需要提供的方法
 */
public interface VersionContract {

    /**
     * VersionView接口定义了View层需要实现的方法。
     */
    interface VersionView extends IView {
        /**
         * 显示版本信息。
         * 
         * @param data 版本信息对象
         */
        void showVersion(VersionInfo data);
    }

    /**
     * VersionModel接口定义了版本数据获取能力。
     */
    interface VersionModel extends IModel {
        /**
         * 获取版本信息。
         * 
         * @param t 请求类型
         * @param versionCode 当前版本号
         * @return 版本信息的Observable
         */
        Observable<BaseJsonRoot<BaseJson<VersionInfo>>> fetchVersion(int t, int versionCode);
    }
}
