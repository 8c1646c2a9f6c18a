/*
 * Shows one company's contacts screen: the company passed in the launching intent under "data"
 * supplies the title text, and a ContactsDepartmentFragment fills the root container. The binding
 * class below fills the two view fields and connects the top-bar back button to back().
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.ContactsModel;

public class OtherTaskCompanyListActivity extends BaseActivity {
    @BindView(R.id.ll_add_meeting_title) LinearLayout mLlAddMeetingTitle;
    @BindView(R.id.tv_add_meeting_title) TextView mTvAddMeetingTitle;

    /**
     * The views must be bound before this runs, because both fields are used right after the
     * layout is set.
     */
    @Override protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_task_other_company);
        setImmersiveMode(true);
        Intent intent = getIntent();
        if (intent != null) {
            mLlAddMeetingTitle.setVisibility(View.VISIBLE);
            // This must be the parcelable CompanyModel written under the key "data"; its
            // companyName fills the title, which is made visible first.
            ContactsModel.CompanyModel companyModel =
                    intent.getParcelableExtra("data");
            mTvAddMeetingTitle.setText(companyModel.companyName);
            // Using replace rather than add keeps exactly one fragment in fl_root_container.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_root_container,
                            new ContactsDepartmentFragment())
                    .commit();
        }
    }

    @OnClick(R.id.ib_topbar_left) public void back() {
        finish();
    }
}
