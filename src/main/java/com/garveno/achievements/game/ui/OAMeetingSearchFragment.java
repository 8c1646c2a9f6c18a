/*
 * Meeting search screen with two ways to search. On start it fetches the meeting types and shows
 * each as a tag in a flow layout; tapping a tag searches by that type's Value with an empty
 * keyword. Typing a keyword and pressing the search, send or done key searches with type "0". Each
 * successful search replaces the adapter's rows and updates a count label, and the clear button
 * empties the box, hides the results and clears the adapter. The keyboard is closed on search, on
 * touches in the click area and in onPause.
 */
package com.garveno.achievements.game.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.model.MeetingNewModel;
import com.garveno.achievements.game.model.MeetingTypeModel;
import com.garveno.achievements.game.presenter.MeetingSearchNewViewHolder;
import com.garveno.achievements.game.widget.skin.CommonBgLayout;

import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

import utils.KeyBoardUtils;
import utils.NullUtils;
import utils.UIUtils;

public class OAMeetingSearchFragment extends BaseLazyFragment {
    @BindView(R.id.layout_background)
    CommonBgLayout mCommonBgLayout;
    @BindView(R.id.et_contacts_search_bar)
    EditText mEtContactsSearchBar;
    @BindView(R.id.ll_contacts_search_clear)
    LinearLayout mLlContactsSearchClear;
    @BindView(R.id.fl_meeting_container)
    FrameLayout mFlMeetingContainer;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_search_tag)
    TextView mTvSearchTag;
    @BindView(R.id.list)
    EasyRecyclerView mList;
    @BindView(R.id.ll_search_list)
    LinearLayout mLlSearchList;
    @BindView(R.id.iv_search_clear_recent)
    ImageView mIvSearchClearRecent;
    @BindView(R.id.fl_recent_search)
    FlowLayout mFlRecentSearch;
    @BindView(R.id.tv_meeting_count)
    TextView mTvMeetingCount;
    @BindView(R.id.rl_search_recent_list)
    RelativeLayout mRlSearchRecentList;
    @BindView(R.id.view_click_area)
    View mViewClickArea;
    /**
     * Created in initRecyclerView and filled only by searchMeetings' success callback.
     */
    private RecyclerArrayAdapter<MeetingNewModel.MeetingsListBean> mAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.fragment_oa_search);
        setTitleBarEnabled(true);
        // Reads the "addMeeting" extra from the host activity's intent; if it is missing, the
        // title is blue.
        mCommonBgLayout.setTitleBackgroundResource(context.getIntent().getBooleanExtra("addMeeting", false) ? R.color.orange_unread_msg : R.color.blue);

        initSearchBar();
        loadMeetingTypes();
        initRecyclerView();
        mViewClickArea.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyBoardUtils.closeKeyboard(context, mEtContactsSearchBar);
                // Returning false leaves the touch unconsumed, so the view's normal touch handling
                // still runs after the keyboard closes.
                return false;
            }
        });
    }

    @Override
    public void initData(boolean refresh) {

    }

    private void initRecyclerView() {
        mList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mAdapter = new RecyclerArrayAdapter<MeetingNewModel.MeetingsListBean>(context) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new MeetingSearchNewViewHolder(parent);
            }
        };
        TextView emptyTip = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_empty_tips_multiline, null, false);
        emptyTip.setText(R.string.empty_meeting_list);
        emptyTip.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyTip.setGravity(Gravity.CENTER);
        mList.setEmptyView(emptyTip);
        mList.setAdapter(mAdapter);
    }

    private void initSearchBar() {
        mEtContactsSearchBar.setHint(R.string.please_input_search_meeting);
        mLlContactsSearchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing hides the result panel and empties the adapter but leaves the type tags
                // as they are.
                mEtContactsSearchBar.setText("");
                mLlSearchList.setVisibility(View.GONE);
                mAdapter.clear();
            }
        });

        mEtContactsSearchBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only these three IME actions start a search; any other action returns false and
                // gets the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        ) {
                    // A keyword search always sends type "0"; an empty box ends in the toast
                    // inside searchMeetings.
                    searchMeetings(false, v.getText().toString(), "0");
                    return true;
                }
                return false;
            }
        });
        mEtContactsSearchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The clear button shows only while the box contains text, updated on every edit.
                mLlContactsSearchClear.setVisibility(charSequence.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void loadMeetingTypes() {
        ApiUtils.request(this, apiService.getMeetingTypes(), true, new ApiResponseBaseBeanSubscriber<MeetingTypeModel>() {
            @Override
            public void success(String msg, MeetingTypeModel data) {
                // An empty type list hides the whole tag section, and the loop below does not run.
                if (data.Data.size() <= 0) {
                    mRlSearchRecentList.setVisibility(View.GONE);
                } else {
                    mRlSearchRecentList.setVisibility(View.VISIBLE);
                    // Old tags are removed first so a reload does not duplicate them.
                    mFlRecentSearch.removeAllViews();
                    for (final MeetingTypeModel type : data.Data) {
                        final TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_search_recent_item, null, false);

                        // The tag shows the type's toString(), but a tap searches by type.Value
                        // with an empty keyword; the label copied into the box is not sent.
                        tv.setText(type.toString());
                        tv.setGravity(Gravity.CENTER);
                        tv.setOnClickListener((view) -> {
                            mEtContactsSearchBar.setText(tv.getText().toString());
                            // Moves the cursor to the end of the text just set.
                            mEtContactsSearchBar.setSelection(mEtContactsSearchBar.getText().toString().length());
                            searchMeetings(true, "", type.Value);
                        });
                        FlowLayout.LayoutParams childParams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Puts 10 dp, converted to pixels, above and to the right of each tag and
                        // no margin on the other two sides.
                        childParams.setMargins(0, UIUtils.dip2px(10), UIUtils.dip2px(10), 0);
                        mFlRecentSearch.addView(tv, childParams);
                    }
                    mTvSearchTag.setText(R.string.recent_search_meeting);
                    // The clear-recent icon is hidden here, so onViewClicked cannot be reached
                    // after a load with types.
                    mIvSearchClearRecent.setVisibility(View.GONE);
                    showLoading(false);
                }
            }

            @Override
            public void fail(int errorCode, String message, String response) {
                showLoading(false);
            }

        });
    }

    private void searchMeetings(boolean isClickTag, String keyWord, String meetingType) {

        // The search goes ahead if a tag was tapped or the keyword is non-empty; for example,
        // pressing search on an empty box shows the toast, while a tag tap sends keyword "".
        if (isClickTag || !TextUtils.isEmpty(keyWord)) {

            KeyBoardUtils.closeKeyboard(context, mEtContactsSearchBar);

            ApiUtils.request(context, apiService.searchMeetingsByParam(keyWord, meetingType), true, true, false, new ApiResponseBaseBeanSubscriber<MeetingNewModel>() {
                @Override
                public void success(String msg, MeetingNewModel meetingsBeans) {
                    // The result panel becomes visible on every success, even when the list is
                    // empty.
                    mLlSearchList.setVisibility(View.VISIBLE);
                    if (mAdapter != null) {
                        mAdapter.clear();
                    }
                    // A null or empty list adds nothing, so the adapter stays cleared and the
                    // empty tip appears.
                    List<MeetingNewModel.MeetingsListBean> list = meetingsBeans.Data.MeetingsList;
                    if (NullUtils.isNotNullOrEmpty(list)) {
                        mAdapter.addAll(list);
                    }
                    // The label is hidden when Count is 0, but its text is still set; with Count 3
                    // it becomes visible with "3" put into the string.
                    mTvMeetingCount.setVisibility(meetingsBeans.Data.Count != 0 ? View.VISIBLE : View.GONE);
                    mTvMeetingCount.setText(String.format(getString(R.string.meeting_count_tips), String.valueOf(meetingsBeans.Data.Count)));
                }

                // On failure nothing changes, so the previous results stay on screen.
                @Override
                public void fail(int meetingsListBeans, String code, String msg) {

                }
            });
        } else {
            Toast.makeText(context, R.string.pls_input_search_condition, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the keyboard using the title bar's center container as the reference view.
        KeyBoardUtils.closeKeyboard(context, getTitleBar().getCenterContainer());
    }

    @OnClick(R.id.iv_search_clear_recent)
    public void onViewClicked() {
        // Removes every tag and hides the section; the tags come back only if loadMeetingTypes
        // runs again.
        mFlRecentSearch.removeAllViews();
        mRlSearchRecentList.setVisibility(View.GONE);
    }
}
