/*
 * Shows a full-screen picker of people as tabbed pages in a ViewPager, with one PeopleListFragment
 * per page. initData reads the launch intent. With no cached bundle, or in multi-select mode, it
 * builds a single root page. Otherwise it rebuilds one page per cached list and takes each page's
 * position, parent id and selected item from a PeoplePickerTrans. The fragment list is shared by
 * reference with MyPagerAdapter, so pages added through getFrags() appear once
 * refreshTitleToNewPage runs. In multi-select mode a confirm button closes the screen once 1 to 20
 * people are chosen.
 */
package com.garveno.achievements.game.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.manager.PeoplePickerTrans;
import com.garveno.achievements.game.model.PeopleModel;

import java.util.ArrayList;
import java.util.List;

import utils.ScreenUtils;

/**
 * 人员列表，用户选择界面
 */

public class PeoplePickerActivity extends BaseActivity {


    /**
     * This is the same list instance handed to MyPagerAdapter, so adding to it changes the
     * adapter's pages without any copying.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MyPagerAdapter pageAdapter;

    //标记当选择宁多人处理的时候
    private Boolean multiSel;
    @BindView(R.id.viewpager_tab)
    SmartTabLayout mViewpagerTab;
    @BindView(R.id.iv_confirm)
    ImageView ivConfirm;

    //选择的对象
    private ArrayList<PeopleModel> selectedUsersDeep;

    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_people_picker);
        ScreenUtils.setTranslucentStatusBar(this, android.R.color.transparent);
        setFullScreenDefault(true);


        //以前选择过的
        Bundle data = getIntent().getBundleExtra("data");
        // Defaults to false when the extra is absent. When true, the confirm button is shown and
        // the cached path is ignored, so the picker starts again at the root page.
        multiSel = getIntent().getBooleanExtra("multiSel", false);
        // Kept by reference and returned from getSelectedUserAllDeep; multiSelConfirm checks the
        // size of this same list.
        selectedUsersDeep = getIntent().getParcelableArrayListExtra(SELECTED_DATA_DEEP);


        if (multiSel) {
            ivConfirm.setVisibility(View.VISIBLE);
        }

        //缓存数据
        if (data == null || multiSel) {
            // Root page: position 0, parent id "0", the default title and no selection or data,
            // all coming from makeArguments' defaults.
            Bundle arg = makeArguments(0, null, null, null, null);
            Fragment fragment = Fragment.instantiate(activity,
                    PeopleListFragment.class.getName(), arg);
            fragments.add(fragment);
        } else {
            //2解析之前所在的部门位置，列表
            PeoplePickerTrans pickerTrans = data.getParcelable(SELECTED_DATA);
            //3解析之前选择几重路径缓存的部门列表
            List<ArrayList<PeopleModel>> cacheDataList = new ArrayList<>();
            // Collects the lists stored under cache_data0, cache_data1 and so on, stopping at the
            // first missing index. With keys 0, 1 and 3 present, only two lists are read.
            int i = 0;
            while (true) {
                ArrayList<PeopleModel> arrayList = data.getParcelableArrayList(CACHE_DATA + i);
                if (arrayList != null) {
                    cacheDataList.add(data.getParcelableArrayList(CACHE_DATA + i));
                } else
                    break;
                i++;
            }


            for (int j = 0; j < cacheDataList.size(); j++) {
                ArrayList<PeopleModel> departs = cacheDataList.get(j);
                // Without a PeoplePickerTrans, no page is built for any cached list.
                if (pickerTrans != null) {
                    ArrayList<PeopleModel> depListSelectedJ = new ArrayList<>();
                    int index_parent = j;
                    // 最后一页取到末尾的全部已选项，其余页只取当前一项
                    if (j == (cacheDataList.size() - 1)) {
                        // With three cached lists, pages 0 and 1 take subList(0, 1) and subList(1,
                        // 2), and the last page takes subList(2, 3). Each page therefore gets the
                        // one selected item at its own index. peopleModelsSelected, positions and
                        // parentIds need at least as many entries as there are cached lists, or
                        // these calls throw.
                        depListSelectedJ.addAll(pickerTrans.peopleModelsSelected.subList(j,
                                cacheDataList.size()));
                    } else {
                        depListSelectedJ.addAll(pickerTrans.peopleModelsSelected.subList(j,
                                j + 1));
                    }
                    boolean noSelectedPeople = ((j == (cacheDataList.size() - 1)) && multiSel);
                    //4确定之前所处的部门路径
                    Bundle arg = makeArguments(pickerTrans.positions.get(index_parent), noSelectedPeople ? "请选择" : pickerTrans.peopleModelsSelected.get(j).itemTitle, pickerTrans.parentIds.get(index_parent), depListSelectedJ, departs);
                    Fragment fragment = Fragment.instantiate(activity,
                            PeopleListFragment.class.getName(), arg);
                    fragments.add(fragment);
                }
            }
        }


        pageAdapter = new MyPagerAdapter(getSupportFragmentManager(),
                fragments);
        mViewpager.setAdapter(pageAdapter);
        // Keeps up to 12 pages on each side of the current one alive, so pages along a deep path
        // keep their fragments instead of being recreated.
        mViewpager.setOffscreenPageLimit(12);
        // Opens on the deepest page, which is the last one built.
        mViewpager.setCurrentItem(pageAdapter.getCount() - 1);
        mViewpagerTab.setViewPager(mViewpager);
        mViewpagerTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


    }

    /**
     * Tapping the shadow view closes the picker without the confirm checks.
     */
    @OnClick({R.id.shadow_view})
    public void onShadowViewClicked() {
        finish();
    }

