/*
 * Popup dismiss listener that calls VideoFragment.restoreBackgroundAlpha on its fragment, undoing
 * the window dimming that showPopup applies before it shows the category popup.
 */
package com.elrira.education.online.mvp.ui.fragment.main;

import android.widget.PopupWindow;

final class VideoFragmentDismissListener implements PopupWindow.OnDismissListener {
    private final VideoFragment fragment;

    private VideoFragmentDismissListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        VideoFragment.restoreBackgroundAlpha(fragment);
    }

    public static PopupWindow.OnDismissListener create(VideoFragment fragment) {
        return new VideoFragmentDismissListener(fragment);
    }
}
