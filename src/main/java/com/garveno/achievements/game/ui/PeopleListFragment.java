/*
 * One page of a multi-page people picker held in PeoplePickerActivity's pager: it lists the
 * children of parentId, either from cached "data" arguments or from
 * apiService.allDepartmentByParentId. Tapping an item that has a lower level (level true) sets up
 * the next page with that item as parent, adding, trimming or reloading pages. Tapping a leaf
 * (level false) gathers every page's position, parentId, selection and cache into a result Intent;
 * single-select then finishes the activity. In multi-select on a leaf page, taps toggle items and
 * deepSelectedData collects them across pages. initArguments must see the arguments before
 * setupRecyclerView and loading run.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.hutool.core.collection.CollUtil;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.manager.PeoplePickerTrans;
import com.garveno.achievements.game.model.PeopleModel;
import com.garveno.achievements.game.presenter.PeoplePickerViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import utils.NullUtils;

/**
 * 通讯录
 */
public class PeopleListFragment extends BaseLazyFragment {
    @BindView(R.id.mList)
    EasyRecyclerView mList;
    private RecyclerArrayAdapter<PeopleModel> adapter;
    /**
     * 本页在ViewPager中的位置
     */
    private int position;

    /**
     * 本页数据的parentId,即上一页选中项的itemID
     */
    private String parentId;
    /**
     * 多选还是单选
     */
    private Boolean multiSel = false;
    /**
     * Items picked on this page, seeded from the "selected_data" argument. Single-choice mode
     * keeps exactly the last tapped item; multi-select on a leaf page adds and removes one item
     * per tap.
     */
    private List<PeopleModel> selectedItems = new ArrayList<>();

    /**
     * 上次请求的数据缓存
     */
    private ArrayList<PeopleModel> cacheData;

    /**
     * Rebuilt on each leaf selection and passed to setResult; exposed through
     * getPickerResultIntent.
     */
    private Intent pickerResultIntent;
    /**
     * true:最后一级列表(无下级),false:还有下级
     */
    private boolean endPage;


    /**
     * Leaf items picked in multi-select, taken from the host's getSelectedUserAllDeep; used to
     * restore checkmarks when a leaf list is shown again.
     */
    private ArrayList<PeopleModel> deepSelectedData;


    /**
     * 初始化参数
     */

