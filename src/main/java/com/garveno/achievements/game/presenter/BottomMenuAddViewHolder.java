/*
 * Shows one selectable icon in the bottom menu and flips its selection when tapped. After each
 * flip it checks every item in the owning adapter and sets the external all-check view to selected
 * if any item is selected. Selection lives in the BottomMenuItem objects themselves, so it
 * survives rebinds.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.BottomMenuItem;

import java.util.Iterator;

/**
 * <pre>
 *     desc   : 底部全选菜单增加Item项目
 * </pre>
 */
public class BottomMenuAddViewHolder extends BaseViewHolder<BottomMenuItem> {
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.iv_check_tag)
    ImageView mIvCheckTag;

    /**
     * Shared with the other rows and owned by the screen. It stays null under the layout-only
     * constructor, yet a click inside a RecyclerArrayAdapter calls setSelected on it, so that path
     * needs the two-argument constructor.
     */
    private ImageView allCheckView;

    /**
     * Lets a caller pick another layout, which must still contain iv_icon and iv_check_tag or
     * ButterKnife.bind throws.
     */
    public BottomMenuAddViewHolder(ViewGroup parent, @LayoutRes int res) {
        super(parent, res);
        ButterKnife.bind(this, itemView);
    }

    public BottomMenuAddViewHolder(ViewGroup parent, ImageView allCheckView) {
        this(parent, R.layout.item_bottom_menu_add_list);
        this.allCheckView = allCheckView;
    }

    @Override
    public void setData(final BottomMenuItem bottomMenuItem, final int position) {
        // 得到资源
        int res = getContext().getResources().getIdentifier(bottomMenuItem.iconRes, "mipmap", getContext().getPackageName());

        // The icon is looked up by name in mipmap at run time. An unknown name makes getIdentifier
        // return 0, and a background resource of 0 removes the background.
        mIvIcon.setBackgroundResource(res);
        mIvCheckTag.setSelected(bottomMenuItem.isSelected);

        // A new listener on every bind, capturing this item and this bind's position.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取反
                boolean isSelected = !bottomMenuItem.isSelected;
                // Writes the flag into the model so the rebind triggered below draws the new
                // state.
                bottomMenuItem.isSelected = isSelected;
                RecyclerView.Adapter adapter = getOwnerAdapter();
                if (adapter != null) {
                    // Uses the position captured at bind time, so it refreshes the right row only
                    // if the list has not shifted since.
                    adapter.notifyItemChanged(position);

                    if (adapter instanceof RecyclerArrayAdapter) {
                        Iterator<BottomMenuItem> iterator = ((RecyclerArrayAdapter<BottomMenuItem>) adapter).getRealAllData().iterator();
                        // 检测是否有选中项
                        boolean hasSelected = false;
                        // Stops at the first selected item. For example, with three items and only
                        // the second selected, the loop ends on the second and hasSelected is
                        // true. If all three are cleared it runs to the end and stays false.
                        while (iterator.hasNext()) {
                            if (iterator.next().isSelected) {
                                hasSelected = true;
                                break;
                            }
                        }
                        // The all-check view reflects whether any item is selected, not whether
                        // all of them are.
                        allCheckView.setSelected(hasSelected);
                    }
                }
            }
        });
    }

}
