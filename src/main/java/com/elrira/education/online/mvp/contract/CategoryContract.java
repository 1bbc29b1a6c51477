package com.elrira.education.online.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.video.VideoType;

import io.reactivex.Observable;

import java.util.List;

/**
 * Category功能的MVP契约接口。
 */
public interface CategoryContract {
    
    /**
     * Category页面视图接口。
     */
    interface CategoryView extends IView {
        /**
         * 显示分类列表。
         *
         * @param categories 分类列表
         */
        void showCategories(List<VideoType> categories);
    }

    /**
     * Category页面模型接口。
     */
    interface CategoryModel extends IModel {
        /**
         * 获取分类列表。
         *
         * @param t 分类类型
         * @param token 用户令牌
         * @param sign 签名
         * @param client_id 客户端ID
         * @param timespan 时间戳
         * @return 分类列表的Observable
         */
        Observable<BaseJson<List<VideoType>>> fetchCategories(int t, String token, String sign, String client_id, String timespan);
    }
}
