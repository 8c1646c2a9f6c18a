/*
 * Full-screen list of the user's received tasks. It hosts an OATaskListFragment in receive mode,
 * under a heading that shows the current status label and total count. The int extra "data"
 * selects both the fragment's initial filter and the heading label. Picking an entry in the
 * screening dialog changes both, and the fragment calls setTaskCount after each accepted load to
 * refresh the heading.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.manager.DialogManager;

public class OATaskReceiveAllActivity extends BaseActivity {

    /**
     * Label placed before the count in the heading; it is kept in step with the fragment's status
     * filter.
     */
    private String statusFilter = "";

    private OATaskListFragment taskListFragment;

    @BindView(R.id.mTvContactsSearchBar)
    EditText mTvContactsSearchBar;

    @BindView(R.id.mLlTaskContainer)
    LinearLayout mLlTaskContainer;

    @BindView(R.id.mTvTaskCount)
    TextView mTvTaskCount;

    @BindView(R.id.mViewSearchBarBottomLine)
    View mViewSearchBarBottomLine;

    @BindView(R.id.mTvSelect)
    TextView mTvSelect;

    /**
     * Maps status codes 0 to 4 to their labels. Any other code falls back to the same label as 0.
     */
    private String statusText(int status) {

        String statusString = "全部";
        switch (status) {
            case 0:
                statusString = "全部";
                break;
            case 1:
                statusString = "未开始";
                break;
            case 2:
                statusString = "进行中";
                break;
            case 3:
                statusString = "已完成";
                break;
            case 4:
                statusString = "已关闭";
                break;
            default:
                break;
        }
        return statusString;
    }

    /**
     * Making the field non-focusable means a tap reaches onSelectClick and opens the search screen
     * instead of starting text entry.
     */
    private void initSearchBar() {
        mTvContactsSearchBar.setFocusable(false);
        mTvContactsSearchBar.setText("搜索我的任务");
        mViewSearchBarBottomLine.setVisibility(View.GONE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_oa_task_receive_all);
        setFullScreen(true);
        initSearchBar();
        int status = 0;
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing, the status defaults to 0.
            status = intent.getIntExtra("data", 0);
            statusFilter = statusText(status);
        }
        // Autoloads with no keyword, the receive page type and the starting status. commitNow
        // attaches the fragment synchronously, so it exists before any filter is chosen.
        taskListFragment = new OATaskListFragment(true, null, OATaskListFragment.PAGE_TYPE_MIME_RECEIVE, status);

        getSupportFragmentManager().beginTransaction().replace(R.id.fl_root, taskListFragment).commitNow();
    }

    @OnClick({
            R.id.mTvSelect
            , R.id.mTvCancel
            , R.id.mTvSearch
            , R.id.mTvContactsSearchBar
    })
    public void onSelectClick(View view) {
        switch (view.getId()) {
            case R.id.mTvSelect:

                DialogManager.getTaskScreenDialog(this, new DialogManager.MyTaskScreenDialogSelectedListener() {
                    @Override
                    public void onTaskScreenSelected(AlertDialog dialog, TextView textview, int index) {
                        if (taskListFragment != null) {
                            // The heading label is taken from the chosen dialog entry with a fixed
                            // word removed. The dialog index is used directly as the new
                            // dataState, so the dialog's order must match the status codes.
                            statusFilter = textview.getText().toString().replace("任务", "");
                            taskListFragment.setCurrentDataState(index);
                        }
                    }
                });
                break;
            case R.id.mTvCancel:
                finish();

                break;
            case R.id.mTvSearch:
            case R.id.mTvContactsSearchBar:
                // Both the search button and the search field open the same search screen, with
                // otherTask true and data 1.
                startActivity(new Intent(context, OASearchActivity.class).putExtra("otherTask", true).putExtra("data", 1));
                break;
        }
    }

    /**
     * Called by the hosted fragment with the server total. For example, status 2 with a total of 7
     * puts that status's label and the count 7 into the fixed format.
     */
    public void setTaskCount(int taskCount) {
        mTvTaskCount.setText(String.format("%s任务 (%s个)", statusFilter, taskCount));
    }

}
