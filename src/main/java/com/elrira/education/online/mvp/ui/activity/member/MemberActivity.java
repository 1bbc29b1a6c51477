/*
 * Shows the membership purchase screen. The user's photo, name and current member level come from
 * the "config" shared preferences, and the list of member types arrives through onVideoTypesResult
 * after a delayed request to the presenter. Tapping a row stores its price, type id and name in
 * the selected fields and redraws the checkmarks. The button sends those values to makeCzOrder,
 * and a result code of 2 opens OrderActivity with the same values. The selected fields are shared
 * by the row callback, the first-load default and the order step, so an order always carries the
 * last tapped row or the first type.
 */
package com.elrira.education.online.mvp.ui.activity.member;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.elrira.education.online.R;
import com.elrira.education.online.component.DaggerMemberComponent;
import com.elrira.education.online.di.module.VideoTypeModule;
import com.elrira.education.online.mvp.contract.VideoTypeContract;
import com.elrira.education.online.mvp.model.entity.video.VideoType;
import com.elrira.education.online.mvp.presenter.VideoPresenter;
import com.elrira.education.online.mvp.ui.activity.order.OrderActivity;
import com.elrira.education.online.mvp.ui.common.adapter.CommonRecyclerAdapter;
import com.elrira.education.online.mvp.ui.common.adapter.ItemClickSupport;
import com.elrira.education.online.mvp.ui.common.adapter.base.CommonViewHolder;
import com.elrira.education.online.mvp.ui.util.UiHelper;
import com.elrira.education.online.mvp.ui.widget.LoadPopupWindow;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MemberActivity extends BaseActivity<VideoPresenter> implements VideoTypeContract.VideoTypeView {

    @BindView(R.id.iv_am_photo)
    CircleImageView ivAmPhoto;
    @BindView(R.id.tv_am_name)
    TextView tvAmName;
    @BindView(R.id.tv_am_currentMember)
    TextView tvAmCurrentMember;
    @BindView(R.id.tv_am_member)
    TextView tvAmMember;
    @BindView(R.id.fl_am_currentSelect)
    FrameLayout flAmCurrentSelect;
    @BindView(R.id.tv_am_money)
    TextView tvAmMoney;
    @BindView(android.R.id.button1)
    Button button1;
    @BindView(R.id.rl_am_handler)
    RelativeLayout rlAmHandler;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<VideoType> memberTypes;
    private CommonRecyclerAdapter<VideoType> memberAdapter;
    private LoadPopupWindow loadingPopup;

    /**
     * Position of the row drawn with the selected icon. It starts at 0 so the first row is marked
     * before any tap, which matches the default that onVideoTypesResult copies from the first
     * type.
     */
    private int selectedIndex = 0;

    //当前选中的VIP
    private int selectedPrice;
    /**
     * Type id sent with makeCzOrder and passed to OrderActivity as "member_type". It keeps its
     * default of 0 until a list arrives or a row is tapped.
     */
    private int selectedTypeId;
    private String selectedName;
    /**
     * Member level read from preferences, 0 when the key is unset. onVideoTypesResult compares it
     * with each type's getId to label the current level.
     */
    private int currentMemberType;

    /**
     * Missing photo or name keys leave those views as the layout set them. The stored photo value
     * is a path that is appended to a fixed host prefix before Glide loads it, with the logo as
     * placeholder.
     */
    private void loadUserInfo() {
        SharedPreferences cfg = getSharedPreferences("config", Activity.MODE_PRIVATE);
        String photo = cfg.getString("user_photo", null);
        if (photo != null) {
            photo = "http://img.edu-app.example" + photo;
            Glide.with(this).load(photo).apply(new RequestOptions().placeholder(R.mipmap.ic_logo)).into(ivAmPhoto);
        }
        String name = cfg.getString("user_name", null);
        if (name != null) {
            tvAmName.setText(name);
        }
        // Level 0 gets a fixed label here. Any other level keeps the layout's text until the type
        // list arrives and a type whose id matches is found.
        currentMemberType = cfg.getInt("member_type", 0);
        if (currentMemberType == 0) {
            tvAmCurrentMember.setText("当前身份：普通会员");
        }
    }

    /**
     * The adapter and its backing list are created only once, so repeated calls reuse the same
     * list that onVideoTypesResult fills. The adapter is attached to the RecyclerView on every
     * call.
     */
    private void initRecyclerView() {
        if (memberAdapter == null) {
            memberTypes = new ArrayList<>();
            memberAdapter = new CommonRecyclerAdapter<VideoType>(this, R.layout.item_member, memberTypes) {

                @Override
                protected void convert(CommonViewHolder holder, VideoType videoType, int pos) {
                    // Each row shows its name and price with a currency sign. The icon compares
                    // pos with selectedIndex, so only one row shows the selected image.
                    holder.setText(R.id.tv_name, videoType.getCateName())
                            .setText(R.id.tv_money, "￥" + videoType.getMemberPrice())
                            .setImageResource(R.id.iv_im_select, selectedIndex == pos ? R.mipmap.ic_select_select : R.mipmap.ic_select_normal);

                }
            };
            memberAdapter.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // A tap copies the row's price, type id and name into the fields the order
                    // button reads. It then redraws every row so the old checkmark clears, and
                    // mirrors the choice in the summary views.
                    VideoType type = memberTypes.get(position);
                    selectedIndex = position;
                    selectedPrice = type.getMemberPrice();
                    selectedTypeId = type.getTypeId();
                    selectedName = type.getCateName();
                    memberAdapter.notifyDataSetChanged();
                    tvAmMoney.setText(selectedPrice + "");
                    tvAmMember.setText(selectedName);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
        recyclerView.setAdapter(memberAdapter);
    }

    // Lets the delayed task reach the presenter held by the base class.
    void loadVideoTypes() {
        mPresenter.loadVideoTypes();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the member component with a VideoTypeModule that wraps this activity as the view,
        // then injects the presenter into mPresenter.
        DaggerMemberComponent
                .builder()
                .setAppComponent(appComponent)
                .setMemberModule(new VideoTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_member;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        UiHelper.setupRecyclerView(recyclerView, this, 0);
        initRecyclerView();

        // The type request is posted 350 ms later on this thread's Handler through MemberInitTask.
        // loadUserInfo below therefore runs first and sets currentMemberType before any result can
        // be compared against it.
        new Handler().postDelayed(MemberInitTask.create(this), 350);

        loadUserInfo();
    }

    @OnClick(android.R.id.button1)
    public void onViewClicked() {
        // Sends the current selection; before any list has loaded, both price and type id are
        // still 0.
        mPresenter.makeCzOrder(selectedPrice, selectedTypeId);
    }

    @Override
    public void showLoading() {
        // The popup is created on first show and reused afterwards.
        if (loadingPopup == null) {
            loadingPopup = UiHelper.createLoadPopupWindow(this);
        }
        loadingPopup.show();
    }

    @Override
    public void hideLoading() {
        loadingPopup.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void onVideoTypesResult(int result, Object data) {
        // Code 1 delivers the type list and code 2 opens the order screen; any other code is
        // ignored.
        switch (result) {
            case 1:
                List<VideoType> vTypes = (List<VideoType>) data;
                // Rows are added only while the list is empty, so a delivery after rows exist adds
                // nothing and changes no selection.
                if (memberTypes.size() == 0) {

                    // The first type becomes the default selection, matching selectedIndex 0. An
                    // empty list leaves the earlier values, which are 0 and null on first load.
                    if (vTypes.size() > 0) {
                        VideoType type = vTypes.get(0);
                        selectedPrice = type.getMemberPrice();
                        selectedTypeId = type.getTypeId();
                        selectedName = type.getCateName();
                        tvAmMember.setText(selectedName);
                        tvAmMoney.setText(selectedPrice + "");
                    }

                    for (VideoType type : vTypes) {
                        // Matches the stored level against each type's getId. For example, a
                        // stored level of 3 labels the header with the name of the type whose id
                        // is 3, and no match leaves the label unchanged.
                        if (type.getId() == currentMemberType) {
                            tvAmCurrentMember.setText("当前身份：" + type.getCateName());
                        }
                        memberTypes.add(type);
                    }
                    memberAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                // Passes the same three selected values the order request used, under the keys
                // member_name, member_type and member_money.
                Intent intent = new Intent();
                intent.setClass(this, OrderActivity.class);
                intent.putExtra("member_name", selectedName);
                intent.putExtra("member_type", selectedTypeId);
                intent.putExtra("member_money", selectedPrice);
                startActivity(intent);
                break;
        }
    }
}
