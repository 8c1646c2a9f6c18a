/*
 * Screen for filling in and submitting a new approval request. It reads the approval type from the
 * launching intent and fetches that type's form scheme. ApprovalRenderEngine then adds one
 * ApprovalItemView per component to mLlContainer. Picked images and chosen bank cards arrive
 * through onActivityResult or EventBus and are passed on to the item views that handle them. On
 * submit, every item is validated and copied into one map. After the user confirms, any
 * attachments are uploaded first under requestId, then the form is posted. On success the form is
 * replaced by a success panel, and processId lets the details link open the new process.
 */
package com.garveno.achievements.game.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bilibili.boxing.Boxing;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.manager.DialogManager;
import com.garveno.achievements.game.model.ApprovalCreateParams;
import com.garveno.achievements.game.model.ApprovalCreateResult;
import com.garveno.achievements.game.model.ApprovalNewModel;
import com.garveno.achievements.game.model.ApprovalRenderModel;
import com.garveno.achievements.game.model.ApprovalUploadResult;
import com.garveno.achievements.game.model.BankCardInfo;
import com.garveno.achievements.game.utils.UserInfoUtils;
import com.garveno.achievements.game.widget.ApprovalItemView;
import com.garveno.achievements.game.widget.skin.CommonBgLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.KeyBoardManager;
import utils.NullUtils;

/**
 * 创建审批 页面
 */

public class ApprovalCreateActivity extends BaseActivity {
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;
    @BindView(R.id.nsv_container)
    NestedScrollView mNsvContainer;
    @BindView(R.id.common_bg)
    CommonBgLayout mCommonBg;
    @BindView(R.id.tv_submit_approval)
    TextView mTvSubmitApproval;
    @BindView(R.id.tv_request_submit_info)
    TextView mTvRequestSubmitInfo;
    @BindView(R.id.ll_success_page)
    LinearLayout mLlSuccessPage;

    /**
     * Parcelable from the intent extra "data". FormId selects the scheme, Name becomes the title,
     * and Code and FormId are sent again in submitApproval.
     */
    private ApprovalNewModel.ApprovalNew.LstFormInfoBean formInfo;
    private KeyBoardManager keyboardManager;
    private String processId;
    /**
     * Comes from the intent and is copied into the render model before any item view is built.
     */
    private String pickerStartTime;

