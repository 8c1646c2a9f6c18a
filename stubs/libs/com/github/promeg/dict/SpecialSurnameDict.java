// Stand-in for a TinyPinyin lexicon (com.github.promeg): surnames read differently from the everyday reading.
package com.github.promeg.dict;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SpecialSurnameDict implements PinyinDict {
    private static SpecialSurnameDict sInstance;
    private final Map<String, String[]> readings = new HashMap<>();

    private SpecialSurnameDict() {
        String[][] entries = {{"单", "SHAN"}, {"曾", "ZENG"}, {"解", "XIE"}, {"仇", "QIU"}, {"区", "OU"},
                {"朴", "PIAO"}, {"查", "ZHA"}, {"乐", "YUE"}, {"盖", "GE"}, {"覃", "QIN"}, {"缪", "MIAO"},
                {"繁", "PO"}, {"召", "SHAO"}, {"折", "SHE"}, {"秘", "BI"}, {"宓", "FU"},
                {"种", "CHONG"}, {"重", "CHONG"}, {"柏", "BAI"},
                {"尉迟", "YU CHI"}, {"万俟", "MO QI"}, {"长孙", "ZHANG SUN"}, {"单于", "CHAN YU"}};
        for (String[] entry : entries) {
            readings.put(entry[0], entry[1].split(" "));
        }
    }

    public static synchronized SpecialSurnameDict getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SpecialSurnameDict();
        }
        return sInstance;
    }

    @Override
    public Set<String> words() {
        return readings.keySet();
    }

    @Override
    public String[] toPinyin(String word) {
        return readings.get(word);
    }
}
