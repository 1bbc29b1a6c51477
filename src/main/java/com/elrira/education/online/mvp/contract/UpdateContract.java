package com.elrira.education.online.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * 版本更新的View接口。
 */
public interface UpdateContract extends IView {
}
