// Stand-in for cn.qqtheme.framework:WheelPicker (entity): a first-column item that owns the second-column items.
package cn.qqtheme.framework.entity;

import java.util.List;

public interface LinkageFirst<Snd> extends LinkageItem {
    List<Snd> getSeconds();
}
