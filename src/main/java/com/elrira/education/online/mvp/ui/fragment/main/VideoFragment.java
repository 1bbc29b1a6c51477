/*
 * Shows two tabbed VideoGridFragment pages and a bottom popup for picking a video category.
 * initData builds the pager. Tapping the tv_fv_screen view either asks CollectPresenter for
 * categories or, once they are loaded, reopens the popup. showVideoTypes stores the list, builds
 * the shared adapter and shows the popup. While the popup is up, the whole activity window is
 * dimmed, and the dismiss listener restores it.
 */
package com.elrira.education.online.mvp.ui.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elrira.education.online.R;
import com.elrira.education.online.component.VideoWebComponent;
import com.elrira.education.online.di.ExamContractModule;
import com.elrira.education.online.mvp.contract.VideoTypeListContract;
import com.elrira.education.online.mvp.presenter.CollectPresenter;
import com.elrira.education.online.mvp.model.entity.video.VideoType;
import com.elrira.education.online.mvp.ui.activity.video.VideoListActivity;
import com.elrira.education.online.mvp.ui.adapter.FragmentTabAdapter;
import com.elrira.education.online.mvp.ui.util.UiHelper;
import com.elrira.education.online.mvp.ui.common.adapter.ItemClickSupport;
import com.elrira.education.online.mvp.ui.common.adapter.CommonRecyclerAdapter;
import com.elrira.education.online.mvp.ui.common.adapter.base.CommonViewHolder;
import com.elrira.education.online.mvp.ui.fragment.video.VideoGridFragment;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends com.jess.arms.base.BaseFragment<CollectPresenter> implements VideoTypeListContract.VideoTypeListView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.mainTabLayout)
    TabLayout mainTabLayout;
    @BindView(R.id.tv_fv_screen)
    TextView tvFvScreen;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    /**
     * Category list from the last showVideoTypes call; the item click handler indexes into it by
     * position.
     */
    private List<VideoType> videoTypes;
    /**
     * Created once and then reused. Whether it is null is what tells onViewClicked whether
     * categories have been loaded yet.
     */
    private CommonRecyclerAdapter<VideoType> adapter;
    /**
     * The most recently shown popup. Each showPopup call replaces it, and item clicks dismiss this
     * one.
     */
    private PopupWindow popupWindow;
    private int popupWidth;
    private int popupHeight;

    /**
     * Sizes the popup to the full display width and half the display height, truncated by the int
     * cast; a 1080 by 1921 display gives 1080 by 960.
     */
    private void initScreenSize(Context con) {
        WindowManager wm = (WindowManager) con
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        popupWidth = outMetrics.widthPixels;
        popupHeight = (int) (outMetrics.heightPixels * 0.5);
    }

    // Restores full window opacity once the popup is dismissed.
    static void restoreBackgroundAlpha(VideoFragment fragment) {
        fragment.setBackgroundAlpha(1.0F);
    }

    private void initAdapter() {
        // Only the first call builds the adapter and its click handler; every call ends with
        // notifyDataSetChanged.
        if (adapter == null) {
            adapter = new CommonRecyclerAdapter<VideoType>(getActivity(), R.layout.item_video_type, videoTypes) {
                @Override
                protected void convert(CommonViewHolder holder, VideoType videoType, int pos) {
                    holder.setText(R.id.tv_ivt_name, videoType.getCateName());
                }
            };
            adapter.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    // The position indexes videoTypes directly, so that list must match the rows
                    // the adapter shows.
                    VideoType type = videoTypes.get(position);
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), VideoListActivity.class);
                    intent.putExtra("video_type_id", type.getId());
                    intent.putExtra("video_type_name", type.getCateName());
                    VideoFragment.this.startActivity(intent);
                    // Dismissing fires the dismiss listener, which returns the window to full
                    // opacity.
                    popupWindow.dismiss();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    return false;
                }
            });
        }
        adapter.notifyDataSetChanged();
    }

    private void initViewPager() {
        // Titles pair by index with the fragments list below: the first tab gets the page with
        // video_type "new", the second the page with "friend".
        String[] titles = {"最新", "最热"};
        List<Fragment> fragments = new ArrayList<>();
        VideoGridFragment newVideoFragment = new VideoGridFragment();
        VideoGridFragment hotVideoFragment = new VideoGridFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("video_type", "new");
        bundle1.putInt("need_show", 1);
        newVideoFragment.setArguments(bundle1);
        Bundle bundle2 = new Bundle();
        bundle2.putString("video_type", "friend");
        bundle2.putInt("need_show", 0);
        hotVideoFragment.setArguments(bundle2);
        fragments.add(newVideoFragment);
        fragments.add(hotVideoFragment);
        // With only two pages, a limit of 1 keeps the other page alive, so neither grid is
        // destroyed when switching tabs.
        viewPager.setOffscreenPageLimit(1);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // setupWithViewPager builds one tab per adapter page, and MODE_FIXED spreads the two tabs
        // across the width.
        mainTabLayout.setupWithViewPager(viewPager);
        mainTabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    private void showPopup() {
        // Measured again on each call, so the popup follows the current display size, for example
        // after rotation.
        initScreenSize(getActivity());
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_video_type, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerViewType);
        UiHelper.setupRecyclerView(recyclerView, getActivity(), 1);
        // Covers the path where the adapter was never built; after showVideoTypes it already
        // exists.
        if (adapter == null) {
            this.initAdapter();
        }
        recyclerView.setAdapter(adapter);
        popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth(popupWidth);
        popupWindow.setHeight(popupHeight);
        popupWindow.setFocusable(true);
        // Dims the activity window before showing; only the dismiss listener registered below
        // brings it back to 1.0.
        setBackgroundAlpha(0.5f);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
        // A freshly inflated layout is the anchor passed to showAtLocation, which places the popup
        // at the bottom edge with no offset.
        View view = getLayoutInflater().inflate(R.layout.fragment_video, null);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Registered after showing, so every dismissal of this popup, including one from an item
        // click, restores the window opacity.
        popupWindow.setOnDismissListener(VideoFragmentDismissListener.create(this));
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_video, container, false);
    }

    /**
     * The alpha applies to the whole activity window, from 0 (transparent) to 1 (opaque). The
     * fragment must be attached, since getActivity is dereferenced.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void initData(Bundle bundle) {
        toolbarTitle.setText("全部视频");
        this.initViewPager();
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app component and an ExamContractModule that holds this
        // fragment as its view, then injects, which sets the mPresenter used by onViewClicked.
        VideoWebComponent.builder()
                .appComponent(appComponent)
                .module(new ExamContractModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before it reaches ArmsUtils.makeText.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick(R.id.tv_fv_screen)
    public void onViewClicked() {
        // A null adapter means categories were never loaded, so the presenter is asked for them,
        // and showVideoTypes then builds the adapter and opens the popup. Otherwise the popup
        // reopens without a new request.
        if (adapter == null) {
            mPresenter.loadCategories();
        } else {
            this.showPopup();
        }
    }

    @Override
    public void showVideoTypes(List<VideoType> list) {
        // Replaces the stored list; if the adapter already exists, only a change notification is
        // sent before the popup opens.
        videoTypes = list;
        this.initAdapter();
        this.showPopup();
    }
}
