/*
 * Hosts a ContactsDepartmentFragment inside R.id.fl_department, titled with itemTitle from the
 * PeopleModel passed as the "data" extra. onCreateContent sets the layout, applies title
 * visibility from the "otherTask" extra and then adds the fragment. Without a "data" extra no
 * fragment is added. The back button finishes the activity.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.PeopleModel;
import com.garveno.achievements.game.widget.skin.CommonBgLayout;

public class OADepartmentNewActivity extends BaseActivity {

    @BindView(R.id.common_bg_layout)
    CommonBgLayout mCommonBgLayout;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_department_new);
        setFullScreen(true);
        updateTitleVisibility();
        showDepartmentFragment();
    }

    //根据是否从其他任务栈进入,切换标题的显示
    private void updateTitleVisibility() {
        // A missing extra counts as false. With true, the title text becomes INVISIBLE, which
        // keeps its space, and true is passed to setTitleVisibility.
        boolean flag = activity.getIntent().getBooleanExtra("otherTask", false);
        mCommonBgLayout.setTitleVisibility(flag);
        mTvCommonTitle.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
    }

    private void showDepartmentFragment() {
        Intent intent = getIntent();
        if (intent != null) {
            PeopleModel peopleModel = intent.getParcelableExtra("data");
            if (peopleModel != null) {
                mTvCommonTitle.setText(peopleModel.itemTitle);   //标题
                ContactsDepartmentFragment contactsDepartmentFragment = new ContactsDepartmentFragment();

                // Looking the fragment up by this class's simple name means a recreated activity
                // shows the fragment that already exists, instead of adding a second copy.
                Fragment f = getSupportFragmentManager().findFragmentByTag(OADepartmentNewActivity.class.getSimpleName());
                (f == null ?
                        getSupportFragmentManager().beginTransaction().add(R.id.fl_department, contactsDepartmentFragment, OADepartmentNewActivity.class.getSimpleName()).show(contactsDepartmentFragment)
                        : getSupportFragmentManager().beginTransaction().show(f))
                        .commitAllowingStateLoss();
            }
        }
    }


    @OnClick({R.id.iv_common_back})
    public void back() {
        finish();
    }
}
