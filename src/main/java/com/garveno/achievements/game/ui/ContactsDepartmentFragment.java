/*
 * Browses a tree of departments or tasks one level at a time. Each screen fetches the children of
 * the parent model passed in the host intent. If the first returned item is a department level,
 * the list is shown with department rows. Otherwise it is shown as a sorted people list with
 * sticky letter headers and the A–Z side bar. adjustStatusBar and createCoordinatorLayout each
 * install their own adapter and empty view, and the two ready flags make sure each is rebuilt only
 * when the mode changes. Tapping a department opens another screen one level down; tapping a
 * person opens a detail screen.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.StickyHeaderDecoration;
import com.liaoinstan.springview.widget.SpringView;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.model.PeopleModel;
import com.garveno.achievements.game.presenter.ContactsDepartmentViewHolder;
import com.garveno.achievements.game.presenter.ContactsStickyHeaderAdapter;
import com.garveno.achievements.game.presenter.ContactsViewHolder;
import com.garveno.achievements.game.widget.sidebar.SideBarView;

import java.util.ArrayList;
import java.util.Collection;

import utils.UIUtils;

public class ContactsDepartmentFragment extends BaseLazyFragment implements SpringView.OnFreshListener {
    @BindView(R.id.list_department)
    EasyRecyclerView                          mList;
    @BindView(R.id.sbv_contacts)
    SideBarView                               mSbvContacts;
    private   RecyclerArrayAdapter<PeopleModel> adapter;
    private   RecyclerView.ItemDecoration     stickyDecoration;
    /**
     * These two flags record which adapter is currently installed. Each setup method sets its own
     * flag and clears the other, so at most one of them is true.
     */
    private   boolean                         departmentListReady;
    private   boolean                         peopleListReady;
    /**
     * The node whose children are fetched. When the intent has no "data", parentID is null.
     */
    private   PeopleModel                     parentModel;
    private   boolean                         otherTask;

    @Override
    protected void initView() {
        setContentView(R.layout.fragment_oa_contacts_department_item);
        setLoadingViewEnabled(true);

        otherTask = mActivity.getIntent().getBooleanExtra(ContactsActivity.OTHER_TASK_TAG, false);
        parentModel = mActivity.getIntent().getParcelableExtra("data");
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

    @Override
    public void initData(boolean isShowLoading) {
        String parentID = parentModel == null ? null : parentModel.itemID;
        // Re-read on every load, so refreshes follow the host intent's current flag.
        otherTask = mActivity.getIntent().getBooleanExtra(ContactsActivity.OTHER_TASK_TAG, false);
        request(otherTask
                ? apiService.allTaskByParentId(parentID)
                : apiService.allDepartmentByParentId(parentID), new ApiResponseBaseBeanSubscriber<PeopleModel>() {
            @Override
            public void fail(int responseCode, String errorMessage, String errorKey) {

            }

            @Override
            public void success(String message, PeopleModel content) {
                // A missing or empty result returns early and leaves whatever list is already
                // shown.
                if (content.Data == null || content.Data.size() == 0) return;
                // Only the first item's level decides the mode for the whole response, so every
                // item is displayed the way that first item requires.
                if (content.Data.get(0).level) {//部门加载
                    adjustStatusBar();
                    if (adapter != null) {
                        adapter.clear();
                        adapter.addAll((Collection) content.Data);
                    }
                } else {//人员列表加载
                    createCoordinatorLayout();
                    if (adapter != null) {
                        // The side bar is shown only in people mode.
                        mSbvContacts.setVisibility(View.VISIBLE);
                        adapter.clear();
                        ArrayList<PeopleModel> people = content.revertData2MemberWithSort();
                        mSbvContacts.setRightLetter(content.sidebarRightIndexArr);
                        adapter.addAll(people);
                        // The previous header decoration is removed first so that headers from an
                        // earlier people list are not drawn again.
                        if (stickyDecoration != null)
                            mList.removeItemDecoration(stickyDecoration);
                        stickyDecoration = new StickyHeaderDecoration(new ContactsStickyHeaderAdapter(mActivity, people));
                        mList.addItemDecoration(stickyDecoration);
                    }
                }
            }
        });
    }

    private void adjustStatusBar() {
        // Returns early if department mode is already installed, so a refresh reuses the current
        // adapter instead of building a new one.
        if (departmentListReady) return;
        mList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        adapter = new RecyclerArrayAdapter<PeopleModel>(mActivity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ContactsDepartmentViewHolder(parent, otherTask);
            }
        };
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                PeopleModel item = adapter.getItem(position);
                // Building from a copy of the host intent keeps OTHER_TASK_TAG and the other
                // extras. Only the class and "data" change, so the next screen fetches the clicked
                // department's children in the same mode.
                if (item.level) {
                    Intent intent = new Intent(mActivity.getIntent())
                            .setClass(mActivity, OADepartmentNewActivity.class)
                            .putExtra("data", item);
                    mActivity.startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, otherTask ? OtherTaskDetailActivity.class : OAMimeCardActivity.class)
                            .putExtra("data", item);
                    mActivity.startActivity(intent);
                }
            }
        });
        TextView emptyView = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.empty_view, null, false);
        emptyView.setText(R.string.empty_department);
        emptyView.setTextSize(13.44F);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setGravity(Gravity.CENTER);
        mList.setEmptyView(emptyView);
        mList.setAdapter(adapter);
        mList.setRefreshListener(this);
        // Switching to department mode clears the people flag, so a later people response rebuilds
        // its own adapter.
        departmentListReady = true;
        peopleListReady = false;
    }

    private void createCoordinatorLayout() {
        // Returns early if people mode is already installed, which keeps the adapter and side-bar
        // listener across refreshes.
        if (peopleListReady) return;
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
                PeopleModel item = adapter.getItem(position);
                Intent intent = new Intent(mActivity, otherTask ? OtherTaskDetailActivity.class : OAMimeCardActivity.class)
                        .putExtra("data", item);
                mActivity.startActivity(intent);
            }
        });
        TextView emptyView = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.empty_view, null, false);
        emptyView.setText(R.string.empty_contacts);
        emptyView.setTextSize(13.44F);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setGravity(Gravity.CENTER);
        mList.setEmptyView(emptyView);
        mList.setAdapter(adapter);
        mList.setRefreshListener(this);
        //设置右侧[A-Z]快速导航栏触摸监听
        mSbvContacts.setOnTouchingLetterChangedListener(new SideBarView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = 0;
                // Scans for the first row with the touched letter. For rows A, B, B, touching "B"
                // gives position 1. An absent letter scrolls to position 0.
                for (int i = 0; i < adapter.getRealAllData().size(); i++) {
                    if (adapter.getRealAllData().get(i).sortLetter.equals(s)) {
                        position = i;
                        break;
                    }
                }
                mList.scrollToPosition(position, UIUtils.dip2px(20));
            }
        });
        // Switching to people mode clears the department flag, so a later department response
        // rebuilds its own adapter.
        peopleListReady = true;
        departmentListReady = false;
    }
}