    private void initArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            parentId = (String) arguments.get("parentId");
            position = arguments.getInt("position");
            ArrayList<PeopleModel> selectedTemp = arguments.getParcelableArrayList("selected_data");
            if (selectedTemp != null) {
                selectedItems.addAll(selectedTemp);
            }
            cacheData = arguments.getParcelableArrayList("data");
        }

        // A missing or empty parentId means the root list, requested with "0".
        parentId = TextUtils.isEmpty(parentId) ? "0" : parentId;
        // endPage comes from the first cached item alone: level false means that list has no lower
        // level.
        if (CollUtil.isNotEmpty(cacheData)) {
            endPage = !cacheData.get(0).level;
        }
    }

    @NonNull
    private Bundle buildNextArguments() {
        Bundle b = new Bundle();
        // Precondition: selectedItems is non-empty, or get(0) throws. No "data" key is set, so the
        // next page fetches its own list.
        b.putString("parentId", selectedItems.get(0).itemID);
        b.putString("pageTitle", "请选择");
        b.putInt("position", position + 1);
        return b;
    }

    private void setupRecyclerView() {
        // 初始化列表
        mList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new RecyclerArrayAdapter<PeopleModel>(activity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // multiSel and endPage are read when each holder is created, so holders reflect
                // the values at that moment.
                return new PeoplePickerViewHolder(parent, multiSel, endPage);
            }
        };

        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                onItemSelected(position);
            }
        });

        mList.setAdapter(adapter);
    }

    /**
     * Reinitialises an existing page after new arguments are set: it re-reads them, replaces the
     * adapter and loads data.
     */
    private void loadInitialData() {
        initArguments();
        setupRecyclerView();
        initData(true);
    }

    private void refreshList(List<PeopleModel> data) {
        // The list is emptied first, so null or empty data leaves the page blank.
        if (adapter != null) adapter.removeAll();
        if ((adapter == null || CollUtil.isEmpty(data))) {
            Logger.d("适配器为空,不做处理");
            return;
        }
        endPage = !data.get(0).level;
        adapter.clear();
        if (NullUtils.isNotNullOrEmpty(data)) {
            adapter.addAll(data);
            // Only for a leaf page in multi-select: each item's isSelected follows membership in
            // deepSelectedData, which indexOf tests with equals.
            if (endPage && deepSelectedData != null && multiSel) {
                for (PeopleModel d : data) {
                    if (deepSelectedData.indexOf(d) != -1) {
                        d.isSelected = true;
                    } else {
                        d.isSelected = false;
                    }
                }
            }
            // 如果已经有用户选中了参与者
            if (CollUtil.isNotEmpty(selectedItems)) {
                // Scrolls to each previously selected item in turn, so the last match wins.
                // Example: matches at 3 and 7 leave the list at 7.
                List<PeopleModel> realAllData = adapter.getRealAllData();
                for (int i = 0; i < realAllData.size(); i++) {
                    if (selectedItems.contains(realAllData.get(i))) {
                        mList.getRecyclerView().scrollToPosition(i);
                    }
                }
            }
        }
    }


    private void onItemSelected(final int position) {
        final PeopleModel peopleModel = adapter.getItem(position);
        // Single choice applies whenever multi-select is off or the page has lower levels. The
        // first flagged item is cleared, the tapped one is marked and it replaces selectedItems.
        if (!multiSel || !endPage) {
            List<PeopleModel> realAllData = adapter.getRealAllData();
            for (int i = 0; i < realAllData.size(); i++) {
                PeopleModel p = realAllData.get(i);
                if (p.isSelected) {
                    p.isSelected = false;
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
            peopleModel.isSelected = true;
            selectedItems.clear();
            selectedItems.add(peopleModel);
        } else {
            // Multi-select on a leaf page: toggle the tapped item and mirror it in selectedItems.
            peopleModel.isSelected = !peopleModel.isSelected;
            if (!peopleModel.isSelected) {
                selectedItems.remove(peopleModel);
            } else {
                selectedItems.add(peopleModel);
            }
        }
        adapter.notifyItemChanged(position);
        if (this.activity instanceof PeoplePickerActivity) {
            final PeoplePickerActivity pickerActivity = (PeoplePickerActivity) this.activity;
            final List<Fragment> frags = pickerActivity.getFrags();
            PeoplePickerActivity.MyPagerAdapter pagerAdapter = pickerActivity.getPageAdapter();
            final int count = pagerAdapter.getCount();
            // A leaf was tapped: build the picker result instead of navigating deeper.
            if (!peopleModel.level) {
                ArrayList<PeopleModel> mSelectedItemIds = new ArrayList<>();
                ArrayList<Integer> picj = new ArrayList<>();
                ArrayList<String> pidj = new ArrayList<>();
                pickerResultIntent = new Intent();
                int foreachLimit = 0;
                // Visits pager indexes 0 to count-1. Each PeopleListFragment adds its position and
                // parentId to two parallel lists and its selection to one flat list. Its cache is
                // stored under "cache_data" plus the index, for example "cache_data0" and
                // "cache_data1".
                for (; ; ) {
                    if (foreachLimit >= count) {
                        break;
                    }
                    Fragment fragment = pagerAdapter.getItem(foreachLimit);
                    if (fragment instanceof PeopleListFragment) {
                        PeopleListFragment plf = (PeopleListFragment) fragment;
                        int pos = plf.getPosition();
                        picj.add(pos);
                        String pid = plf.getParentId();
                        pidj.add(pid);
                        List<PeopleModel> currentSelectedItem = plf.getCurrentSelectedItem();
                        mSelectedItemIds.addAll(currentSelectedItem);
                        ArrayList<PeopleModel> cacheAllData = plf.getCacheAllData();
                        pickerResultIntent.putExtra("cache_data" + foreachLimit, cacheAllData);
                    }
                    foreachLimit = foreachLimit + 1;
                }
                PeoplePickerTrans picker = new PeoplePickerTrans(picj, pidj, mSelectedItemIds);
                pickerResultIntent.putExtra("selected_data", picker);
                activity.setResult(PeoplePickerActivity.PEOPLE_SELECTED_OK, pickerResultIntent);
                // 单选模式直接结束Activity
                if (!multiSel) {
                    activity.finish();
                } else {
                    // Multi-select keeps the activity open with the result set; deepSelectedData
                    // follows the toggle on the tapped leaf.
                    if (null == deepSelectedData) {
                        deepSelectedData = new ArrayList<>();
                    }
                    if (peopleModel.isSelected) {
                        deepSelectedData.add(peopleModel);
                    } else {
                        deepSelectedData.remove(peopleModel);
                    }
                    pickerResultIntent.putParcelableArrayListExtra("selected_data_deep", deepSelectedData);
                }
                return;
            }
            // Copies this page's arguments and adds the tapped item's title as pageTitle.
            Bundle b = new Bundle();
            Bundle oldArgs = pagerAdapter.getItem(this.position).getArguments();
            if (oldArgs != null) b.putAll(oldArgs);
            b.putString("pageTitle", peopleModel.itemTitle);
            pagerAdapter.getItem(this.position).setArguments(b);
            // Chosen by how many pages follow this one. With none, a new page for the children is
            // appended. With two or more, pages beyond the next are removed and the last remaining
            // page is reloaded. With exactly one, that page is reloaded. Example: count 4 and
            // position 1 give 4-2=2, so index 3 is removed.
            if (this.position == count - 1) {
                Bundle b1 = buildNextArguments();
                Fragment fragment = Fragment.instantiate(this.activity, PeopleListFragment.class.getName(), b1);
                frags.add(fragment);
            } else if (count - (this.position + 1) >= 2) {
                int i = 0;
                Iterator<Fragment> iterator = frags.iterator();
                while (iterator.hasNext()) {
                    iterator.next();
                    // 移除下一页之后的页面
                    if (i > this.position + 1) {
                        iterator.remove();
                    }
                    i++;
                }
                Fragment item = pagerAdapter.getItem(pagerAdapter.getCount() - 1);
                if (item instanceof PeopleListFragment) {
                    PeopleListFragment pg = (PeopleListFragment) item;
                    Bundle b1 = buildNextArguments();
                    pg.setArguments(b1);
                    pg.loadInitialData();
                }
            } else if (count - (this.position + 1) == 1) {
                Fragment item = pagerAdapter.getItem(count - 1);
                if (item instanceof PeopleListFragment) {
                    PeopleListFragment pg = (PeopleListFragment) item;
                    Bundle b1 = buildNextArguments();
                    pg.setArguments(b1);
                    pg.loadInitialData();
                }
            }
            // Titles are refreshed after the page set changes.
            pickerActivity.refreshTitleToNewPage();
        }
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.people_list);
        initBaseViews(true);
        if (this.activity instanceof PeoplePickerActivity) {
            // multiSel and the deep selection must be read before setupRecyclerView, because
            // holders capture multiSel when created.
            multiSel = ((PeoplePickerActivity) this.activity).getMultiSel();
            deepSelectedData = (ArrayList<PeopleModel>) ((PeoplePickerActivity) this.activity).getSelectedUserAllDeep();

            // deepSelectedData is non-null from here on whenever the host is PeoplePickerActivity.
            if (null == deepSelectedData) {
                deepSelectedData = new ArrayList<>();
            }
        }
        initArguments();
        setupRecyclerView();
    }


    /**
     * Never returns null. An empty cache is filled from the adapter's current items; once filled,
     * the same list is returned even if the adapter changes.
     */
    public ArrayList<PeopleModel> getCacheAllData() {
        if (cacheData == null) {
            cacheData = new ArrayList<>();
        }
        if (adapter != null && cacheData.size() == 0) {
            cacheData.addAll(adapter.getRealAllData());
        }
        return cacheData;
    }

    /**
     * Returns the live list held by this page.
     */
    public List<PeopleModel> getCurrentSelectedItem() {
        return selectedItems;
    }

    public Boolean getMultiSel() {
        return multiSel;
    }

    public String getParentId() {
        return parentId;
    }

    public Intent getPickerResultIntent() {
        return pickerResultIntent;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void initData(boolean show) {
        // A non-empty cache skips the network request entirely.
        if (NullUtils.isNotNullOrEmpty(cacheData)) {
            refreshList(cacheData);
            return;
        }
        ApiUtils.request(activity, apiService.allDepartmentByParentId(parentId), true, true, false, new ApiResponseBaseBeanSubscriber<PeopleModel>() {
            @Override
            public void fail(int ec, String em, String requestTag) {
            }

            @Override
            public void success(String requestTag, PeopleModel response) {
                // A null response or null Data leaves the list unchanged.
                if (response != null) if (response.Data != null) refreshList(response.Data);
            }
        });
    }

    public boolean isEndPage() {
        return endPage;
    }
}