    @Override
    public boolean isSlideBackEnable() {
        return false;
    }

    public List<Fragment> getFrags() {
        return fragments;
    }


    public Boolean getMultiSel() {
        return multiSel;
    }


    public MyPagerAdapter getPageAdapter() {
        return pageAdapter;
    }

    @OnClick(R.id.iv_confirm)
    public void multiSelConfirm() {
        // Looks up the page now shown through the adapter; nothing happens unless that page is a
        // PeopleListFragment.
        Fragment item = pageAdapter.getItem(mViewpager.getCurrentItem());
        if (item instanceof PeopleListFragment) {
            // Zero selected shows a prompt, 1 to 20 closes the screen, and 21 or more shows a
            // limit message. For example, 20 closes the screen but 21 keeps it open.
            if (selectedUsersDeep.size() == 0) {
                Toast.makeText(activity, "您还没有选择任何人", Toast.LENGTH_SHORT).show();
            } else if (selectedUsersDeep.size() <= 20) {
                finish();
            } else {
                Toast.makeText(activity, "最多只能选择20个人哦~", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same fade animation pair is applied on both resume and pause, so entering and
        // leaving the screen both fade.
        overridePendingTransition(R.anim.anim_alpha_dsl_in, R.anim.anim_alpha_dsl_out);

    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.anim_alpha_dsl_in, R.anim.anim_alpha_dsl_out);
    }

    /**
     * Serves pages directly from the shared fragment list. FragmentStatePagerAdapter saves the
     * state of pages that fall outside the offscreen limit and destroys them.
     */
    public static class MyPagerAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragments;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;

        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as changed makes notifyDataSetChanged rebuild all pages, which
            // refreshTitleToNewPage needs to show newly added fragments and their titles.
            return POSITION_NONE;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the pageTitle argument set by makeArguments; the super fallback
            // applies only to fragments created without arguments.
            Fragment item = getItem(position);
            Bundle arguments = item.getArguments();
            if (arguments != null) {
                return arguments.getString("pageTitle");
            }
            return super.getPageTitle(position);
        }
    }

    @NonNull
    private Bundle makeArguments(int position, String pageTitle, String parentId, ArrayList<PeopleModel> selectedData, ArrayList<PeopleModel> departs) {
        // Normalises the inputs: an empty parentId becomes "0", an empty title becomes the
        // default, and a negative position such as -3 is stored as 0. Both lists are stored as
        // given, including null.
        Bundle bundle = new Bundle();
        bundle.putString("parentId", TextUtils.isEmpty(parentId) ? "0" : parentId);
        bundle.putString("pageTitle", TextUtils.isEmpty(pageTitle) ? "请选择" : pageTitle);
        bundle.putInt("position", position < 0 ? 0 : position);
        bundle.putParcelableArrayList("selected_data", selectedData);
        bundle.putParcelableArrayList("data", departs);
        return bundle;
    }

    public List<PeopleModel> getSelectedUserAllDeep() {
        return selectedUsersDeep;
    }

    public void refreshTitleToNewPage() {
        if (mViewpager != null && mViewpagerTab != null && pageAdapter != null) {
            // Rebuilds the pages and rebinds the tab strip so it reads the new titles. It then
            // asks for index getCount(), one past the end, which ViewPager clamps to the last
            // page.
            pageAdapter.notifyDataSetChanged();
            mViewpagerTab.setViewPager(mViewpager);
            mViewpager.setCurrentItem(pageAdapter.getCount());

        }
    }

    /**
     * Prefix for the cache bundle keys; the page index is appended to it, giving cache_data0,
     * cache_data1 and so on.
     */
    public static final String CACHE_DATA = "cache_data";

    public static final String SELECTED_DATA = "selected_data";
    public static final String SELECTED_DATA_DEEP = "selected_data_deep";

    public static final int PEOPLE_SELECTED_OK = 100;
}
