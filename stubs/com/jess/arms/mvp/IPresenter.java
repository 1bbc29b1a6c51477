// Stand-in for MVPArms 2.2.3 com.jess.arms.mvp.IPresenter.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
