package com.elrira.education.online.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.home.HomeData;

import io.reactivex.Observable;

/**
 * HomeContract用于规范首页的Presenter、Model和View之间的交互。
 * 
 * 这是Home功能的MVP契约定义，包括：
 * - View接口：定义UI层需要实现的方法
 * - Model接口：定义数据层需要提供的方法
 */
public interface HomeContract {
    /**
     * HomeView接口定义了首页需要实现的View层方法。
     */
    interface HomeView extends IView {
        /**
         * 显示首页数据。
         * 
         * @param value 首页数据对象
         */
        void showHomeData(Object value);
    }

    /**
     * HomeModel接口定义了首页数据获取能力。
     */
    interface HomeModel extends IModel {

        /**
         * 获取首页数据。
         * 
         * @return 首页数据的Observable
         */
        Observable<BaseJson<HomeData>> fetchHomeData();

    }
}
