/*
 * Binds a VideoSearchActivity to the load-more listener interface, so LoadMoreAdapter can ask it
 * for the next page. The adapter posts onLoadMore to the RecyclerView, so the call runs after the
 * current layout pass, not during it.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import com.elrira.education.online.mvp.ui.common.adapter.wrapper.LoadMoreAdapter;

/**
 * Load-more listener. It calls VideoSearchActivity.onLoadMore with the activity it was made with.
 */
final class VideoSearchCallbackListener implements LoadMoreAdapter.LoadMoreListener {
  /**
   * Held for as long as the adapter keeps this listener.
   */
  private final VideoSearchActivity activity;

  private VideoSearchCallbackListener(VideoSearchActivity activity) {
    this.activity = activity;
  }

  public static LoadMoreAdapter.LoadMoreListener create(VideoSearchActivity activity) {
    return new VideoSearchCallbackListener(activity);
  }

  @Override
  public void onLoadMore() {
    VideoSearchActivity.onLoadMore(activity);
  }
}
