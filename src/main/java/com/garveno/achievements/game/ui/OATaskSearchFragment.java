/*
 * Runs a task search screen. initView reads the search type from the activity's "data" intent
 * extra, embeds an OATaskListFragment configured for that type, wires the clear button, keyboard
 * action and text watcher, and shows stored keyword history as tappable tags. Every search goes
 * through performSearch, which swaps the history panel for the results panel, stores the keyword
 * and passes it to the child list. setTaskCount is the public entry for showing the number of
 * matches. adjustStatusBar must run before any search, because it creates the list fragment that
 * performSearch needs.
 */
package com.garveno.achievements.game.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.widget.SearchLocalDataManager;

import java.util.Collections;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

import utils.KeyBoardUtils;
import utils.UIUtils;

public class OATaskSearchFragment extends BaseLazyFragment {
    /**
     * 我创建的任务
     */
    public static final int SEARCH_TYPE_MIME_CREATE = 0;
    /**
     * 我接收的所有任务
     */
    public static final int SEARCH_TYPE_MIME_RECEIVE_ALL = 1;
    /**
     * 其他接收的所有任务
     */
    public static final int SEARCH_TYPE_OTHER_RECEIVE_ALL = 2;


    @BindView(R.id.tv_best_search)
    TextView mTvBestSearch;
    @BindView(R.id.ll_search_list)
    LinearLayout mLlSearchList;//查询成功列表
    @BindView(R.id.iv_search_clear_recent)
    ImageView mIvSearchClearRecent;
    @BindView(R.id.fl_recent_search)
    FlowLayout mFlRecentSearch;
    @BindView(R.id.rl_search_recent_list)
    RelativeLayout mRlSearchRecentList;
    @BindView(R.id.tv_contacts_searchBar)
    EditText mETSearch;
    @BindView(R.id.ll_search_clear)
    LinearLayout mLlSearchClear;
    @BindView(R.id.view_click_area)
    View mViewClickArea;

