// Stand-in for TinyPinyin (com.github.promeg:tinypinyin): Chinese to pinyin, backed by pinyin4j.
package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.List;

public class Pinyin {
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();
    private static List<PinyinDict> dicts = new ArrayList<>();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static class Config {
        private final List<PinyinDict> dicts = new ArrayList<>();

        public Config with(PinyinDict dict) {
            dicts.add(dict);
            return this;
        }
    }

    public static Config newConfig() {
        return new Config();
    }

    public static void init(Config config) {
        dicts = new ArrayList<>(config.dicts);
    }

    /**
     * Each Chinese character becomes its upper-case pinyin (the dictionaries' reading where the
     * longest dictionary word starting there matches, else pinyin4j's first reading); any other
     * character stays as it is. The pieces are joined with separator.
     */
    public static String toPinyin(String str, String separator) {
        StringBuilder result = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            String word = null;
            PinyinDict wordDict = null;
            // Dictionaries are searched by scanning every word at each position, whereas
            // TinyPinyin matches them through a prebuilt trie.
            for (PinyinDict dict : dicts) {
                for (String w : dict.words()) {
                    if (str.startsWith(w, i) && (word == null || w.length() > word.length())) {
                        word = w;
                        wordDict = dict;
                    }
                }
            }
            String[] pieces = word != null ? wordDict.toPinyin(word) : new String[]{toPinyin(str.charAt(i))};
            for (String piece : pieces) {
                if (result.length() > 0) {
                    result.append(separator);
                }
                result.append(piece);
            }
            i += word != null ? word.length() : 1;
        }
        return result.toString();
    }

    private static String toPinyin(char c) {
        try {
            // For a character with several readings this takes pinyin4j's first, whereas
            // TinyPinyin picks from its own built-in table.
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            return readings != null && readings.length > 0 ? readings[0] : String.valueOf(c);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            throw new IllegalStateException(e);
        }
    }
}
