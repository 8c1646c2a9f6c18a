/*
 * Carries one request item as seven string fields that can move between Android components as a
 * Parcelable. CREATOR hands each incoming Parcel to the protected constructor, which reads the
 * strings back in exactly the order writeToParcel wrote them; toString lists every field for
 * logging.
 */
package com.garveno.achievements.game.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garveno.achievements.game.api.BaseBean;

public class ItemNewRequestModel extends BaseBean<ItemNewRequestModel> implements Parcelable {

    public String id;
    public String title;
    public String name;
    public String level;
    public String type;
    public String time;
    public String state;

    /**
     * Required by the Parcelable contract: the platform looks up this static field by name to
     * rebuild single instances and arrays.
     */
    public static final Creator<ItemNewRequestModel> CREATOR = new Creator<ItemNewRequestModel>() {
        @Override
        public ItemNewRequestModel createFromParcel(Parcel in) {
            return new ItemNewRequestModel(in);
        }

        @Override
        public ItemNewRequestModel[] newArray(int size) {
            return new ItemNewRequestModel[size];
        }
    };

    public ItemNewRequestModel(){

    }

    /**
     * Reads id, title, name, level, type, time and state in the same sequence writeToParcel writes
     * them; changing the order or adding a field on only one side shifts every later value into
     * the wrong field.
     */
    protected ItemNewRequestModel(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.name = in.readString();
        this.level = in.readString();
        this.type = in.readString();
        this.time = in.readString();
        this.state = in.readString();
    }

    @Override
    public String toString() {
        return "ItemNewRequestModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", name='" + name + '\'' +
                ", level='" + level + '\'' +
                ", type='" + type + '\'' +
                ", time='" + time + '\'' +
                ", state='" + state + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors, since only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.name);
        dest.writeString(this.level);
        dest.writeString(this.type);
        dest.writeString(this.time);
        dest.writeString(this.state);
    }

}
