/*
 * Turns on the swipe-refresh spinner of one UserActivity each time it receives an item, ignoring
 * the item's value. It writes the activity's package-private mSwipeRefreshLayout directly, so it
 * must stay in that package and run on the main thread.
 */
package com.elrira.education.online.mvp.ui.activity;

import io.reactivex.functions.Consumer;

final class UserRefreshConsumer implements Consumer {
    private final UserActivity activity;

    private UserRefreshConsumer(UserActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(UserActivity activity) {
        return new UserRefreshConsumer(activity);
    }

    @Override
    public void accept(Object integer) throws Exception {
        activity.mSwipeRefreshLayout.setRefreshing(true);
    }

}
