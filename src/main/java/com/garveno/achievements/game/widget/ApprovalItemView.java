/*
 * Renders one field of an approval form from a RenderComponent and keeps that component's ObjValue
 * in step with what the user enters. onFinishInflate finds the child views and configures them by
 * component.type: a single-line input, a multi-line textarea, an option or date-time picker, an
 * image upload grid, or a hidden or read-only value. Text watchers, picker callbacks,
 * setInputContent and bank-card filling all write into component.ObjValue. putInputData copies
 * that shared value into the submission map, and verifyInput checks it against component.verify.
 * Images chosen in the upload dialog come back through compressSelectedImages, which adds
 * thumbnails before the upload button and records their paths in selectedImages.
 */
package com.garveno.achievements.game.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.qqtheme.framework.picker.SinglePicker;

import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.ApprovalRenderModel;
import com.garveno.achievements.game.model.BankCardInfo;
import com.garveno.achievements.game.ui.ApprovalBankCardInfoActivity;
import com.garveno.achievements.game.ui.ApprovalCreateActivity;
import com.garveno.achievements.game.ui.dialog.DailyUploadImgDialogFragment;
import com.garveno.achievements.game.widget.skin.SkinManager;

import imageload.ImageLoadHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apmem.tools.layouts.FlowLayout;

import top.zibin.luban.Luban;

import ui.DeepBaseSampleActivity;

import utils.NullUtils;
import utils.RandomUtils;
import utils.StringUtils;
import utils.TimeUtils;
import utils.UIUtils;

/**
 * 审批流程创建item
 */
@SuppressLint(value = {"ViewConstructor"})
public class ApprovalItemView extends LinearLayout {

    // Single-line editor used by every type except "textarea". setInputContent, getInputContent
    // and setInputNoFocus all pick between this view and textareaView the same way.
    private EditText inputView;
    private EditText textareaView;
    private TextView titleView;
    private View dividerView;
    private ImageView uploadButton;
    private ImageView bankCardButton;
    private FlowLayout imageContainer;
    // Set only by the constructor that takes a render model. It supplies pickerStartTime to the
    // date-time picker.
    private ApprovalRenderModel renderModel = null;
    // True when the render model carries a non-empty pickerStartTime. When set, showDateTimePicker
    // limits the date range to a window around that time instead of setting a time-range start.
    private boolean hasPickerStartTime = false;
    // Character cap for textarea fields. It appears in the textarea hint and is enforced in
    // verifyInput, not by an input filter.
    private int maxTextLength = 100;

