// Stand-in for cn.qqtheme.framework:WheelPicker (LinkagePicker): two or three linked columns, e.g. company / department / member.
package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.List;

public class LinkagePicker extends LinkageWheels {

    /** Column data for any item type; items are shown by LinkageItem.getName() or toString(). */
    public interface DataProvider {
        boolean isOnlyTwo();

        List<?> initFirstData();

        List<?> linkageSecondData(int firstIndex);

        List<?> linkageThirdData(int firstIndex, int secondIndex);
    }

    public interface Provider<Fst, Snd, Trd> extends DataProvider {
        @Override
        List<Fst> initFirstData();

        @Override
        List<Snd> linkageSecondData(int firstIndex);

        @Override
        List<Trd> linkageThirdData(int firstIndex, int secondIndex);
    }

    public interface OnLinkageListener {
        /** third is null when the picker has two columns or the third column is empty. */
        void onPicked(Object first, Object second, Object third);
    }

    protected DataProvider provider;
    private OnLinkageListener onLinkageListener;

    public LinkagePicker(Activity activity) {
        super(activity);
    }

    public LinkagePicker(Activity activity, DataProvider provider) {
        super(activity);
        this.provider = provider;
    }

    public void setOnLinkageListener(OnLinkageListener listener) {
        onLinkageListener = listener;
    }

    @Override
    int columnCount() {
        return provider.isOnlyTwo() ? 2 : 3;
    }

    @Override
    List<?> loadColumn(int column, int[] selected) {
        if (column == 0) return provider.initFirstData();
        if (column == 1) return provider.linkageSecondData(selected[0]);
        return provider.linkageThirdData(selected[0], selected[1]);
    }

    @Override
    protected void onSubmit() {
        if (onLinkageListener != null) onLinkageListener.onPicked(selectedItem(0), selectedItem(1), selectedItem(2));
    }
}
