/*
 * Connects MimeGameActivity's view fields to the widgets of its layout, wires the clickable ones
 * to a single click handler, and undoes all of it on request. The constructor looks up each view
 * by resource id under a root view and stores it in the activity's field. For clickable views it
 * also keeps a private reference here and installs a debouncing listener that forwards to
 * target.onViewClicked. unbind may be called only once after construction; it nulls the activity's
 * fields, detaches every listener it installed and drops its own references.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

/**
 * Owned by one activity instance; it is live from construction until unbind, and it holds the only
 * references needed to remove its listeners.
 */
public class MimeGameActivity_ViewBinding implements Unbinder {
    /**
     * Non-null exactly while bindings are active; unbind nulls it and uses that null to reject a
     * second call.
     */
    private MimeGameActivity target;

    /**
     * One field per view that got a click listener, kept so unbind can remove each listener; views
     * bound without a listener need no such field.
     */
    private View viewMimeWeaponAllGet;
    private View viewMimeWeaponMonthAddAll;
    private View viewMimeLevel1;
    private View viewMimeLevel2;
    private View viewMimeLevel3;
    private View viewMimeLevel4;
    private View viewMimeLevel5;
    private View viewMyWeal;
    private View viewMimeMap;
    private View viewMimeHonor;
    private View viewMimeNewPerson;
    private View viewMimeWeal;
    private View viewMimeRuler;
    /**
     * Holds the back button, which has a listener but no matching field on the activity, so this
     * is the only reference to it.
     */
    private View viewMimeGame;

