/*
 * Turns parts of a text view's own text into clickable links. The constructor reads the link list,
 * colour and underline flag from XML and calls addStyle. addStyle wraps each comma-separated entry
 * in a ClickableSpan over its first match in the trimmed text. A click reports the entry's index
 * to the callback set by setOnClickCallBack.
 */
package widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import com.tools.R;

public class AutoLinkStyleTextView extends AppCompatTextView {

    /**
     * Per instance: each view keeps its own link attributes, which updateDrawState reads at
     * draw time.
     */
    private int defaultColor = Color.parseColor("#a0a0a0");
    private boolean underline = true;
    /**
     * Comma-separated substrings of the view's own text, e.g. "Terms,Privacy".
     */
    private String linkText;

    public AutoLinkStyleTextView(Context context) {
        this(context, null);
    }

    public AutoLinkStyleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLinkStyleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs, defStyle);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.AutoLinkStyleTextView, defStyle, 0);
        linkText = ta.getString(R.styleable.AutoLinkStyleTextView_AutoLinkStyleTextView_text_value);
        defaultColor = ta.getColor(R.styleable.AutoLinkStyleTextView_AutoLinkStyleTextView_default_color, defaultColor);
        underline = ta.getBoolean(R.styleable.AutoLinkStyleTextView_AutoLinkStyleTextView_has_under_line, underline);
        // addStyle runs after the superclass constructor has set the XML text, so the spans cover
        // the initial text.
        addStyle();
        ta.recycle();
    }

    public void addStyle() {
        // A list without a comma adds no links. For a single link, "Terms," works, because split
        // drops the trailing empty entry and leaves one entry.
        if (!TextUtils.isEmpty(linkText) && linkText.contains(",")) {
            String[] temp = linkText.split(",");
            // Spans are placed on the trimmed text, which then replaces the view's text.
            final SpannableString spannableString = new SpannableString(getText().toString().trim());//定义spannableString
            for (int i = 0; i < temp.length; i++) {
                // Position of the entry in the list, passed to the callback.
                final int index = i;
                spannableString.setSpan(
                        new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (callback != null)
                                    callback.onClick(index);
                            }

                            @Override
                            public void updateDrawState(TextPaint thisPaint) {
                                super.updateDrawState(thisPaint);
                                thisPaint.setColor(defaultColor);
                                thisPaint.setUnderlineText(underline);
                            }
                        },
                        getText().toString().trim().indexOf(
                                temp[i]),
                        getText().toString().trim().indexOf(temp[i]) + temp[i].length(),
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            setText(spannableString);
            // ClickableSpan only receives clicks when this movement method is set.
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private ClickCallBack callback;

    public interface ClickCallBack {
        void onClick(int index);
    }

    public void setOnClickCallBack(ClickCallBack callback) {
        this.callback = callback;
    }
}
