package com.garveno.achievements.game.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;

import tyrantgit.explosionfield.ExplosionField;

/**
 * Confirm button of the delete dialog: explodes the item view and removes draggedItem from the grid
 * and the menu file (the drag already ended when the dialog opened).
 */
class DeleteConfirmListener implements View.OnClickListener {
    final BottomMenuDragListener dragListener;
    final RecyclerView.ViewHolder holder;
    final RecyclerViewDragDropManager manager;

    public DeleteConfirmListener(BottomMenuDragListener dragListener, RecyclerView.ViewHolder holder, RecyclerViewDragDropManager manager) {

        this.dragListener = dragListener;
        this.holder = holder;
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        dragListener.deleteDialogShown = false;
        // 删除功能爆炸效果
        ExplosionField explosionField = ExplosionField.attach2Window(dragListener.mainFragment.mainActivity);
        // The explosion is drawn from the item view before the item leaves the adapter.
        explosionField.explode(holder.itemView);
        // 删除选中功能
        int index = dragListener.mainFragment.menuAdapter.getDatas().indexOf(dragListener.mainFragment.draggedItem);
        dragListener.mainFragment.menuAdapter.getDatas().remove(index);
        dragListener.mainFragment.menuAdapter.notifyItemRemoved(index);
        dragListener.saveMenu();
        // 结束拖拽
        manager.cancelDrag();
        // true delays the add button refresh by 1000 ms.
        dragListener.mainFragment.updateAddModuleVisibility(true);
    }
}
