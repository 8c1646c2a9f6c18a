/*
 * Shows an alphabetically grouped member list with sticky letter headers and an A–Z side bar. The
 * host intent's otherTask flag picks which of two server lists is loaded. initView builds the
 * adapter and the side-bar listener first, then calls initData. Its success callback converts the
 * response into sorted members and hands them to addContacts, which refills the adapter and swaps
 * the header decoration. Pull-to-refresh runs initData again without the loading view. Tapping an
 * item opens a detail screen, and tapping the search bar or its container opens a search screen.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.StickyHeaderDecoration;
import com.liaoinstan.springview.widget.SpringView;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.model.PeopleModel;
import com.garveno.achievements.game.presenter.ContactsStickyHeaderAdapter;
import com.garveno.achievements.game.presenter.ContactsViewHolder;
import com.garveno.achievements.game.widget.sidebar.SideBarView;

import java.util.ArrayList;
import java.util.List;

import utils.NullUtils;
import utils.UIUtils;

public class ContactsContactFragment extends BaseLazyFragment implements SpringView.OnFreshListener {
    @BindView(R.id.list)
    EasyRecyclerView mList;
    @BindView(R.id.sbv_contacts)
    SideBarView mSbvContacts;

    private RecyclerArrayAdapter<PeopleModel> adapter;
    private RecyclerView.ItemDecoration       stickyDecoration;
    /**
     * Read once from the host intent. It chooses the API call, the view-holder mode, the detail
     * activity opened on tap and how search is launched.
     */
    private boolean                           otherTask;

    @Override
    protected void initView() {
        setContentView(R.layout.fragment_oa_contacts_new_list_item);
        setLoadingViewEnabled(true);

        // The search field cannot take focus, so a tap reaches the bound click handler and opens
        // the search screen instead of starting text entry.
        mTvContactsSearchBar.setFocusable(false);
        otherTask = mActivity.getIntent().getBooleanExtra(ContactsActivity.OTHER_TASK_TAG, false);
        // Order matters: the adapter and the side-bar listener must exist before initData, because
        // the load callback fills the adapter and the side bar reads from it.
        adjustStatusBar();
        createCoordinatorLayout();
        initData(true);
    }

    @Override
    public void onRefresh() {
        if (adapter != null) adapter.clear();
        initData(false);
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * Most recent sorted member list. It stays null until the first successful load and is what
     * the search screen receives in normal mode.
     */
    private ArrayList<PeopleModel> contactList;

    @Override
    public void initData(boolean isShowLoading) {
        if (adapter != null) adapter.clear();
        // The request is sent only when the host is ContactsActivity; under any other host the
        // list is never loaded.
        if (mActivity instanceof ContactsActivity)
            ApiUtils.request(this, otherTask ? apiService.getAllMemberTaskList() :
                            apiService.getAllMemberList(),
                    isShowLoading, new ApiResponseBaseBeanSubscriber<PeopleModel>() {
                        @Override
                        public void fail(int responseCode, String errorMessage, String errorKey) {
                            showLoading(false);
                            mList.setRefreshing(false);
                        }

                        @Override
                        public void success(String message, PeopleModel content) {
                            mList.setRefreshing(false);
                            showLoading(false);
                            if (content != null) {
                                if (content.Data != null) {
                                    // The converted, sorted members feed both the adapter and the
                                    // sticky headers. The side-bar letters are then read from the
                                    // response after the conversion.
                                    contactList = content.revertData2MemberWithSort();
                                    mSbvContacts.setRightLetter(content.sidebarRightIndexArr);
                                    addContacts(contactList);
                                }
                            }
                        }
                    });
    }

    private void adjustStatusBar() {
        mList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        adapter = new RecyclerArrayAdapter<PeopleModel>(mActivity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ContactsViewHolder(parent, otherTask);
            }
        };
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The cast selects the Parcelable overload of putExtra, so the detail screen
                // receives the tapped member under "data".
                Intent intent = new Intent(mActivity, otherTask ? OtherTaskDetailActivity.class : OAMimeCardActivity.class)
                        .putExtra("data", (Parcelable) adapter.getItem(position));
                mActivity.startActivity(intent);
            }
        });
        // Shown by the list in place of the rows whenever the adapter holds no items.
        TextView emptyView = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.empty_view, null, false);
        emptyView.setText(R.string.empty_contacts);
        emptyView.setTextSize(13.44F);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setGravity(Gravity.CENTER);
        mList.setEmptyView(emptyView);
        mList.setAdapter(adapter);
        mList.setRefreshListener(this);
    }

    private void addContacts(List<PeopleModel> contactList) {
        adapter.clear();
        adapter.addAll(contactList);
        // The old header decoration is removed before the new one is added. Otherwise headers
        // built from the previous list would still be drawn.
        if (stickyDecoration != null)
            mList.removeItemDecoration(stickyDecoration);
        stickyDecoration = new StickyHeaderDecoration(new ContactsStickyHeaderAdapter(mActivity, contactList));
        mList.addItemDecoration(stickyDecoration);
    }

    private void createCoordinatorLayout() {
        //设置右侧[A-Z]快速导航栏触摸监听
        mSbvContacts.setOnTouchingLetterChangedListener(new SideBarView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = 0;
                // Finds the first row whose sortLetter matches the touched letter. For rows sorted
                // A, A, B, touching "B" gives position 2. A letter with no rows leaves position at
                // 0, which scrolls to the top.
                for (int i = 0; i < adapter.getRealAllData().size(); i++) {
                    if (adapter.getRealAllData().get(i).sortLetter.equals(s)) {
                        position = i;
                        break;
                    }
                }
                // The target row is placed 20dp from the top edge.
                mList.scrollToPosition(position, UIUtils.dip2px(20));
            }
        });
    }

    @OnClick({R.id.ll_contacts_search, R.id.et_contacts_search_bar})
    public void toSearch(View view) {
        // In other-task mode the search screen gets the flag and the int 2 and no list. Otherwise
        // it needs the loaded contacts, and until they arrive a toast is shown instead.
        if (otherTask)
            startActivity(new Intent(mActivity, OASearchActivity.class)
                    .putExtra(ContactsActivity.OTHER_TASK_TAG, true)
                    .putExtra("data", 2));
        else
            if (NullUtils.isNotNullOrEmpty(contactList))
                mActivity.startActivity(new Intent(mActivity, OASearchActivity.class)
                        .putParcelableArrayListExtra("data", contactList));
            else
                Toast.makeText(mActivity, R.string.fireScheduleWaiting, Toast.LENGTH_SHORT).show();
    }

    /**
     * Filled by the view-binding class, which also routes this view's clicks to toSearch.
     */
    @BindView(R.id.et_contacts_search_bar)
    EditText mTvContactsSearchBar;
}
