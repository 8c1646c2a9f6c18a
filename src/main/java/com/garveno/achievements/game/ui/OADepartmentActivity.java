/*
 * Shows one department's contacts. It reads a department from the launching intent, writes its
 * name into one of two headers and hosts a contacts fragment in flDepartmentContainer. The
 * otherTask intent flag chooses which header is visible and which title view gets the name, so
 * setupViews has to run before showDepartment.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.ContactsModel.DepartmentModel;

@Deprecated
public class OADepartmentActivity extends BaseActivity {

    @BindView(R.id.mIvCommonTitle)
    ImageView mIvCommonTitle;
    @BindView(R.id.mTvCommonTitle)
    TextView mTvCommonTitle;
    @BindView(R.id.mLlAddMeetingTitle)
    LinearLayout mLlAddMeetingTitle;
    @BindView(R.id.mTvAddMeetingTitle)
    TextView mTvAddMeetingTitle;

    private boolean isOtherTask;

    private void setupViews() {
        mLlAddMeetingTitle.setBackgroundColor(Color.parseColor("#281712"));
        // A missing extra defaults to false, which shows the common title image and hides the
        // add-meeting bar.
        isOtherTask = context.getIntent().getBooleanExtra("otherTask", false);
        mLlAddMeetingTitle.setVisibility(isOtherTask ? View.VISIBLE : View.GONE);
        mIvCommonTitle.setVisibility(isOtherTask ? View.GONE : View.VISIBLE);
    }

    private void showDepartment() {
        Intent i = getIntent();
        // With no intent or no data extra nothing is shown: the title stays unset and no fragment
        // is added.
        if (i == null) return;
        DepartmentModel data = i.getParcelableExtra("data");
        if (data == null) return;
        (isOtherTask ? mTvAddMeetingTitle : mTvCommonTitle).setText(data.departmentName);
        ContactsContactFragment contactsContactFragment = new ContactsContactFragment();
        // The tag is the class's simple name. If a fragment with that tag already exists, as after
        // the activity is recreated, it is shown instead of adding a second copy, and the new
        // instance goes unused.
        Fragment old = getSupportFragmentManager().findFragmentByTag(getClass().getSimpleName());
        FragmentTransaction show = old == null ? getSupportFragmentManager().beginTransaction().add(R.id.flDepartmentContainer, contactsContactFragment, getClass().getSimpleName()).show(contactsContactFragment) : getSupportFragmentManager().beginTransaction().show(old);
        // Allows the commit even after the activity state has been saved, at the cost of the
        // change possibly being lost on restore.
        show.commitAllowingStateLoss();
    }

    @Override
    protected void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_close_task_success);
        initContentView(true);
        setupViews();
        showDepartment();
    }

    @OnClick(R.id.mIvBack)
    public void back() {
        finish();
    }
}
