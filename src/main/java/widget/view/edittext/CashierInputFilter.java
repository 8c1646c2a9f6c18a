package widget.view.edittext;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Money input: digits with at most one point and two decimals, no leading zeros, not above
 * maxValue. A point typed into the empty start becomes "0.". Typing that breaks a rule is dropped;
 * deleting is always allowed.
 */
public class CashierInputFilter implements InputFilter {

    private final double maxValue;

    public CashierInputFilter(double maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (start == end) {
            return null;
        }
        String typed = source.subSequence(start, end).toString();
        String before = dest.subSequence(0, dstart).toString();
        String after = dest.subSequence(dend, dest.length()).toString();
        if (before.isEmpty() && typed.startsWith(".")) {
            typed = "0" + typed;
        }
        String result = before + typed + after;
        if (!result.matches("(0|[1-9]\\d*)(\\.\\d{0,2})?") || Double.parseDouble(result) > maxValue) {
            return "";
        }
        return typed.length() == end - start ? null : typed;
    }
}
