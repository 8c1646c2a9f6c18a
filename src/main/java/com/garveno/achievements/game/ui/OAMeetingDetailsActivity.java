/*
 * Shows one meeting's details, fetched by the id in the intent's "data" extra. The title, time,
 * type and department go into text views, and a list shows a content-and-attachments header
 * followed by one row per attachment. initView creates the adapter in initList before
 * loadMeetingDetails, because the success callback fills that adapter. Tapping an attachment shows
 * a loading overlay and opens OAEnclosureResolveActivity; mItemClicked tells onResume to hide the
 * overlay on return. The boolean "addMeeting" extra turns the title orange and shows an add
 * button, which posts the loaded meeting on EventBus and closes the screen.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.MeetingDetailsModel;
import com.garveno.achievements.game.presenter.MeetingEnclosureViewHolder;
import com.garveno.achievements.game.widget.skin.CommonBgLayout;
import com.garveno.achievements.game.widget.skin.SkinManager;

import org.greenrobot.eventbus.EventBus;

public class OAMeetingDetailsActivity extends BaseActivity {

    @BindView(R.id.layout_background)
    CommonBgLayout mCommonBgLayout;
    @BindView(R.id.tv_meeting_details_meeting_time)
    TextView mTvMeetingDetailsMeetingTime;
    @BindView(R.id.tv_meeting_details_meeting_type)
    TextView mTvMeetingDetailsMeetingType;
    @BindView(R.id.iv_add_meeting)
    ImageView mIvAddMeeting;
    @BindView(R.id.tv_meeting_details_department)
    TextView mTvMeetingDetailsDepartment;
    @BindView(R.id.list)
    EasyRecyclerView mList;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_meeting_title)
    TextView mTvMeetingTitle;

    /**
     * Created once in initList and refilled on each successful load with the meeting's attachments
     * plus one header view.
     */
    private RecyclerArrayAdapter<MeetingDetailsModel.EnclosureBean> mMeetingAdapter;
    /**
     * Stays null until the first successful response; onClick checks it before posting, and the
     * header's onBindView reads it when binding.
     */
    private MeetingDetailsModel mMeeting;
    /**
     * Set when an attachment row is tapped, so onResume hides the loading overlay only when coming
     * back from the attachment screen.
     */
    private boolean mItemClicked;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_oa_meeting_details);
        setTitleBarEnabled(true);
        // A missing extra reads as false, which gives a blue title and, on the next line, a hidden
        // add button.
        mCommonBgLayout.setTitleBackgroundResource(context.getIntent().getBooleanExtra("addMeeting", false) ? R.color.orange_unread_msg : R.color.blue);
        mIvAddMeeting.setVisibility(context.getIntent().getBooleanExtra("addMeeting", false) ? View.VISIBLE : View.GONE);

        initList();
        loadMeetingDetails();
    }

    private void loadMeetingDetails() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Without an intent or without the id extra, no request is made and the screen keeps its
        // empty layout.
        String id = intent.getStringExtra("data");
        if (id == null) {
            return;
        }
        requestApi(apiService
                        .getMeetingDetails(id),
                new ApiResponseBaseBeanSubscriber<MeetingDetailsModel>() {
                    @Override
                    public void success(String msg, MeetingDetailsModel data) {
                        // Removes the previous attachments so a repeated load replaces the rows
                        // instead of appending to them.
                        if (mMeetingAdapter != null) {
                            mMeetingAdapter.clear();
                        }
                        // The meeting itself is the nested Data object of the response, and every
                        // later line reads from it.
                        mMeeting = data.Data;
                        mTvMeetingTitle.setText(mMeeting.Title);
                        // Each value is substituted into its string resource with String.format,
                        // so these resources must contain a placeholder for it.
                        mTvMeetingDetailsMeetingTime.setText(String.format(getString(R.string.meeting_start_time), mMeeting.MeetingTime));
                        mTvMeetingDetailsMeetingType.setText(String.format(getString(R.string.meeting_type_tips), mMeeting.TypeName));
                        mTvMeetingDetailsDepartment.setText(String.format(getString(R.string.meeting_department), mMeeting.DepartmentName));
                        // The header sits above the attachment rows, and its onBindView reads
                        // mMeeting when the row is bound.
                        mMeetingAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                            @Override
                            public View onCreateView(ViewGroup parent) {
                                return View.inflate(context, R.layout.layout_meeting_content_and_attachement, null);
                            }

                            @Override
                            public void onBindView(View view) {
                                View textLayout = view.findViewById(R.id.layout_text);
                                textLayout.setBackground(SkinManager.getSKinDrawableByResId(R.drawable.menu_item_round_blue_bg));
                                View fileLayout = view.findViewById(R.id.layout_attachement);
                                EditText editText = (EditText) view.findViewById(R.id.et_content);
                                // TextUtils.isEmpty treats null and "" alike, so either one hides
                                // the content block.
                                textLayout.setVisibility(TextUtils.isEmpty(mMeeting.Content) ? View.GONE : View.VISIBLE);
                                editText.setText(mMeeting.Content);
                                // The attachment section heading shows only for a non-null,
                                // non-empty FileData list: 0 files gives GONE and 2 files gives
                                // VISIBLE.
                                fileLayout.setVisibility(mMeeting.FileData != null && mMeeting.FileData.size() != 0 ? View.VISIBLE : View.GONE);
                            }
                        });
                        mMeetingAdapter.addAll(mMeeting.FileData);

                        // Success and fail both end by hiding the overlay and stopping the
                        // pull-to-refresh indicator.
                        showLoading(false);
                        mList.setRefreshing(false);
                    }

                    @Override
                    public void fail(int errorCode, String message, String response) {
                        showLoading(false);
                        mList.setRefreshing(false);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting the flag stops later resumes, such as returning from the background, from
        // touching the overlay.
        if (mItemClicked) {
            showLoading(false);
            mItemClicked = false;
        }

    }

    private void initList() {
        mList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mMeetingAdapter = new RecyclerArrayAdapter<MeetingDetailsModel.EnclosureBean>(context) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new MeetingEnclosureViewHolder(parent);
            }
        };
        mMeetingAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mItemClicked = true;
                showLoading(true,false);
                // The tapped EnclosureBean is passed whole as the "data" extra, so it must be a
                // type that Intent.putExtra accepts.
                MeetingDetailsModel.EnclosureBean model = mMeetingAdapter.getItem(position);
                context.startActivity(new Intent(context, OAEnclosureResolveActivity.class)
                                .putExtra("data", model));
            }
        });
        // The inflated root is cast to TextView, so the multiline tips layout must have a TextView
        // as its root.
        TextView emptyTip = (TextView) LayoutInflater.from(context)
                .inflate(R.layout.layout_empty_tips_multiline, null, false);
        emptyTip.setText(R.string.meeting_have_no_attachement);
        // The single-argument setTextSize takes scaled pixels (sp).
        emptyTip.setTextSize(13.44F);
        emptyTip.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyTip.setGravity(Gravity.CENTER);

        // The empty view is what the list shows when the adapter has no items.
        mList.setEmptyView(emptyTip);
        mList.setAdapter(mMeetingAdapter);
    }

    @OnClick({R.id.iv_back, R.id.iv_add_meeting})
    public void onClick(View view) {
        switch (view.getId()) {
            // The add button works only after the details have loaded; before that it shows a
            // toast and returns.
            case R.id.iv_add_meeting:
                if(mMeeting==null){
                    Toast.makeText(context,getString(R.string.meeting_loading_tip),Toast.LENGTH_SHORT).show();
                    return;
                }
                // Subscribers on the default EventBus receive an EventInterface with code 10 and
                // the meeting converted by revertMeetingDataTrans.
                EventBus.getDefault()
                        .post(new EventInterface(
                                10, mMeeting.revertMeetingDataTrans()));
                // falls through: the screen closes after the meeting is posted
            case R.id.iv_back:
                finish();
            // Any other view id does nothing.
            default:
        }

    }
}
