package com.garveno.achievements.game.widget.sidebar;

import com.garveno.achievements.game.model.PeopleModel;

import java.util.Comparator;

/**
 * 这个类用于比较联系人的首字母顺序 实现Comparator接口
 */
public class MemberNewPinyinComparator implements Comparator<PeopleModel> {

	/**
	 * "@" entries always sort after other entries and "#" entries before them; each sortLetter
	 * must be non-null, and o1's must be non-empty.
	 */
	@Override
	public int compare(PeopleModel o1, PeopleModel o2) {
		if (("@".equals(o1.sortLetter.toUpperCase()) && "@".equals(o2.sortLetter.toUpperCase()))
				|| ("#".equals(o1.sortLetter.toUpperCase()) && "#".equals(o2.sortLetter.toUpperCase()))) {
			return 0;
		}
		if ("@".equals(o1.sortLetter.toUpperCase())
				|| "#".equals(o2.sortLetter.toUpperCase())) {
			return 1;
		} else if ("#".equals(o1.sortLetter.toUpperCase())
				|| "@".equals(o2.sortLetter.toUpperCase())) {
			return -1;
		} else {
			return o1.sortLetter.substring(0, 1).compareTo(
					o2.sortLetter.toUpperCase() + "");
		}
	}

}
