/*
 * Drives the home screen: a banner of activity items and three two-column video grids, filled from
 * the presenter, where each tapped item opens a web page. initData sizes the grid cells from the
 * screen width, creates the three adapters over lists kept in fields, and asks the presenter for
 * data 400 ms later. The presenter answers through showHomeData, which feeds the banner and
 * appends into those same lists before notifying the adapters. Header and section buttons all go
 * through onViewClicked, which starts other screens, posts an event-bus message or opens the
 * recommendation list with a source type. The static helpers repeat the work of the lambdas for
 * callers outside the class.
 */
package com.elrira.education.online.mvp.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elrira.education.online.R;
import com.elrira.education.online.component.DaggerHomeComponent;
import com.elrira.education.online.di.module.HomeModule;
import com.elrira.education.online.mvp.contract.HomeContract;
import com.elrira.education.online.mvp.presenter.HomePresenter;
import com.elrira.education.online.mvp.model.entity.home.HomeData;
import com.elrira.education.online.mvp.ui.activity.CommonWebActivity;
import com.elrira.education.online.mvp.ui.activity.history.HistoryActivity;
import com.elrira.education.online.mvp.ui.activity.login.LoginActivity;
import com.elrira.education.online.mvp.ui.activity.video.VideoMemberActivity;
import com.elrira.education.online.mvp.ui.activity.video.VideoNewActivity;
import com.elrira.education.online.mvp.ui.activity.video.VideoRecommendActivity;
import com.elrira.education.online.mvp.ui.activity.video.VideoSearchActivity;
import com.elrira.education.online.mvp.ui.activity.video.VideoTypeActivity;
import com.elrira.education.online.mvp.ui.util.UiHelper;
import com.elrira.education.online.mvp.ui.common.adapter.CommonRecyclerAdapter;
import com.elrira.education.online.mvp.ui.common.GlideImageLoaderBanner;
import com.elrira.education.online.mvp.ui.common.adapter.ItemClickSupport;
import com.elrira.education.online.mvp.ui.common.adapter.base.CommonViewHolder;
import com.elrira.education.online.mvp.ui.common.decoration.GridSpacingItemDecoration;
import com.elrira.education.online.mvp.ui.widget.LoadPopupWindow;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class HomeFragment extends com.jess.arms.base.BaseFragment<HomePresenter> implements HomeContract.HomeView {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recyclerViewNew)
    RecyclerView recyclerViewNew;
    @BindView(R.id.recyclerViewRecommend)
    RecyclerView recyclerViewRecommend;
    @BindView(R.id.recyclerViewSpecial)
    RecyclerView recyclerViewSpecial;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_fh_line)
    TextView tvLine;
    @BindView(R.id.etHeaderSearch)
    EditText etSearch;

    /**
     * showHomeData changes the grids only by appending to these lists and notifying the adapters.
     * Each list must therefore stay the same object that was passed to its adapter.
     */
    private CommonRecyclerAdapter<HomeData.ListNewBean> newAdapter;
    private CommonRecyclerAdapter<HomeData.ListGoodBean> recommendAdapter;
    private CommonRecyclerAdapter<HomeData.ListCommonBean> specialAdapter;
    private List<HomeData.ListNewBean> newList;
    private List<HomeData.ListGoodBean> recommendList;
    private List<HomeData.ListCommonBean> specialList;

    /**
     * Pixel size of each grid image. It is computed once in initData and applied to every bound
     * item in the adapters' convert methods.
     */
    private int itemWidth;
    private int itemHeight;

    /**
     * Created on the first showLoading and reused afterwards.
     */
    private LoadPopupWindow loadPopup;

    // Uses the event bus.
    @Override
    public boolean useEventBus() {
        return true;
    }

    // Inflates the fragment layout.
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    // Sets up the lists and requests the home data.
    @Override
    public void initData(Bundle savedInstanceState) {
        int screenWidth = com.jess.arms.utils.ArmsUtils.getScreenWidth(getActivity());
        int spaceWidth = com.jess.arms.utils.ArmsUtils.dip2px(getActivity(), 15f);
        int margin = com.jess.arms.utils.ArmsUtils.dip2px(getActivity(), 26f);

        // Each cell gets half of the screen width left after the margin and one gap. On a 1080 px
        // screen at density 3, spaceWidth is 45 and margin is 78, so itemWidth = (1080 - 123) / 2
        // = 478. itemHeight = 478 / 4 * 3 = 119 * 3 = 357, because the integer division runs
        // first.
        itemWidth = (screenWidth - (margin + spaceWidth)) / 2;
        itemHeight = itemWidth / 4 * 3;

        // Gives the line view the initial focus so the search field does not take it.
        tvLine.setFocusable(true);
        tvLine.setFocusableInTouchMode(true);
        tvLine.requestFocus();

        // The spacing decoration uses the same spaceWidth that was subtracted in the cell width,
        // and the span count of 2 matches the halving above.
        recyclerViewNew.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerViewNew.addItemDecoration(new GridSpacingItemDecoration(spaceWidth, 2));
        recyclerViewRecommend.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerViewRecommend.addItemDecoration(new GridSpacingItemDecoration(spaceWidth, 2));
        recyclerViewSpecial.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerViewSpecial.addItemDecoration(new GridSpacingItemDecoration(spaceWidth, 2));

        // With nested scrolling off, the grids leave scrolling to the surrounding
        // NestedScrollView, so the page scrolls as one.
        recyclerViewNew.setNestedScrollingEnabled(false);
        recyclerViewRecommend.setNestedScrollingEnabled(false);
        recyclerViewSpecial.setNestedScrollingEnabled(false);

        // The adapters and their lists must exist before the load, because showHomeData appends
        // into the lists and notifies the adapters without checking them.
        setupAdapters();
        // The Handler binds to this thread's looper and runs the request 400 ms later. The result
        // comes back through showHomeData.
        new Handler().postDelayed(() -> mPresenter.loadHomeData(), 400L);
        scrollView.smoothScrollTo(0, 0);
        // Acts only on the search action and only when the text is non-empty. Text made only of
        // spaces still passes and is sent as typed. Returning false leaves the action to the
        // default handling as well.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = etSearch.getText().toString();
                if (!content.equals("")) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), VideoSearchActivity.class);
                    intent.putExtra("search_content", content);
                    startActivity(intent);
                }
            }
            return false;
        });

    }

    // Injects the dependencies.
    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with a HomeModule wrapping this view and injects mPresenter.
        // The delayed load in initData dereferences mPresenter, so this must have run by then.
        DaggerHomeComponent
                .builder()
                .setAppComponent(appComponent)
                .setHomeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    // Shows the loaded home data.
    @Override
    public void showHomeData(Object value) {
        // The value must be a HomeData; anything else fails this cast with a ClassCastException.
        HomeData data = (HomeData) value;
        List<HomeData.ListActivityBean> listActivity = data.getListActivity();
        ArrayList<String> images = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        // images and titles are built in the same order as listActivity, so one banner position
        // indexes all three. The banner listener relies on this when it looks the item up in
        // listActivity.
        for (HomeData.ListActivityBean b : listActivity) {
            // Each picture path is prefixed with the image host to form a full URL.
            images.add("http://img.school.example" + b.getPic());
            titles.add(b.getTitle());
        }

        setupBanner(images, titles, listActivity);

        // The lists are not cleared first, so a second response, for example through refresh,
        // appends its items after the earlier ones.
        newList.addAll(data.getListNew());
        recommendList.addAll(data.getListGood());
        specialList.addAll(data.getListCommon());

        newAdapter.notifyDataSetChanged();
        recommendAdapter.notifyDataSetChanged();
        specialAdapter.notifyDataSetChanged();
    }

    // Shows a message.
    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(getActivity(), message);
    }

    // Shows the loading popup.
    @Override
    public void showLoading() {
        if (loadPopup == null) {
            loadPopup = UiHelper.createLoadPopupWindow(getActivity());
        }

        loadPopup.show();
    }

    // Hides the loading popup.
    @Override
    public void hideLoading() {
        // Relies on showLoading having run first, since the popup is only created there.
        loadPopup.dismiss();
    }

    /**
     * One handler serves all header and section buttons and picks the action by view id.
     * etHeaderSearch is listed but has no case, so a click on it falls through the switch without
     * doing anything.
     */
    @OnClick({R.id.etHeaderSearch, R.id.fl_fh_new, R.id.fl_fh_recommend, R.id.fl_fh_special, R.id.tv_fh_video_type,
            R.id.tv_fh_video_recommend, R.id.tv_fh_member, R.id.tv_fh_activity, R.id.ivHeaderEntry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivHeaderEntry:
                String token = com.jess.arms.utils.DataHelper.getStringSF(getActivity(), "user_token");
                // Checks only for null. When getStringSF returns null the login screen opens, and
                // any stored value, even an empty one, opens the history screen.
                if (token == null) {
                    com.jess.arms.utils.ArmsUtils.startActivity(LoginActivity.class);

                } else {
                    com.jess.arms.utils.ArmsUtils.startActivity(HistoryActivity.class);
                }
                break;
            case R.id.tv_fh_video_type:
                com.jess.arms.utils.ArmsUtils.startActivity(VideoTypeActivity.class);
                break;
            case R.id.tv_fh_video_recommend:
                // The video-recommend text and the special section both pass source type 1, while
                // the recommend section passes 3.
                openRecommendList(1);
                break;
            case R.id.tv_fh_member:
                com.jess.arms.utils.ArmsUtils.startActivity(VideoMemberActivity.class);
                break;
            case R.id.tv_fh_activity:
                // Posts the value 1 under the "home_activity" tag to subscribers of the default
                // event bus, instead of starting a screen here.
                EventBus.getDefault().post(1, "home_activity");
                break;
            case R.id.fl_fh_new:
                com.jess.arms.utils.ArmsUtils.startActivity(VideoNewActivity.class);
                break;
            case R.id.fl_fh_recommend:
                openRecommendList(3);
                break;
            case R.id.fl_fh_special:
                openRecommendList(1);
                break;
        }

    }

    /**
     * Configures and starts the banner, which auto-plays, can be swiped and switches every 2000
     * ms. images and titles supply the pages and datas supplies the id for the tapped page, so all
     * three must be index-aligned.
     */
    private void setupBanner(ArrayList<String> images, ArrayList<String> titles, List<HomeData.ListActivityBean> datas) {
        banner.setImageLoader(new GlideImageLoaderBanner())
                .setBannerAnimation(Transformer.DepthPage)
                .isAutoPlay(true)
                .setViewPagerIsScroll(true)
                .setImages(images)
                .setDelayTime(2000)
                .setIndicatorGravity(6)
                .setBannerTitles(titles)
                .setOnBannerListener(position -> {
                    // A tap opens the item's web page. For example, if the tapped position holds
                    // an item with id 15, the MessInfo URL ends in id=15.
                    String url = "http://api.school.example/Html/MessInfo?id=" + datas.get(position).getId();
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), CommonWebActivity.class);
                    intent.putExtra("webview_url", url);
                    startActivity(intent);
                })
                .start();

    }

    /**
     * Starts the recommendation list screen with sourceType in the "source_type" extra. The
     * callers pass 1 or 3.
     */
    private void openRecommendList(int sourceType) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), VideoRecommendActivity.class);
        intent.putExtra("source_type", sourceType);
        startActivity(intent);
    }

    /**
     * Each adapter is created only while its field is null, and its list is created together with
     * it, so a repeated call keeps the existing adapters and lists. All three grids share the
     * item_video layout and the same cell sizing.
     */
    private void setupAdapters() {
        if (newAdapter == null) {
            newList = new ArrayList<>();
            newAdapter = new CommonRecyclerAdapter<HomeData.ListNewBean>(getActivity(), R.layout.item_video, newList) {
                @Override
                protected void convert(CommonViewHolder holder, HomeData.ListNewBean item, int position) {
                    // Fills in the title, the play count followed by a fixed text suffix, and an
                    // image URL built from the image host plus the item's picture path.
                    holder.setText(R.id.tv_iv_title, item.getTitle())
                            .setText(R.id.tv_iv_readCount, item.getPlayTimes() + "人观看")
                            .setImageUrl(R.id.iv_iv_img, "http://img.school.example" + item.getPicUrl());

                    // Forces every image to the computed cell size. The cast assumes the image's
                    // layout params in item_video are FrameLayout params.
                    ImageView iv = (ImageView) holder.getView(R.id.iv_iv_img);
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) iv.getLayoutParams();
                    lp.height = itemHeight;
                    lp.width = itemWidth;
                    iv.setLayoutParams(lp);
                }
            };

            newAdapter.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

                    // The position indexes newList, the same list the adapter displays, and the
                    // item's id opens its video page.
                    HomeData.ListNewBean newBean = newList.get(position);
                    openVideoInfo(newBean.getId());
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    return false;
                }
            });

            recyclerViewNew.setAdapter(newAdapter);
        }

        if (recommendAdapter == null) {
            recommendList = new ArrayList<>();
            recommendAdapter = new CommonRecyclerAdapter<HomeData.ListGoodBean>(getActivity(), R.layout.item_video, recommendList) {
                @Override
                protected void convert(CommonViewHolder holder, HomeData.ListGoodBean item, int position) {
                    holder.setText(R.id.tv_iv_title, item.getTitle())
                            .setText(R.id.tv_iv_readCount, item.getPlayTimes() + "人观看")
                            .setImageUrl(R.id.iv_iv_img, "http://img.school.example" + item.getPicUrl());

                    ImageView iv = (ImageView) holder.getView(R.id.iv_iv_img);
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) iv.getLayoutParams();
                    lp.height = itemHeight;
                    lp.width = itemWidth;
                    iv.setLayoutParams(lp);
                }
            };
            recommendAdapter.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int which) {
                    // which is the adapter position and is looked up in recommendList, the list
                    // this adapter displays.
                    HomeData.ListGoodBean recommendBean = recommendList.get(which);

                    openVideoInfo(recommendBean.getId());
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int which) {
                    return false;
                }
            });
            recyclerViewRecommend.setAdapter(recommendAdapter);

        }

        if (specialAdapter == null) {
            specialList = new ArrayList<>();
            specialAdapter = new CommonRecyclerAdapter<HomeData.ListCommonBean>(getActivity(), R.layout.item_video, specialList) {
                @Override
                protected void convert(CommonViewHolder holder, HomeData.ListCommonBean item, int position) {
                    holder.setText(R.id.tv_iv_title, item.getTitle())
                            .setText(R.id.tv_iv_readCount, item.getPlayTimes() + "人观看")
                            .setImageUrl(R.id.iv_iv_img, "http://img.school.example" + item.getPicUrl());
                    ImageView iv = (ImageView) holder.getView(R.id.iv_iv_img);
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) iv.getLayoutParams();
                    lp.height = itemHeight;
                    lp.width = itemWidth;
                    iv.setLayoutParams(lp);
                }
            };
            recyclerViewSpecial.setAdapter(specialAdapter);
            specialAdapter.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    HomeData.ListCommonBean specialBean = specialList.get(position);

                    openVideoInfo(specialBean.getId());
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    return false;
                }
            });
        }
    }

    /**
     * Opens the video's web page. With videoId 42 and a stored member_id of 7, the URL ends in
     * VideoInfo?id=42&uid=7. The id is also passed as the "video_id" extra.
     */
    private void openVideoInfo(int videoId) {

        Intent intent = new Intent();
        intent.setClass(getActivity(), CommonWebActivity.class);

        intent.putExtra("webview_url", "http://api.school.example/Html/VideoInfo?id=" +
                videoId + "&uid=" + com.jess.arms.utils.DataHelper.getIntergerSF(getActivity(), "member_id"));

        intent.putExtra("video_id", videoId);
        // Started through ArmsUtils, not through this fragment's own startActivity.
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * Requests the home data, as the delayed request in initData does. Called from
     * HomeFragmentRunnable.
     */
    static void refresh(HomeFragment fragment) {
        // Unlike initData, this loads at once with no delay. The fragment must already be
        // injected.
        fragment.mPresenter.loadHomeData();
    }

    /**
     * Opens the clicked banner's activity page, as the banner listener in setupBanner does. The
     * list holds HomeData.ListActivityBean items. Called from HomeFragmentBannerListener.
     */
    static void openBannerItem(HomeFragment fragment, List banners, int position) {
        // The raw list is cast element by element, so an element of another type throws a
        // ClassCastException here.
        String url = "http://api.school.example/Html/MessInfo?id=" + ((HomeData.ListActivityBean) banners.get(position)).getId();
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), CommonWebActivity.class);
        intent.putExtra("webview_url", url);
        fragment.startActivity(intent);
    }

    /**
     * Opens the search screen for a search action with non-empty text, as the editor listener in
     * initData does, and returns false. Called from HomeFragmentEditorActionListener.
     */
    static boolean handleSearchAction(HomeFragment fragment, TextView view, int actionId, KeyEvent event) {
        // Reads the text from the fragment's etSearch, not from view. The rules are the same as in
        // initData: only the search action, and only non-empty text.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String content = fragment.etSearch.getText().toString();
            if (!content.equals("")) {
                Intent intent = new Intent();
                intent.setClass(fragment.getActivity(), VideoSearchActivity.class);
                intent.putExtra("search_content", content);
                fragment.startActivity(intent);
            }
        }
        return false;
    }
}
