/*
 * Forwards each editor action from a TextView to HomeFragment.handleSearchAction, with the view,
 * the action id and the key event. It returns that method's boolean, which tells the TextView
 * whether the action was consumed.
 */
package com.elrira.education.online.mvp.ui.fragment.main;

import android.view.KeyEvent;
import android.widget.TextView;

final class HomeFragmentEditorActionListener implements TextView.OnEditorActionListener {
    private final HomeFragment fragment;

    private HomeFragmentEditorActionListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return HomeFragment.handleSearchAction(fragment, view, actionId, event);
    }

    public static TextView.OnEditorActionListener create(HomeFragment fragment) {
        return new HomeFragmentEditorActionListener(fragment);
    }
}
