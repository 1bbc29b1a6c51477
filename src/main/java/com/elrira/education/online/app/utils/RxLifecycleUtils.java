package com.elrira.education.online.app.utils;

import com.jess.arms.c.e;
import com.jess.arms.d.g;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * <p>使用 {@link g}</p>
 */
public class RxLifecycleUtils {
    //使用RxLifecycle,使Rxjava的生命周期和Activity和Fragment的一致,防止内存泄露
    @Deprecated
    public static <T> LifecycleTransformer<T> bindLifecycle(e view) {
        // Only delegates to g.a; the class Javadoc points callers to g directly.
        return g.a(view);
    }
}