    /**
     * Random UUID made once per screen. It is the key for the attachment upload and also the value
     * stored for the upload field, so the server can match the files to the form.
     */
    String requestId;
    /**
     * Captured once in initView. It reflects the bank card info stored when the screen opened, not
     * what a submit from this screen saves later.
     */
    private boolean localHasBankCardInfo;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_approval_create);
        // Paired with the unregister in onDestroy. Without it onPageResult never receives image or
        // bank-card events.
        EventBus.getDefault().register(this);

        setFullScreen(true);
        localHasBankCardInfo = NullUtils.isNotNullOrEmpty(UserInfoUtils.getUserInputBankCardInfo());
        /**
         * 初始化数据
         */
        initData();

    }

    /**
     * 通过审批类型id 获取该类型的 表单配置
     */
    private void loadFormScheme(String formId) {
        // The screen closes on failure, because without a scheme there is nothing to render.
        requestApi(mApiService.getApprovalFormScheme(formId), new ApiResponseBaseBeanSubscriber<ApprovalRenderModel>() {
            @Override
            public void fail(int errCode, String errMsg, String extra) {
                Toast.makeText(mContext, "数据异常:" + errMsg, Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void success(String msg, ApprovalRenderModel model) {
                // Set before the engine is built so that every ApprovalItemView created from
                // model.Data can see it.
                model.Data.pickerStartTime = pickerStartTime;
                ApprovalRenderEngine engine = new ApprovalRenderEngine(mLlContainer, model.Data);
                engine.analyticalDataInflateView();
            }
        });
    }

    private void initData() {
        formInfo = getIntent().getParcelableExtra("data");
        pickerStartTime = getIntent().getStringExtra("pickerStartTime");
        // A missing parcel or an empty FormId closes the screen before any request is made.
        if (formInfo == null || TextUtils.isEmpty(formInfo.FormId)) {
            Toast.makeText(mContext, "参数错误~", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            loadFormScheme(formInfo.FormId);
            mCommonBg.setTitleText(formInfo.Name);
        }

        /**
         * 创建审批 附件上传功能使用
         */
        requestId = UUID.randomUUID().toString();
        keyboardManager = new KeyBoardManager();
        // Only the hide callback acts: it calls hideSystemUI after the soft keyboard closes,
        // alongside the full-screen mode set in initView.
        keyboardManager.setListener(this, new KeyBoardManager.OnKeyboardListener() {
            @Override
            public void onKeyboardShow(int lastKeyboardHeight) {

            }

            @Override
            public void onKeyboardHide(int lastKeyboardHeight) {
                hideSystemUI();
            }
        });
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }


    public boolean isLocalHasBankCardInfo() {
        return localHasBankCardInfo;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Any OK result, whatever its requestCode, is read as Boxing image paths and sent to
            // the upload items.
            ArrayList<String> list = (ArrayList<String>) Boxing.getResultPaths(data);
            Logger.d("返回的图片:" + list);
            compressUploadImages(list);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (keyboardManager != null) {
            keyboardManager.clearKeyboardListener();
        }
        // Unregisters so the bus stops delivering events to this finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 同步数据至各个视图
     */
    public static class ApprovalRenderEngine {
        /**
         * Lets one item announce a change to a field, with its new value, so that other items can
         * react.
         */
        public interface SyncListener {
            void trigger(String triggerField, Object value);
        }

        private ApprovalRenderModel renderModel;
        private String pageTitle;
        private ViewGroup container;

        public ApprovalRenderEngine(ViewGroup container, ApprovalRenderModel model) {
            renderModel = model;
            this.container = container;
        }

        /**
         * With a null model or a null or empty component list, nothing is added to the container.
         */
        public void analyticalDataInflateView() {
            if (renderModel != null && renderModel.Componts != null && renderModel.Componts.size() != 0) {
                // A single listener is shared by all items. It broadcasts trigger to every
                // ApprovalItemView in the container at call time, including the one that fired it.
                SyncListener listener = (triggerField, value) -> {
                    int count = this.container.getChildCount();
                    View view = null;
                    for (int i = 0; i < count; i++) {
                        view = this.container.getChildAt(i);
                        if (view instanceof ApprovalItemView) {
                            ((ApprovalItemView) view).trigger(triggerField, value);
                        }
                    }
                };
                // Views are added in the order of Componts, so the on-screen order follows the
                // scheme.
                for (ApprovalRenderModel.RenderComponent component : renderModel.Componts) {
                    ApprovalItemView itemView = new ApprovalItemView(renderModel, container.getContext(), component);
                    itemView.setSysnListener(listener);
                    container.addView(itemView);
                }
            }
        }

        public String getPageTitle() {
            return pageTitle;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface event) {
        // Event types other than the two below are ignored.
        switch (event.type) {
            case EventInterface.DAILY_SELECTED_IMG_SUCCESS:
                ArrayList<String> list = new ArrayList<>();
                // The payload is either one path String or a List of paths; both are turned into
                // one list.
                if (event.data instanceof String) {
                    list.add((String) event.data);
                } else {
                    list.addAll((List<String>) event.data);
                }
                compressUploadImages(list);
                break;
            // Every item receives the chosen card, and each item decides whether it uses it.
            case EventInterface.SELECTED_BANK_CARD_INFO:
                int count = mLlContainer.getChildCount();
                View view = null;
                for (int i = 0; i < count; i++) {
                    view = mLlContainer.getChildAt(i);
                    if (view instanceof ApprovalItemView) {
                        ((ApprovalItemView) view).addBankCardInfo((BankCardInfo) event.data);
                    }
                }
                break;
        }
    }

    /**
     * Hands the same path list to every item whose component type is "upload". Other items are
     * skipped.
     */
    private void compressUploadImages(ArrayList<String> list) {
        int count = mLlContainer.getChildCount();
        View view = null;
        for (int i = 0; i < count; i++) {
            view = mLlContainer.getChildAt(i);
            if (view instanceof ApprovalItemView) {
                ApprovalItemView itemView = (ApprovalItemView) view;
                if (itemView.getItemData().type.equals("upload")) {
                    itemView.compressSelectedImages(list);
                }
            }
        }
    }

    @OnClick(R.id.tv_approval_details)
    public void onViewClicked() {
        // processId is set only after a successful create, so before that the button just shows an
        // error toast.
        if (!TextUtils.isEmpty(processId)) {
            startActivity(new Intent(this, ApprovalDetailsActivity.class).putExtra("processId", processId));
            finish();
        } else {
            Toast.makeText(mContext, "数据异常,请稍后重试~", Toast.LENGTH_SHORT).show();
        }

    }

    @OnClick(R.id.tv_submit_approval)
    public void verifyInputAndUpload() {
        List<String> uploadImages = null;

        int count = mLlContainer.getChildCount();
        View view = null;
        final Map<String, String> inputMap = new HashMap<>();
        final BankCardInfo bankCardInfo = new BankCardInfo();
        // Validation stops at the first item that returns a non-empty message. That message is
        // shown, and nothing is collected or sent.
        for (int i = 0; i < count; i++) {
            view = mLlContainer.getChildAt(i);
            if (view instanceof ApprovalItemView) {
                ApprovalItemView itemView = (ApprovalItemView) view;
                String errMsg = itemView.verifyInput();
                if (!TextUtils.isEmpty(errMsg)) {
                    Toast.makeText(mContext, errMsg, Toast.LENGTH_SHORT).show();
                    return;
                }

                // Each item writes its own entries into the shared map that becomes the form data.
                itemView.putInputData(inputMap);

                ApprovalRenderModel.RenderComponent component = itemView.getItemData();
                if (component.type.equals("upload")) {
                    /** 审批附件 */
                    uploadImages = itemView.getSelectedImages();
                    // The upload field's value becomes requestId only when images were picked;
                    // otherwise the item's own entry stays.
                    if (NullUtils.isNotNullOrEmpty(uploadImages)) {
                        inputMap.put(component.id, requestId);
                    }
                }

                /** 保存收款人银行卡信息 */
                if (!TextUtils.isEmpty(component.field) && component.field.equals("Payee")) {
                    bankCardInfo.receiveName = component.ObjValue;
                }
                if (!TextUtils.isEmpty(component.field) && component.field.equals("OpeningBank")) {
                    bankCardInfo.bankName = component.ObjValue;
                }
                if (!TextUtils.isEmpty(component.field) && component.field.equals("BankCard")) {
                    bankCardInfo.cardNum = component.ObjValue;
                }
            }
        }

        // Copied into a final local so the anonymous click listener can read it.
        final List<String> finalUploadImages = uploadImages;
        DialogManager.getApprovalDialog(mContext, "确认提交申请?", new View.OnClickListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onClick(View view) {
                // Saved when the user confirms, before any network call, so it is stored even if
                // the upload or the create later fails.
                UserInfoUtils.addUserInputBankCardInfo(bankCardInfo);

                /** 有附件上传 -> 先上传附件 */
                if (NullUtils.isNotNullOrEmpty(finalUploadImages)) {
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    for (String path : finalUploadImages) {
                        File file = new File(path);
                        RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);
                        builder.addFormDataPart("file", file.getName(), imageBody);
                    }
                    MultipartBody body = builder.build();
                    // The upload is keyed by requestId. On failure a toast asks the user to submit
                    // again and nothing is created; on success the form is submitted.
                    ApiUtils.request(mContext, mApiService.approvalUploadImg(requestId, body.parts()), false, false, false, new ApiResponseBaseBeanSubscriber<ApprovalUploadResult>() {
                        @Override
                        public void fail(int errCode, String errMsg, String extra) {
                            Toast.makeText(mContext, "附件上传失败,请重新提交", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void success(String msg, ApprovalUploadResult result) {
                            submitApproval(inputMap);
                        }
                    });
                } else {
                    /** 无附件上传 -> 直接提交审批 */
                    submitApproval(inputMap);
                }
            }

        }).show();
    }

    /**
     * 创建一个新的审批
     */
    private void submitApproval(Map<String, String> inputMap) {
        ApprovalCreateParams params = new ApprovalCreateParams();
        params.schemeCode = formInfo.Code;
        params.formId = formInfo.FormId;
        // processName and processLevel are taken out of the map and sent as their own fields. For
        // example, a map of processName=A and amount=5 gives processName A and formData
        // {"amount":"5"}.
        params.processName = inputMap.remove("processName");
        params.processLevel = inputMap.remove("processLevel");
        params.formData = JSON.toJSONString(inputMap);

        requestApi(mApiService.approvalCreate(params), new ApiResponseBaseBeanSubscriber<ApprovalCreateResult>() {
            @Override
            public void fail(int errCode, String errMsg, String extra) {
                Toast.makeText(mContext, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void success(String msg, ApprovalCreateResult o) {
                // The success panel shows the page title, and processId is then stored from Data
                // when the result is not null.
                showSubmitSuccess(mCommonBg.getTitleText());
                if (o != null) {
                    processId = o.Data;
                }
            }
        });
    }

    /**
     * 提交成功的界面操作
     */
    private void showSubmitSuccess(String text) {
        // Hides the form and the submit button and shows the success layout. A title T produces
        // the text "T已提交".
        mNsvContainer.setVisibility(View.GONE);
        mTvSubmitApproval.setVisibility(View.GONE);
        mLlSuccessPage.setVisibility(View.VISIBLE);
        mTvRequestSubmitInfo.setText(String.format("%s%s", text, "已提交"));
    }
}
