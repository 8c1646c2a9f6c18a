/*
 * Renders one task-progress row with the receiving user's name as its title. The second text shows
 * the completion time once one exists, and the item's State until then.
 */
package com.garveno.achievements.game.presenter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.util.StrUtil;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.TaskProcessModel;
import com.garveno.achievements.game.widget.skin.MyRoundedImageView;

public class TaskProcessViewHolder extends BaseViewHolder<TaskProcessModel.TaskProcessModelItem> {
    @BindView(R.id.iv_header)
     MyRoundedImageView ivHeader;
    @BindView(R.id.tv_title)
     TextView tvTitle;
    @BindView(R.id.tv_process)
     TextView tvProcess;


    public TaskProcessViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_task_process);
        // Fills all three fields, including ivHeader, from the item_task_process layout.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(TaskProcessModel.TaskProcessModelItem data, int position) {

        tvTitle.setText(data.ReceiveUserName);
            // Hutool's StrUtil.isEmpty treats null and "" alike. A CompleteTime of "" therefore
            // still shows State, and any non-empty CompleteTime replaces it.
            if(StrUtil.isEmpty(data.CompleteTime)){
                tvProcess.setText(data.State);
            }else{
                tvProcess.setText(data.CompleteTime);
            }


    }

}
