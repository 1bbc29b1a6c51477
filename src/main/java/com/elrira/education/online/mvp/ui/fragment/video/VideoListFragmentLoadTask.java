package com.elrira.education.online.mvp.ui.fragment.video;

/**
 * Holds one fragment so that calling VideoListFragment.loadPage on it can be posted or passed
 * anywhere a Runnable is expected.
 */
final class VideoListFragmentLoadTask implements Runnable {
  private final VideoListFragment fragment;

  private VideoListFragmentLoadTask(VideoListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    VideoListFragment.loadPage(fragment);
  }

  public static Runnable create(VideoListFragment fragment) {
    return new VideoListFragmentLoadTask(fragment);
  }
}
