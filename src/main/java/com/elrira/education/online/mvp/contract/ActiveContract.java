package com.elrira.education.online.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.active.ActiveResult;

import io.reactivex.Observable;

import java.util.List;

/**
 * Active功能的MVP契约接口。
 */
public interface ActiveContract {
    
    /**
     * Active页面视图接口。
     */
    interface ActiveView extends IView {
        /**
         * 显示活动结果。
         *
         * @param type 结果类型
         * @param data 结果数据
         */
        void onActiveResult(int type, Object data);
    }

    /**
     * Active页面模型接口。
     */
    interface ActiveModel extends IModel {

        /**
         * 获取活动列表。
         *
         * @param t 类型
         * @param pageIndex 页码索引
         * @param rows 每页行数
         * @param token 用户令牌
         * @param sign 签名
         * @param client_id 客户端ID
         * @param timespan 时间戳
         * @return ActiveResult列表的Observable
         */
        Observable<BaseJson<List<ActiveResult>>> fetchActiveList(int t, int pageIndex, int rows, String token, String sign, String client_id, String timespan);
    }
}
