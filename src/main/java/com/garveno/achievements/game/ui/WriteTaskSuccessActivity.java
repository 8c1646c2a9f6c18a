/*
 * Confirmation screen with two actions: back closes it, and detail opens OaTaskDetailActivity for
 * the task named in this screen's intent extras, then closes.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;

public class WriteTaskSuccessActivity extends BaseActivity {


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_write_task_sccuess);
        initWindow(true);

    }


    @OnClick({R.id.iv_back, R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_detail:
                // The incoming "id" extra is forwarded under the key "taskid" and "type" under its
                // own name; either is null if the caller omitted it and is passed on as null.
                String id = getIntent().getStringExtra("id");
                String type = getIntent().getStringExtra("type");
                Logger.d("详情任务id:"+id);
                startActivity(new Intent(this, OaTaskDetailActivity.class).putExtra("taskid", id).putExtra("type",type));
                // Finishing after the start means back from the detail screen skips this one.
                finish();
                break;
        }
    }
}
