/*
 * A labelled text-input composite. It inflates a fixed layout holding a label, an EditText, clear
 * and show/hide icons, a countdown TimeButton and a bottom line. The constructor reads its look
 * and behaviour from XML attributes, and onFinishInflate pushes them onto the child views through
 * its setters. A TextWatcher attached there shows or hides the icons by text length, recomputes
 * the centered input's left margin, and forwards each change to whichever listener sub-interfaces
 * are registered. Input filters are shared state: some setters replace the whole filter array
 * while others append to it, so the order of calls decides which filters survive.
 */
package widget.view.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tools.R;

import java.lang.reflect.Field;

import ui.DeepBaseSampleActivity;

import utils.StringUtils;
import utils.UIUtils;

import widget.view.TimeButton;

/**
 * 这是一个自定义属性的，输入框，可以提示输入框前面的文字及输入文字的显示/隐藏，清除输入
 */
public class MultiEditText extends RelativeLayout {
    /**
     * Fallback values for the XML attributes read in the constructor; each is used only when the
     * layout omits the matching attribute.
     */
    private static final int DEFAULT_LABEL_COLOR = Color.parseColor("#585858");
    private static final int DEFAULT_HINT_COLOR = Color.parseColor("#ececec");
    private static final int DEFAULT_CURSOR_RES = R.drawable.text_cursor;
    private static final int DEFAULT_CLEAR_ALL_RES = R.mipmap.delete_all;
    private static final int DEFAULT_BOTTOM_LINE_COLOR = Color.parseColor("#ebebeb");
    private static final int DEFAULT_TIME_BEFORE_COLOR = Color.parseColor("#e2177c");
    private static final int DEFAULT_TIME_AFTER_COLOR = Color.parseColor("#959595");
    private String labelText;
    private float labelTextSize;
    private int labelTextColor;
    private int labelGravity;
    private int inputGravity;
    /**
     * -1 means no character-count filter; setEditTextCharInputLength skips exactly that value.
     */
    private int inputMaxLength;
    private float labelPaddingTop;
    private String inputText;
    private float inputTextSize;
    private int inputTextColor;
    private String hintText;
    private int hintColor;
    private int cursorRes;
    private boolean useInputClear;
    /**
     * The text must be strictly longer than this for the clear and show/hide icons to appear. With
     * the default 0, any non-empty text shows them.
     */
    private int clearTextLength;
    private int clearAllRes;
    private boolean useShowHide;
    private boolean singleLine;
    /**
     * Inverted flag: a SpecifyCharFilter is appended only when this is false.
     */
    private boolean specifyChar;
    /**
     * Message isInputValid shows for empty input before any type-specific check. When it is unset,
     * empty input falls through to the per-type rules.
     */
    private String emptyVerifyToast;
    /**
     * Holds a MultiInputType value. setInputInputType updates it, and isInputValid and the money
     * max-value setter read it.
     */
    private int inputType;
    private boolean passwordMode;
    private boolean showBottomLine;
    private int bottomLineColor;
    private float bottomLineHeight;
    private float bottomLineMarginTop;
    /**
     * Maximum length applied as a LengthFilter; 0 or less leaves the filters untouched.
     */
    private int inputLength;
    private boolean timeButtonMode;
    private String timeBeforeText;
    private String timeAfterText;
    private int timeBeforeColor;
    private int timeAfterColor;
    private float timeTextSize;
    private int timeLength;

    /**
     * Marker type accepted by setOnTextChangeListener. The watcher tests the listener against each
     * sub-interface separately, so an object implementing several of them gets several callbacks
     * per change.
     */
    public interface OnTextChangeListener {

    }

    public interface MyOnTextChangeListener extends OnTextChangeListener {
        void onTextChange(String text);
    }

    public interface MyOnTextChangeIsPhoneListener extends OnTextChangeListener {
        void isPhoneNumber(String text, boolean isPhone);
    }

    public interface MyOnTextChangeIsCaptchaListener extends OnTextChangeListener {
        void isCaptcha(String text, boolean isCaptcha);
    }

    public interface MyOnTextChangeIsPasswordListener extends OnTextChangeListener {
        void isPassword(String text, boolean passwordValid);
    }

    /**
     * The constants share the int values of the inputType XML attribute, whose default of 1
     * selects phone.
     */
    public interface MultiInputType {
        int text = 0;//普通文本
        int phone = 1;
        int passwordInvisible = 2;
        int passwordVisible = 3;
        int verifyCode = 4;
        int addressName = 5;
        int addressArea = 6;
        int addressDetail = 7;
        int companyName = 8;
        int taxpayerCode = 9;
        int registerAddress = 10;
        int registerPhone = 11;
        int bankName = 12;
        int bankAccount = 13;
        int allNumber = 14;//任意数字
        int money = 15;//money类型
    }

