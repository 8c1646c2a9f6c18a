// Stand-in for cn.qqtheme.framework:WheelPicker (entity): a third-column item that owns the fourth-column items.
package cn.qqtheme.framework.entity;

import java.util.List;

public interface LinkageMultiThird<Fth> extends LinkageItem {
    List<Fth> getFourth();
}
