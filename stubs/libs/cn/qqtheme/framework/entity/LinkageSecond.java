// Stand-in for cn.qqtheme.framework:WheelPicker (entity): a second-column item that owns the third-column items.
package cn.qqtheme.framework.entity;

import java.util.List;

public interface LinkageSecond<Trd> extends LinkageItem {
    List<Trd> getThirds();
}
