/*
 * Hosts a contacts list screen reached through the "contacts" router path. It sets its layout,
 * turns on the back button and puts a new list fragment into the content container. When it
 * closes, it plays a slide-out-to-the-right animation.
 */
package com.garveno.achievements.game.ui;

import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;

@Router("contacts")
public class ContactsActivity extends BaseActivity {
    public final static String OTHER_TASK_TAG = "otherTask";

    @Override
    protected void setUpContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_oa_contacts_new_list);
        setBackEnabled(true);

        getSupportFragmentManager().beginTransaction().
                replace(R.id.content, new OAContactsNewListFragment()).
                commit();
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish() so that this screen's closing uses these enter and
        // exit animations.
        overridePendingTransition(R.anim.anim_translate_animate_in_left, R.anim.anim_translate_animate_out_right);
    }
}
