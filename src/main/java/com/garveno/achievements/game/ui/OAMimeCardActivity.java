/*
 * Shows a contact's card for the person passed in the launching Intent as a PeopleModel extra
 * under "data". initView sets the layout and starts loadContactDetails, which requests details by
 * that person's itemID and, on success, stores the result in mData and fills the views. Empty
 * fields are shown as "-", and onViewClicked later reads that same "-" back from the text views to
 * choose between opening QQ, the dialer or an email chooser and showing a toast. The
 * daily-schedule button depends on mData, so it does nothing until the request has succeeded.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.ContactDetailsModel;
import com.garveno.achievements.game.model.PeopleModel;
import com.garveno.achievements.game.widget.skin.MyRoundedImageView;

import imageload.ImageLoadHelper;

import utils.SimpleIntentUtils;

//通讯录-名片
public class OAMimeCardActivity extends BaseActivity {

    @BindView(R.id.iv_contacts_card_header)
    MyRoundedImageView mIvContactsCardHeader;//头像
    @BindView(R.id.tv_contacts_card_name)
    TextView mTvContactsCardName;//姓名
    @BindView(R.id.tv_contacts_company_name)
    TextView mTvContactsCompanyName;//公司名称
    @BindView(R.id.tv_contacts_card_gender)
    TextView mTvContactsCardGender;//性别
    @BindView(R.id.tv_contacts_card_department)
    TextView mTvContactsCardDepartment;//部门
    @BindView(R.id.tv_contacts_card_function)
    TextView mTvContactsCardFunction;//职能
    @BindView(R.id.tv_contacts_card_phone)
    TextView mTvContactsCardPhone;//联系方式
    @BindView(R.id.tv_contacts_card_telCode)
    TextView mTvContactsCardTelCode;//分机号
    @BindView(R.id.tv_contacts_card_qq)
    TextView mTvContactsCardQQ;//qq
    @BindView(R.id.tv_contacts_card_email)
    TextView mTvContactsCardEmail;//邮箱


    /**
     * These four views carry click handlers. The success callback toggles the QQ, phone and email
     * rows between GONE and VISIBLE and sets the image's background from Sex.
     */
    @BindView(R.id.iv_contacts_card_see_daily)
    ImageView mIvContactsCardSeeDaily;//查看日程
    @BindView(R.id.ll_mime_card_qq_deep)
    LinearLayout mLlMimeCardQqDeep;//QQ深度链接
    @BindView(R.id.ll_mime_card_phone)
    LinearLayout mLlMimeCardPhone;//拨号
    @BindView(R.id.ll_mime_card_email_deep)
    LinearLayout mLlMimeCardEmailDeep;//电子邮件

    /**
     * The layout is set before the request starts, because the views its success callback writes
     * to come from this layout.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_oa_mime_card);
        setupBaseView(true);
        loadContactDetails();

    }

    /**
     * Stays null until a details request succeeds, and is passed whole as the "data" extra when
     * the daily screen opens.
     */
    public ContactDetailsModel.ContactDetails mData;

    //请求名片详情
    private void loadContactDetails() {
        // With no Intent or no "data" extra, no request is made and the card keeps the layout's
        // default contents.
        Intent intent = getIntent();
        if (intent != null) {
            PeopleModel itemData = intent.getParcelableExtra("data");
            if (itemData != null) {
                //请求
                ApiUtils.request(activity, apiService.getContactsDetails(itemData.itemID), new ApiResponseBaseBeanSubscriber<ContactDetailsModel>() {
                    // A failed request only hides the loading indicator, so the fields keep their
                    // defaults and mData stays null.
                    @Override
                    public void fail(int code, String msg, String message) {
                        showLoading(false);
                    }

                    @Override
                    public void success(String message, ContactDetailsModel o) {
                        //显示详情界面
                        mData = o.Data;
                        // The default icon serves as both the placeholder and the image used when
                        // loading fails.
                        ImageLoadHelper.getInstance().load(activity, mIvContactsCardHeader, mData.Avatar, R.mipmap.mime_default_icon, R.mipmap.mime_default_icon);
                        mTvContactsCardName.setText(mData.RealName);//姓名
                        mTvContactsCompanyName.setText(mData.CompanyName);//公司名称
                        // Any non-zero Sex picks the "he" background, and 0 picks the "she" one;
                        // for example, Sex = 2 shows the "he" image.
                        mIvContactsCardSeeDaily.setBackgroundResource(mData.Sex != 0 ? R.mipmap.mime_card_see_he_daily_bg : R.mipmap.mime_card_see_she_daily_bg);//性别图标
                        mTvContactsCardGender.setText(mData.SexCode);//性别
                        // A null or empty value shows "-". The same rule applies to the fields
                        // below.
                        mTvContactsCardDepartment.setText(TextUtils.isEmpty(mData.DepartmentTitle) ? "-" : mData.DepartmentTitle);//部门
                        mTvContactsCardFunction.setText(TextUtils.isEmpty(mData.Position) ? "-" : mData.Position);//职能
                        // The "-" written here is the marker that the phone click handler checks
                        // for.
                        if (TextUtils.isEmpty(mData.Mobile)) mTvContactsCardPhone.setText("-");
                        else mTvContactsCardPhone.setText(mData.Mobile);
                        mLlMimeCardEmailDeep.setVisibility(TextUtils.isEmpty(mData.Email) ? View.GONE : View.VISIBLE);//电子邮件
                        if (TextUtils.isEmpty(mData.Email)) mTvContactsCardEmail.setText("-");
                        else mTvContactsCardEmail.setText(mData.Email);//电子邮件
                        mLlMimeCardQqDeep.setVisibility(TextUtils.isEmpty(mData.QQ) ? View.GONE : View.VISIBLE);//QQ
                        if (TextUtils.isEmpty(mData.QQ)) mTvContactsCardQQ.setText("-");
                        else mTvContactsCardQQ.setText(mData.QQ);//QQ
                        mTvContactsCardTelCode.setText(TextUtils.isEmpty(mData.FJH) ? "-" : mData.FJH);//分机号
                        // This row's visibility depends on AddressBookStatus, not on Mobile. The
                        // row can therefore show with a "-" number, and a click then only toasts.
                        mLlMimeCardPhone.setVisibility(mData.AddressBookStatus != 0 ? View.VISIBLE : View.GONE);//电话
                        showLoading(false);
                    }
                });
            }
        }
    }


    /**
     * All four controls share this handler, and it tells them apart by view id.
     */
    @OnClick({R.id.iv_contacts_card_see_daily, R.id.ll_mime_card_phone, R.id.ll_mime_card_email_deep, R.id.ll_mime_card_qq_deep})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_contacts_card_see_daily:
                //详情尚未加载成功
                if (mData == null) break;
                // When IsDailyView is false, only a toast explaining the limit is shown.
                if (mData.IsDailyView) activity.startActivity(new Intent(activity, OASeeDailyActivity.class).putExtra("data", mData));
                else Toast.makeText(activity, R.string.oa_see_daily_limit, Toast.LENGTH_SHORT).show();
                break;
            case R.id.ll_mime_card_qq_deep:
                // The displayed text is compared with the "-" marker, so a stored QQ value that is
                // exactly "-" is treated as missing.
                if ("-".equals(mTvContactsCardQQ.getText().toString())) {
                    Toast.makeText(activity, R.string.toast_rybqd_qq_deep, Toast.LENGTH_SHORT).show();
                } else {
                    SimpleIntentUtils.toQQ(activity, mTvContactsCardQQ.getText().toString());
                }
                break;
            case R.id.ll_mime_card_phone:
                if ("-".equals(mTvContactsCardPhone.getText().toString())) {
                    Toast.makeText(activity, R.string.toast_rybqd_phone_deep, Toast.LENGTH_SHORT).show();
                } else {
                    // The number becomes a tel: URI, so "12345" gives "tel:12345". ACTION_DIAL
                    // opens the dialer with the number filled in and does not place the call.
                    intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mTvContactsCardPhone.getText().toString()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case R.id.ll_mime_card_email_deep:
                if ("-".equals(mTvContactsCardEmail.getText().toString())) {
                    Toast.makeText(activity, R.string.toast_rybqd_email_deep, Toast.LENGTH_SHORT).show();
                } else {
                    String[] mailto = {mTvContactsCardEmail.getText().toString()};
                    intent = new Intent(Intent.ACTION_SEND);
                    // The message/rfc822 type narrows the chooser to apps that handle email.
                    intent.setType("message/rfc822");
                    intent.putExtra(Intent.EXTRA_EMAIL, mailto);//发送至某个邮箱
                    intent.putExtra(Intent.EXTRA_SUBJECT, "");
                    intent.putExtra(Intent.EXTRA_TEXT, "");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // 选择客户端时的抬头
                    intent = Intent.createChooser(intent, "请选择邮件发送客户端");
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * The left header button closes the card.
     */
    @OnClick(R.id.ib_left)
    public void back() {
        finish();
    }
}
