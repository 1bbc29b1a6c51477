/*
 * Declares the one injection entry point for ActiveFragment, which DaggerActiveFragmentComponent
 * implements.
 */
package com.elrira.education.online.component;

import com.elrira.education.online.mvp.ui.fragment.main.ActiveFragment;

public interface ActiveFragmentInjector {
    void inject(ActiveFragment fragment);
}
