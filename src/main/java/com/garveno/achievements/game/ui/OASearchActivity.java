/*
 * Hosts a single search screen in the contentframe container, chosen from the launching intent's
 * extras, and closes when a meeting has been added. initData inflates the layout, registers with
 * the default EventBus and adds at most one fragment. onDestroy unregisters, and onPageResult
 * finishes the activity on an ADD_MEETING_SUCCESS event.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.MeetingModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OASearchActivity extends BaseActivity {
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.ac_job_search);
        EventBus.getDefault().register(this);
        setTranslucentStatus(true);

        Intent intent = getIntent();
        // Fragments are added only on a fresh start; after recreation the fragment manager
        // restores the earlier one, so adding again would stack a duplicate.
        if (intent != null && savedInstanceState == null) {
            //任务搜索跳转
            boolean otherTask = intent.getBooleanExtra("otherTask", false);
            // otherTask takes precedence over any data extra; the early return skips the data
            // checks.
            if (otherTask) {
                Fragment tsf = new OATaskSearchFragment();
                FragmentTransaction beginTransaction = this.getSupportFragmentManager().beginTransaction()
                        .add(R.id.contentframe, tsf);
                // commitAllowingStateLoss does not throw if state was already saved, at the cost
                // of possibly losing the transaction on restore.
                beginTransaction.show(tsf).commitAllowingStateLoss();
                return;
            }

            Parcelable data = intent.getParcelableExtra("data");
            if (data != null) {
                Fragment fragment;
                if (data instanceof MeetingModel) {
                    fragment = new OAMeetingSearchFragment();
                } else {
                    // A single Parcelable of any type other than MeetingModel leaves the container
                    // empty.
                    return;
                }

                FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction().add(R.id.contentframe, fragment);
                ft.show(fragment).commitAllowingStateLoss();
            } else {
                // If no single Parcelable was read under "data", the same key is read as a
                // Parcelable list and handed to the contacts search fragment through its
                // arguments.
                ArrayList<Parcelable> dataList = intent.getParcelableArrayListExtra("data");
                if (dataList != null) {
                    Fragment fragment;
                    fragment = new OAContactsSearchFragment();

                    Bundle args = new Bundle();
                    args.putParcelableArrayList("data", dataList);
                    fragment.setArguments(args);

                    FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction().add(R.id.contentframe, fragment);
                    ft.show(fragment).commitAllowingStateLoss();
                } else {
                    //常规搜索
                    Fragment fragment = new OAPeachSearchFragment();
                    FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction().add(R.id.contentframe, fragment);
                    ft.show(fragment).commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface event) {
        // Other event types are ignored; ThreadMode.MAIN delivers the event on the main thread, so
        // finish runs on the UI thread.
        if (event.type == EventInterface.ADD_MEETING_SUCCESS) {
            finish();
        }
    }
}