    // Delegates with a defStyleAttr of 0. This constructor and the next one only inflate the
    // layout and never configure the children.
    public ApprovalItemView(@NonNull Context context, @Nullable ApprovalRenderModel.RenderComponent component, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, component, 0);
    }

    // The activity reference is kept only when the context is an ApprovalCreateActivity.
    // onFinishInflate later needs it to decide whether to show the bank-card button. Inflating
    // with this view as root attaches the layout's children directly under this horizontal
    // LinearLayout.
    public ApprovalItemView(@NonNull Context context, @Nullable AttributeSet attributeSet, @Nullable ApprovalRenderModel.RenderComponent component, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (context instanceof ApprovalCreateActivity) {
            activity = (ApprovalCreateActivity) context;
        }
        this.component = component;
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.layout_approval_item, this);
    }

    // A view built in code does not get onFinishInflate from the framework, so this constructor
    // calls it itself. That call finds the children and applies the component's configuration.
    // renderModel and hasPickerStartTime are set first so they are ready when the picker later
    // reads them.
    public ApprovalItemView(ApprovalRenderModel renderModel, @NonNull Context context, @Nullable ApprovalRenderModel.RenderComponent component) {
        this(context, component, null);
        this.renderModel = renderModel;
        if (renderModel != null && !TextUtils.isEmpty(renderModel.pickerStartTime)) {
            hasPickerStartTime = true;
        }
        //手动初始化子控件
        onFinishInflate();
    }

    // Registers a Glide-backed media loader and a uCrop cropper with Boxing only while no loader
    // is registered, so repeat calls from uploadClicked do nothing.
    private void initMediaLoader() {
        if (BoxingMediaLoader.getInstance().getLoader() == null) {
            BoxingGlideLoader mediaLoader = new BoxingGlideLoader();
            BoxingMediaLoader.getInstance().init(mediaLoader);
            BoxingCrop.getInstance().init(new BoxingUcrop());
        }
    }

    // setText on an editor configured by setupInputType already updates ObjValue through its
    // watcher. The explicit assignment also covers select, label and other fields that have no
    // watcher.
    public void setInputContent(String text) {
        String type = component.type;
        EditText editText;
        switch (type) {
            case "textarea":
                editText = textareaView;
                break;
            default:
                editText = inputView;
                break;
        }

        editText.setText(text);
        component.ObjValue = text;
    }

    // Builds the wheel list from the option texts and starts it at the option matching the current
    // text. When the text matches no option and options exist, the first option's text and value
    // are written at once, while the picker still receives -1. For example, with options A and B
    // and an empty field, the field shows A and ObjValue becomes A's value.
    private void showOptionPicker(EditText input) {
        List<String> player = new ArrayList<>();
        if (NullUtils.isNotNullOrEmpty(component.itemSource)) {
            for (ApprovalRenderModel.ApprovalOption option : component.itemSource) {
                player.add(option.text);
            }
        }
        int defaultCurrentPosition = player.indexOf(input.getText().toString());
        if (defaultCurrentPosition == -1 && NullUtils.isNotNullOrEmpty(component.itemSource)) {
            input.setText(component.itemSource.get(0).text);
            component.ObjValue = component.itemSource.get(0).value;
        }
        ApprovalOptionPicker approvalOptionPicker = new ApprovalOptionPicker(((Activity) getContext()), player, defaultCurrentPosition);
        approvalOptionPicker.setOnWheelListener(new SinglePicker.OnWheelListener<String>() {
            @Override
            public void onWheeled(int index, String item) {
                input.setText(item);
                // Maps the picked text back to an option by probing with an option built from that
                // text and an empty value, so a match depends on ApprovalOption's equality. When
                // nothing matches, ObjValue keeps its previous value.
                int indexOr = component.itemSource.indexOf(new ApprovalRenderModel.ApprovalOption(item, ""));
                if (indexOr != -1) {
                    component.ObjValue = component.itemSource.get(indexOr).value;
                }
            }
        });
        approvalOptionPicker.show();
    }

    // The watcher mirrors every edit into ObjValue as raw text, so ObjValue is what validation and
    // submission see. Verify kinds not listed fall to the default branch, which tests in order: a
    // title containing "金额", then type datetimerange (decimal hours), then a BankCard field
    // (numeric, no length cap), then textarea versus plain text.
    private void setupInputType(EditText editText, boolean isTextArea) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                component.ObjValue = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // A null verify is switched on as an empty string. Every numeric, phone and
        // money kind is capped at 11 characters.
        switch (component.verify == null ? "" : component.verify) {
            case "Num":
            case "NumOrNull":
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                break;
            case "Mobile":
            case "MobileOrNull":
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                break;
            case "Phone":
            case "MobileOrPhone":
            case "PhoneOrNull":
            case "MobileOrPhoneOrNull":
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                break;
            case "Money":
                editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                break;
            default:
                if (component.title.contains("金额")) {
                    editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                } else if (component.type.equals("datetimerange")) {
                    editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                } else if (!TextUtils.isEmpty(component.field) && component.field.equals("BankCard")) {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else if (isTextArea) {
                    editText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType
                            .TYPE_CLASS_TEXT);
                } else {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                break;
        }
    }

    // Thumbnails are inserted at index childCount - 1, which keeps the upload button as the
    // container's last child. After each add, the button is hidden once the child count reaches
    // the configured maximum plus one. For example, with a maximum of 9, the ninth thumbnail makes
    // 10 children and hides the button. Deleting a thumbnail re-shows the last child and drops its
    // path so the same image can be added again.
    private void addImageThumbnail(String path) {
        if (selectedImages.contains(path)) {
            Toast.makeText(ApprovalItemView.this.getContext(), "存在重复图片,不做添加~", Toast.LENGTH_SHORT).show();
            return;
        }
        View itemView = View.inflate(ApprovalItemView.this.getContext(), R.layout.layout_image_item, null);
        FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(UIUtils.dip2px(70), UIUtils.dip2px(70));
        lp.rightMargin = UIUtils.dip2px(6);
        itemView.findViewById(R.id.deleteImageButton).setOnClickListener(v -> {
            imageContainer.removeView(itemView);
            imageContainer.getChildAt(imageContainer.getChildCount() - 1).setVisibility(VISIBLE);
            selectedImages.remove(path);
        });
        ImageLoadHelper.getInstance().load(getContext(), (ImageView) itemView.findViewById(R.id.uploadeImageView), path, false, false);
        imageContainer.addView(itemView, imageContainer.getChildCount() - 1, lp);
        //此处默认添加是在 uplooad按钮 前面
        imageContainer.getChildAt(imageContainer.getChildCount() - 1).setVisibility(imageContainer.getChildCount() >= UIUtils.getInt(R.integer.image_max_select_num) + 1 ? GONE : VISIBLE);
        selectedImages.add(path);
    }

    // Notified with "datetimerange" after each date-time pick.
    private ApprovalCreateActivity.ApprovalRenderEngine.SyncListener syncListener;

    public void setSysnListener(ApprovalCreateActivity.ApprovalRenderEngine.SyncListener syncListener) {
        this.syncListener = syncListener;
    }


    private ApprovalCreateActivity activity;

    // Passing true makes the editor unfocusable but clickable, so taps reach the row's click
    // listeners instead of opening the keyboard.
    private void setInputNoFocus(boolean isNoFocus) {
        String type = component.type;
        EditText editText;
        switch (type) {
            case "textarea":
                editText = textareaView;
                break;
            default:
                editText = inputView;
                break;
        }
        editText.setFocusable(!isNoFocus);
        editText.setClickable(isNoFocus);
    }

    public void trigger(String value, Object targetData) {
        String type = component.type;
        switch (type) {
            case "datetimerange":
                break;
        }
    }

    // maxCount counts the upload button's slot, so the dialog is offered maxCount minus the
    // current child count. For example, with a maximum of 9 and three thumbnails plus the button
    // (4 children), it may pick 10 - 4 = 6. Nothing is shown unless the context is an Activity.
    public void uploadClicked() {
        initMediaLoader();
        final int maxCount = UIUtils.getInt(R.integer.image_max_select_num) + 1;//预留一个 是"添加"按钮占位
        if (getContext() instanceof Activity) {
            DailyUploadImgDialogFragment dialogFragment = DailyUploadImgDialogFragment.newInstance(maxCount - imageContainer.getChildCount());
            dialogFragment.show(((Activity) getContext()).getFragmentManager(), "upload");
        }
    }

    // The field model shared with the caller through getItemData and the view's tag. Its ObjValue
    // is the single value that putInputData submits and verifyInput checks.
    private ApprovalRenderModel.RenderComponent component;
    /**
     * 已选图片列表
     */
    private List<String> selectedImages = new ArrayList<>();

    // Reads the editor's text rather than ObjValue. For select fields the two differ: the text is
    // the option label, while ObjValue holds the option value.
    public String getInputContent() {
        String type = component.type;
        EditText editText;
        switch (type) {
            case "textarea":
                editText = textareaView;
                break;
            default:
                editText = inputView;
                break;
        }
        return editText.getText().toString();
    }

    // A null card hides the bank-card button. Otherwise, only a field named Payee, OpeningBank or
    // BankCard is filled, with the receiver name, bank name or card number respectively. Every
    // other field is left unchanged.
    public void addBankCardInfo(BankCardInfo bankCardInfo) {
        if (bankCardInfo == null) {
            bankCardButton.setVisibility(GONE);
        } else {
            String field = component.field;
            if (!TextUtils.isEmpty(field) && component.field.equals("Payee")) {
                setInputContent(bankCardInfo.receiveName);
            }
            if (!TextUtils.isEmpty(field) && component.field.equals("OpeningBank")) {
                setInputContent(bankCardInfo.bankName);
            }
            if (!TextUtils.isEmpty(field) && component.field.equals("BankCard")) {
                setInputContent(bankCardInfo.cardNum);
            }
        }
    }

    public List<String> getSelectedImages() {
        return selectedImages;
    }

    public ApprovalRenderModel.RenderComponent getItemData() {
        return component;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.titleView);
        inputView = findViewById(R.id.inputView);
        textareaView = findViewById(R.id.textareaView);
        dividerView = findViewById(R.id.divider);
        imageContainer = findViewById(R.id.imageContainer);
        uploadButton = findViewById(R.id.uploadButton);
        bankCardButton = findViewById(R.id.bankCardButton);
        // The tag is set before the null check, so a view with no component still carries a null
        // tag.
        setTag(component);
        if (component == null) {
            Logger.e("传入数据异常~");
            return;
        }
        titleView.setText(component.title);
        // True when the field has no value and its type is not textarea, datetimerange or text.
        // For example, an empty datetime field qualifies, so it gets the arrow and no keyboard and
        // its click goes to the picker. An empty text field does not qualify and stays typeable.
        boolean isNeedChoiceData = (TextUtils.isEmpty(component.ObjValue) && !component.type.equals("textarea") && !component.type.equals("datetimerange"))//如果是文本选项没有数据就隐藏,不能手动输入 ，datetimerange类型是点击手动时间选择
                && !component.type.equals("text");  //如果是text类型就不需要手动点击，就不用右侧的选项图标
        if (!(component.itemSource == null || component.itemSource.size() == 0) || isNeedChoiceData) {//如果不是数据源类型,就隐藏右侧的下拉小图标
            // Any non-empty verify adds the required marker to the hint.
            inputView.setHint("请选择 " + (TextUtils.isEmpty(component.verify) ? "" : String.format("(%s)", "必填")));
            Drawable rightDrawable = getResources().getDrawable(SkinManager.getSKinResId(R.drawable.skin_ic_arrow_right));
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            //设置右侧图标
            inputView.setCompoundDrawables(null, null, rightDrawable, null);
            setInputNoFocus(true);
        }
        // Types not listed fall to the default branch even though "encode" is written after it. A
        // Java switch matches case labels regardless of where default sits.
        switch (component.type) {
            case "label":
                // A head label shows its value read-only and turns the divider into a 10dp
                // full-width band. The cast means the divider's parent in the layout is a
                // RelativeLayout. Labels that are not heads are hidden.
                if (!TextUtils.isEmpty(component.dataType) && component.dataType.equals("head")) {
                    setInputNoFocus(true);
                    inputView.setText(component.ObjValue);
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) dividerView.getLayoutParams();
                    lp.height = UIUtils.dip2px(10);
                    lp.leftMargin = 0;
                    lp.rightMargin = 0;
                    dividerView.requestLayout();
                } else {
                    setVisibility(GONE);
                }
                break;
            case "text":
                inputView.setHint(String.format("%s%s%s", "请输入", component.title, (TextUtils.isEmpty(component.verify) ? "" : String.format("(%s)", "必填"))));
                setupInputType(inputView, false);
                break;
            case "datetime":
                View.OnClickListener datePickerClickListener = v -> showDateTimePicker(inputView);
                setOnClickListener(datePickerClickListener);
                inputView.setOnClickListener(datePickerClickListener);
                break;
            case "datetimerange":
                inputView.setHint("请输入(单位为小时" + (TextUtils.isEmpty(component.verify) ? "" : String.format("%s", ",必填")) + ")");
                setupInputType(inputView, false);
                break;
            case "select":
                int optionIndex = -1;
                // For processLevel, the first option is preselected. This needs a non-empty
                // itemSource, because get(0) throws on an empty list.
                if (component.id.equals("processLevel")) {
                    optionIndex = 0;//默认选择  普通审批流
                }
                if (optionIndex != -1) {//有默认选择
                    inputView.setText(component.itemSource.get(optionIndex).text);
                    component.ObjValue = component.itemSource.get(optionIndex).value;
                }
                View.OnClickListener clickListener = v -> showOptionPicker(inputView);
                setOnClickListener(clickListener);
                inputView.setOnClickListener(clickListener);
                break;
            case "textarea":
                dividerView.setVisibility(GONE);
                textareaView.setVisibility(VISIBLE);
                textareaView.setHint("请输入" + component.title + maxTextLength + "字内" + (TextUtils.isEmpty(component.verify) ? "" : String.format("(%s)", "必填")));
                setupInputType(textareaView, true);
                break;
            case "upload":
                inputView.setVisibility(View.GONE);
                dividerView.setVisibility(GONE);
                imageContainer.setVisibility(VISIBLE);
                uploadButton.setOnClickListener(v -> uploadClicked());
                break;
            default://特殊处理,如果数据存在就显示
                // Unknown types appear only when they already carry a value, shown read-only. Even
                // then they stay hidden when isHide is set or the type is "currentInfo".
                if (TextUtils.isEmpty(component.ObjValue)) {
                    setVisibility(View.GONE);
                } else {
                    inputView.setText(!TextUtils.isEmpty(component.ObjValue) ? component.ObjValue : "");
                    setInputNoFocus(true);
                    setVisibility(component.isHide || component.type.equals("currentInfo") ? GONE : VISIBLE);
                }
                break;
            case "encode": //特殊处理
                if (TextUtils.isEmpty(component.ObjValue)) {
                    setVisibility(View.GONE);
                } else {
                    inputView.setText(!TextUtils.isEmpty(component.ObjValue) ? component.ObjValue : "");
                    setInputNoFocus(true);
                }
                break;
        }
        // Payee fields offer the bank-card shortcut only when the hosting ApprovalCreateActivity
        // reports locally saved card info. The tap opens ApprovalBankCardInfoActivity with the
        // field title as the "data" extra.
        if (!TextUtils.isEmpty(component.field) && "Payee".equals(component.field)) {
            if (activity != null && activity.isLocalHasBankCardInfo()) {
                bankCardButton.setVisibility(VISIBLE);
                bankCardButton.setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), ApprovalBankCardInfoActivity.class).putExtra("data", component.title)));
            }
        }
    }

    private void showDateTimePicker(EditText editText) {
        final ApprovalSelectDatetimePicker picker = new ApprovalSelectDatetimePicker(((Activity) getContext()), 0, 3);
        picker.setOnDateTimePickListener(new ApprovalSelectDatetimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String
                    minute) {
                // Stores the pick as year-month-day hour:minute, copies it into ObjValue, and then
                // notifies the sync listener.
                editText.setText(String.format("%s-%s-%s %s:%s", year, month, day, hour, minute));
                component.ObjValue = editText.getText().toString();
                if (syncListener != null) {
                    syncListener.trigger("datetimerange", null);
                }
            }
        });
        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closing the picker re-applies the host activity's hidden system UI when the host
                // is a DeepBaseSampleActivity.
                Context context = ApprovalItemView.this.getContext();
                if (context instanceof DeepBaseSampleActivity) {
                    //退出需要回复沉浸式
                    ((DeepBaseSampleActivity) context).hideSystemUI();
                }
            }
        });
        String date = editText.getText().toString();
        // With a pickerStartTime, the selectable dates span one day before to one day after it.
        // Otherwise only a time-range start is set, from TimeUtils.getCurrentTimeDelayMinute with
        // a zero offset.
        if (hasPickerStartTime) {
            String maxString = TimeUtils.getOffsetDay(renderModel.pickerStartTime, TimeUtils.ymdhms, 1);
            String minString = TimeUtils.getOffsetDay(renderModel.pickerStartTime, TimeUtils.ymdhms, -1);
            picker.setDateRangeStart(TimeUtils.getDateTimeIntByFormat(minString, "yyyy"), TimeUtils.getDateTimeIntByFormat(minString, "MM"), TimeUtils.getDateTimeIntByFormat(minString, "dd"));
            picker.setDateRangeEnd(TimeUtils.getDateTimeIntByFormat(maxString, "yyyy"), TimeUtils.getDateTimeIntByFormat(maxString, "MM"), TimeUtils.getDateTimeIntByFormat(maxString, "dd"));
        } else {
            picker.setTimeRangeStart(TimeUtils.getCurrentTimeDelayMinute(0, true), TimeUtils.getCurrentTimeDelayMinute(0, false));
        }
        picker.show();
        // Preselection runs after show() and only when the field already has text. That text is
        // parsed back into year, month, day, hour and minute.
        if (!TextUtils.isEmpty(date))
            picker.setSelectedItem(TimeUtils.getDateTimeIntByFormat(date, "yyyy"), TimeUtils.getDateTimeIntByFormat(date, "MM"), TimeUtils.getDateTimeIntByFormat(date, "dd"), TimeUtils.getDateTimeIntByFormat(date, "HH"), TimeUtils.getDateTimeIntByFormat(date, "mm"));
    }

    // Files whose byte length reaches limit_image_size are compressed by Luban at gear 3 on an IO
    // thread, and their thumbnail is added on the main thread. A compression error is printed and
    // swallowed, so that image is silently skipped. Smaller files are added straight away, so
    // thumbnails can appear out of input order.
    public void compressSelectedImages(List<String> uploadImages) {
        //压缩多线程处理
        for (String path : uploadImages) {
            File file = new File(path);
            if (file.length() >= getResources().getInteger(R.integer.limit_image_size)) {
                Logger.d("图片尺寸大于设定的尺寸,进行压缩处理~");
                Luban.get(getContext().getApplicationContext())
                        .load(file)
                        .putGear(3)
                        .setFilename(SystemClock.currentThreadTimeMillis() + RandomUtils.generateString(10))
                        .launch()
                        .asObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(Throwable::printStackTrace)
                        .onErrorResumeNext((Throwable throwable) -> Observable.empty())
                        .subscribe(compressedImgFile -> {
                            Logger.d("upload:压缩图片成功~" + compressedImgFile.toString() + " 大小:" + compressedImgFile.length());
                            addImageThumbnail(compressedImgFile.getAbsolutePath());
                        });
            } else {
                Logger.d("upload:图片尺寸过小不压缩,直接设置图片");
                addImageThumbnail(file.getAbsolutePath());
            }
        }
    }

    public void putInputData(Map<String, String> data) {
        // Keys the value by component.id. Fields with an empty value are left out of the map
        // rather than sent as empty strings.
        if (!TextUtils.isEmpty(component.ObjValue)) {//如果获取到的数据是空的就不上传
            data.put(component.id, component.ObjValue);
        }
    }

    /**
     * @return 是否合法    非null 为不合法,附带提示信息
     * @descrip 获取verify的值 进行匹配验证
     */
    public String verifyInput() {
        if (component != null) {
            String str = component.ObjValue;
            // A non-empty verify not ending in "OrNull" makes the field required. For example,
            // verify "Mobile" with an empty value returns the title plus "不能为空". With
            // "MobileOrNull" and an empty value, the check passes and the method returns null
            // further down.
            if (!TextUtils.isEmpty(component.verify) && !component.verify.endsWith("OrNull") && (TextUtils.isEmpty(str))) {
                return String.format("%s%s", component.title, "不能为空");
            }
            // Normalising a null verify to "" mutates the component and keeps the later string
            // switch from throwing a NullPointerException.
            if (component.verify == null) {
                component.verify = "";
            }
            if (str == null) {
                str = "";
            }
            if (TextUtils.isEmpty(str)) {
                return null;
            }
            //日期范围为0 说明从当前时间开始就已经选择结束了,不正常
            if (component.type.equals("datetimerange") && ((Double.parseDouble(str)) <= 0)) {
                return String.format("%s%s", component.title, "不能为" + str + "请重新选择时间");
            }
            // Textarea text longer than maxTextLength (100) is rejected here, since the editor
            // itself sets no length filter.
            if (!TextUtils.isEmpty(component.type) && component.type.equals("textarea") && str.length() > maxTextLength) {
                return String.format("%s%s", component.title, "只能" + maxTextLength + "字内,请适当删减~");
            }
            // Each kind and its OrNull twin share one check, and the required check has already
            // handled empty values. Money and unrecognised kinds pass without a check.
            switch (component.verify) {
                case "NumOrNull":
                case "Num":
                    if (!StringUtils.isAllNumber(str, str.length())) {
                        return String.format("%s%s", component.title, "只能输入数字");
                    }
                    break;
                case "MobileOrNull":
                case "Mobile":
                    if (!StringUtils.isMobilePhoneNum(str)) {
                        return String.format("%s%s", component.title, "输入格式不正确,请重新输入");
                    }
                    break;
                case "PhoneOrNull":
                case "Phone":
                    if (!StringUtils.isTelePhoneNum(str)) {
                        return String.format("%s%s", component.title, "输入格式不正确,请重新输入");
                    }
                    break;
                case "MobileOrPhoneOrNull":
                case "MobileOrPhone":
                    // MobileOrPhone accepts a value that passes either the landline or the mobile
                    // check, and fails only when both reject it.
                    if (!StringUtils.isTelePhoneNum(str) && !StringUtils.isMobilePhoneNum(str)) {
                        return String.format("%s%s", component.title, "输入格式不正确,请重新输入");
                    }
                    break;
                case "Money":
                    break;
                case "UriOrNull":
                case "Uri":
                    if (!StringUtils.isValidUrl(str)) {
                        return String.format("%s%s", component.title, "输入格式不正确,请重新输入");
                    }
                    break;
                case "EnglishStrOrNull":
                case "EnglishStr":
                    // EnglishStr rejects any value containing Chinese characters. Digits and
                    // punctuation still pass.
                    if (StringUtils.isContainChinese(str)) {
                        return String.format("%s%s", component.title, "只能输入英文");
                    }
                    break;
                case "EmailOrNull":
                case "Email":
                    if (!StringUtils.checkEmail(str)) {
                        return String.format("%s%s", component.title, "输入格式不正确,请重新输入");
                    }
                    break;
            }
        }
        return null;
    }
}
