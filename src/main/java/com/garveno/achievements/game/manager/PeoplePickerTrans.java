/*
 * Parcelable carrier for a people-picker result: list positions, parent ids and the people
 * selected, passed between screens. The helpers read the selection, treating its last entry as the
 * current pick, filtering by the level flag, or joining the entries into one string.
 */
package com.garveno.achievements.game.manager;

import android.os.Parcel;
import android.os.Parcelable;

import com.garveno.achievements.game.model.PeopleModel;

import java.util.ArrayList;
import java.util.List;

import utils.NullUtils;

/**
 * 人员挑选 参数接收器
 */

public class PeoplePickerTrans implements Parcelable {
    public ArrayList<Integer> positions;
    public ArrayList<String> parentIds;
    public ArrayList<PeopleModel> peopleModelsSelected;

    public PeoplePickerTrans() {
    }

    public PeoplePickerTrans(ArrayList<Integer> positions, ArrayList<String> parentIds, ArrayList<PeopleModel> peopleModelsSelected) {
        this.positions = positions;
        this.parentIds = parentIds;
        this.peopleModelsSelected = peopleModelsSelected;
    }

    /**
     * Reads in the same order writeToParcel writes: the Integer list, the string list, then
     * PeopleModel entries through PeopleModel.CREATOR. Changing either side's order corrupts the
     * read.
     */
    protected PeoplePickerTrans(Parcel in) {
        positions = new ArrayList<>();
        in.readList(positions, Integer.class.getClassLoader());
        parentIds = in.createStringArrayList();
        peopleModelsSelected = in.createTypedArrayList(PeopleModel.CREATOR);

    }

    /**
     * Treats the last entry as the current pick, so for [A, B, C] it returns C. Returns null
     * whenever NullUtils.isNotNullOrEmpty rejects the list.
     */
    public PeopleModel getSelectedUser() {
        if (NullUtils.isNotNullOrEmpty(peopleModelsSelected)) {
            return peopleModelsSelected.get(peopleModelsSelected.size() - 1);
        } else {
            return null;
        }
    }

    /**
     * Returns the field itself, so caller edits change this object. When the field is null, a new
     * empty list that is not stored comes back, and additions to it are lost.
     */
    public List<PeopleModel> getSelectedUserAll() {
        if (peopleModelsSelected == null) {
            return new ArrayList<>();
        }
        return peopleModelsSelected;
    }

    /**
     * Keeps only entries whose level flag is false, for example [dept(level=true),
     * Ann(level=false)] gives [Ann]. A null entry would throw on model.level.
     */
    public List<PeopleModel> getSelectedUserAllDeep() {
        List<PeopleModel> allUser = getSelectedUserAll();
        List<PeopleModel> allUserDeep = new ArrayList<>();
        for (PeopleModel model : allUser) {
            if (!model.level) {
                allUserDeep.add(model);
            }
        }
        return allUserDeep;
    }


    /**
     * Same last-entry rule as getSelectedUser, returning that entry's itemID.
     */
    public String getSelectedUserId() {
        if (NullUtils.isNotNullOrEmpty(peopleModelsSelected)) {
            return peopleModelsSelected.get(peopleModelsSelected.size() - 1).itemID;
        } else {
            return null;
        }
    }

    @Override
    public String toString() {
        // ArrayList.toString gives "[Ann, Bob]". Stripping brackets and every space gives
        // "Ann,Bob", and the commas then become spaces, giving "Ann Bob". Spaces inside an entry's
        // own text are removed too, so "Ann Lee" becomes "AnnLee". Returns null when the list is
        // rejected.
        if (NullUtils.isNotNullOrEmpty(peopleModelsSelected)) {
            // 去除[] 和 " "(单空格)
            String result = peopleModelsSelected.toString().replaceAll("[\\[\\] ]", "");
            // 逗号换成空格(单空格符)
            return result.replaceAll(",", " ");
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor's read order.
        dest.writeList(positions);
        dest.writeStringList(parentIds);
        dest.writeTypedList(peopleModelsSelected);
    }

    public static final Creator<PeoplePickerTrans> CREATOR = new Creator<PeoplePickerTrans>() {
        @Override
        public PeoplePickerTrans createFromParcel(Parcel source) {
            return new PeoplePickerTrans(source);
        }

        @Override
        public PeoplePickerTrans[] newArray(int size) {
            return new PeoplePickerTrans[size];
        }
    };
}
