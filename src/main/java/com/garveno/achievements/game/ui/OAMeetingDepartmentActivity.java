/*
 * Lists the meetings under one parent meeting item passed in the intent, fetching them with
 * allMeetingByParentId and showing them through MeetingDepartmentAdapter. The addMeeting flag
 * switches the header background, the container background, the subtitle and the count row height
 * between two looks. The activity stays registered on EventBus while it exists and closes itself
 * when an ADD_MEETING_SUCCESS event arrives. initActivity sets the mode first, then the list, then
 * starts the request, so the list is ready before the request is sent.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.MeetingModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.UIUtils;

public class OAMeetingDepartmentActivity extends BaseActivity {

    @BindView(R.id.mIvBack)
    ImageView mIvBack;
    @BindView(R.id.mTvCommonTitle)
    TextView mTvCommonTitle;
    @BindView(R.id.ll_title_name)
    LinearLayout ll_title_name;

    @BindView(R.id.mTvAddMeetingDepartmentTitle)
    TextView mTvAddMeetingDepartmentTitle;
    @BindView(R.id.mLlMeetingContainer)
    LinearLayout mLlMeetingContainer;
    @BindView(R.id.mTvMeetingCountAll)
    TextView mTvMeetingCountAll;
    @BindView(R.id.erv_meeting_department)
    EasyRecyclerView mList;
    com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter<MeetingModel.CompanyMeeting> adapter;

    /**
     * The parent item read from the intent's data extra; its itemID selects which meetings are
     * requested.
     */
    MeetingModel.CompanyMeeting meeting;
    private boolean addMeetingMode;

    private void applyMode() {
        // A missing extra means false, which gives the plain look.
        addMeetingMode = context.getIntent().getBooleanExtra("addMeeting", false);
        mTvCommonTitle.setBackgroundResource(addMeetingMode ? R.mipmap.account_setting_title_bg : R.mipmap.approval_picker_bg_now);
        // Resource 0 removes the background instead of setting one.
        mLlMeetingContainer.setBackgroundResource(addMeetingMode ? R.drawable.bg_add_meeting_container : 0);
        mTvAddMeetingDepartmentTitle.setVisibility(addMeetingMode ? View.VISIBLE : View.GONE);
        // Changing the layout params in place does not re-measure the view, so requestLayout
        // follows. For example, mode on gives 30dp and mode off gives 40dp, each converted to
        // pixels by dip2px.
        mTvMeetingCountAll.getLayoutParams().height = UIUtils.dip2px(addMeetingMode ? 30 : 40);
        mTvMeetingCountAll.requestLayout();
    }

    private void setupList() {
        mList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new MeetingDepartmentAdapter(this, context);
        TextView empty = new TextView(context);
        empty.setTextColor(Color.parseColor("#ffffff"));
        empty.setText(R.string.login_ume_not_empty);
        empty.setTextSize(13.44f);
        android.view.ViewGroup.LayoutParams layout = new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        empty.setLayoutParams(layout);
        empty.setGravity(Gravity.CENTER);
        mList.setEmptyView(empty);
        mList.setAdapter(adapter);
    }

    private void loadMeeting() {
        Intent i = getIntent();
        // Without an intent nothing is requested and meeting stays null.
        if (i == null) return;
        meeting = i.getParcelableExtra("data");
        // true is the progress flag passed to ApiUtils.request, and this activity is handed to the
        // callback.
        ApiUtils.request(this, apiService.allMeetingByParentId(meeting.itemID), true, new MeetingDepartmentListCallback(this));
    }

    @Override
    protected void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        initContentView(true);
        // Registration happens here and unregistration in onDestroy. They must stay paired so the
        // bus keeps no reference after the activity is destroyed.
        EventBus.getDefault().register(this);
        applyMode();
        setupList();
        loadMeeting();
    }

    @OnClick(R.id.mIvBack)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so finish() is called from the UI thread. Event types other
     * than ADD_MEETING_SUCCESS are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface ei) {
        switch (ei.type) {
            case EventInterface.ADD_MEETING_SUCCESS:
                finish();
                break;
        }
    }
}
