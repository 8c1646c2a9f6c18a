/*
 * Shows the bottom menu entries as draggable icons. The adapter keeps its own ordered copy of the
 * menu items, and the drag library calls onMoveItem to reorder that copy. The drag start and end
 * hooks rebind every row, so onBindViewHolder can animate rows from their drag flags. A tap on an
 * icon resolves the item's configured page class by reflection and asks MainActivity to show it,
 * or shows the main game page when none is configured. onCreateViewHolder stores the Context that
 * binding and clicks rely on, so it must run before any bind, as RecyclerView does.
 */
package com.garveno.achievements.game.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.BottomMenuItem;
import com.garveno.achievements.game.model.MainFrameToPageModel;
import com.garveno.achievements.game.ui.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import utils.NullUtils;

public class MainBottomMenuListMenuAdapter extends RecyclerView.Adapter<MainBottomMenuListMenuAdapter.MainBottomMenuListMenuViewHolder>
        implements DraggableItemAdapter<MainBottomMenuListMenuAdapter.MainBottomMenuListMenuViewHolder> {
    /**
     * The constructor copies the caller's items into this list, so drags reorder this list and not
     * the caller's.
     */
    private List<BottomMenuItem> items = new ArrayList<>();
    /**
     * Null until the first onCreateViewHolder call, then reused by every bind and click.
     */
    private Context context;
    //0: move the item to the target position, otherwise swap the two items
    private int moveMode = 0;

    public static class MainBottomMenuListMenuViewHolder extends AbstractDraggableItemViewHolder {
        @BindView(R.id.iv_menu_icon)
        ImageView mIvMenuIcon;

        public MainBottomMenuListMenuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public MainBottomMenuListMenuAdapter(List<BottomMenuItem> menuItems) {
        this.items.clear();
        this.items.addAll(menuItems);
        // Stable ids come from getItemId, so each BottomMenuItem id should be unique for
        // RecyclerView to track rows across drags.
        setHasStableIds(true);
    }

    /**
     * Returns the live list, so after drags it holds the user's current order.
     */
    public List<BottomMenuItem> getDatas() {
        return items;
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).id;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        Log.d("MainMenuAdapter", "onMoveItem(fromPosition = " + fromPosition + ", toPosition = " + toPosition + ")");
        if (fromPosition == toPosition) {
            return;
        }
        // Example for [A, B, C, D] moving 0 to 2: remove then insert gives [B, C, A, D], while the
        // swap branch would give [C, B, A, D].
        if (moveMode == 0) {
            BottomMenuItem item = items.remove(fromPosition);
            items.add(toPosition, item);
        } else {
            Collections.swap(items, toPosition, fromPosition);
        }
    }

    @Override
    public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
        // Rebinds every row with its new drag flags; rows no longer in a drag take the
        // clearAnimation branch in onBindViewHolder.
        notifyDataSetChanged();
    }

    @Override
    public boolean onCheckCanStartDrag(MainBottomMenuListMenuViewHolder holder, int position, int x, int y) {
        // Any row can be dragged from any touch point.
        return true;
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(MainBottomMenuListMenuViewHolder holder, int position) {
        // Null sets no range limit, so an item may be dragged to any position.
        return null;
    }

    @Override
    public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        return true;
    }

    @Override
    public void onItemDragStarted(int position) {
        // Rebinds all rows so the ones not being held see the dragging flag and start their
        // animation.
        notifyDataSetChanged();
    }

    @Override
    public MainBottomMenuListMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        final View v = inflater.inflate(R.layout.item_main_menu, parent, false);
        return new MainBottomMenuListMenuViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MainBottomMenuListMenuViewHolder holder, int position) {
        final BottomMenuItem item = items.get(position);
        // Resolves the item's icon name to a mipmap id at run time; getIdentifier returns 0 for an
        // unknown name, which leaves the icon without a background.
        int identifier = context.getResources().getIdentifier(item.iconRes, "mipmap", context.getPackageName());
        holder.mIvMenuIcon.setBackgroundResource(identifier);

        holder.mIvMenuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing when the views were created in any other Context.
                if (context instanceof MainActivity) {
                    final MainActivity activity = (MainActivity) context;

                    int location[] = new int[2];
                    v.getLocationInWindow(location);
                    location[0] += v.getWidth() / 2;
                    location[1] += v.getHeight() / 2;

                    List<String> toPageClassStr = item.toPageClassStr;
                    // The list's size picks the path: one entry navigates directly, two entries
                    // first call getUserData(true), null or empty opens the main game page, and
                    // any other size does nothing.
                    if (NullUtils.isNotNullOrEmpty(toPageClassStr)) {
                        if (toPageClassStr.size() == 1) {
                            Class<?> clazz = null;
                            try {
                                // The entry is appended with no separator, so it must start with a
                                // dot, e.g. ".ui.MainActivity" after
                                // "com.garveno.achievements.game" gives
                                // "com.garveno.achievements.game.ui.MainActivity".
                                clazz = Class.forName(activity.getPackageName() + item.toPageClassStr.get(0));
                                activity.toPageByTag(new MainFrameToPageModel(new Intent(context, clazz), activity.getBottomMenuDrawer(),
                                        true, true, 500));
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                                try {
                                    // getPackageName returns the application id, which can differ
                                    // from the Java package, so the lookup is retried with the
                                    // fixed package prefix before a toast and a log entry report
                                    // the failure.
                                    clazz = Class.forName("com.garveno.achievements.game" + item.toPageClassStr.get(0));
                                    activity.toPageByTag(new MainFrameToPageModel(new Intent(context, clazz), activity.getBottomMenuDrawer(),
                                            true, true, 500));
                                } catch (ClassNotFoundException e1) {
                                    e1.printStackTrace();
                                    Toast.makeText(activity, "请检查默认菜单配置参数size=1~", Toast.LENGTH_SHORT).show();
                                    Logger.d("主界面底部菜单反射异常,需要检查配置文件");
                                }
                            }
                        } else if (toPageClassStr.size() == 2) {
                            // Only the first entry is used to build the class name here as well.
                            activity.getApp().getUserData(true);
                            Class<?> clazz = null;
                            try {
                                clazz = Class.forName(activity.getPackageName() + item.toPageClassStr.get(0));
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                                try {
                                    clazz = Class.forName("com.garveno.achievements.game" + item.toPageClassStr.get(0));
                                } catch (ClassNotFoundException e1) {
                                    e1.printStackTrace();
                                    Toast.makeText(activity, "请检查默认菜单配置参数size=2~", Toast.LENGTH_SHORT).show();
                                    Logger.d("主界面底部菜单反射异常,需要检查配置文件");
                                }
                            }
                            // Navigates only if one of the two lookups found the class.
                            if (clazz != null)
                                activity.toPageByTag(new MainFrameToPageModel(new Intent(context, clazz), activity.getBottomMenuDrawer(),
                                        true, true, 500));
                        }
                    } else {
                        MainFrameToPageModel model = new MainFrameToPageModel(MainActivity.PAGE_GAME_MAIN, activity.getBottomMenuDrawer(), true, false, 0);
                        activity.toPageByTag(model);
                    }
                }
            }
        });

        // Read again after every drag start and finish, because both hooks call
        // notifyDataSetChanged.
        final int dragState = holder.getDragStateFlags();

        // Only rows whose flags were updated and that are not the held item change animation:
        // while a drag runs they play the slide animation at 80 ms, otherwise any running
        // animation is cleared.
        if (((dragState & DraggableItemConstants.STATE_FLAG_IS_UPDATED) != 0)) {
            if ((dragState & DraggableItemConstants.STATE_FLAG_IS_ACTIVE) == 0) {
                if ((dragState & DraggableItemConstants.STATE_FLAG_DRAGGING) != 0) {
                    Logger.d("STATE_FLAG_DRAGGING");
                    Animation anim = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_menu_item_click);
                    anim.setDuration(80);
                    holder.itemView.startAnimation(anim);
                } else {
                    holder.itemView.clearAnimation();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }
}
