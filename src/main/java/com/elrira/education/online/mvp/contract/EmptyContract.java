package com.elrira.education.online.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 空的MVP契约接口。
 */
public interface EmptyContract {
    
    /**
     * 空页面视图接口。
     */
    interface EmptyView extends IView {

    }

    /**
     * 空页面模型接口。
     */
    interface EmptyModel extends IModel {
    }
}
