/*
 * Shows one reason record passed in the launch intent under "data". The content is always shown.
 * Reason types 1 and 2 also show a receiver line with a type-specific left icon, plus a time line.
 * initData sets the layout, then the toolbar back arrow, then binds the data, in that order.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.PostReasonModel;

public class PostReasonActivity extends BaseActivity {

    @BindView(R.id.tv_post_reason_reason)
    TextView mTvPostReasonReason;
    @BindView(R.id.tv_post_reason_receiver)
    TextView mTvPostReasonReceiver;
    @BindView(R.id.tv_post_reason_time)
    TextView mTvPostReasonTime;

    @Override
    protected void initData(Bundle savedInstanceState) {

        setContentView(R.layout.activity_post_reason);
        //设置Toolbar
        setupToolbar();
        //获取传入的数据并绑定到界面上
        bindReasonData();
    }

    private void bindReasonData() {

        Intent intent = getIntent();
        if (intent != null){
            PostReasonModel reasonModel = intent.getParcelableExtra("data");

            //绑定理由内容
            mTvPostReasonReason.setText(TextUtils.isEmpty(reasonModel.content)? "":reasonModel.content );
            // Type 0 hides receiver and time, while types 1 and 2 show them with different icons.
            // Any other value leaves their visibility as the layout sets it.
            switch (reasonModel.reasonType) {
                case 0:
                    mTvPostReasonReceiver.setVisibility(View.GONE);
                    mTvPostReasonTime.setVisibility(View.GONE);
                    break;
                case 1:
                    mTvPostReasonReceiver.setVisibility(View.VISIBLE);
                    mTvPostReasonTime.setVisibility(View.VISIBLE);
                    //设置左边的图标
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_reason_return_edit);
                    // setCompoundDrawables draws using the drawable's own bounds, so the bounds
                    // are first set to its minimum size; with empty bounds the icon would not
                    // appear.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    mTvPostReasonReceiver.setCompoundDrawables(drawable, null, null,
                            null);
                    // A null or empty receiver or time shows as blank text.
                    mTvPostReasonReceiver.setText(TextUtils.isEmpty(reasonModel.receiver) ? "" : reasonModel.receiver);
                    mTvPostReasonTime.setText(TextUtils.isEmpty(reasonModel.time) ? "" : reasonModel.time);
                    break;
                case 2:
                    mTvPostReasonReceiver.setVisibility(View.VISIBLE);
                    mTvPostReasonTime.setVisibility(View.VISIBLE);
                    //设置左边的图标
                    Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_reason_reject);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(),
                            drawable2.getMinimumHeight());
                    mTvPostReasonReceiver.setCompoundDrawables(drawable2, null, null,
                            null);
                    mTvPostReasonReceiver.setText(TextUtils.isEmpty(reasonModel.receiver) ? "" : reasonModel.receiver);
                    mTvPostReasonTime.setText(TextUtils.isEmpty(reasonModel.time) ? "" : reasonModel.time);
                    break;
                default:
                    break;
            }
        }
    }


    private void setupToolbar() {

        // The left arrow closes the screen.
        getToolbar().setLeftImg(R.mipmap.icon_arrow_left_white).setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
