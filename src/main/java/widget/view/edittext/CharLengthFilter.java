package widget.view.edittext;

import android.text.InputFilter;
import android.text.Spanned;

import utils.StringUtils;

/**
 * Caps the text at a length in which a Chinese character counts 2 (StringUtils.getChineseLength);
 * typed text is cut where it would go over.
 */
public class CharLengthFilter implements InputFilter {

    private final int maxLength;

    public CharLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String rest = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length());
        int room = maxLength - StringUtils.getChineseLength(rest);
        int keep = start;
        while (keep < end) {
            int length = StringUtils.getChineseLength(String.valueOf(source.charAt(keep)));
            if (length > room) {
                break;
            }
            room -= length;
            keep++;
        }
        return keep == end ? null : source.subSequence(start, keep);
    }
}
