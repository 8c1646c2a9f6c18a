package com.garveno.achievements.game.widget.sidebar;

import com.garveno.achievements.game.model.ContactsModel;

import java.util.Comparator;

/**
 * 这个类用于比较联系人的首字母顺序 实现Comparator接口
 */
public class MemberPinyinComparator implements
        Comparator<ContactsModel.MemberModel> {

    /**
     * "@" entries sort after any other entry and "#" entries before it; both sortLetters
     * must be non-null, and o1's must be non-empty for substring(0, 1).
     */
    @Override
    public int compare(ContactsModel.MemberModel o1, ContactsModel.MemberModel o2) {
        if (o1.sortLetter.equals(o2.sortLetter)
                && ("@".equals(o1.sortLetter) || "#".equals(o1.sortLetter))) {
            return 0;
        }
        if ("@".equals(o1.sortLetter.toUpperCase())
                || "#".equals(o2.sortLetter.toUpperCase())) {
            return 1;
        } else if ("#".equals(o1.sortLetter.toUpperCase())
                || "@".equals(o2.sortLetter.toUpperCase())) {
            return -1;
        } else {
            return o1.sortLetter.substring(0, 1).compareTo(o2.sortLetter.toUpperCase() + "");
        }
    }

}
