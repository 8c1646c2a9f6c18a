/*
 * Full-screen host for a swipeable image viewer. It reads a list of image URLs and a starting
 * index from its launching intent and hands them to a ShowBigImageFragment placed in frg_content.
 * The same dialog enter/exit animation pair is applied whenever the activity pauses or resumes.
 */
package com.garveno.achievements.game.ui.other;

import android.content.Intent;
import android.os.Bundle;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;

import java.util.ArrayList;

public class OAShowBigImageActivity extends BaseActivity {


    @Override
    protected void setupContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_base_one_fragment);
        setFullScreen(true);
        //显示大图
        Intent intent=getIntent();
        // A missing index falls back to 0, the first image; the key matches
        // ShowBigImageFragment.IMAGE_POSITION, and the list key below matches IMAGES.
        int defaultPosition= intent.getIntExtra("defaultPosition", 0);
        ArrayList<String> images = OAShowBigImageActivity.this
                .getIntent().getStringArrayListExtra("images");
        ShowBigImageFragment showBigImageFragment = new ShowBigImageFragment(images, defaultPosition);
        getSupportFragmentManager().beginTransaction().replace(R.id.frg_content, showBigImageFragment).commitAllowingStateLoss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.mz_dialog_in, R.anim.mz_dialog_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
        overridePendingTransition(R.anim.mz_dialog_in, R.anim.mz_dialog_out);
    }
}
