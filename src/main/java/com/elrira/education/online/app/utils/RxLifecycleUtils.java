package com.elrira.education.online.app.utils;

import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * <p>使用 {@link com.jess.arms.utils.RxLifecycleUtils}</p>
 */
public class RxLifecycleUtils {
    //使用RxLifecycle,使Rxjava的生命周期和Activity和Fragment的一致,防止内存泄露
    @Deprecated
    public static <T> LifecycleTransformer<T> bindLifecycle(IView view) {
        // Only delegates to the library's bindToLifecycle; the class Javadoc points callers there directly.
        return com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(view);
    }
}
