/*
 * Draws one expandable group of help problem types, with its child entries inflated into a
 * container. Selection and open state live in the models' isSelect and isOpen flags. Clicks change
 * those flags across the shared groups list, then call notifyDataSetChanged so every visible row
 * redraws from them. This keeps at most one child selected and at most one group open. A child
 * click also posts an EventInterface GETDIALOG event on the default EventBus carrying the group
 * and the child.
 */
package com.garveno.achievements.game.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.collection.CollUtil;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.HelpProblemTypeGroupModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import utils.UIUtils;

public class SelectProblemTypeViewHolder extends BaseViewHolder<HelpProblemTypeGroupModel> {


    /**
     * Every group the adapter shows; both flag-resetting loops walk this list, so it must hold all
     * of them for the single-select and single-open rules to hold.
     */
    private List<HelpProblemTypeGroupModel> groups;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.iv_group_arrow)
    ImageView ivGroupArrow;
    @BindView(R.id.ll_group_item_container)
    LinearLayout llGroupItemContainer;
    private HelpProblemTypeGroupModel currentGroup;


    public SelectProblemTypeViewHolder(ViewGroup parent, int itemType, List<HelpProblemTypeGroupModel> groups) {
        super(parent, R.layout.item_help_problem_type);
        this.groups = groups;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Clears isSelect on every child of every group except the child at index position of model,
     * matched by reference. For example, model B and position 2 keep B's third child and clear all
     * others. Every group's GroupSon must be non-null here.
     */
    private void clearSelectionExcept(HelpProblemTypeGroupModel model, int position) {
        for (HelpProblemTypeGroupModel groupModel : groups) {
            for (int i = 0; i < groupModel.GroupSon.size(); i++) {
                if (groupModel == model && i == position) {
                    continue;
                }
                HelpProblemTypeGroupModel.GroupSon groupSon = groupModel.GroupSon.get(i);
                groupSon.isSelect = false;
            }
        }
    }

    /**
     * Indexes groups with the adapter position handed to setData, so the order of groups must
     * match the adapter's item order.
     */
    private void closeOtherGroups(int position) {
        for (int i = 0; i < groups.size(); i++) {
            if (i == position) {
                continue;
            }
            HelpProblemTypeGroupModel groupModel = groups.get(i);
            groupModel.isOpen = false;
        }
    }

    @Override
    public void setData(HelpProblemTypeGroupModel data, int position) {
        currentGroup = data;
        tvGroupName.setText(data.GroupName);
        llGroupItemContainer.setVisibility(currentGroup.isOpen ? View.VISIBLE : View.GONE);
        ivGroupArrow.setRotation(currentGroup.isOpen ? 90.0f : 0);
        // Child views from an earlier bind are removed first; a recycled holder would otherwise
        // pile up children from previous groups.
        llGroupItemContainer.removeAllViews();

        if (CollUtil.isNotEmpty(data.GroupSon)) {
            for (int i = 0; i < data.GroupSon.size(); i++) {
                final HelpProblemTypeGroupModel.GroupSon groupSon = data.GroupSon.get(i);
                View view = UIUtils.inflate(R.layout.item_groupson_item);
                TextView tvGroupItemName = (TextView) view.findViewById(R.id.tv_group_item_name);
                ImageView ivGroupSonItemArrow = (ImageView) view.findViewById(R.id.iv_groupson_item_arrow);
                tvGroupItemName.setText(groupSon.Title);
                ivGroupSonItemArrow.setVisibility(groupSon.isSelect ? View.VISIBLE : View.INVISIBLE);
                // i keeps changing as the loop runs, so the listener needs its own per-iteration
                // copy.
                final int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //注意, 这里只处理二级界面上的点击事件, 不处理父视图上的
                        clearSelectionExcept(data, finalI);
                        // Toggling after the clear lets a second tap on the selected child
                        // deselect it, which leaves no child selected anywhere.
                        groupSon.isSelect = !groupSon.isSelect;
                        // notifyDataSetChanged redraws every row, including other groups whose
                        // children were just cleared, from the updated flags.
                        getOwnerAdapter().notifyDataSetChanged();
                        EventBus.getDefault().post(new EventInterface(EventInterface.GETDIALOG, new Object[]{data, groupSon}));
                    }
                });
                llGroupItemContainer.addView(view);
            }
        }

        //指定父视图点击事件的处理逻辑 (是否展开子项)
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the other groups before toggling means tapping a closed group opens it
                // and closes the rest, while tapping the open one closes it and leaves all closed.
                closeOtherGroups(position);
                data.isOpen = !data.isOpen;
                getOwnerAdapter().notifyDataSetChanged();
            }
        });
    }
}
