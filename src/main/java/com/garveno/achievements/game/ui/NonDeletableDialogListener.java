/*
 * Button of the dialog shown for an item that cannot be deleted: it rechecks the add-module
 * button, clears the dialog flag so the zone can trigger again, and ends any drag still held.
 */
package com.garveno.achievements.game.ui;

import android.view.View;

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;

class NonDeletableDialogListener implements View.OnClickListener {
    final BottomMenuDragListener dragListener;
    final RecyclerViewDragDropManager manager;

    public NonDeletableDialogListener(BottomMenuDragListener dragListener, RecyclerViewDragDropManager manager) {

        this.dragListener = dragListener;
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        dragListener.mainFragment.updateAddModuleVisibility(false);
        dragListener.deleteDialogShown = false;
        // 结束拖拽
        manager.cancelDrag();
    }
}
