/*
 * Lists the videos of one category in two tabs, newest and hottest, each a VideoListFragment whose
 * arguments carry the category id from the intent; the toolbar title shows the category name. On
 * its first tap, the filter button asks the presenter for the categories. The reply comes back
 * through onSearchResult with action type 3, which stores the list, builds the adapter and opens a
 * bottom popup grid, and later taps reopen the popup with the same adapter. Picking a category
 * posts its id on the event bus under the tag refresh_type, renames the title and closes the
 * popup, whose dismissal undoes the window dimming it set.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.elrira.education.online.R;
import com.elrira.education.online.component.VideoListComponent;
import com.elrira.education.online.di.LessonContractModule;
import com.elrira.education.online.mvp.contract.VideoSearchContract;
import com.elrira.education.online.mvp.model.entity.video.VideoType;
import com.elrira.education.online.mvp.presenter.VideoListPresenter;
import com.elrira.education.online.mvp.ui.adapter.FragmentTabAdapter;
import com.elrira.education.online.mvp.ui.util.UiHelper;
import com.elrira.education.online.mvp.ui.common.adapter.CommonRecyclerAdapter;
import com.elrira.education.online.mvp.ui.common.adapter.ItemClickSupport;
import com.elrira.education.online.mvp.ui.common.adapter.base.CommonViewHolder;
import com.elrira.education.online.mvp.ui.fragment.video.VideoListFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class VideoListActivity extends BaseActivity<VideoListPresenter> implements VideoSearchContract.VideoSearchView {


    @BindView(R.id.mainTabLayout)
    TabLayout mainTabLayout;
    @BindView(R.id.tv_fv_screen)
    TextView tvFvScreen;//筛选
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    /**
     * Null until the category list first arrives, so onViewClicked uses it to tell whether the
     * categories were already loaded.
     */
    private CommonRecyclerAdapter<VideoType> typeAdapter;
    private List<VideoType> typeList;


    /**
     * Each showTypePopup call creates a new popup and stores it here in place of the previous one.
     */
    private PopupWindow popupWindow;
    private int popupWidth;
    private int popupHeight;

    /**
     * typeId falls back to 0 when the intent lacks the extra, and typeName is then null.
     */
    private int typeId;
    private String typeName;

    private void measurePopupSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Full screen width and half the screen height: a 1080×1920 display gives a 1080×960
        // popup.
        popupWidth = dm.widthPixels;
        popupHeight = (int) (dm.heightPixels * 0.5);
    }

    private void setupTypeAdapter() {
        // The adapter is created once, bound to the list that typeList holds at that moment; later
        // calls only ask it to redraw.
        if (typeAdapter == null) {
            typeAdapter = new CommonRecyclerAdapter<VideoType>(this, R.layout.item_video_type, typeList) {
                @Override
                protected void convert(CommonViewHolder holder, VideoType type, int position) {
                    holder.setText(R.id.tv_ivt_name, type.getCateName());
                }
            };
            typeAdapter.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClick(View v, RecyclerView.ViewHolder h, int position) {
                    // The clicked position is used directly as an index into typeList.
                    VideoType videoType = typeList.get(position);
                    // Only subscribers registered for the tag refresh_type receive the id.
                    EventBus.getDefault().post(videoType.getId(), "refresh_type");
                    // The title names the picked category, as initData sets it.
                    tvTitle.setText(videoType.getCateName());
                    setTitle(videoType.getCateName());
                    // popupWindow is set before the popup shows, so it is non-null by the time an
                    // item can be clicked.
                    popupWindow.dismiss();

                }

                @Override
                public boolean onItemLongClick(View v, RecyclerView.ViewHolder h, int position) {
                    return false;
                }
            });
        }
        typeAdapter.notifyDataSetChanged();
    }

    private void setupTabs() {
        // Tab titles follow the order of the fragments: the first tab gets the new list and the
        // second the hot one.
        String[] names = {"最新", "最热"};
        List<Fragment> fragments = new ArrayList<>();
        VideoListFragment newVideoList = new VideoListFragment();
        VideoListFragment hotVideoList = new VideoListFragment();
        Bundle newBundle = new Bundle();
        // Both tabs get the same category id and source_type 0; they differ only in video_type and
        // need_show.
        newBundle.putString("video_type", "new");
        newBundle.putInt("need_show", 1);
        newBundle.putInt("video_type_id", typeId);
        newBundle.putInt("source_type", 0);
        newVideoList.setArguments(newBundle);
        Bundle hotBundle = new Bundle();
        hotBundle.putString("video_type", "friend");
        hotBundle.putInt("need_show", 0);
        hotBundle.putInt("source_type", 0);
        hotBundle.putInt("video_type_id", typeId);
        hotVideoList.setArguments(hotBundle);
        fragments.add(newVideoList);
        fragments.add(hotVideoList);
        // With a limit of 1 and only two pages, neither fragment is destroyed when swiping between
        // them.
        viewPager.setOffscreenPageLimit(1);

        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, names);
        viewPager.setAdapter(adapter);
        // The tabs are built from the pager's adapter, so the adapter must be set before this
        // call.
        mainTabLayout.setupWithViewPager(viewPager);
        mainTabLayout.setTabMode(TabLayout.MODE_FIXED);
    }


    private void showTypePopup() {
        // The size is measured again on every showing.
        measurePopupSize(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popup_video_type, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerViewType);
        UiHelper.setupRecyclerView(recyclerView, VideoListActivity.this, 2);
        if (typeAdapter == null) setupTypeAdapter();
        recyclerView.setAdapter(typeAdapter);
        popupWindow = new PopupWindow(view);
        popupWindow.setWidth(popupWidth);
        popupWindow.setHeight(popupHeight);
        popupWindow.setFocusable(true);
        // The whole activity window is dimmed to half opacity until the dismiss listener below
        // sets it back to 1.0.
        setWindowAlpha(0.5f);
        // 设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
        View baseView = getLayoutInflater().inflate(R.layout.fragment_video, null);
        popupWindow.showAtLocation(baseView, Gravity.BOTTOM, 0, 0);
        // Registered after showing; any dismissal, including the one after an item click, restores
        // full opacity.
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_video_list;
    }

    /**
     * Alpha is set on the activity window's attributes, so every view in it fades together.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onSearchResult(int actionType, Object obj) {
        // Only action type 3, the category list, is handled, and any other result is ignored. The
        // unchecked cast assumes obj is a List of VideoType.
        switch (actionType) {
            case 3:
                typeList = (List<VideoType>) obj;
                setupTypeAdapter();
                showTypePopup();
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        VideoListComponent.builder()
                .appComponent(appComponent)
                .module(new LessonContractModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        typeId = intent.getIntExtra("video_type_id", 0);
        typeName = intent.getStringExtra("video_type_name");
        tvTitle.setText(typeName);
        // AppActivityCallbacks sets toolbar_title to the activity's title when it starts.
        setTitle(typeName);
        // Runs after typeId is read, because the fragment arguments take the id at this point.
        setupTabs();
    }


    @OnClick(R.id.tv_fv_screen)
    public void onViewClicked() {
        // Without the adapter, the categories are fetched first and the popup opens from
        // onSearchResult; otherwise it opens at once.
        if (typeAdapter == null) {
            mPresenter.loadVideoTypes();
        } else showTypePopup();
    }
}
