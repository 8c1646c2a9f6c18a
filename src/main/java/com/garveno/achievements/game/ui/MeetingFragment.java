/*
 * Shows the current user's company name above a list of meetings fetched from the server, with
 * pull-to-refresh and a tap-through to a search screen. initView sets up the layout and list, then
 * starts the first request with auto-retry. Refreshes repeat the request without auto-retry. The
 * search bar acts as a button: it opens the search activity with the loaded data and the host
 * activity's extras, and shows a toast while nothing is loaded.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.model.MeetingModel;
import com.garveno.achievements.game.presenter.CompanyWithMeetingAdapter;

public class MeetingFragment extends BaseLazyFragment implements com.liaoinstan.springview.widget.SpringView.OnFreshListener {
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_contacts_search_bar)
    EditText mTvContactsSearchBar;
    @BindView(R.id.iv_shop_content_bg)
    ImageView mIvShopContentBg;
    @BindView(R.id.ry_setting_list)
    EasyRecyclerView mList;
    @BindView(R.id.fl_meeting_container)
    LinearLayout mFlMeetingContainer;
    CompanyWithMeetingAdapter companyAdapter;
    MeetingModel meetingModel;

    @Override
    protected void initView() {
        setContentView(R.layout.fragment_contacts);
        showTitleBar(true);
        // The title background depends on the host activity's "addMeeting" extra: true selects
        // account_setting_title_bg, and false or missing selects approval_picker_bg_now.
        mTvCommonTitle.setBackgroundResource(
                activity.getIntent().getBooleanExtra("addMeeting", false)?
                        R.mipmap.account_setting_title_bg :
                        R.mipmap.approval_picker_bg_now
        );
        // The search field cannot take focus, so a tap goes to onViewClicked instead of opening
        // the keyboard.
        mTvContactsSearchBar.setFocusable(false);
        mTvContactsSearchBar.setHint("搜索");
        setupList();

        initData(true);
    }

    @OnClick(R.id.iv_common_menu)
    public void onClick() {
        finish();
    }

    @Override
    public void onRefresh() {
        initData(false);
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void initData(boolean autoRetry) {
        // Parent id "0" is passed for every request, on both the first load and refreshes.
        ApiUtils.request(this, apiService.allMeetingByParentId("0"), autoRetry, new MeetingListCallback(this));
    }

    private void setupList() {
        // An empty or null CompanyTitle falls back to a fixed placeholder company name.
        mTvCompanyName.setText(TextUtils.isEmpty(getApp().getUserData(true).CompanyTitle) ? "示例集团总部" : getApp().getUserData(true).CompanyTitle);
        mList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        companyAdapter = new CompanyWithMeetingAdapter(activity);
        TextView emptyView = new TextView(activity);
        emptyView.setTextColor(Color.parseColor("#ffffff"));
        emptyView.setText(R.string.empty);
        // setTextSize takes sp here, so 12 × 1.12 gives 13.44sp.
        emptyView.setTextSize(12 * 1.12f);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setGravity(Gravity.CENTER);
        mList.setEmptyView(emptyView);

        mList.setAdapter(companyAdapter);
        mList.setRefreshListener(this);
    }
    @OnClick(R.id.tv_contacts_search_bar)
    public void onViewClicked() {
        // Opening search before the meeting data has arrived only shows a toast.
        if (meetingModel == null || meetingModel.Data == null) {
            Toast.makeText(activity, R.string.help_empty_text, Toast.LENGTH_SHORT).show();
            return;
        }

        // The host activity's intent is copied so that its extras, such as "addMeeting", reach the
        // search activity along with the meeting data under "data".
        Intent newIntent = new Intent(activity.getIntent());
        newIntent.setClass(activity, OASearchActivity.class)
                .putExtra("data", meetingModel.Data);
        activity.startActivity(newIntent);
    }
}
