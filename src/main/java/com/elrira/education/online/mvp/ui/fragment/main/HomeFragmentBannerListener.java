/*
 * Routes a banner click to HomeFragment.openBannerItem. It passes the fragment and the banner list
 * captured at creation, together with the clicked position.
 */
package com.elrira.education.online.mvp.ui.fragment.main;

import com.youth.banner.listener.OnBannerListener;

import java.util.List;

final class HomeFragmentBannerListener implements OnBannerListener {
    private final HomeFragment fragment;
    /**
     * A raw List, exactly as given to create, passed through unchanged on every click.
     */
    private final List banners;

    private HomeFragmentBannerListener(HomeFragment fragment, List banners) {
        this.fragment = fragment;
        this.banners = banners;
    }

    @Override
    public void OnBannerClick(int position) {
        HomeFragment.openBannerItem(fragment, banners, position);
    }

    public static OnBannerListener create(HomeFragment fragment, List banners) {
        return new HomeFragmentBannerListener(fragment, banners);
    }
}
