/*
 * Cancel button of the delete dialog: it rechecks the add-module button at once, ends any drag the
 * manager still holds, and clears the flag so the delete zone can open a dialog again.
 */
package com.garveno.achievements.game.ui;

import android.view.View;

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;

class DeleteCancelListener implements View.OnClickListener {
    final BottomMenuDragListener dragListener;
    final RecyclerViewDragDropManager manager;

    public DeleteCancelListener(BottomMenuDragListener dragListener, RecyclerViewDragDropManager manager) {

        this.dragListener = dragListener;
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        dragListener.mainFragment.updateAddModuleVisibility(false);
        // 结束拖拽
        manager.cancelDrag();
        dragListener.deleteDialogShown = false;
    }
}
