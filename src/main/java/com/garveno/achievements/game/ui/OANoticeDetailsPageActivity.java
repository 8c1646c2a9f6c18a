/*
 * Shows one notice picked by the noticeid intent extra. The activity stores 1 under that id in
 * user info, fetches the notice and writes its HTML content into a transparent WebView. The title,
 * the type and the release time go into text views, and each attachment becomes a row that opens
 * OAEnclosureResolveActivity with that attachment.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mzule.activityrouter.annotation.Router;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.MeetingDetailsModel;
import com.garveno.achievements.game.model.NewNoticeDetails;
import com.garveno.achievements.game.utils.UserInfoUtils;
import com.garveno.achievements.game.widget.MyPercentRelativeLayout;
import com.garveno.achievements.game.widget.skin.SkinManager;

import java.util.List;

import utils.FileUtils;
import utils.NullUtils;
import utils.WebViewUtils;

/**
 * 通知公告详情
 */
@Router("noticedetail")
public class OANoticeDetailsPageActivity extends BaseActivity {
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.prl_box_bg)
    MyPercentRelativeLayout mPrlBoxBg;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.webview)
    WebView mWebview;
    @BindView(R.id.ll_meeting_container)
    LinearLayout mFlMeetingContainer;
    /**
     * Container for the attachment rows; it is emptied before each fill.
     */
    @BindView(R.id.ll_record)
    LinearLayout mLlRecord;

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // The layout is set before the skin background and the WebView setup, because both use
        // bound views.
        setContentView(R.layout.activity_notice_details);
        mPrlBoxBg.setBackground(SkinManager.getSKinDrawableByResId(R.drawable.box_bg));
        setImmersive(true);
        // The WebView is configured before the request, so the settings are in place when the
        // content loads.
        setupWebView();
        initData(true);
    }

    private void setupWebView() {
        // A plain WebViewClient keeps link navigation inside this view.
        mWebview.setWebViewClient(new WebViewClient());
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setDefaultTextEncodingName("utf-8");
        // Colour 0 makes the background fully transparent, and the alpha of 0 clears the
        // background drawable as well.
        mWebview.setBackgroundColor(0); // 设置背景色
        mWebview.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255
    }

    private void initData(boolean showLoading) {
        Intent intent = getIntent();
        // Stays empty when there is no intent, and the request is then sent with it.
        String noticeid = "";
        //保存该信息已点击
        if (intent != null) {
            noticeid = intent.getStringExtra("noticeid");
            // Storing 1 under the notice id happens before the request and whether or not it
            // succeeds.
            UserInfoUtils.putLong(noticeid, 1);
        }
        ApiUtils.request(this, api.getGetNoticeById(noticeid), showLoading,
                new ApiResponseBaseBeanSubscriber<NewNoticeDetails>() {
                    // On failure nothing is shown; the WebView stays as it was at setup.
                    @Override
                    public void fail(int code, String msg, String data) {

                    }

                    @Override
                    public void success(String msg, NewNoticeDetails newNoticeDetails) {
                        NewNoticeDetails.DataBean data = newNoticeDetails.Data;
                        String releaseTime = data.ReleaseTime;
                        String title = data.Title;
                        String typeName = data.TypeName;
                        String content = data.Content;
                        // The content is wrapped by WebViewUtils.getHtmlData and loaded as UTF-8
                        // HTML, and the view is made visible after that.
                        mWebview.loadData(WebViewUtils.getHtmlData(content), "text/html; charset=UTF-8", null);
                        mWebview.setVisibility(View.VISIBLE);
                        mTvTitle.setText(title);
                        // The type name and the release time share one view, on two lines.
                        mTextView.setText(typeName + "\n" + releaseTime);
                        final List<MeetingDetailsModel.EnclosureBean> fileData = newNoticeDetails.Data.FileData;

                        //填充附件
                        if (NullUtils.isNotNullOrEmpty(data.FileData)) {
                            // Old rows are removed first, so a repeated success does not duplicate
                            // the attachments.
                            mLlRecord.removeAllViews();
                            for (final MeetingDetailsModel.EnclosureBean enclosureBean : data.FileData) {

                                View item = View.inflate(context, R.layout.mlayout_meeting_newpublish_enclosure, null);
                                TextView fileName = (TextView) item.findViewById(R.id.tv_title);
                                fileName.setText(enclosureBean.FileName);
                                TextView size = (TextView) item.findViewById(R.id.tv_size);
                                // The raw FileSize is formatted for display by
                                // FileUtils.getDataSize.
                                size.setText(FileUtils.getDataSize(enclosureBean.FileSize));
                                item.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //点击跳转到附件页面
                                        context.startActivity(new Intent(context, OAEnclosureResolveActivity.class).putExtra("data", enclosureBean));
                                    }
                                });
                                mLlRecord.addView(item);
                            }
                        }
                    }

                });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Closing the activity is the back button's only action.
        finish();
    }
}
