// Stand-in for cn.qqtheme.framework:WheelPicker (entity): an item of a linkage picker column; shown by its name.
package cn.qqtheme.framework.entity;

import android.os.Parcelable;

public interface LinkageItem extends Parcelable {
    Object getId();

    String getName();
}
