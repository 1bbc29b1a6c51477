package com.elrira.education.online.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.active.ActiveResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;

/**
 * ActiveList功能的MVP契约接口。
 */
public interface ActiveListContract {
    
    /**
     * ActiveList页面视图接口。
     */
    interface ActiveListView extends IView {
        /**
         * 显示活动结果。
         *
         * @param type 结果类型
         * @param data 结果数据
         */
        void onActiveResult(int type, Object data);
    }

    /**
     * ActiveList页面模型接口。
     */
    interface ActiveListModel extends IModel {
        /**
         * 获取活动列表。
         *
         * @param t 类型
         * @param pageIndex 页码索引
         * @param pageSize 每页大小
         * @param token 用户令牌
         * @param sign 签名
         * @param client_id 客户端ID
         * @param timespan 时间戳
         * @return ActiveResult列表的Observable
         */
        Observable<BaseJson<List<ActiveResult>>> fetchActiveList(int t, int pageIndex, int pageSize,
                                                                 String token, String sign, String client_id, String timespan);

        /**
         * 提交活动数据。
         *
         * @param id 消息ID
         * @param token 用户令牌
         * @param sign 签名
         * @param client_id 客户端ID
         * @param timespan 时间戳
         * @return 操作结果的Observable
         */
        Observable<BaseJson> getMessageInfo(int id, String token, String sign,
                                          String client_id, String timespan);

        /**
         * 提交令牌。
         *
         * @param token 用户令牌
         * @param sign 签名
         * @param client_id 客户端ID
         * @param timespan 时间戳
         * @return 操作结果的Observable
         */
        Observable<BaseJson> updateAllMessages(@Field("token") String token, @Field("sign") String sign,
                                         @Field("client_id") String client_id, @Field("timespan") String timespan);
    }
}
