/*
 * Shows one level of a meeting tree. It takes the parent item from the intent, asks the server for
 * that item's children and shows them either as a further list of companies or departments or as a
 * flat list of meetings with a count. Tapping a company-level row opens another copy of this
 * screen, tapping a meeting row opens its details, and the search bar opens a search scoped to the
 * parent. Both adapters are wired before the first request because its success callback fills
 * them, and every open copy closes itself when an add-meeting event arrives.
 */
package com.garveno.achievements.game.ui;

import com.garveno.achievements.game.R;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.MeetingModel;
import com.garveno.achievements.game.presenter.MeetingCompanyDepartmentViewHolder;
import com.garveno.achievements.game.presenter.MeetingViewHolder;
import com.garveno.achievements.game.widget.skin.CommonBgLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OAMeetingCompanyDepartmentListActivity extends BaseActivity implements SpringView.OnFreshListener {

    @BindView(R.id.common_bg_layout)
    CommonBgLayout mCommonBgLayout;
    @BindView(R.id.erv_meeting_list_department)
    EasyRecyclerView mList;
    /**
     * Raw-typed adapter for the company/department list, so items are cast back to CompanyMeeting
     * on click.
     */
    private RecyclerArrayAdapter companyAdapter;
    @BindView(R.id.view_search_container)
    View mViewSearchContainer;
    @BindView(R.id.tv_contacts_search_bar)
    TextView mTvContactsSearchBar;
    @BindView(R.id.ll_company_department_container)
    LinearLayout mLlCompanyDepartmentContainer;
    @BindView(R.id.tv_add_meeting_title)
    TextView mTvAddMeetingTitle;
    @BindView(R.id.tv_company_title)
    TextView mTvcompany_title;
    @BindView(R.id.tv_add_meeting_department_title)
    TextView mTvAddMeetingDepartmentTitle;
    @BindView(R.id.ll_add_meeting_title)
    LinearLayout mLlAddMeetingTitle;
    @BindView(R.id.ll_meeting_container)
    LinearLayout mLlMeetingContainer;
    @BindView(R.id.tv_haomauch)
    TextView mHaomauch;
    @BindView(R.id.tv_meeting_count_all)
    TextView mTvMeetingCountAll;
    @BindView(R.id.erv_meeting_list)
    EasyRecyclerView mMeetingList;
    @BindView(R.id.ll_department_meeting)
    LinearLayout mLlDepartmentMeeting;
    @BindView(R.id.ll_title_name)
    LinearLayout ll_title_name;
    private RecyclerArrayAdapter<MeetingModel.CompanyMeeting> meetingAdapter;
    /**
     * Set from the first child's level on each non-empty response and false until then, which is
     * why the first load writes the parent's title into mTvcompany_title.
     */
    boolean isCompanyLevel;
    private MeetingModel meetingModel;
    /**
     * Item whose children this screen lists, read from the "data" extra; its itemID is the request
     * key.
     */
    private MeetingModel.CompanyMeeting parentMeeting;

    private void applyAddMeetingMode() {
        // The "addMeeting" extra, false when absent, switches the title background, hides the
        // search bar and shows the add-meeting title row. Deeper levels see the same extra because
        // their intents copy this one.
        boolean addMeeting = mActivity.getIntent().getBooleanExtra("addMeeting", false);
        mCommonBgLayout.setTitleBackgroundResource(addMeeting ? R.mipmap.add_meeting_title : R.mipmap.bg_meeting_title);
        mViewSearchContainer.setVisibility(addMeeting ? View.GONE : View.VISIBLE);
        mLlAddMeetingTitle.setVisibility(addMeeting ? View.VISIBLE : View.GONE);
    }

    private void loadMeetingData() {
        Intent intent = getIntent();
        if (intent != null) {
            MeetingModel.CompanyMeeting meeting = intent.getParcelableExtra("data");
            this.parentMeeting = meeting;
            if (meeting != null) {
                mTvAddMeetingTitle.setText(meeting.itemTitle);
                // On a refresh after a company-level response this is true, and the company title
                // is left as it was.
                if (!isCompanyLevel) {
                    mTvcompany_title.setText(parentMeeting.itemTitle);
                }
            }
        }

        // Loading and refreshing indicators are switched off on both outcomes; on failure the
        // lists keep whatever they held, which after onRefresh is nothing.
        ApiUtils.request(this, mApiService.allMeetingByParentId(parentMeeting.itemID), true, new ApiResponseBaseBeanSubscriber<MeetingModel>() {
            @Override
            public void fail(int code, String msg, String content) {
                showLoading(false);
                mList.setRefreshing(false);
            }

            @Override
            public void success(String msg, MeetingModel data) {
                meetingModel = data;
                // Only the first child's level decides the layout for the whole response. With
                // three children whose first has level true, all three go into the company list;
                // if it is false, all three go into the meeting list and the count reads "
                // (共3份记录)".
                if (data.Data.CompanyMeetings.size() != 0) {
                    isCompanyLevel = data.Data.CompanyMeetings.get(0).level;
                    if (isCompanyLevel) {
                        if (companyAdapter != null) {
                            companyAdapter.clear();
                        }
                        mLlCompanyDepartmentContainer.setVisibility(View.VISIBLE);
                        mLlDepartmentMeeting.setVisibility(View.GONE);

                        companyAdapter.addAll(data.Data.CompanyMeetings);
                    } else {
                        if (meetingAdapter != null) {
                            meetingAdapter.clear();
                        }
                        if (data.Data.CompanyMeetings.size()==0){
                            ll_title_name.setVisibility(View.GONE);//隐藏头
                        }

                        mHaomauch.setText(String.format(" (共%d份记录)", data.Data.CompanyMeetings.size()));

                        mLlCompanyDepartmentContainer.setVisibility(View.GONE);
                        mLlDepartmentMeeting.setVisibility(View.VISIBLE);
                        meetingAdapter.addAll(data.Data.CompanyMeetings);
                    }
                } else {
                    // With no children the meeting panel is shown with a count of zero, so
                    // EasyRecyclerView shows its empty text, and isCompanyLevel keeps its previous
                    // value.
                    if (meetingAdapter != null) {
                        meetingAdapter.clear();
                    }

                    mTvcompany_title.setText(parentMeeting.itemTitle);
                    mHaomauch.setText(String.format(" (共%d份记录)", data.Data.CompanyMeetings.size()));

                    mLlCompanyDepartmentContainer.setVisibility(View.GONE);
                    mLlDepartmentMeeting.setVisibility(View.VISIBLE);
                    meetingAdapter.addAll(data.Data.CompanyMeetings);
                }
                showLoading(false);
                mList.setRefreshing(false);
            }
        });
    }

    /**
     * Must run before loadMeetingData, because both adapters and empty views are created here and
     * the request callback adds rows to them.
     */
    private void setupRecyclerViews() {
        //公司部门列表
        mList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        companyAdapter = new RecyclerArrayAdapter<MeetingModel.CompanyMeeting>(mActivity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new MeetingCompanyDepartmentViewHolder(parent);
            }
        };
        companyAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Copying this screen's intent carries over all its extras, addMeeting included.
                // At company level the class and the "data" extra are replaced, so the child opens
                // one level deeper; otherwise the copy is started with its component unchanged.
                Intent intent = new Intent(getIntent());
                MeetingModel.CompanyMeeting meeting = (MeetingModel.CompanyMeeting) companyAdapter.getItem(position);
                if (isCompanyLevel) {
                    intent.setClass(mActivity, OAMeetingCompanyDepartmentListActivity.class).putExtra("data", meeting);
                }

                mActivity.startActivity(intent);
            }
        });
        // Inflated with no parent, so the layout params are set by hand; -1 for both sizes is
        // MATCH_PARENT, so the centred text fills the list when it has no rows.
        TextView getEmptyView = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.no_data_textview, null, false);
        getEmptyView.setText(R.string.meeting_no_more_data);
        getEmptyView.setTextSize(13.44f);
        getEmptyView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        getEmptyView.setGravity(Gravity.CENTER);
        mList.setEmptyView(getEmptyView);
        // Only this list gets the refresh listener, so pull to refresh is offered on the company
        // view, yet onRefresh reloads either layout.
        mList.setAdapter(companyAdapter);
        //设置刷新监听者
        mList.setRefreshListener(this);


        //会议列表
        mMeetingList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        meetingAdapter = new RecyclerArrayAdapter<MeetingModel.CompanyMeeting>(mActivity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new MeetingViewHolder(parent);
            }
        };
        meetingAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getIntent());
                // Unlike the company click, only the meeting's itemID goes under "data", alongside
                // the copied extras.
                MeetingModel.CompanyMeeting meeting = meetingAdapter.getItem(position);
                intent.setClass(mActivity, OAMeetingDetailsActivity.class).putExtra("data", meeting.itemID);
                mActivity.startActivity(intent);
            }

        });
        TextView getMeetingEmptyView = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.no_data_textview, null, false);
        getMeetingEmptyView.setText(R.string.meeting_no_more_data);
        getMeetingEmptyView.setTextSize(13.44f);
        getMeetingEmptyView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        getMeetingEmptyView.setGravity(Gravity.CENTER);
        mMeetingList.setEmptyView(getMeetingEmptyView);
        mMeetingList.setAdapter(meetingAdapter);
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_meeting_company_department_list);
        initBaseLayout(true);
        // Registered before the request so an add-meeting event can close the screen at any point;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        applyAddMeetingMode();
        // Not focusable, so the first tap on the search bar reaches the click handler instead of
        // taking focus.
        mTvContactsSearchBar.setFocusable(false);
        setupRecyclerViews();
        loadMeetingData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface event) {
        // Each copy of this screen still on the back stack is registered, so all the levels finish
        // together when the event arrives on the main thread.
        if (event.type == EventInterface.ADD_MEETING_SUCCESS) {
            finish();
        }
    }

    @OnClick(R.id.tv_contacts_search_bar)
    public void onViewClicked() {
        // The model's Data is set to the model itself, so CompanyMeetings is written on the same
        // object; the search screen receives a one-item list holding the parent, along with
        // isDepartment true.
        MeetingModel light = new MeetingModel();
        light.Data = light;
        light.Data.CompanyMeetings = new ArrayList<>();
        light.Data.CompanyMeetings.add(this.parentMeeting);
        Intent intent = new Intent(mActivity.getIntent());
        intent.setClass(mActivity, OASearchActivity.class).putExtra("data", light);
        intent.putExtra("data", light);
        intent.putExtra("isDepartment", true);
        mActivity.startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Both lists are emptied before reloading because the response may switch between the
        // company and meeting layouts.
        if (companyAdapter != null) {
            companyAdapter.clear();
        }
        if (meetingAdapter != null) {
            meetingAdapter.clear();
        }
        loadMeetingData();
    }

    @Override
    public void onLoadMore() {

    }
}
