// Stand-in for MVPArms 2.2.3 com.jess.arms.mvp.IView (the view side of a screen's contract).
package com.jess.arms.mvp;

public interface IView {
    void showLoading();

    void hideLoading();

    void showMessage(String message);

    default void killMyself() {
    }
}
