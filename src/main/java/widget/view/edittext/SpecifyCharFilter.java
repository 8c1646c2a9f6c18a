package widget.view.edittext;

import android.text.InputFilter;
import android.text.Spanned;

/** Lets through letters, digits and Chinese characters only; other characters are dropped. */
public class SpecifyCharFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || (c >= '\u4e00' && c <= '\u9fa5')) {
                kept.append(c);
            }
        }
        // Null keeps the source unchanged when nothing was dropped; otherwise the kept characters
        // replace it, so "a-b!" is entered as "ab".
        return kept.length() == end - start ? null : kept;
    }
}
