package widget.view.edittext;

import android.text.InputFilter;
import android.text.Spanned;

/** Lets through digits only, plus a sign typed at the start of the text. */
public class AllNumFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            boolean leadingSign = (c == '-' || c == '+') && dstart == 0 && i == start;
            if (Character.isDigit(c) || leadingSign) {
                kept.append(c);
            }
        }
        // null keeps the input as typed
        return kept.length() == end - start ? null : kept;
    }
}
