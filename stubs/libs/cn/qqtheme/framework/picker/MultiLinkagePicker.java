// Stand-in for cn.qqtheme.framework:WheelPicker (MultiLinkagePicker): three or four linked columns.
package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.List;

/**
 * Each column comes from the provider method that takes the rows selected to its left. Submit
 * hands the listener four selected items, with null for any column past the column count.
 */
public class MultiLinkagePicker extends LinkageWheels {

    /** Column data; items are shown by LinkageItem.getName() or toString(). */
    public interface MultiProvider {
        boolean isOnlyThree();

        List<?> initFirstData();

        List<?> linkageSecondData(int firstIndex);

        List<?> linkageThirdData(int firstIndex, int secondIndex);

        List<?> linkageFourthData(int firstIndex, int secondIndex, int thirdIndex);
    }

    public interface OnMultiLinkageListener {
        /** fourth is null when the picker has three columns or the fourth column is empty. */
        void onPicked(Object first, Object second, Object third, Object fourth);
    }

    protected MultiProvider provider;
    private OnMultiLinkageListener onMultiLinkageListener;

    public MultiLinkagePicker(Activity activity) {
        super(activity);
    }

    public MultiLinkagePicker(Activity activity, MultiProvider provider) {
        super(activity);
        this.provider = provider;
    }

    public void setOnMultiLinkageListener(OnMultiLinkageListener listener) {
        onMultiLinkageListener = listener;
    }

    @Override
    int columnCount() {
        return provider.isOnlyThree() ? 3 : 4;
    }

    @Override
    List<?> loadColumn(int column, int[] selected) {
        if (column == 0) return provider.initFirstData();
        if (column == 1) return provider.linkageSecondData(selected[0]);
        if (column == 2) return provider.linkageThirdData(selected[0], selected[1]);
        return provider.linkageFourthData(selected[0], selected[1], selected[2]);
    }

    @Override
    protected void onSubmit() {
        if (onMultiLinkageListener != null) {
            onMultiLinkageListener.onPicked(selectedItem(0), selectedItem(1), selectedItem(2), selectedItem(3));
        }
    }
}
