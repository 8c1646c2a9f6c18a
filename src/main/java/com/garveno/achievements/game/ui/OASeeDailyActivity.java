/*
 * Shows another contact's work schedule. It reads a ContactDetails parcel from the launching
 * intent under "data" and fills the header: avatar, name, "department.position", and the current
 * month as the tag. It then places an OADailySendFragment for that contact's UserId into the
 * container. Tapping the month tag opens a SeeDailyDatePicker. The picked month rewrites the tag
 * and is passed to the same fragment so it can refresh. The picker's last index is kept in
 * selectedIndex, so the next picker opens on the previous choice.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.SinglePicker;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.ContactDetailsModel;
import com.garveno.achievements.game.widget.SeeDailyDatePicker;
import com.garveno.achievements.game.widget.skin.SkinManager;

import imageload.ImageLoadHelper;

import utils.TimeUtils;

import widget.view.roundedimageview.RoundedImageView;

/**
 * 工作日程-查看别人日程
 */
public class OASeeDailyActivity extends BaseActivity {

    @BindView(R.id.iv_see_daily_header)
    RoundedImageView mIvSeeDailyHeader;
    @BindView(R.id.tv_see_daily_name)
    TextView mTvSeeDailyName;
    @BindView(R.id.tv_see_daily_department)
    TextView mTvSeeDailyDepartment;
    @BindView(R.id.tv_see_daily_tag)
    TextView mTvSeeDailyTag;
    @BindView(R.id.fl_see_daily_container)
    FrameLayout mFlSeeDailyContainer;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    /**
     * Stays null when the intent has no "data" parcel; in that case no fragment is ever created.
     */
    private ContactDetailsModel.ContactDetails contactDetails;
    /**
     * Last index picked, starting at 0; fed back into each new picker so it reopens on that entry.
     */
    private int selectedIndex;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_oa_see_daily);
        setFullScreenDefault(true);
        mFlSeeDailyContainer.setBackground(SkinManager.getSKinDrawableByResId(R.drawable.bg_app));
        // Runs after setContentView because it replaces a fragment into fl_see_daily_container,
        // which must already be in the inflated layout.
        getData();
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void getData() {
        Intent intent = getIntent();
        // Either early return leaves the header empty and the container without a fragment.
        if (intent == null) return;
        contactDetails = intent.getParcelableExtra("data");
        if (contactDetails == null) return;
        ImageLoadHelper.getInstance().load(activity, mIvSeeDailyHeader, contactDetails.Avatar, 0, R.mipmap.ic_launcher);
        mTvSeeDailyName.setText(contactDetails.RealName);
        // Department and position are joined with a dot, so "Sales" and "Lead" show as
        // "Sales.Lead".
        mTvSeeDailyDepartment.setText(contactDetails.DepartmentTitle + "." + contactDetails.Position);
        mTvSeeDailyTag.setText(TimeUtils.getCurrentTime("yyyy.MM"));
        // Reuses an existing fragment if getData runs again, rather than building a second one for
        // the same user.
        if (dailySendFragment == null) {
            dailySendFragment = new OADailySendFragment(contactDetails.UserId);
        }
        // commitAllowingStateLoss lets the replace go through even after the activity's state has
        // been saved, accepting that it may be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_see_daily_container, dailySendFragment).show(dailySendFragment).commitAllowingStateLoss();

    }

    /**
     * Shared between getData, which creates it, and the picker callback, which refreshes it; null
     * until a contact was read.
     */
    private OADailySendFragment dailySendFragment;

    @OnClick(R.id.tv_see_daily_tag)
    public void onViewClicked() {
        SeeDailyDatePicker picker = new SeeDailyDatePicker(activity);
        picker.setSelectedIndex(selectedIndex);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                OASeeDailyActivity.this.selectedIndex = index;
                // Picker items use the "yyyy年MM月" pattern and are converted to "yyyy.MM" for the
                // tag, while the fragment receives the unconverted item string.
                mTvSeeDailyTag.setText(TimeUtils.revertDataFormat(item, "yyyy年MM月", "yyyy.MM"));
                // The null guard covers the case where getData returned before creating the
                // fragment.
                if (dailySendFragment != null) dailySendFragment.setTimeRefresh(item);
            }
        });
        picker.show();
    }

}
