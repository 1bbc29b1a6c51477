/*
 * Adapts a RecommendVideoActivity to LoadMoreAdapter's load-more callback. The private constructor
 * forces use of create, and each onLoadMore forwards to the activity's static retry method with
 * the stored activity.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import com.elrira.education.online.mvp.ui.common.adapter.wrapper.LoadMoreAdapter;

final class RecommendVideoRetryAction implements LoadMoreAdapter.LoadMoreListener {
  private final RecommendVideoActivity activity;

  private RecommendVideoRetryAction(RecommendVideoActivity activity) {
    this.activity = activity;
  }

  public static LoadMoreAdapter.LoadMoreListener create(RecommendVideoActivity activity) {
    return new RecommendVideoRetryAction(activity);
  }

  @Override
  public void onLoadMore() {
    RecommendVideoActivity.onRecommendVideoRetry(activity);
  }
}