    /**
     * Holds one of the three SEARCH_TYPE_ constants. A missing extra gives 0, which is
     * SEARCH_TYPE_MIME_CREATE.
     */
    private int searchType;//搜索页面类型
    /**
     * Stays null when searchType matches none of the constants; performSearch then does nothing.
     */
    private OATaskListFragment taskListFragment;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_search);
        setFullScreen(true);
        //获取搜索页面类型
        searchType = activity.getIntent().getIntExtra("data", 0);
        Logger.d("页面搜索类型:" + searchType);
        // Runs first so that taskListFragment exists before any listener set up below can trigger
        // a search.
        adjustStatusBar();
        createCoordinatorLayout();
        // On first display, the history panel is shown only if stored keywords exist.
        createLoadingPage();

        //隐藏软键盘
        mViewClickArea.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyBoardUtils.closeKeyboard(activity, mETSearch);
                // Returning false leaves the touch unconsumed, so other touch handling on that
                // area still runs; closing the keyboard is only a side effect.
                return false;
            }
        });
    }

    @Override
    public void initData(boolean loadFirst) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the keyboard for the toolbar's centre container when the fragment leaves the
        // foreground.
        KeyBoardUtils.closeKeyboard(activity, getToolbar().getCenterContainer());
    }

    /**
     * 按搜索类型创建任务列表
     */
    private void adjustStatusBar() {
        // For each known type, sets the same hint and builds a list fragment carrying that type.
        // commitNow attaches the child synchronously, so it is in place before initView continues.
        OATaskListFragment fragment;
        switch (searchType) {
            case SEARCH_TYPE_MIME_CREATE://我创建的任务
                mETSearch.setHint("输入任务名称");
                fragment = new OATaskListFragment(false, null, SEARCH_TYPE_MIME_CREATE);
                taskListFragment = fragment;
                break;
            case SEARCH_TYPE_MIME_RECEIVE_ALL://我接收的所有任务
                mETSearch.setHint("输入任务名称");
                fragment = new OATaskListFragment(false, null, SEARCH_TYPE_MIME_RECEIVE_ALL);
                taskListFragment = fragment;
                break;
            case SEARCH_TYPE_OTHER_RECEIVE_ALL://其他接收的所有任务
                mETSearch.setHint("输入任务名称");
                fragment = new OATaskListFragment(false, null, SEARCH_TYPE_OTHER_RECEIVE_ALL);
                taskListFragment = fragment;
                break;
        }

        //设置搜索线性列表fragment
        getChildFragmentManager().beginTransaction().replace(R.id.fl_search, taskListFragment)
                .commitNow();
    }

    /**
     * 设置清空按钮、搜索键和输入监听
     */
    private void createCoordinatorLayout() {
        // Clearing empties the field, rebuilds the history tags from storage, and switches back to
        // the history panel.
        mLlSearchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mETSearch.setText("");
                //重新显示搜索历史
                createLoadingPage();
                showSearchResults(false);
            }
        });


        mETSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search, send and done actions all run a search with the current text. Returning
                // true marks the action handled; any other action returns false and is left to the
                // editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo
                        .IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                    performSearch(v.getText().toString());
                    return true;
                }
                return false;
            }
        });

        mETSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the field holds text, e.g. hidden after
                // the last character is deleted.
                if (s.length() == 0) {
                    mLlSearchClear.setVisibility(View.GONE);
                } else {
                    mLlSearchClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 显示历史记录列表
     */
    private void createLoadingPage() {
        //显示搜索历史
        List<String> keywordsList = SearchLocalDataManager.getInstance
                (OATaskSearchFragment.class).getKeywordsList("");
        // When no keywords are stored, the history panel is hidden and the old tags are left as
        // they are.
        if (keywordsList.size() > 0) {
            //以正确顺序呈现
            Collections.reverse(keywordsList);
            mRlSearchRecentList.setVisibility(View.VISIBLE);
            //展示流式布局的关键字标签
            mFlRecentSearch.removeAllViews();
            // Each keyword becomes an inflated label. Tapping it copies the keyword into the
            // field, puts the cursor at the end and searches for it.
            for (final String keyword : keywordsList) {
                final TextView recentTextView = (TextView) LayoutInflater.from(activity)
                        .inflate(R.layout.item_recent_search_label, null, false);
                recentTextView.setText(keyword);
                recentTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mETSearch.setText(recentTextView.getText().toString());
                        mETSearch.setSelection(mETSearch.getText().toString().length());//设置光标位置在文本末尾
                        performSearch(recentTextView.getText().toString());
                    }
                });
                FlowLayout.LayoutParams marginLayoutParams = new FlowLayout.LayoutParams(ViewGroup
                        .LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each tag gets a 10dp top margin and a 6dp right margin, converted to pixels;
                // left and bottom stay 0.
                marginLayoutParams.setMargins(0, UIUtils.dip2px(10), UIUtils.dip2px(6), 0);
                mFlRecentSearch.addView(recentTextView, marginLayoutParams);
            }
        } else {
            mRlSearchRecentList.setVisibility(View.GONE);
        }

    }

    /**
     * Does nothing when no list fragment exists. Otherwise it shows results, records the keyword
     * in the history store kept under this class, and asks the child to filter by task title. An
     * empty keyword is stored and searched like any other.
     */
    private void performSearch(String keyword) {
        if (taskListFragment != null) {
            showSearchResults(true);
            SearchLocalDataManager.getInstance(OATaskSearchFragment.class).putKeyword(keyword);
            taskListFragment.searchByTaskTitle(keyword);
        }
    }

    /**
     * The two panels are mutually exclusive: results visible means history hidden, and the
     * reverse.
     */
    private void showSearchResults(boolean show) { //含结果的总listView的显示与隐藏
        //查询列表
        mLlSearchList.setVisibility(show ? View.VISIBLE : View.GONE);
        //查询历史
        mRlSearchRecentList.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.iv_search_clear_recent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_clear_recent://点击搜索前的清空历史
                // Removes the tags, hides the panel and wipes the stored history, so the next
                // createLoadingPage finds an empty list.
                mFlRecentSearch.removeAllViews();
                mRlSearchRecentList.setVisibility(View.GONE);
                SearchLocalDataManager.getInstance(OATaskSearchFragment.class).clearData();
                break;
        }
    }

    @OnClick(R.id.iv_back)
    public void back() {
        // The back button ends the hosting screen through finish.
        finish();
    }


    /**
     * 设置任务数量
     */
    public void setTaskCount(int size) {
        // Called with the match count. It closes the keyboard, hides the system UI again and shows
        // the count; for example, size 12 shows "最佳匹配 (共12条记录)".
        KeyBoardUtils.closeKeyboard(activity, mETSearch);
        activity.hideSystemUI();
        mTvBestSearch.setText(String.format("最佳匹配 (共%s条记录)", size));
    }
}
