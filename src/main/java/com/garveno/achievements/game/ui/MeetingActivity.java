/*
 * Hosts MeetingFragment in the fl_meeting_container of a full-screen layout and closes itself when
 * an EventBus event of type ADD_MEETING_SUCCESS arrives. It registers with the default EventBus in
 * initContent and unregisters in onDestroy, so it receives events only between those two calls.
 */
package com.garveno.achievements.game.ui;

import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Router("meeting")
public class MeetingActivity extends BaseActivity {

    public static final String ADD_MEETING_TAG = "addMeeting";

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_meeting);
        EventBus.getDefault().register(this);
        setFullScreen(true);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_meeting_container,new MeetingFragment())
                .commit();
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition is called right after super.finish() so the bottom slide
        // animation applies to this closing transition.
        overridePendingTransition(R.anim.pick_bottom_in, R.anim.pick_bottom_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; any other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface eventInterface) {
        if (eventInterface.type == EventInterface.ADD_MEETING_SUCCESS){
            finish();
        }
    }
}
