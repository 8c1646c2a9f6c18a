/*
 * Describes one bottom-menu icon: its icon resource, the page class names it leads to, and flags
 * for selection and deletion. Instances travel between Android components as Parcelables and to
 * and from JSON through fastjson. Equality on id, canDel and iconRes drives the list comparisons
 * in handleConfigUpdate, which merges a network icon list into the current list and rewrites the
 * stored JSON file.
 */
package com.garveno.achievements.game.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import utils.FileUtils;

/**
 * 描述：底部图标资源类
 */

public class BottomMenuItem implements Parcelable {

    public boolean isSelected;
    public int id;
    public String iconRes;
    public boolean canDel;
    public boolean isDel;
    public List<String> toPageClassStr;



    public BottomMenuItem(String iconRes, List<String> toPageClassStr) {
        this.iconRes = iconRes;
        this.toPageClassStr = toPageClassStr;
    }

    public BottomMenuItem() {
    }

    /**
     * 图标信息配置更新操作
     *
     * @param file
     * @param allIconJsonStr
     * @param curConfigs     未处理前的配置数据
     * @param netConfigs     网络加载的配置数据
     */
    @Deprecated
    public static void handleConfigUpdate(File file, String allIconJsonStr, List<BottomMenuItem> curConfigs,List<BottomMenuItem> netConfigs) {
        // A shorter network list removes each current item that has no equal item in netConfigs;
        // e.g. cur [A,B,C] and net [A,C] leave cur as [A,C].
        if (netConfigs.size() < curConfigs.size()) {
            Logger.d("新增了图标~");
            //这里有可能有删除操作
            for (Iterator<BottomMenuItem> iterator = curConfigs.iterator();iterator.hasNext();) {
                BottomMenuItem curConfig = iterator.next();
                if (!netConfigs.contains(curConfig)){
                    iterator.remove();
                }
            }
            // Reassigning the parameter is local, so callers see the result only through
            // curConfigs and the written file.
            allIconJsonStr = JSON.toJSONString(curConfigs);
        }else {
            // Sizes are captured here because removeAll below shrinks netConfigs.
            final int allSrc = netConfigs.size();
            final int allDest = curConfigs.size();

            // Mutates the caller's netConfigs so it keeps only items with no equal in curConfigs.
            netConfigs.removeAll(curConfigs);

            if (allSrc > allDest) {
                if (netConfigs.size() == 0) {
                    return;
                }
                Logger.d("减少了图标~");
                // A longer network list appends the leftover items; e.g. cur [A,B] and net [A,B,D]
                // give cur [A,B,D]. With nothing left over, the method returns without writing.
                curConfigs.addAll(netConfigs);
                //文件数据更新
                allIconJsonStr = JSON.toJSONString(curConfigs);

            } else {
                if (netConfigs.size() == 0){
                    return;
                }
                curConfigs.clear();
                // With equal sizes and at least one differing item, curConfigs is rebuilt from the
                // allIconJsonStr passed in, and that same string is written.
                curConfigs.addAll(JSON.parseArray(allIconJsonStr, BottomMenuItem.class));
            }
        }
        FileUtils.writeFile(allIconJsonStr, file.getAbsolutePath(), false);

    }


    /**
     * Matches on id, canDel and iconRes only, ignoring isSelected, isDel and toPageClassStr;
     * hashCode combines the same three fields, so contains and removeAll above stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BottomMenuItem)) return false;

        BottomMenuItem that = (BottomMenuItem) o;

        if (id != that.id) return false;
        if (canDel != that.canDel) return false;
        return iconRes != null ? iconRes.equals(that.iconRes) : that.iconRes == null;
    }

    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (iconRes != null ? iconRes.hashCode() : 0);
        result = 31 * result + (canDel ? 1 : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order must match the Parcel constructor; isSelected is not written, so it reads back
     * as false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.iconRes);
        dest.writeByte(this.canDel ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDel ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.toPageClassStr);
    }

    protected BottomMenuItem(Parcel in) {
        this.id = in.readInt();
        this.iconRes = in.readString();
        this.canDel = in.readByte() != 0;
        this.isDel = in.readByte() != 0;
        this.toPageClassStr = in.createStringArrayList();
    }

    public static final Parcelable.Creator<BottomMenuItem> CREATOR = new Parcelable.Creator<BottomMenuItem>() {
        @Override
        public BottomMenuItem createFromParcel(Parcel source) {
            return new BottomMenuItem(source);
        }

        @Override
        public BottomMenuItem[] newArray(int size) {
            return new BottomMenuItem[size];
        }
    };
}
