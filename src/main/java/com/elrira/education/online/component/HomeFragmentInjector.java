/*
 * Declares the one method that fills a HomeFragment's injected members.
 */
package com.elrira.education.online.component;

import com.elrira.education.online.mvp.ui.fragment.main.HomeFragment;

/**
 * 首页
 */
public interface HomeFragmentInjector {
    void inject(HomeFragment homeFragment);
}
