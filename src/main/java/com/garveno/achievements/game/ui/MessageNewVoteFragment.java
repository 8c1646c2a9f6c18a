/*
 * Lists new-vote messages in pages of 20, with refresh, load-more and a filter picker. All loads
 * go through initDataNew, which is skipped while a request is in flight. It sends the page and the
 * current filter (type, company, department, user) to the server. The contacts tree is requested
 * alongside the first page. The filter picker needs it and shows a toast, requesting it again,
 * until it is present. clearDataLoadNew resets every filter and reloads page one, unless no filter
 * is set.
 */
package com.garveno.achievements.game.ui;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.model.ContactsModel;
import com.garveno.achievements.game.model.NewVoteModel;
import com.garveno.achievements.game.widget.NewVoteFilterPicker;

import java.util.ArrayList;
import java.util.List;

public class MessageNewVoteFragment extends BaseLazyFragment implements com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter.OnLoadMoreListener,
        com.liaoinstan.springview.widget.SpringView.OnFreshListener {
    //筛选条件
    public int type;
    public String companyId;
    public String departmentId;
    public String userId;

    /**
     * Pages are 1-based. Refresh and filter reset return to 1, and load-more increments it.
     */
    public int pageIndex = 1;
    public int pageSize = 20;
    String selectedUserId;
    boolean filterReset;
    /**
     * Set before the contacts request starts. showFilterResult refuses to open the picker while it
     * is true.
     */
    boolean contactsLoading;
    List<ContactsModel.CompanyModel> companies;
    ContactsModel.CompanyModel selectedCompany;
    ContactsModel.DepartmentModel selectedDepartment;
    ContactsModel.MemberModel selectedMember;
    @BindView(R.id.erv_message_new_vote)
    EasyRecyclerView mList;
    com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter<NewVoteModel.NewVote> newVoteAdapter;
    @Override
    public void initData(boolean autoRetry) {

    }

    public void initDataNew(boolean autoRerty) {
        // A load requested while another is running is dropped, not queued.
        if (isRequesting()) return;
        ApiUtils.request(this,
                apiService.newVote(pageIndex, pageSize, type, companyId, departmentId, userId)
                , autoRerty
                , new NewVoteCallback(this));
    }

    @Override
    protected void initView() {
        setContentView(R.layout.fragment_message_new_vote);
        showTitleBar(true);
        setupList();
        loadContacts();

        initDataNew(true);
    }

    private void setupList() {
        mList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        newVoteAdapter = new NewVoteAdapter(this, activity);
        newVoteAdapter.setOnItemClickListener(new NewVoteItemClickListener(this));
        newVoteAdapter.setNoMore(R.layout.view_nomore, new NewVoteNoMoreClickListener(this));
        // The fragment is the load-more listener, so reaching the end of the list calls
        // onLoadMore.
        newVoteAdapter.setMore(R.layout.notification_template_big_media, this);
        TextView emptyView = new TextView(activity);
        emptyView.setTextColor(Color.parseColor("#ffffff"));
        emptyView.setText("暂无消息");
        emptyView.setTextSize(12 * 1.04f);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setGravity(Gravity.CENTER);
        mList.setEmptyView(emptyView);

        mList.setAdapter(newVoteAdapter);
        mList.setRefreshListener(this);
    }

    private void loadContacts() {
        contactsLoading = true;
        ApiUtils.request(this, apiService.getContacts(), false, new ContactsCallback(this));
    }

    @Override
    public void onRefresh() {
        // Refresh keeps the current filter and only restarts paging.
        pageIndex = 1;
        initDataNew(false);
    }

    @Override
    public void onLoadMore() {
        // The guard comes before the increment, so a blocked call does not skip a page. For
        // example, with page 2 shown, one accepted call requests page 3.
        if (isRequesting()) return;
        pageIndex++;
        initDataNew(false);
    }

    public void clearDataLoadNew() {
        Logger.d("加载新数据~");
        // Returns without reloading when no filter is set: type 0 and no company, department or
        // user.
        if (type == 0 && TextUtils.isEmpty(this.companyId) && TextUtils.isEmpty(departmentId)
                && TextUtils.isEmpty(userId)) return;
        // Every filter field and the stored picker selections return to their defaults, and
        // filterReset is raised before page 1 is requested with auto-retry.
        pageIndex = 1;
        pageSize = 20;
        type = 0;
        companyId = null;
        departmentId = null;
        userId = null;
        selectedCompany = null;
        selectedDepartment = null;
        selectedUserId = null;
        filterReset = true;
        initDataNew(true);
    }

    public void showFilterResult() {
        // Without loaded contacts, the picker cannot be built. A new contacts request starts only
        // if none is already running.
        if (companies == null || contactsLoading) {
            Toast.makeText(activity, "获取部门人员信息中...", Toast.LENGTH_SHORT).show();
            if (!contactsLoading) {
                loadContacts();
            }
            return;
        }

        // Fixed labels for the picker's time column, in this order.
        ArrayList<String> firstList = new ArrayList<>();
        firstList.add("时间");
        firstList.add("最近一周");
        firstList.add("最近一个月");
        firstList.add("最近一年");
        NewVoteFilterPicker picker = new NewVoteFilterPicker(activity, companies, firstList);
        // A previous choice is restored only when company, department and member are all set.
        // Without a user id, just the company and department are preselected.
        if (selectedCompany != null && selectedDepartment != null && selectedMember != null) {
            if (TextUtils.isEmpty(selectedUserId)) {
                picker.setSelectedItem(selectedCompany, selectedDepartment);
            } else {
                picker.setSelectedItem(selectedCompany, selectedDepartment, selectedMember, selectedUserId);
            }
        }
        picker.setOnMultiLinkageListener(new FilterPickedListener(this));
        picker.setOnDismissListener(new FilterDismissListener(this));
        picker.show();
    }
}
