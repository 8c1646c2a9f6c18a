/*
 * Shows the signed-in user's equipment totals. On start it sets the layout and toolbar, picks a
 * portrait from the stored login data, and fills six counters from a UserInfo passed in the
 * launching intent. Tapping any counter opens EquipmentActivity with the same UserInfo and the
 * EQUIPMENT_ALL flag set to true.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.LoginResultModel;
import com.garveno.achievements.game.model.UserInfoModel;

import ui.CommonToolbar;

public class MyEquipmentActivity extends BaseActivity {
    @BindView(R.id.tv_equipment_rake_all_num)
    TextView mTvEquipmentRakeAllNum;
    @BindView(R.id.tv_equipment_shovel_all_num)
    TextView mTvEquipmentShovelAllNum;
    @BindView(R.id.tv_equipment_hammer_all_num)
    TextView mTvEquipmentHammerAllNum;
    @BindView(R.id.iv_equipment_icon)
    ImageView mIvEquipmentIcon;
    @BindView(R.id.tv_equipment_stick_all_num)
    TextView mTvEquipmentStickAllNum;
    @BindView(R.id.tv_equipment_cassock_all_num)
    TextView mTvEquipmentCassockAllNum;
    @BindView(R.id.tv_equipment_book_all_num)
    TextView mTvEquipmentBookAllNum;
    @BindView(R.id.ll_equipment_height)
    LinearLayout mLlEquipmentHeight;

    /**
     * Set only from the intent in showUserInfo. It stays null if the extra is absent and is then
     * forwarded as null when a counter is tapped.
     */
    private UserInfoModel.UserInfo userInfo;

    @Override
    protected void onInitialize(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_equipment);
        initToolbar();
        updateEquipmentIcon();
        showUserInfo();
    }

    /**
     * 更新user的icon
     */
    private void updateEquipmentIcon() {
        LoginResultModel.LoginResult userModel = getApp().getUserData(true);
        // Missing login data shows a toast and closes the screen instead of drawing a portrait.
        if (userModel == null) {
            Toast.makeText(context, "数据异常~", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Sex 1 selects the men portrait; any other value, including 0, selects the women
        // portrait.
        mIvEquipmentIcon.setBackgroundResource(userModel.Sex == 1 ? R.drawable.img_all_icon_men : R.drawable.img_all_icon_women);
    }

    /**
     * 显示userinfo的属性值
     */
    private void showUserInfo() {
        Intent intent = getIntent();
        if (intent != null) {
            userInfo = intent.getParcelableExtra("userInfo");
            // Without the extra, the counters keep whatever text the layout gives them.
            if (userInfo != null) {
                mTvEquipmentRakeAllNum.setText(String.valueOf(userInfo.RakeCount));
                mTvEquipmentShovelAllNum.setText(String.valueOf(userInfo.CrescentCount));
                mTvEquipmentHammerAllNum.setText(String.valueOf(userInfo.BolaCount));

                mTvEquipmentStickAllNum.setText(String.valueOf(userInfo.JinGuBang));
                mTvEquipmentCassockAllNum.setText(String.valueOf(userInfo.JiaSha));
                mTvEquipmentBookAllNum.setText(String.valueOf(userInfo.ZhenJin));
            }
        }
    }

    private void initToolbar() {
        getToolbar().setLeftIcon(R.drawable.img_all_back).setOnMenuListener(new CommonToolbar.OnMenuListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onRight() {

            }
        });
    }

    /**
     * All six ids fall through to one branch, so every counter opens the same screen with the same
     * extras.
     */
    @OnClick({R.id.tv_equipment_rake_all_num, R.id.tv_equipment_shovel_all_num,
            R.id.tv_equipment_hammer_all_num, R.id.tv_equipment_stick_all_num,
            R.id.tv_equipment_cassock_all_num, R.id.tv_equipment_book_all_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_equipment_rake_all_num:
            case R.id.tv_equipment_shovel_all_num:
            case R.id.tv_equipment_hammer_all_num:
            case R.id.tv_equipment_stick_all_num:
            case R.id.tv_equipment_cassock_all_num:
            case R.id.tv_equipment_book_all_num:
                Intent intent = new Intent(context, EquipmentActivity.class);
                intent.putExtra("userInfo", userInfo);
                // EQUIPMENT_ALL is sent as true on every path that reaches here.
                intent.putExtra("EQUIPMENT_ALL", true);
                context.startActivity(intent);
                break;
        }
    }
}
