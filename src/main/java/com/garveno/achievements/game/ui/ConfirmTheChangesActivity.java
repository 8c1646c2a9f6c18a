/*
 * Lets the user pick how many units of a shop item to exchange for their balance, then submits the
 * exchange. initData reads the item and the fabulousCount balance from the intent, derives
 * maxExchangeCount and sets grey when the balance cannot cover one unit; bindCountListeners then
 * drives the count text view, which holds the chosen quantity that every later step parses again.
 * The confirm click sends that quantity through apiService and maps the response to a dialog type
 * that shopOk renders. Destroying the screen posts SHOP_REFRESH, and closing from the success
 * dialog or cancelling any result dialog posts REFRESH_PEACH.
 */
package com.garveno.achievements.game.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.ConfirmTheChangesModle;
import com.garveno.achievements.game.model.ShopNewModel;
import com.garveno.achievements.game.widget.skin.MyGifImageView;
import com.garveno.achievements.game.widget.skin.SkinManager;

import imageload.ImageLoadHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分商店 — 确认兑换页
 */
public class ConfirmTheChangesActivity extends BaseActivity {

    /**
     * Dialog kinds for shopOk: 1 shows the success section, 2 the section used for a failed
     * request, 3 the section used when the failure text reports insufficient stock.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_TWO = 2;

    ShopNewModel.ShopNew shopNew;
    /**
     * Balance passed in the intent; 0 when the extra is absent.
     */
    int fabulousCount;
    /**
     * Highest quantity the balance can pay for, used with the stock count as the add button's
     * limits.
     */
    int maxExchangeCount;
    /**
     * True when the balance is zero or below one unit's price; it blocks the quantity buttons and
     * the confirm request.
     */
    public boolean grey;
    String userId;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_msg)
    ImageView mIvMsg;
    @BindView(R.id.fl_shop_container)
    RelativeLayout mFlShopContainer;
    @BindView(R.id.iv_shop_confirm_peach_bg)
    ImageView mIvShopConfirmPeachBg;
    @BindView(R.id.rl_title_peach)
    RelativeLayout mRlTitlePeach;
    @BindView(R.id.iv_shop_confirm_why_bg)
    ImageView mIvShopConfirmWhyBg;
    @BindView(R.id.tv_shop_splitter_bar)
    TextView mTvShopSplitterBar;
    @BindView(R.id.ll_sku_num_sub)
    LinearLayout mLlSkuNumSub;
    @BindView(R.id.et_sku_num_display)
    TextView mEtSkuNumDisplay;
    @BindView(R.id.ll_sku_num_add)
    LinearLayout mLlSkuNumAdd;
    @BindView(R.id.ll_count)
    LinearLayout mLlCount;
    @BindView(R.id.shop_confirm_ok_default)
    ImageView mShopConfirmOkDefault;
    @BindView(R.id.iv_shop_minus)
    ImageView mIvShopMinus;
    @BindView(R.id.iv_shop_add_default)
    ImageView mIvShopAddDefault;
    @BindView(R.id.shop_one_counts)
    TextView mShopOneCounts;
    @BindView(R.id.shop_two_counts)
    TextView mShopTwoCounts;
    @BindView(R.id.iv_kucun)
    TextView mIvKucun;
    @BindView(R.id.iv_describe)
    TextView mIvDescribe;
    @BindView(R.id.iv_confirm_sth)
    ImageView mIvConfirmSth;
    @BindView(R.id.shop_duihuan_jiantou)
    MyGifImageView mShopDuihuanJiantou;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_confirm_the_changes);
        setFullScreen(true);
        // Read once here and sent with every exchange request from this screen.
        userId = getApp().getUserData(true).UserId;
        initData();
        bindCountListeners();

    }

    private void initData() {
        shopNew = getIntent().getParcelableExtra("GetExchangeGoodsList");
        fabulousCount = getIntent().getIntExtra("fabulousCount", 0);
        if (shopNew != null) {
            // A zero price would make the division below divide by zero, so it yields a limit of
            // 0.
            if (shopNew.Price == 0) {
                maxExchangeCount = 0;
            } else {
                // For example, a balance of 250 and a price of 100 give a limit of 2.
                maxExchangeCount = (int) Math.floor(fabulousCount / shopNew.Price);
            }
            ImageLoadHelper.getInstance().load(this, mIvConfirmSth, shopNew.imgUrl);
            mShopOneCounts.setText(String.format("%s", shopNew.Price));//刷豆数目
            mShopTwoCounts.setText("1"); //兑换数目
            mIvKucun.setText(String.format("库存%s件", shopNew.Count)); //还剩多少件

            // A balance of 80 against a price of 100 takes this branch, as does a zero balance at
            // any price, even a free item.
            if (fabulousCount == 0 || fabulousCount < shopNew.Price) {
                mShopConfirmOkDefault.setBackground(SkinManager.getSKinDrawableByResId(R.drawable.shop_confrim_btn_grek));
                mIvDescribe.setText(SkinManager.getSKinStrByResId(R.string.exchange1));
                grey = true;
            } else {
                mShopConfirmOkDefault.setBackground(SkinManager.getSKinDrawableByResId(R.drawable.shop_confrim_btn));
                mIvDescribe.setText(SkinManager.getSKinStrByResId(R.string.exchange2));
                grey = false;
            }
        }
    }

    private void bindCountListeners() {

        // Increments only while the count differs from both maxExchangeCount and the stock count;
        // since it starts at 1 and moves by one, those act as upper limits. At a limit, or when
        // grey, it shows the limit toast and the inactive add drawable. From 2 with a limit of 3,
        // a tap gives 3 and updateCountButtons marks the add icon inactive.
        mLlSkuNumAdd.setOnClickListener(v -> {
            int exchangeCount = Integer.parseInt(mEtSkuNumDisplay.getText().toString());
            if (exchangeCount != maxExchangeCount && exchangeCount != shopNew.Count) {
                if (grey) {
                    mIvShopAddDefault.setBackground(SkinManager.getSKinDrawableByResId(R.drawable.shop_add_default));
                    Toast.makeText(ConfirmTheChangesActivity.this, "不能再兑换更多了哦～", Toast.LENGTH_SHORT).show();
                } else {
                    ++exchangeCount;
                    mEtSkuNumDisplay.setText(String.valueOf(exchangeCount));
                    updateCountButtons(SkinManager.getSKinDrawableByResId(R.drawable.shop_minus_default), SkinManager.getSKinDrawableByResId(R.drawable.shop_minus), SkinManager.getSKinDrawableByResId(R.drawable.shop_add_default));
                }
            } else {
                mIvShopAddDefault.setBackground(SkinManager.getSKinDrawableByResId(R.drawable.shop_add_default));
                Toast.makeText(ConfirmTheChangesActivity.this, "不能再兑换更多了哦～", Toast.LENGTH_SHORT).show();
            }
        });

        mLlSkuNumSub.setOnClickListener(v -> {
            int exchangeCount = Integer.parseInt(mEtSkuNumDisplay.getText().toString());
            // Never drops below 1: a tap at 1 leaves it at 1.
            int newCount = exchangeCount > 1 ? exchangeCount - 1 : 1;
            if (grey) {
                mIvShopAddDefault.setBackground(SkinManager.getSKinDrawableByResId(R.drawable.shop_add_default));
            } else {
                mEtSkuNumDisplay.setText(String.valueOf(newCount));
                updateCountButtons(SkinManager.getSKinDrawableByResId(R.drawable.shop_minus_default), SkinManager.getSKinDrawableByResId(R.drawable.shop_minus), SkinManager.getSKinDrawableByResId(R.drawable.shop_add_default));

                // After a decrement, any count below the stock count marks the add icon active
                // again.
                if (Integer.parseInt(mEtSkuNumDisplay.getText().toString()) < shopNew.Count) {
                    mIvShopAddDefault.setBackground(SkinManager.getSKinDrawableByResId(R.drawable.shop_add));
                }
            }
        });
    }

    /**
     * Drawables in order: minus icon at a count of 1, minus icon above 1, and add icon once the
     * count equals maxExchangeCount or the stock count; otherwise the add icon is left as it was.
     */
    private void updateCountButtons(Drawable drawable, Drawable drawable2, Drawable drawable3) {
        if (Integer.parseInt(mEtSkuNumDisplay.getText().toString()) > 1) {
            mIvShopMinus.setBackground(drawable2);
        } else {
            mIvShopMinus.setBackground(drawable);
        }
        if (Integer.parseInt(mEtSkuNumDisplay.getText().toString()) == maxExchangeCount || Integer.parseInt(mEtSkuNumDisplay.getText().toString()) == shopNew.Count) {
            mIvShopAddDefault.setBackground(drawable3);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whether or not an exchange happened, so SHOP_REFRESH
        // subscribers run after this screen closes.
        EventBus.getDefault().post(new EventInterface(EventInterface.SHOP_REFRESH, null));
    }

    @OnClick({R.id.shop_confirm_ok_default, R.id.iv_back, R.id.iv_msg})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.shop_confirm_ok_default:
                if (shopNew != null) {
                    // A greyed button ignores taps without contacting the server.
                    if (grey) {
                        return;
                    }
                    // The quantity goes as the display's text, together with userId and the item's
                    // Id.
                    ApiUtils.request(this, apiService.getPostExchange(new ConfirmTheChangesModle(userId,  mEtSkuNumDisplay.getText().toString(), shopNew.Id)), true, new ApiResponseBaseBeanSubscriber<BaseBean>() {

                        @Override
                        public void fail(int code, String msg, String msg1) {
                            // Failure text containing the stock-shortage message picks dialog 3;
                            // every other failure picks 2.
                            if (msg.contains("该商品库存不足")) {
                                shopOk(3);
                            } else {
                                shopOk(2);
                            }
                        }

                        @Override
                        public void success(String msg, BaseBean data) {
                            // Only a success message containing this text opens dialog 1; any
                            // other success response shows nothing.
                            if (msg.contains("操作成功")) {
                                shopOk(1);
                            }
                        }
                    });

                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_msg:
                mContext.startActivity(new Intent(mContext, ShopExchangeNoteActivity.class));
                break;
        }
    }

    /**
     * Builds the result dialog from shop_dialog and shows exactly one of its three sections for
     * typs 1, 2 or 3; any other value leaves the layout's own visibility.
     */
    public void shopOk(int typs) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ConfirmTheChangesActivity.this, R.style.AlertDialogCustom);
        LayoutInflater inflater = LayoutInflater.from(ConfirmTheChangesActivity.this);
        View layout = inflater.inflate(R.layout.shop_dialog, null);
        RelativeLayout shoplayout1 = (RelativeLayout) layout.findViewById(R.id.shop_stock_name);
        RelativeLayout shoplayout2 = (RelativeLayout) layout.findViewById(R.id.shop_ok_name);
        RelativeLayout shoplayout3 = (RelativeLayout) layout.findViewById(R.id.shop_ok_name_no);
        TextView textsucess = (TextView) layout.findViewById(R.id.text_success);

        if (typs == 1) {
            // Item types 0 and 1 get different success tips; any other type keeps the layout's
            // text.
            if (shopNew.type == 0) {
                textsucess.setText(getResources().getString(R.string.shop_tips1));
            } else if (shopNew.type == 1) {
                textsucess.setText(getResources().getString(R.string.shop_tips2));
            }
            shoplayout1.setVisibility(View.GONE);
            shoplayout2.setVisibility(View.VISIBLE);
            shoplayout3.setVisibility(View.GONE);

        } else if (typs == 2) {
            shoplayout1.setVisibility(View.VISIBLE);
            shoplayout2.setVisibility(View.GONE);
            shoplayout3.setVisibility(View.GONE);

        } else if (typs == 3) {
            shoplayout1.setVisibility(View.GONE);
            shoplayout2.setVisibility(View.GONE);
            shoplayout3.setVisibility(View.VISIBLE);
        }

        ImageView sure = (ImageView) layout.findViewById(R.id.shop_confrim_ok_bt);
        TextView name = (TextView) layout.findViewById(R.id.shop_dialog_text);
        // Reads the quantity from the display when the dialog is built.
        name.setText("成功兑换" + shopNew.Name + "×" + mEtSkuNumDisplay.getText());
        builder.setView(layout);
        // Because setCancelable is true, back or an outside tap cancels the dialog, which closes
        // the screen for every dialog type and posts REFRESH_PEACH.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ConfirmTheChangesActivity.this.hideSystemUI();
                finish();
                EventBus.getDefault().post(new EventInterface(EventInterface.REFRESH_PEACH, null));
            }
        });
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        // An empty BitmapDrawable replaces the window background, so only the inflated layout's
        // own background shows.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable()); // 去除系统默认总的边框
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button closes the screen only after success; for failures it just dismisses,
                // leaving the user on the form, and dismiss does not fire the cancel listener.
                if (typs == 1) {
                    finish();

                    EventBus.getDefault().post(new EventInterface(EventInterface.REFRESH_PEACH, null));

                } else {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
        // Hides any loading indicator left over from the request.
        showLoading(false);
    }

}
