/*
 * Drives delete and reorder for the bottom-menu grid from the drag-drop manager's events. A drag
 * start records the dragged item and its centre in the window. Each move offset is added to that
 * centre and tested against the delete zone below the close container. Entering the zone cancels
 * the drag and opens a dialog; the dialog's button listeners later clear deleteDialogShown, which
 * blocks a second dialog meanwhile. A finished drag saves the grid order to the menu file. Most of
 * the shared state lives in package fields of the fragment, such as draggedItem, closeContainerY,
 * screenCenterX and deleteZoneRadius.
 */
package com.garveno.achievements.game.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.manager.DialogManager;
import com.garveno.achievements.game.model.BottomMenuItem;

import java.io.File;

import utils.FileUtils;
import utils.ScreenUtils;
import utils.UIUtils;

class BottomMenuDragListener
        implements RecyclerViewDragDropManager.OnItemDragEventListener {
    // 删除弹窗是否显示中
    boolean deleteDialogShown;
    /**
     * Host fragment whose views, adapter, drag manager and zone geometry this listener reads and
     * updates; the dialog listeners reach the fragment through this field.
     */
    final MainBottomMenuFragment mainFragment;
    /**
     * Menu file in the app's files directory; saveMenu overwrites it with the grid's items as
     * JSON.
     */
    final File file;
    // The dragged item and its centre in the window when the drag started.
    RecyclerView.ViewHolder draggedHolder;
    int startX, startY;

    BottomMenuDragListener(MainBottomMenuFragment mainFragment, File menuFile) {
        this.mainFragment = mainFragment;
        this.file = menuFile;
    }

    /**
     * Also runs after the cancelDrag issued by the delete zone or by a dialog button. The
     * add-module check is delayed one second when fromPosition is -1 and runs at once otherwise,
     * and the delete icon then slides away.
     */
    @Override
    public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
        // toPosition返回-1表示可能没有发生位置变化,result-false表示取消.如果拖动发生取消or初始&位置没有发生变化
        mainFragment.updateAddModuleVisibility(fromPosition == -1);
        mainFragment.animateDelIcon(false);
        // 不支持删除过滤,或位置变化
        if (fromPosition != toPosition || fromPosition == -1) {
            //更新文件
            if (mainFragment.menuAdapter != null) {
                // A move from position 2 to 5 is saved; an item dropped back where it started (2
                // to 2) writes nothing.
                saveMenu();
            }
        }
    }

    /** Writes the grid's items to the menu file, which the next start reads. */
    void saveMenu() {
        // Serializes the adapter's whole current list with fastjson; DeleteConfirmListener also
        // calls this after removing an item.
        FileUtils.writeFile(JSON.toJSONString(mainFragment.menuAdapter.getDatas()), file.getAbsolutePath(), false);
    }

    @Override
    public void onItemDragPositionChanged(int fromPosition, int toPosition) {
    }

    // The item's window position is its start centre plus the distance the drag moved it.
    @Override
    public void onItemDragMoveDistanceUpdated(int offsetX, int offsetY) {
        // draggedHolder is null when onItemDragStarted found no holder for the item's id, and then
        // the delete zone is never tested during that drag.
        if (draggedHolder != null) {
            onItemDragMoveInWindows(mainFragment.dragDropManager, draggedHolder, startX + offsetX, startY + offsetY);
        }
    }

    /**
     * The delete zone is everything at or below the close container's top and within
     * deleteZoneRadius of the screen's horizontal centre. On a 1080 px wide screen screenCenterX
     * is 540, so with a 90 px radius any x from 450 to 630 counts.
     */
    public void onItemDragMoveInWindows(RecyclerViewDragDropManager manager, RecyclerView.ViewHolder holder, int moveToX, int moveToY) {
        // 避免多余计算
        if (mainFragment.closeContainerY == 0) {
            // These are measured on the first move rather than earlier, since window positions
            // exist only after layout; the values stay cached for later drags.
            int[] location = new int[2];
            mainFragment.mFlBottomMenuCloseContainer.getLocationInWindow(location);
            mainFragment.closeContainerY = location[1];
            mainFragment.screenCenterX = ScreenUtils.getScreenWidth(mainFragment.mainActivity) / 2;
        }
        // 非弹窗状态&& 窗口Y>=删除区域Y && 窗口X-屏幕中心点X<=区域半径
        if (moveToY >= mainFragment.closeContainerY && moveToX <= (mainFragment.screenCenterX + mainFragment.deleteZoneRadius) && moveToX >= (mainFragment.screenCenterX - mainFragment.deleteZoneRadius) && !deleteDialogShown) {
            // Set before the dialog opens so that later moves cannot open a second dialog until a
            // dialog button clears the flag.
            deleteDialogShown = true;
            // 暂停拖动: the served manager cannot pause, so the drag ends here and the dialog decides.
            manager.cancelDrag();
            // The delete icon is held 40 dp down while the dialog is up. A null draggedItem counts
            // as deletable; a non-deletable item gets a dialog with only an acknowledging
            // listener.
            mainFragment.mBottomMenuDelIcon.setTranslationY(UIUtils.dip2px(40));
            // 弹窗提示
            (mainFragment.draggedItem == null || mainFragment.draggedItem.canDel ?
                    DialogManager.getBottomMenuDelDialog(mainFragment.mainActivity, true, "确定要从菜单中\n移除该功能?~", new DeleteConfirmListener(this,holder,manager), new DeleteCancelListener(this,manager))
                    : DialogManager.getBottomMenuDelDialog(mainFragment.mainActivity, false, "该功能不支持删除哦~", null, new NonDeletableDialogListener(this,manager))).show();
        }
    }

    // 拖拽可以开始
    @Override
    public void onItemDragStarted(int position) {
        // Slides the delete icon in, records the item being dragged for the dialog, and hides the
        // add-module button for the length of the drag.
        Logger.d("mainBottom:onItemDragStarted>" + position);
        mainFragment.animateDelIcon(true);
        if (mainFragment.menuAdapter != null) {
            // The position indexes the adapter's list directly, so draggedItem is the item under
            // the finger when the drag starts.
            mainFragment.draggedItem = (BottomMenuItem) mainFragment.menuAdapter.getDatas().get(position);
        }
        mainFragment.mTvAddModule.setVisibility(View.INVISIBLE);
        // By id: the adapter's drag-start refresh has just made every holder's position stale.
        draggedHolder = mainFragment.mRecyclerView.findViewHolderForItemId(mainFragment.menuAdapter.getItemId(position));
        if (draggedHolder != null) {
            int[] location = new int[2];
            draggedHolder.itemView.getLocationInWindow(location);
            // This is the item's centre in window coordinates. For example, an item at (300, 1200)
            // that is 200 by 240 px gives startX 400 and startY 1320.
            startX = location[0] + draggedHolder.itemView.getWidth() / 2;
            startY = location[1] + draggedHolder.itemView.getHeight() / 2;
        }
    }

}
