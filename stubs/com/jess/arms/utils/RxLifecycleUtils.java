// Stand-in for MVPArms 2.2.3 com.jess.arms.utils.RxLifecycleUtils: ends a stream when its view is destroyed.
package com.jess.arms.utils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        if (view instanceof BaseActivity) {
            return RxLifecycle.bindUntilEvent(((BaseActivity<?>) view).provideLifecycleSubject(), false);
        } else if (view instanceof BaseFragment) {
            return RxLifecycle.bindUntilEvent(((BaseFragment<?>) view).provideLifecycleSubject(), false);
        }
        throw new IllegalArgumentException("view isn't a BaseActivity or a BaseFragment");
    }
}
