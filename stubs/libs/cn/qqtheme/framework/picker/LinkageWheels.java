// Stand-in for cn.qqtheme.framework:WheelPicker: the column logic shared by LinkagePicker and MultiLinkagePicker.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.LinkageItem;
import cn.qqtheme.framework.widget.WheelView;

/** Columns that depend on the rows chosen to their left. */
abstract class LinkageWheels extends WheelPicker {
    private final int[] selected = new int[4];
    private float[] weights;
    private WheelView[] wheels;

    LinkageWheels(Activity activity) {
        super(activity);
    }

    abstract int columnCount();

    /** Items of a column, given the rows selected in the columns before it. */
    abstract List<?> loadColumn(int column, int[] selected);

    final List<?> column(int column) {
        // A column whose left neighbour is empty has nothing to show.
        for (int c = 0; c < column; c++) if (selectedItem(c) == null) return new ArrayList<>();
        List<?> items = loadColumn(column, selected);
        return items == null ? new ArrayList<>() : items;
    }

    final Object selectedItem(int column) {
        if (column >= columnCount()) return null;
        List<?> items = column(column);
        return selected[column] < items.size() ? items.get(selected[column]) : null;
    }

    public void setSelectedIndex(int... indices) {
        for (int i = 0; i < indices.length && i < selected.length; i++) selected[i] = Math.max(0, indices[i]);
        refreshFrom(0);
    }

    /** Selects, column by column, the row equal to each given item; unknown items leave the row as it is. */
    public void setSelectedItem(Object... items) {
        for (int c = 0; c < items.length && c < columnCount(); c++) {
            int index = column(c).indexOf(items[c]);
            if (index >= 0) selected[c] = index;
        }
        refreshFrom(0);
    }

    public void setColumnWeight(float... weights) {
        this.weights = weights;
    }

    private void refreshFrom(int first) {
        if (wheels == null) return;
        for (int c = first; c < wheels.length; c++) {
            List<?> items = column(c);
            List<String> labels = new ArrayList<>();
            for (Object item : items) labels.add(item instanceof LinkageItem ? ((LinkageItem) item).getName() : String.valueOf(item));
            wheels[c].setItems(labels, selected[c], !cycleDisable);
            selected[c] = wheels[c].getValue();
        }
    }

    @Override
    protected View makeCenterView() {
        wheels = new WheelView[columnCount()];
        for (int c = 0; c < wheels.length; c++) {
            final int column = c;
            wheels[c] = createWheelView();
            wheels[c].setOnValueChangedListener((picker, oldVal, newVal) -> {
                selected[column] = newVal;
                for (int next = column + 1; next < selected.length; next++) selected[next] = 0;
                refreshFrom(column + 1);
            });
        }
        refreshFrom(0);
        return createWheelRow(wheels, weights);
    }
}
