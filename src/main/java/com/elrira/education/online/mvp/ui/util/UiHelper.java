/*
 * Static setup helpers the screens call while building their views. They create the loading popup,
 * give a RecyclerView a vertical linear layout plus a divider decoration in a color resolved from
 * a resource, and set the pull-to-refresh spinner color. None of them keeps state; each call works
 * only on the views passed in.
 */
package com.elrira.education.online.mvp.ui.util;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.elrira.education.online.R;
import com.elrira.education.online.mvp.ui.common.decoration.DividerItemDecoration;
import com.elrira.education.online.mvp.ui.widget.LoadPopupWindow;

/**
 * Setup shared by the screens: the loading popup, vertical lists with dividers and the
 * pull-to-refresh colors.
 */
public class UiHelper {

    /**
     * Makes the activity's loading popup. It is not shown until show() is called.
     */
    public static LoadPopupWindow createLoadPopupWindow(Activity activity) {
        // A new popup per call; callers keep the instance so they can show and dismiss the same
        // one.
        return new LoadPopupWindow(activity);
    }

    /**
     * Vertical list with a divider of dividerHeight pixels below every item, in the background
     * color.
     */
    public static void setupRecyclerView(RecyclerView recyclerView, Context context, int dividerHeight) {
        // Same as setupRecyclerViewWithColor with the colorBackGround resource as the divider
        // color.
        setupRecyclerViewWithColor(recyclerView, context, dividerHeight, R.color.colorBackGround);
    }

    /**
     * Vertical list with a divider of dividerHeight pixels below every item, in the given color.
     */
    public static void setupRecyclerViewWithColor(RecyclerView recyclerView, Context context, int dividerHeight, @ColorRes int colorRes) {
        // Replaces any layout manager the list had. addItemDecoration adds rather than replaces,
        // so calling this twice on one list leaves two divider decorations on it.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL,
                dividerHeight, ContextCompat.getColor(context, colorRes)));
    }

    public static void setRefreshColors(SwipeRefreshLayout swipeRefreshLayout, Context context) {
        // A single color is passed, so the spinner keeps that one color instead of cycling through
        // several.
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorDomainant));
    }
}
