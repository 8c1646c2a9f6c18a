// Stand-in for cn.qqtheme.framework:WheelPicker (SinglePicker): a one-column picker that returns the chosen item.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.qqtheme.framework.entity.LinkageItem;
import cn.qqtheme.framework.widget.WheelView;

/**
 * Keeps its own copy of the items and a selected index. Until the wheel is built on the first
 * show, setItems and setSelectedIndex only store them. Scrolling updates the index for the wheel
 * listener, and submit passes the index and item, with null when the index is past the end.
 */
public class SinglePicker<T> extends WheelPicker {

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }

    public interface OnWheelListener<T> {
        void onWheeled(int index, T item);
    }

    private final List<T> items = new ArrayList<>();
    private int selectedIndex;
    private WheelView wheel;
    private OnItemPickListener<T> onItemPickListener;
    private OnWheelListener<T> onWheelListener;

    public SinglePicker(Activity activity, T[] items) {
        this(activity, Arrays.asList(items));
    }

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        setItems(items);
    }

    public void setItems(List<T> items) {
        this.items.clear();
        if (items != null) this.items.addAll(items);
        if (wheel != null) wheel.setItems(labels(), selectedIndex, !cycleDisable);
    }

    public void setSelectedIndex(int index) {
        selectedIndex = Math.max(0, index);
        if (wheel != null) wheel.setItems(labels(), selectedIndex, !cycleDisable);
    }

    private T getSelectedItem() {
        return selectedIndex < items.size() ? items.get(selectedIndex) : null;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        onItemPickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener<T> listener) {
        onWheelListener = listener;
    }

    private List<String> labels() {
        List<String> labels = new ArrayList<>();
        for (T item : items) labels.add(item instanceof LinkageItem ? ((LinkageItem) item).getName() : String.valueOf(item));
        return labels;
    }

    @Override
    protected View makeCenterView() {
        wheel = createWheelView();
        wheel.setItems(labels(), selectedIndex, !cycleDisable);
        selectedIndex = wheel.getValue();
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedIndex = newVal;
            if (onWheelListener != null) onWheelListener.onWheeled(newVal, getSelectedItem());
        });
        return wheel;
    }

    @Override
    protected void onSubmit() {
        if (onItemPickListener != null) onItemPickListener.onItemPicked(selectedIndex, getSelectedItem());
    }
}
