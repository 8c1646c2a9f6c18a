/*
 * Renders one task group as a card with three parts: a header strip colored by the group's State
 * and showing its Title, a list of child rows built by hand into a LinearLayout, and a "more"
 * link. Each setData stores the group, recolors the header and rebuilds the child rows from
 * scratch, because holders are reused for other groups. Tapping a child row opens
 * OaTaskDetailActivity with that task's Id and Type. Tapping "more" opens OATaskReceiveAllActivity
 * with the stored group's State. A null or empty list shows one placeholder text and hides the
 * link.
 */
package com.garveno.achievements.game.presenter;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.TaskReceiveModel;
import com.garveno.achievements.game.ui.OATaskReceiveAllActivity;
import com.garveno.achievements.game.ui.OaTaskDetailActivity;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

import utils.UIUtils;

public class TaskReceiveViewHolder extends BaseViewHolder<TaskReceiveModel.TaskReceiveGroupItem> {
    @BindView(R.id.tv_task_state_name)
    TextView mTvTaskStateName;
    @BindView(R.id.rl_task_title_container)
    RelativeLayout mRlTaskTitleContainer;
    @BindView(R.id.ll_task_container)
    LinearLayout mLlTaskContainer;
    @BindView(R.id.tv_task_more)
    TextView mTvTaskMore;
    /**
     * Written by each setData and read by onViewClicked, so the "more" click relies on setData
     * having run for this holder.
     */
    private TaskReceiveModel.TaskReceiveGroupItem groupItem;

    public TaskReceiveViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_task_receive_root);
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.tv_task_more)
    public void onViewClicked() {
        // The "data" extra carries the State of the group bound last, not its Title or list.
        getContext().startActivity(new Intent(getContext(), OATaskReceiveAllActivity.class)
                .putExtra("data", groupItem.State));
    }

    @Override
    public void setData(TaskReceiveModel.TaskReceiveGroupItem data, int position) {
        groupItem = data;
        // A new drawable on each bind keeps one card's color change from reaching another card's
        // background.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, null);
        drawable.setShape(GradientDrawable.RECTANGLE);
        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left. The first
        // four values round only the top two corners by 8dp, and the bottom corners stay square.
        drawable.setCornerRadii(new float[]{UIUtils.dip2pxf(8), UIUtils.dip2pxf(8), UIUtils.dip2pxf(8), UIUtils.dip2pxf(8), 0, 0, 0, 0});
        int color;
        // States 1 to 4 each pick their own skin-aware color. Any other State falls back to the
        // same color as 1.
        switch (data.State) {
            case 1:
                color = SkinCompatResources.getColor(getContext(), R.color.task_color_jinhangzhong);
                break;
            case 2:
                color = SkinCompatResources.getColor(getContext(), R.color.task_color_weikaishi);
                break;
            case 3:
                color = SkinCompatResources.getColor(getContext(), R.color.task_color_yiwancheng);
                break;
            case 4:
                color = SkinCompatResources.getColor(getContext(), R.color.task_color_yiguanbi);
                break;
            default:
                color = SkinCompatResources.getColor(getContext(), R.color.task_color_jinhangzhong);
                break;
        }
        drawable.setColor(color);
        mRlTaskTitleContainer.setBackground(drawable);
        // Required because the holder is reused: without it, rows from the previously bound group
        // would stay in front of the new ones.
        mLlTaskContainer.removeAllViews();
        mTvTaskStateName.setText(data.Title);
        List<TaskReceiveModel.TaskBaseReceiveItem> list = data.list;
        // Null and empty lists take the same placeholder path.
        if (list == null || list.size() == 0) {
            // The layout's root must be a TextView for this cast. Inflating with a null parent
            // drops its layout params, so addView supplies them explicitly: -1 is MATCH_PARENT
            // width, and the height is 70dp.
            TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.task_recyclerview_nodata, null, false);
            view.setText("0个任务");
            view.setTextSize(14);
            view.setGravity(Gravity.CENTER);
            mLlTaskContainer.addView(view,new LinearLayout.LayoutParams(-1, UIUtils.dip2px(70)));
            mTvTaskMore.setVisibility(View.GONE);
        } else {
            // Must be reset here, since an earlier bind of an empty group may have left the link
            // GONE.
            mTvTaskMore.setVisibility(View.VISIBLE);
            for (TaskReceiveModel.TaskBaseReceiveItem item : data.list) {
                View view = View.inflate(getContext(), R.layout.item_task_receive, null);
                TextView title = view.findViewById(R.id.tv_task_stage_title);
                TextView date = view.findViewById(R.id.tv_task_stage_date);
                title.setText(item.Title);
                // A StartTime of "A" and an EndTime of "B" give "周期: A至B".
                date.setText(String.format("周期: %s至%s", item.StartTime, item.EndTime));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // item is a fresh variable on each loop pass, so every row opens the
                        // detail screen for its own task.
                        getContext().startActivity(new Intent(getContext(), OaTaskDetailActivity.class)
                                .putExtra("taskid", item.Id)
                                .putExtra("type", item.Type));
                    }
                });
                mLlTaskContainer.addView(view);
            }
        }
    }

}
