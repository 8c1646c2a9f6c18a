// Stand-in for TinyPinyin (com.github.promeg:tinypinyin): a word list with fixed readings.
package com.github.promeg.pinyinhelper;

import java.util.Set;

public interface PinyinDict {
    Set<String> words();

    /** One upper-case syllable per character of word. */
    String[] toPinyin(String word);
}