    @UiThread
    public MimeGameActivity_ViewBinding(MimeGameActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole window; the activity's content must already be set, or the first required lookup
        // fails.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view; target is final because each anonymous listener below captures
     * it and calls back into the activity.
     */
    @UiThread
    public MimeGameActivity_ViewBinding(final MimeGameActivity target, View source) {
        // Stored before any lookup so unbind can find the activity; if a lookup below throws, this
        // object never reaches the caller and so can never be unbound.
        this.target = target;

        // Scratch holder reused for each clickable view, because those need both the cast field
        // value and the raw view for the listener.
        View view;
        // Each required lookup throws IllegalStateException when the id is absent under source,
        // and the quoted text names the field in that message; the AsType form also fails when the
        // found view is not of the given class.
        target.mIvMimeUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_mime_userIcon, "field 'mIvMimeUserIcon'", ImageView.class);
        target.mTvMimeUsername = Utils.findRequiredViewAsType(source, R.id.tv_mime_username, "field 'mTvMimeUsername'", TextView.class);
        target.mIvMainBottomLevel = Utils.findRequiredViewAsType(source, R.id.iv_main_bottom_level, "field 'mIvMainBottomLevel'", ImageView.class);
        target.mIvProgressBarBg = Utils.findRequiredViewAsType(source, R.id.iv_progress_bar_bg, "field 'mIvProgressBarBg'", ImageView.class);
        // Plain findRequiredView does no cast, so this activity field must be typed loosely enough
        // to take a View as found.
        target.mViewMimeExperienceLine = Utils.findRequiredView(source, R.id.view_mime_experience_line, "field 'mViewMimeExperienceLine'");
        target.mTvMimeUserExpInfo = Utils.findRequiredViewAsType(source, R.id.tv_mime_user_exp_info, "field 'mTvMimeUserExpInfo'", TextView.class);
        target.mLlMimeLeft = Utils.findRequiredViewAsType(source, R.id.ll_mime_left, "field 'mLlMimeLeft'", LinearLayout.class);
        target.mTvMimeRakeAllNum = Utils.findRequiredViewAsType(source, R.id.tv_mime_rake_all_num, "field 'mTvMimeRakeAllNum'", TextView.class);
        target.mTvMimeShovelAllNum = Utils.findRequiredViewAsType(source, R.id.tv_mime_shovel_all_num, "field 'mTvMimeShovelAllNum'", TextView.class);
        target.mTvMimeHammerAllNum = Utils.findRequiredViewAsType(source, R.id.tv_mime_hammer_all_num, "field 'mTvMimeHammerAllNum'", TextView.class);
        // Clickable views take two steps: find the raw view first, with a message naming both the
        // field and the click method, then cast it for the field.
        view = Utils.findRequiredView(source, R.id.ll_mime_weapon_all_get, "field 'mLlMimeWeaponAllGet' and method 'onViewClicked'");
        target.mLlMimeWeaponAllGet = Utils.castView(view, R.id.ll_mime_weapon_all_get, "field 'mLlMimeWeaponAllGet'", LinearLayout.class);
        // Kept here rather than read back from the activity, because unbind clears the activity's
        // fields before it detaches listeners.
        viewMimeWeaponAllGet = view;
        // Butter Knife's debouncing listener drops a click that follows another debounced click
        // before the main thread has handled its next message, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view forwards to the same onViewClicked with itself as argument;
                // for example a tap on rl_mime_level_3 arrives with v.getId() equal to
                // R.id.rl_mime_level_3, so the activity must branch on the id.
                target.onViewClicked(v);
            }
        });
        // Same find, cast, remember and listen sequence as above; each repetition must store into
        // its own field, or the earlier listener could no longer be removed.
        view = Utils.findRequiredView(source, R.id.ll_mime_weapon_month_add_all, "field 'mLlMimeWeaponMonthAddAll' and method 'onViewClicked'");
        target.mLlMimeWeaponMonthAddAll = Utils.castView(view, R.id.ll_mime_weapon_month_add_all, "field 'mLlMimeWeaponMonthAddAll'", LinearLayout.class);
        viewMimeWeaponMonthAddAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvMimeRakeMonthNum = Utils.findRequiredViewAsType(source, R.id.tv_mime_rake_month_num, "field 'mTvMimeRakeMonthNum'", TextView.class);
        target.mTvMimeShovelMonthNum = Utils.findRequiredViewAsType(source, R.id.tv_mime_shovel_month_num, "field 'mTvMimeShovelMonthNum'", TextView.class);
        target.mTvMimeHammerMonthNum = Utils.findRequiredViewAsType(source, R.id.tv_mime_hammer_month_num, "field 'mTvMimeHammerMonthNum'", TextView.class);
        target.mTvMimeNewUserCount = Utils.findRequiredViewAsType(source, R.id.tv_mime_new_user_count, "field 'mTvMimeNewUserCount'", TextView.class);
        // Each of the five level rows gets its own listener and its own field in this class, and
        // all share one handler, so the activity can tell the rows apart only by id.
        view = Utils.findRequiredView(source, R.id.rl_mime_level_1, "field 'mRlMimeLevel1' and method 'onViewClicked'");
        target.mRlMimeLevel1 = Utils.castView(view, R.id.rl_mime_level_1, "field 'mRlMimeLevel1'", RelativeLayout.class);
        viewMimeLevel1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvMimeNverguoCount = Utils.findRequiredViewAsType(source, R.id.tv_mime_nverguo_count, "field 'mTvMimeNverguoCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_mime_level_2, "field 'mRlMimeLevel2' and method 'onViewClicked'");
        target.mRlMimeLevel2 = Utils.castView(view, R.id.rl_mime_level_2, "field 'mRlMimeLevel2'", RelativeLayout.class);
        viewMimeLevel2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvMimeHuoyanshanCount = Utils.findRequiredViewAsType(source, R.id.tv_mime_huoyanshan_count, "field 'mTvMimeHuoyanshanCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_mime_level_3, "field 'mRlMimeLevel3' and method 'onViewClicked'");
        target.mRlMimeLevel3 = Utils.castView(view, R.id.rl_mime_level_3, "field 'mRlMimeLevel3'", RelativeLayout.class);
        viewMimeLevel3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvMimeTongtianHeCount = Utils.findRequiredViewAsType(source, R.id.tv_mime_tongtian_he_count, "field 'mTvMimeTongtianHeCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_mime_level_4, "field 'mRlMimeLevel4' and method 'onViewClicked'");
        target.mRlMimeLevel4 = Utils.castView(view, R.id.rl_mime_level_4, "field 'mRlMimeLevel4'", RelativeLayout.class);
        viewMimeLevel4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvMimeRulaidadianCount = Utils.findRequiredViewAsType(source, R.id.tv_mime_rulaidadian_count, "field 'mTvMimeRulaidadianCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_mime_level_5, "field 'mRlMimeLevel5' and method 'onViewClicked'");
        target.mRlMimeLevel5 = Utils.castView(view, R.id.rl_mime_level_5, "field 'mRlMimeLevel5'", RelativeLayout.class);
        viewMimeLevel5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlMimeLevelMapAll = Utils.findRequiredViewAsType(source, R.id.ll_mime_levelMap_all, "field 'mLlMimeLevelMapAll'", LinearLayout.class);
        target.mIvMimeLeverMapCursor = Utils.findRequiredViewAsType(source, R.id.iv_mime_lever_map_cursor, "field 'mIvMimeLeverMapCursor'", ImageView.class);
        target.mTvMimeJinshuNum = Utils.findRequiredViewAsType(source, R.id.tv_mime_jinshu_num, "field 'mTvMimeJinshuNum'", TextView.class);
        target.mTvMimeJinguNum = Utils.findRequiredViewAsType(source, R.id.tv_mime_jingu_num, "field 'mTvMimeJinguNum'", TextView.class);
        target.mTvMimeJiashaNum = Utils.findRequiredViewAsType(source, R.id.tv_mime_jiasha_num, "field 'mTvMimeJiashaNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_my_weal, "field 'mLlMyWeal' and method 'onViewClicked'");
        target.mLlMyWeal = Utils.castView(view, R.id.ll_my_weal, "field 'mLlMyWeal'", LinearLayout.class);
        viewMyWeal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlPersonInfo = Utils.findRequiredViewAsType(source, R.id.rl_person_info, "field 'mRlPersonInfo'", RelativeLayout.class);
        // From here the image buttons follow the same pattern, cast to ImageView; castView fails
        // if the layout declares a different view class for the id.
        view = Utils.findRequiredView(source, R.id.iv_mime_map, "field 'mIvMimeMap' and method 'onViewClicked'");
        target.mIvMimeMap = Utils.castView(view, R.id.iv_mime_map, "field 'mIvMimeMap'", ImageView.class);
        viewMimeMap = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mime_honor, "field 'mIvMimeHonor' and method 'onViewClicked'");
        target.mIvMimeHonor = Utils.castView(view, R.id.iv_mime_honor, "field 'mIvMimeHonor'", ImageView.class);
        viewMimeHonor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mime_newPerson, "field 'mIvMimeNewPerson' and method 'onViewClicked'");
        target.mIvMimeNewPerson = Utils.castView(view, R.id.iv_mime_newPerson, "field 'mIvMimeNewPerson'", ImageView.class);
        viewMimeNewPerson = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mime_weal, "field 'mIvMimeWeal' and method 'onViewClicked'");
        target.mIvMimeWeal = Utils.castView(view, R.id.iv_mime_weal, "field 'mIvMimeWeal'", ImageView.class);
        viewMimeWeal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mime_ruler, "field 'mIvMimeRuler' and method 'onViewClicked'");
        target.mIvMimeRuler = Utils.castView(view, R.id.iv_mime_ruler, "field 'mIvMimeRuler'", ImageView.class);
        viewMimeRuler = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These further cursor images are bound with no listener, so unbind only needs to null
        // their activity fields.
        target.mIvMimeLeverMapCursor2 = Utils.findRequiredViewAsType(source, R.id.iv_mime_lever_map_cursor2, "field 'mIvMimeLeverMapCursor2'", ImageView.class);
        target.mIvMimeLeverMapCursor3 = Utils.findRequiredViewAsType(source, R.id.iv_mime_lever_map_cursor3, "field 'mIvMimeLeverMapCursor3'", ImageView.class);
        target.mIvMimeLeverMapCursor4 = Utils.findRequiredViewAsType(source, R.id.iv_mime_lever_map_cursor4, "field 'mIvMimeLeverMapCursor4'", ImageView.class);
        target.mIvExpTag = Utils.findRequiredView(source, R.id.iv_exp_tag, "field 'mIvExpTag'");
        target.mPrlMid = Utils.findRequiredViewAsType(source, R.id.prl_mid, "field 'mPrlMid'", LinearLayout.class);
        // The back button is found with a message naming only the method, because the activity has
        // no field for it; nothing is cast and only the listener is set.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewMimeGame = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so this.target can be cleared before the fields are nulled.
        MimeGameActivity target = this.target;
        // A second call fails fast here instead of dereferencing the already-null view fields
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every activity field assigned in the constructor, including those of clickable
        // views, so the activity no longer reaches widgets of the bound hierarchy through them.
        target.mIvMimeUserIcon = null;
        target.mTvMimeUsername = null;
        target.mIvMainBottomLevel = null;
        target.mIvProgressBarBg = null;
        target.mViewMimeExperienceLine = null;
        target.mTvMimeUserExpInfo = null;
        target.mLlMimeLeft = null;
        target.mTvMimeRakeAllNum = null;
        target.mTvMimeShovelAllNum = null;
        target.mTvMimeHammerAllNum = null;
        target.mLlMimeWeaponAllGet = null;
        target.mLlMimeWeaponMonthAddAll = null;
        target.mTvMimeRakeMonthNum = null;
        target.mTvMimeShovelMonthNum = null;
        target.mTvMimeHammerMonthNum = null;
        target.mTvMimeNewUserCount = null;
        target.mRlMimeLevel1 = null;
        target.mTvMimeNverguoCount = null;
        target.mRlMimeLevel2 = null;
        target.mTvMimeHuoyanshanCount = null;
        target.mRlMimeLevel3 = null;
        target.mTvMimeTongtianHeCount = null;
        target.mRlMimeLevel4 = null;
        target.mTvMimeRulaidadianCount = null;
        target.mRlMimeLevel5 = null;
        target.mLlMimeLevelMapAll = null;
        target.mIvMimeLeverMapCursor = null;
        target.mTvMimeJinshuNum = null;
        target.mTvMimeJinguNum = null;
        target.mTvMimeJiashaNum = null;
        target.mLlMyWeal = null;
        target.mRlPersonInfo = null;
        target.mIvMimeMap = null;
        target.mIvMimeHonor = null;
        target.mIvMimeNewPerson = null;
        target.mIvMimeWeal = null;
        target.mIvMimeRuler = null;
        target.mIvMimeLeverMapCursor2 = null;
        target.mIvMimeLeverMapCursor3 = null;
        target.mIvMimeLeverMapCursor4 = null;
        target.mIvExpTag = null;
        target.mPrlMid = null;

        // Removing each listener drops the anonymous listener object, which captured the activity,
        // so the view no longer holds the activity through it; the private reference is then
        // cleared.
        viewMimeWeaponAllGet.setOnClickListener(null);
        viewMimeWeaponAllGet = null;
        viewMimeWeaponMonthAddAll.setOnClickListener(null);
        viewMimeWeaponMonthAddAll = null;
        viewMimeLevel1.setOnClickListener(null);
        viewMimeLevel1 = null;
        viewMimeLevel2.setOnClickListener(null);
        viewMimeLevel2 = null;
        viewMimeLevel3.setOnClickListener(null);
        viewMimeLevel3 = null;
        viewMimeLevel4.setOnClickListener(null);
        viewMimeLevel4 = null;
        viewMimeLevel5.setOnClickListener(null);
        viewMimeLevel5 = null;
        viewMyWeal.setOnClickListener(null);
        viewMyWeal = null;
        viewMimeMap.setOnClickListener(null);
        viewMimeMap = null;
        viewMimeHonor.setOnClickListener(null);
        viewMimeHonor = null;
        viewMimeNewPerson.setOnClickListener(null);
        viewMimeNewPerson = null;
        viewMimeWeal.setOnClickListener(null);
        viewMimeWeal = null;
        viewMimeRuler.setOnClickListener(null);
        viewMimeRuler = null;
        // The back button is detached last; it is the only bound view with a listener that never
        // appeared in the activity's fields above.
        viewMimeGame.setOnClickListener(null);
        viewMimeGame = null;
    }
}
