/*
 * Shows one message's title, content and send time, loaded by id through
 * apiService.GetMessagesDetail. initViews reads the id from the "peachid" intent extra and starts
 * the request right after the base views are set up. A successful response fills three text views;
 * failure leaves them untouched. The back icon finishes the activity.
 */
package com.garveno.achievements.game.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mzule.activityrouter.annotation.Router;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseObjectSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.PeachDefalutModel;

/**
 * Registered with the activity router under the name "peachdetail".
 */
@Router("peachdetail")
public class PeachDetail extends BaseActivity {
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.mIvBack)
    ImageView mIvBack;
    @BindView(R.id.mCutoff)
    View mCutoff;
    @BindView(R.id.mTvPeachCount)
    TextView mTvPeachCount;
    @BindView(R.id.mLlPeachAll)
    LinearLayout mLlPeachAll;
    @BindView(R.id.mTvExplain)
    TextView mTvExplain;
    @BindView(R.id.mTvTime)
    TextView mTvTime;

    private String peachId;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_peach_detail);
        initBaseViews(true);
        // Null when the extra is absent; passed to the request unchanged.
        peachId = getIntent().getStringExtra("peachid");
        initdata(peachId);
    }


    public void initdata(String peachId) {
        // Passes false in the position where PeachActivity passes its show flag, so this load
        // requests no loading display.
        ApiUtils.request(this, apiService.GetMessagesDetail(peachId), false, new ApiResponseObjectSubscriber<PeachDefalutModel>() {

            @Override
            public void fail(int ec, String em, String requestTag) {

            }

            @Override
            public void success(String requestTag, PeachDefalutModel response) {
                // mTvPeachCount receives the message title, not a count.
                mTvPeachCount.setText(response.Data.Title);
                mTvExplain.setText(response.Data.MessageContent);
                mTvTime.setText(response.Data.SendTime);
            }
        });
    }

    @OnClick(R.id.mIvBack)
    public void onViewClicked() {
        finish();
    }
}
