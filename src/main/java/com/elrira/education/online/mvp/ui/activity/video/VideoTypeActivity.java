/*
 * Shows up to four video categories in four fixed text views, and opens a video list for the one
 * tapped. initData posts a load task 350 ms later. When the presenter passes the categories to
 * showCategories, each of the first four fills its slot's name, text and id. A tap on a slot opens
 * VideoListActivity with that slot's id and name, but only if the id is nonzero. The presenter
 * comes from a VideoTypeComponent built with this activity as the view, and the loading popup is
 * created on first use.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.elrira.education.online.R;
import com.elrira.education.online.component.VideoTypeComponent;
import com.elrira.education.online.di.NoticeContractModule;
import com.elrira.education.online.mvp.contract.CategoryContract;
import com.elrira.education.online.mvp.model.entity.video.VideoType;
import com.elrira.education.online.mvp.presenter.VideoTypePresenter;
import com.elrira.education.online.mvp.ui.util.UiHelper;
import com.elrira.education.online.mvp.ui.widget.LoadPopupWindow;

import java.util.List;

/**
 * 视频分类
 */

public class VideoTypeActivity extends BaseActivity<VideoTypePresenter> implements CategoryContract.CategoryView {
    @BindView(R.id.tv_avt_one)
    TextView tvAvtOne;
    @BindView(R.id.tv_avt_two)
    TextView tvAvtTwo;
    @BindView(R.id.tv_avt_three)
    TextView tvAvtThree;
    @BindView(R.id.tv_avt_four)
    TextView tvAvtFour;

    /**
     * Created by the first showLoading and reused after that.
     */
    private LoadPopupWindow loadingPopup;
    /**
     * The ids stay 0 until showCategories fills them, and onViewClicked ignores taps on any slot
     * whose id is still 0.
     */
    private int firstTypeId;
    private int secondTypeId;
    private int thirdTypeId;
    private int fourthTypeId;
    private String firstTypeName;
    private String secondTypeName;
    private String thirdTypeName;
    private String fourthTypeName;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_type;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        VideoTypeComponent.builder().appComponent(appComponent).module(new NoticeContractModule(this)).build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Category loading is posted 350 ms later instead of being started right away in initData.
        new Handler().postDelayed(VideoTypeRunnable.create(this), 350L);
    }

    @Override
    public void showCategories(List<VideoType> videoTypes) {
        // The list index picks the slot. Entries past the fourth are ignored, and with fewer than
        // four the remaining slots keep their old text and id. For example, three categories leave
        // the fourth id at 0, so taps on that slot do nothing.
        for (int i = 0; i < videoTypes.size(); i++) {
            VideoType videoType = videoTypes.get(i);
            switch (i) {
                case 0:
                    this.firstTypeName = videoType.getCateName();
                    tvAvtOne.setText(this.firstTypeName);
                    firstTypeId = videoType.getId();
                    break;
                case 1:
                    this.secondTypeName = videoType.getCateName();
                    tvAvtTwo.setText(this.secondTypeName);
                    secondTypeId = videoType.getId();
                    break;
                case 2:
                    this.thirdTypeName = videoType.getCateName();
                    tvAvtThree.setText(this.thirdTypeName);
                    thirdTypeId = videoType.getId();
                    break;
                case 3:
                    this.fourthTypeName = videoType.getCateName();
                    tvAvtFour.setText(this.fourthTypeName);
                    fourthTypeId = videoType.getId();
                    break;
            }
        }
    }

    @Override
    public void showLoading() {
        if (loadingPopup == null) loadingPopup = UiHelper.createLoadPopupWindow(this);
        loadingPopup.show();
    }

    @Override
    public void hideLoading() {
        // Assumes an earlier showLoading has created the popup.
        loadingPopup.dismiss();
    }

    @OnClick({R.id.tv_avt_one, R.id.tv_avt_two, R.id.tv_avt_three, R.id.tv_avt_four})
    public void onViewClicked(View view) {
        // All four views share this handler, so the view id is what picks the slot.
        switch (view.getId()) {
            case R.id.tv_avt_one:
                // A zero id means this slot has not been filled, so the tap is ignored.
                if (firstTypeId != 0)this.openVideoList(firstTypeId, this.firstTypeName);
                break;
            case R.id.tv_avt_two:
                if (secondTypeId != 0)this.openVideoList(secondTypeId, this.secondTypeName);
                break;
            case R.id.tv_avt_three:
                if (thirdTypeId != 0)this.openVideoList(thirdTypeId, this.thirdTypeName);
                break;
            case R.id.tv_avt_four:
                if (fourthTypeId != 0)this.openVideoList(fourthTypeId, this.fourthTypeName);
                break;
        }
    }

    /**
     * 打开视频列表页面
     * @param typeId 视频分类id
     */
    private void openVideoList(int typeId, String typeName) {
        Intent intent = new Intent();
        intent.setClass(this, VideoListActivity.class);
        // The list screen gets both the category id and its display name.
        intent.putExtra("video_type_id", typeId);
        intent.putExtra("video_type_name", typeName);
        startActivity(intent);
    }

    /**
     * 请求视频分类数据
     */
    static void loadVideoTypes(VideoTypeActivity activity) {
        // The categories come back later, through showCategories.
        activity.mPresenter.fetchVideoTypes();
    }
}