    private TimeButton timeButton;
    private LinearLayout timeButtonLayout;
    private TextView labelView;
    private EditText inputView;
    private LinearLayout clearLayout;
    private LinearLayout showHideLayout;
    private ImageView showHideImage;
    private OnTextChangeListener textChangeListener;
    /**
     * True means the next click on the show/hide icon reveals the text. The flag flips after every
     * click.
     */
    private boolean passwordVisible = true;
    private RelativeLayout inputContainer;
    private View bottomLine;
    private ImageView clearAllImage;
    private LinearLayout functionLayout;
    /**
     * Overlay view that setOnEditTextClickListener makes visible to take taps in place of the
     * EditText.
     */
    private View clickPanel;

    public MultiEditText(Context context) {
        this(context, null);
    }

    public MultiEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiEditText(Context context, AttributeSet attrs, int defStyleAtt) {
        super(context, attrs, defStyleAtt);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MultiEditText);
        labelText = array.getString(R.styleable.MultiEditText_label_text);
        // getDimension returns the default unchanged in pixels, so 15 here means 15 px. That value
        // is later passed through pxToDp.
        labelTextSize = array.getDimension(R.styleable.MultiEditText_label_textSize, 15);
        labelTextColor = array.getColor(R.styleable.MultiEditText_label_textColor, DEFAULT_LABEL_COLOR);
        labelGravity = array.getInt(R.styleable.MultiEditText_label_gravity, 2);
        inputGravity = array.getInt(R.styleable.MultiEditText_input_text_gravity, 2);
        inputMaxLength = array.getInt(R.styleable.MultiEditText_input_char_max_length, -1);
        labelPaddingTop = array.getDimension(R.styleable.MultiEditText_label_input_paddingTop, 20);
        inputText = array.getString(R.styleable.MultiEditText_input_text);
        inputTextSize = array.getDimension(R.styleable.MultiEditText_input_text_textsize, 23);
        inputTextColor = array.getColor(R.styleable.MultiEditText_input_text_textcolor, Color.BLACK);
        hintText = array.getString(R.styleable.MultiEditText_input_hint_text);
        emptyVerifyToast = array.getString(R.styleable.MultiEditText_input_text_empty_verify_toast);
        hintColor = array.getColor(R.styleable.MultiEditText_input_hintcolor, DEFAULT_HINT_COLOR);
        cursorRes = array.getResourceId(R.styleable.MultiEditText_input_text_cursor, DEFAULT_CURSOR_RES);
        useInputClear = array.getBoolean(R.styleable.MultiEditText_use_input_clear, false);
        clearTextLength = array.getInt(R.styleable.MultiEditText_input_clear_text_length, 0);
        clearAllRes = array.getResourceId(R.styleable.MultiEditText_input_clear_allText_drawable, DEFAULT_CLEAR_ALL_RES);
        useShowHide = array.getBoolean(R.styleable.MultiEditText_useShowHide, false);
        singleLine = array.getBoolean(R.styleable.MultiEditText_input_single_line, true);
        specifyChar = array.getBoolean(R.styleable.MultiEditText_input_has_specify, true);
        inputType = array.getInt(R.styleable.MultiEditText_inputType, 1);//默认为1，等价于MultiInputType.phone
        passwordMode = array.getBoolean(R.styleable.MultiEditText_isPasswordMode, false);
        showBottomLine = array.getBoolean(R.styleable.MultiEditText_showBottomLine, true);
        bottomLineColor = array.getColor(R.styleable.MultiEditText_bottomLineColor, DEFAULT_BOTTOM_LINE_COLOR);
        bottomLineHeight = array.getDimension(R.styleable.MultiEditText_bottomLineHeight, 1);
        bottomLineMarginTop = array.getDimension(R.styleable.MultiEditText_bottomLineMarginTop, 0);
        inputLength = array.getInt(R.styleable.MultiEditText_inputLength, 0);
        timeButtonMode = array.getBoolean(R.styleable.MultiEditText_isTimeButtonMode, false);
        timeBeforeText = array.getString(R.styleable.MultiEditText_timebutton_before_text);
        timeAfterText = array.getString(R.styleable.MultiEditText_timebutton_after_text);
        timeLength = array.getInt(R.styleable.MultiEditText_timebutton_time_length, 60);
        timeBeforeColor = array.getColor(R.styleable.MultiEditText_timebutton_before_color, DEFAULT_TIME_BEFORE_COLOR);
        timeAfterColor = array.getColor(R.styleable.MultiEditText_timebutton_after_color, DEFAULT_TIME_AFTER_COLOR);
        timeTextSize = array.getDimension(R.styleable.MultiEditText_timebutton_text_size, 14);
        // The TypedArray must not be read after recycle, so every attribute is copied into a field
        // first.
        array.recycle();
        // The children are attached to this view here but not looked up. Lookup and applying the
        // stored attributes happen in onFinishInflate.
        LayoutInflater.from(context).inflate(R.layout.view_multi_edittext, this);
    }

    /**
     * Divides by the screen density and adds 0.5 without truncating. Example: 46 px at density 2.0
     * gives 23.5, which setTextSize receives as is.
     */
    private float pxToDp(float pxValue) {
        final float scale = this.getContext().getResources().getDisplayMetrics().density;
        return (pxValue / scale + 0.5f);
    }

    /**
     * Order matters here. setShowBottomLine runs before the color and height setters because they
     * check its flag. setInputLength runs before setInputInputType, which may replace the filters
     * again, for example with LengthFilter(11) for the default phone type. isPasswordMode can then
     * override the type. The char-length and specify-char filters are appended last, so they
     * survive those replacements.
     */
    private void applyAttributes() {
        setLabelText(labelText);
        setLabelTextSize(labelTextSize);
        setLabelTextColor(labelTextColor);
        setViewGravity(labelView, labelGravity);
        setViewGravity(inputView, inputGravity);
        setInputText(inputText);
        setInputPaddingTop(labelPaddingTop);
        setInputTextSize(inputTextSize);
        setInputTextColor(inputTextColor);
        setInputHintText(hintText);
        setInputHintTextColor(hintColor);
        setInputClearRes(clearAllRes);
        setInputTextCursorDrawable(cursorRes);
        setUseInputClear(useInputClear);
        setShowBottomLine(showBottomLine);
        setBottomLineColor(bottomLineColor);
        setBottomLineHeight(bottomLineHeight);
        setInputClearTextLength(clearTextLength);
        setBottomLineMarginTop(bottomLineMarginTop);
        setInputLength(inputLength);
        setInputInputType(inputType);
        setTimeButtonVisible(timeButtonMode);
        setTimeButtonBeforeText(timeBeforeText);
        setTimeButtonBeforeTextColor(timeBeforeColor);
        setTimeButtonAfterText(timeAfterText);
        setTimeButtonAfterTextColor(timeAfterColor);
        setTimeButtonTextSize(timeTextSize);
        setTimeButtonTimeLength(timeLength);
        setInputSingleLine(singleLine);
        isPasswordMode(passwordMode);
        setEditTextCharInputLength(inputMaxLength);
        setEditTextInputSpecifyChar(specifyChar);
    }

    /**
     * Values other than 0, 1 and 2 leave the current gravity in place. setLabelTextGravity instead
     * falls back to center.
     */
    private void setViewGravity(TextView view, int viewGravity) {
        switch (viewGravity) {
            case 0:
                view.setGravity(Gravity.LEFT);
                break;
            case 1:
                view.setGravity(Gravity.RIGHT);
                break;
            case 2:
                view.setGravity(Gravity.CENTER);
                break;
        }
    }

    /**
     * Only ever shows the layout; false leaves the inflated visibility as it is. Once shown, the
     * input's left margin is widened to make room for the button.
     */
    private void setTimeButtonVisible(boolean timeVisible) {
        if (timeButtonLayout == null) return;
        if (timeVisible) {
            timeButtonLayout.setVisibility(View.VISIBLE);
            setDynamicLeftMargin(false);
        }
    }

    /**
     * The early returns stop the animation from restarting on every keystroke. Only appearing is
     * animated; hiding is immediate. A view that is INVISIBLE becomes GONE when asked to hide.
     */
    private void setViewVisible(View view, boolean visible) {
        if (visible && view.getVisibility() == View.VISIBLE) return;
        if (!visible && view.getVisibility() == View.GONE) return;
        if (visible) {
            //从无到有的效果
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(200);
            view.startAnimation(scaleAnimation);
        }
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setListeners() {
        //输入框输入文本改变的监听事件
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // start 0 with after 0 means the change begins at the first character and inserts
                // nothing, such as the clear button's setText("") or deleting from the front. The
                // margin then drops to 0, except in time-button mode, where the button stays on
                // screen and its margin is kept. Any other change recomputes the margin for the
                // icons in use.
                if (after == 0 && start == 0) {
                    if (MultiEditText.this.timeButtonMode) {
                        return;
                    }
                    setDynamicLeftMargin(true);
                } else {
                    setDynamicLeftMargin(false);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                // Example with clearTextLength 3: "abc" hides the icons and "abcd" shows them.
                if (str.length() > clearTextLength) {
                    if (MultiEditText.this.useInputClear) {
                        setViewVisible(clearLayout, true);
                    }
                    // The show/hide icon is managed only when password mode and useShowHide are
                    // both on.
                    if (passwordMode && useShowHide) {
                        setViewVisible(showHideLayout, true);
                    }

                } else {
                    if (MultiEditText.this.useInputClear) {
                        setViewVisible(clearLayout, false);
                    }
                    if (passwordMode && useShowHide) {
                        setViewVisible(showHideLayout, false);
                    }
                }
                // The sub-interface checks are independent rather than else-if, so each interface
                // the listener implements gets its own callback.
                if (null != textChangeListener) {
                    String text = s.toString();
                    if (textChangeListener instanceof MyOnTextChangeListener) {
                        ((MyOnTextChangeListener) textChangeListener).onTextChange(text);
                    }

                    // The captcha flag comes from StringUtils.isAllNumber(text, 6), the same check
                    // isInputValid applies to verifyCode.
                    if (textChangeListener instanceof MyOnTextChangeIsCaptchaListener) {
                        ((MyOnTextChangeIsCaptchaListener) textChangeListener).isCaptcha(text, StringUtils.isAllNumber(text, 6));
                    }

                    if (textChangeListener instanceof MyOnTextChangeIsPhoneListener) {
                        ((MyOnTextChangeIsPhoneListener) textChangeListener).isPhoneNumber(text, StringUtils.isMobilePhoneNum(text));
                    }

                    if (textChangeListener instanceof MyOnTextChangeIsPasswordListener) {
                        ((MyOnTextChangeIsPasswordListener) textChangeListener).isPassword(text, StringUtils.isConformPswRegulation(text));
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //清除
        clearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher, which hides the icons and resets the
                // margin through the start 0 / after 0 case.
                inputView.setText("");
            }
        });
        //显示或隐藏EditText中的文本
        showHideLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state takes the value from before the flip, so the icon is selected
                // while the text is shown.
                showHideImage.setSelected(passwordVisible);
                // Saved before switching type because setInputInputType replaces the filters with
                // a single LengthFilter for password types, and setInputType may replace the key
                // listener. Restoring both keeps filters appended earlier, such as the char-length
                // filter.
                InputFilter[] filters = inputView.getFilters();
                KeyListener keyListener = inputView.getKeyListener();
                if (passwordVisible) {
                    setInputInputType(MultiInputType.passwordVisible);
                } else {
                    setInputInputType(MultiInputType.passwordInvisible);
                }
                inputView.setFilters(filters);
                inputView.setKeyListener(keyListener);
                // Moves the cursor to the end of the text after the input type change.
                inputView.setSelection(inputView.getText().toString().length());
                passwordVisible = !passwordVisible;
            }
        });
    }

    /**
     * 0 keeps the layout's own margin. The cast requires the line's parent to be a RelativeLayout.
     */
    private void setBottomLineMarginTop(float marginTop) {
        if (bottomLine == null) return;
        if (marginTop == 0) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) bottomLine.getLayoutParams();
        layoutParams.topMargin = (int) marginTop;
        bottomLine.setLayoutParams(layoutParams);
    }

    //没有输入,就让输入框居中显示
    private void setDynamicLeftMargin(boolean needToModifiyGravity) {
        // Acts only when the input gravity is exactly CENTER, which is input_text_gravity 2, the
        // default.
        if (this.inputView.getGravity() != Gravity.CENTER) return;
        if (functionLayout != null) {
            RelativeLayout.LayoutParams params = (LayoutParams) inputView.getLayoutParams();
            int leftMargin = 0;
            // Adds the width of each visible side control. Example: dip2px(3) at density 2 is 6.5;
            // with a timebutton dimension of 120.0 the sum is 126.5. The int += float compound
            // assignment truncates that to 126.
            if (!needToModifiyGravity) {
                if (MultiEditText.this.useInputClear) {
                    leftMargin += UIUtils.dip2px(32);
                }
                if (this.timeButtonMode) {
                    leftMargin += dip2px(3) + getContext().getResources().getDimension(R.dimen.multiedittext_timebutton_width);
                    Log.e("MultiEditText", "margin:" + leftMargin);
                }
                if (passwordMode && useShowHide) {
                    leftMargin += UIUtils.dip2px(32);
                }
            }
            // The field is written only when it differs, but setLayoutParams still runs on every
            // call and requests a layout.
            if (params.leftMargin != leftMargin) {
                params.leftMargin = leftMargin;
            }
            inputView.setLayoutParams(params);
        }
    }

    /**
     * Replaces the entire filter array, dropping any filter appended earlier. A missing view or a
     * non-positive length is ignored.
     */
    private void setInputLength(int inputLength) {
        if (null == inputView) return;
        if (inputLength <= 0) return;
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputLength)});
    }


    @Override
    protected void onFinishInflate() {
        // The framework calls this only when the view is inflated from a layout. Construction from
        // code alone leaves the child fields null, so the setters that check for null do nothing.
        super.onFinishInflate();
        labelView = (TextView) findViewById(R.id.tv_label);
        inputView = (EditText) findViewById(R.id.et_input);
        bottomLine = findViewById(R.id.view_bottom_line);
        clearLayout = (LinearLayout) findViewById(R.id.ll_clear_input);
        showHideLayout = (LinearLayout) findViewById(R.id.ll_show_hide);
        showHideImage = (ImageView) findViewById(R.id.iv_show_hide);
        inputContainer = (RelativeLayout) findViewById(R.id.rl_input_all);
        clearAllImage = (ImageView) findViewById(R.id.iv_delete_all);
        functionLayout = (LinearLayout) findViewById(R.id.ll_function_all);
        timeButtonLayout = (LinearLayout) findViewById(R.id.ll_time_button);
        timeButton = (TimeButton) findViewById(R.id.tb_time);
        clickPanel = findViewById(R.id.view_click_panel);
        // Attributes are applied before the watcher is attached, so the initial input_text fires
        // no watcher callbacks.
        applyAttributes();
        setListeners();
    }

    /**
     * Ignored while the bottom line is hidden; setShowBottomLine(true) must come first.
     */
    public void setBottomLineColor(int color) {
        if (null == bottomLine) return;
        if (!showBottomLine) return;
        bottomLine.setBackgroundColor(color);
    }

    /**
     * Changes the height on the existing layout params in place rather than setting new params.
     */
    public void setBottomLineHeight(float bottomLineHeight) {
        if (null == bottomLine) return;
        if (bottomLine.getLayoutParams() == null) return;
        if (!showBottomLine) return;
        bottomLine.getLayoutParams().height = (int) bottomLineHeight;
        bottomLine.invalidate();
    }

    /**
     * Empty text is ignored, so the TimeButton keeps whatever text it already has.
     */
    private void setTimeButtonAfterText(String timeButtonAfterText) {
        if (timeButton == null) return;
        if (TextUtils.isEmpty(timeButtonAfterText)) return;
        timeButton.setTextAfter(timeButtonAfterText);
    }

    private void setTimeButtonAfterTextColor(int timeAfterColor) {
        if (timeButton == null) return;
        timeButton.setTextAfterColor(timeAfterColor);
    }

    private void setTimeButtonBeforeText(String timeButtonBeforeText) {
        if (timeButton == null) return;
        if (TextUtils.isEmpty(timeButtonBeforeText)) return;
        timeButton.setTextBefore(timeButtonBeforeText);
    }

    private void setTimeButtonBeforeTextColor(int timeBeforeColor) {
        if (timeButton == null) return;
        timeButton.setTextBeforeColor(timeBeforeColor);
    }

    /**
     * Non-positive sizes are ignored, as are non-positive lengths in the next setter.
     */
    private void setTimeButtonTextSize(float timeTextSize) {
        if (timeButton == null) return;
        if (timeTextSize <= 0) return;
        timeButton.setTextSize(timeTextSize);
    }

    private void setTimeButtonTimeLength(int timeLength) {
        if (timeButton == null) return;
        if (timeLength <= 0) return;
        timeButton.setLength(timeLength);
    }

    public void clearTimeButton() {
        if (timeButton == null) return;
        timeButton.onDestroy();
    }

    /**
     * Multiplies by the density and adds 0.5, returning a float. Callers that truncate it to int
     * therefore get a rounded pixel count, e.g. 3 dp at density 1.5 gives 5.0.
     */
    public float dip2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (dpValue * scale + 0.5f);
    }


    /**
     * 输入所有是数字的字符串
     */
    public void setEditTextAllNumFilter(boolean editAllNum) {
        // false does nothing and does not remove a listener or filter set earlier.
        // getInstance(true, false) accepts a sign but no decimal point.
        if (null == inputView) return;
        if (editAllNum) {
            inputView.setKeyListener(DigitsKeyListener.getInstance(true, false));
            setInputFilter(new AllNumFilter());
        }
    }

    /**
     * Only the -1 sentinel is skipped; any other value, including 0, appends a CharLengthFilter.
     */
    public void setEditTextCharInputLength(int inputCharLength) {
        if (inputCharLength != -1) {
            setInputFilter(new CharLengthFilter(inputCharLength));
        }
    }

    /**
     * 设置输入框能输入的最大数字,只适用于money InputType类型的EditText
     */
    public void setEditTextInputMaxValue(double maxMoney) {
        // Replaces every existing filter, including length filters, with one CashierInputFilter.
        // It dereferences inputView without a check, so onFinishInflate must have run.
        InputFilter[] filters = {new CashierInputFilter(maxMoney)};
        inputView.setFilters(filters);
    }

    /**
     * 设置输入框的最大值,只能 InputType 类型为 money 的Edittext能设置
     */
    public void setEditTextInputMoneyMaxValue(double maxMoney) {
        // Allowed only when the stored type is money; any other type throws.
        if (inputType == MultiInputType.money) {
            this.setEditTextInputMaxValue(maxMoney);
        } else {
            throw new IllegalStateException("输入的类型错误,请检查控件的InputType类型是否正确");
        }
    }

    /**
     * 设置输入框的最大值,只能 InputType 类型为 money 的Edittext能设置
     */
    public void setEditTextInputMoneyMaxValue(String maxMoney) {
        // Double.parseDouble throws NumberFormatException for non-numeric text and
        // NullPointerException for null.
        double money = Double.parseDouble(maxMoney);
        this.setEditTextInputMoneyMaxValue(money);
    }

    /**
     * 输入指定的文本
     */
    public void setEditTextInputSpecifyChar(boolean hasSpecifyChar) {
        if (!hasSpecifyChar) {
            setInputFilter(new SpecifyCharFilter());
        }
    }

    /**
     * Returns 0 when the view is missing; otherwise the length comes from
     * StringUtils.getChineseLength.
     */
    public int getInputCharLength() {
        int length = 0;
        if (null == inputView) return length;
        String text = inputView.getText().toString();
        return StringUtils.getChineseLength(text);
    }

    @NonNull
    public EditText getInputEditText() {
        return inputView;
    }

    @NonNull
    public String getInputText() {
        return getInputEditText().getText().toString();
    }

    public TextView getLableTextView() {
        return labelView;
    }

    /**
     * Checks the mode flag rather than the view, so it throws whenever time-button mode is off.
     */
    public TimeButton getTimeButton() {
        if (!this.timeButtonMode) {
            throw new IllegalStateException("当前不是倒计时模式!");
        }
        return timeButton;
    }

    public boolean isAllNum() {
        if (null == inputView) return false;
        String string = inputView.getText().toString();
        // Passes the text's own length as the expected digit count.
        return StringUtils.isAllNumber(string, string.length());
    }

    /**
     * Returns true with no dialog when the text passes. On failure it shows one message through
     * the activity's dialog and returns false.
     */
    public boolean isInputValid(DeepBaseSampleActivity activity) {
        String inputText = getInputText();
        String alertString = "";
        // The configured empty message takes precedence for every type, so even plain text fails
        // when empty if emptyVerifyToast is set.
        if (TextUtils.isEmpty(inputText) && !TextUtils.isEmpty(emptyVerifyToast)) {
            alertString = emptyVerifyToast;
        } else {
            switch (this.inputType) {
                case MultiInputType.text:
                    return true;
                case MultiInputType.phone:
                    if (TextUtils.isEmpty(inputText)) {
                        alertString = activity.getString(R.string.phonenum_cannot_empty);
                    } else if (StringUtils.validateInputHasSpecialCharacter(inputText) || !StringUtils.isMobilePhoneNum(inputText)) {
                        alertString = activity.getString(R.string.please_input_right_phonenum);
                    } else {
                        return true;
                    }
                    break;
                case MultiInputType.passwordVisible:
                case MultiInputType.passwordInvisible:
                    if (TextUtils.isEmpty(inputText)) {
                        alertString = activity.getString(R.string.password_empty);
                    } else if (inputText.length() > 20 || inputText.length() < 6 || StringUtils.validateInputHasSpecialCharacter(inputText)) {
                        alertString = activity.getString(R.string.password_length_error);
                    } else {
                        return true;
                    }
                    break;
                case MultiInputType.verifyCode:
                    // There is no separate empty message here; empty text fails the same
                    // isAllNumber(text, 6) check.
                    if (!StringUtils.isAllNumber(inputText, 6)) {
                        alertString = activity.getString(R.string.verifycode_error);
                    } else {
                        return true;
                    }
                    break;
                case MultiInputType.addressName:
                    if (TextUtils.isEmpty(inputText)) {
                        alertString = activity.getString(R.string.address_name_empty);
                    } else if (StringUtils.validateInputHasSpecialCharacter(inputText)) {
                        alertString = activity.getString(R.string.address_name_has_other_char);
                    } else {
                        return true;
                    }
                    break;
                case MultiInputType.addressArea:
                    if (TextUtils.isEmpty(inputText)) {
                        alertString = activity.getString(R.string.address_ares_empty);
                    } else {
                        return true;
                    }
                    break;
                case MultiInputType.addressDetail:
                    if (TextUtils.isEmpty(inputText)) {
                        alertString = activity.getString(R.string.address_detail_not_empty);
                    } else {
                        return true;
                    }
                    break;
                case MultiInputType.companyName:
                    if (TextUtils.isEmpty(inputText)) {
                        alertString = "公司名称不可为空!";
                    } else {
                        return true;
                    }
                    break;
                case MultiInputType.taxpayerCode:
                    if (TextUtils.isEmpty(inputText)) {
                        alertString = "纳税识别号不可为空";
                    } else {
                        return true;
                    }
                    break;
                case MultiInputType.registerAddress:
                    if (TextUtils.isEmpty(inputText)) {
                        alertString = "注册地址不可为空";
                    } else {
                        return true;
                    }
                    break;
                case MultiInputType.registerPhone:
                    if (TextUtils.isEmpty(inputText)) {
                        alertString = "注册电话不可空";
                    } else {
                        return true;
                    }
                    break;
                case MultiInputType.bankName:
                    if (TextUtils.isEmpty(inputText)) {
                        alertString = "开户行不可为空";
                    } else {
                        return true;
                    }
                    break;
                case MultiInputType.bankAccount:
                    if (TextUtils.isEmpty(inputText)) {
                        alertString = "银行帐号不可为空";
                    } else {
                        return true;
                    }
                    break;
                // allNumber, money and unlisted values always pass.
                default:
                    return true;
            }
        }
        activity.showMessageDialog(alertString);
        return false;
    }

    /**
     * true also switches the input to passwordInvisible. false only clears the flag and keeps the
     * current input type.
     */
    public void isPasswordMode(boolean isPasswordMode) {
        this.passwordMode = isPasswordMode;
        if (isPasswordMode) {
            this.setInputInputType(MultiInputType.passwordInvisible);
        }
    }

    public boolean isPhoneNumVaild() {
        if (null == inputView) return false;
        String text = inputView.getText().toString();
        return StringUtils.isMobilePhoneNum(text);
    }

    /**
     * Sets the icon as the ImageView's background, not its image source.
     */
    public void setInputClearRes(int inputClearRes) {
        if (clearAllImage == null) return;
        clearAllImage.setBackgroundResource(inputClearRes);
    }

    /**
     * Takes effect at the next text change, when the watcher compares lengths.
     */
    public void setInputClearTextLength(int inputClearTextLength) {
        this.clearTextLength = inputClearTextLength;
    }

    /**
     * Appends rather than replaces: it builds an array one longer, copies the existing filters and
     * puts the new one last. Example: [LengthFilter(11)] plus a SpecifyCharFilter gives two
     * filters. A null filter or missing view is ignored.
     */
    public void setInputFilter(InputFilter inputFilter) {
        if (null == inputView) return;
        if (inputFilter == null) return;
        InputFilter[] filters = inputView.getFilters();
        InputFilter[] finalInputFilters = new InputFilter[filters.length + 1];
        if (filters.length != 0) {
            for (int i = 0; i < filters.length; i++) {
                finalInputFilters[i] = filters[i];
            }
            finalInputFilters[filters.length] = inputFilter;
        } else {
            finalInputFilters = new InputFilter[]{inputFilter};
        }
        inputView.setFilters(finalInputFilters);
    }

    public void setInputHintText(String hintText) {
        if (null == inputView) return;
        inputView.setHint(hintText);
    }

    public void setInputHintTextColor(int hintColor) {
        if (null == inputView) return;
        inputView.setHintTextColor(hintColor);
    }

    /**
     * Maps the type to EditorInfo flags and possibly a LengthFilter: 20 for passwords, 6 for
     * verifyCode, 11 for phone and registerPhone. allNumber and money pass 0, which setInputLength
     * ignores, and the text types do not touch the filters. An unlisted value leaves the flag at
     * 0.
     */
    public void setInputInputType(int inputType) {
        if (null == inputView) return;
        int inputLength = 20;
        int inputTypeFlag = 0;
        switch (inputType) {
            case MultiInputType.text:
            case MultiInputType.addressName:
            case MultiInputType.addressArea:
            case MultiInputType.addressDetail:
            case MultiInputType.bankName:
            case MultiInputType.bankAccount:
            case MultiInputType.companyName:
            case MultiInputType.taxpayerCode:
            case MultiInputType.registerAddress:
                inputTypeFlag = EditorInfo.TYPE_CLASS_TEXT;
                break;
            case MultiInputType.allNumber:
                inputTypeFlag = EditorInfo.TYPE_CLASS_NUMBER;
                this.setInputLength(0);
                break;
            case MultiInputType.passwordInvisible:
                inputTypeFlag = EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD;
                this.setInputLength(inputLength);
                break;
            case MultiInputType.passwordVisible:
                inputTypeFlag = EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
                this.setInputLength(inputLength);
                break;
            case MultiInputType.verifyCode:
                this.setInputLength(6);
                inputTypeFlag = EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_VARIATION_NORMAL;
                break;
            case MultiInputType.phone:
            case MultiInputType.registerPhone:
                this.setInputLength(11);
                inputTypeFlag = EditorInfo.TYPE_CLASS_PHONE;
                break;
            case MultiInputType.money://输入类型为浮点数
                inputTypeFlag = EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL;
                this.setInputLength(0);
                break;
        }
        // Stored even for unlisted values, so isInputValid sees whatever was passed.
        MultiEditText.this.inputType = inputType;
        inputView.setInputType(inputTypeFlag);
    }

    /**
     * Sets the container's top margin; the cast requires its layout params to be
     * LinearLayout.LayoutParams.
     */
    public void setInputPaddingTop(float paddingTop) {
        if (inputContainer == null) return;
        if (inputContainer.getLayoutParams() == null) return;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) inputContainer.getLayoutParams();
        layoutParams.topMargin = (int) paddingTop;
        inputContainer.setLayoutParams(layoutParams);
    }

    private void setInputSingleLine(boolean singleLine) {
        if (null == inputView) return;
        inputView.setSingleLine(singleLine);
    }

    public void setInputText(String inputText) {
        if (null == inputView) return;
        if (inputText == null) return;
        inputView.setText(inputText);
    }

    public void setInputTextColor(int color) {
        if (null == inputView) return;
        inputView.setTextColor(color);
    }

    public void setInputTextCursorDrawable(int res) {
        if (null == inputView) return;
        try {
            // Writes TextView's private cursor field by reflection. Any exception is swallowed, so
            // the cursor keeps its default drawable when the field is missing.
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(inputView, res);
        } catch (Exception ignored) {
        }
    }

    public void setInputTextSize(float textSize) {
        if (null == inputView) return;
        // The int cast drops the fraction before conversion, e.g. 23.7 px becomes 23 before
        // dividing by density.
        inputView.setTextSize(pxToDp((int) textSize));
    }

    public void setLabelText(String text) {
        if (labelView == null) return;
        // Null or empty text hides the label completely instead of showing it blank.
        if (TextUtils.isEmpty(text)) {
            labelView.setVisibility(GONE);
        } else {
            labelView.setVisibility(VISIBLE);
            labelView.setText(text);
        }

    }

    public void setLabelTextColor(int labelTextColor) {
        if (null == labelView) return;
        labelView.setTextColor(labelTextColor);
    }

    /**
     * 0 maps to left and 1 to right; any other value gives center.
     */
    public void setLabelTextGravity(int gravity) {
        if (null == labelView) return;
        int viewGravity = Gravity.CENTER;
        switch (gravity) {
            case 0:
                viewGravity = Gravity.LEFT;
                break;
            case 1:
                viewGravity = Gravity.RIGHT;
                break;
        }
        labelView.setGravity(viewGravity);
    }

    public void setLabelTextSize(float labelTextSize) {
        if (null == labelView) return;
        labelView.setTextSize(pxToDp((int) labelTextSize));
    }

    /**
     * No null checks, so this needs onFinishInflate to have run. The input is made unfocusable and
     * the visible panel receives the click.
     */
    public void setOnEditTextClickListener(OnClickListener clickListener) {
        clickPanel.setVisibility(View.VISIBLE);
        inputView.setFocusable(false);
        clickPanel.setOnClickListener(clickListener);
    }

    /**
     * Replaces any earlier listener; null stops dispatch.
     */
    public void setOnTextChangeListener(OnTextChangeListener listener) {
        textChangeListener = listener;
    }

    /**
     * The flag is stored before the null check, so later color and height calls honor it even if
     * the view is missing.
     */
    public void setShowBottomLine(boolean show) {
        this.showBottomLine = show;
        if (bottomLine == null) return;
        bottomLine.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Only flags are stored here and in setUseShowHide; icon visibility updates at the next text
     * change.
     */
    public void setUseInputClear(boolean useInputClear) {
        this.useInputClear = useInputClear;
    }

    public void setUseShowHide(boolean useShowHide) {
        this.useShowHide = useShowHide;
    }


}
