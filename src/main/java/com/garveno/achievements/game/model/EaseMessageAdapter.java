/*
 * Feeds a ListView of voice clips from a list of MessageBean, building a fresh row of views on
 * every getView call. Taps are not handled here. The row and the delete icon forward the clip's
 * path, its position and the row's play icon to listeners set from outside. The adapter holds the
 * caller's list itself, so changes the caller makes to it show after notifyDataSetChanged.
 */
package com.garveno.achievements.game.model;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import utils.UIUtils;

/**
 * 语音列表适配器: one row per voice clip, a play icon, the clip length in seconds and, when the
 * list is deletable, a delete button. The rows are built in code.
 */
public class EaseMessageAdapter extends BaseAdapter {
    private final Context context;
    private final List<MessageBean> messages;
    private final boolean deletable;
    private onItemClickLister onItemClickLister;
    private OnDeleteClickLister onDeleteClickLister;

    /** The write screen's list: the clips can be deleted. */
    public EaseMessageAdapter(Context context, List<MessageBean> messages) {
        // Passes deletable = true.
        this(context, messages, true);
    }

    public EaseMessageAdapter(Context context, List<MessageBean> messages, boolean deletable) {
        this.context = context;
        this.messages = messages;
        this.deletable = deletable;
    }

    /**
     * Must be called before any row is tapped, because the row's click calls this listener without
     * a null check.
     */
    public void setOnItemClickLister(onItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    /**
     * When the list is deletable, this must be set before a delete icon is tapped, because its
     * click calls the listener without a null check.
     */
    public void setOnDeleteClickLister(OnDeleteClickLister onDeleteClickLister) {
        this.onDeleteClickLister = onDeleteClickLister;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public MessageBean getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is never reused, so each call builds a new row.
        final MessageBean message = messages.get(position);
        int pad = UIUtils.dip2px(6);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        final ImageView ivVoice = new ImageView(context);
        ivVoice.setImageResource(android.R.drawable.ic_media_play);
        row.addView(ivVoice);
        TextView tvLength = new TextView(context);
        tvLength.setPadding(pad, 0, pad, 0);
        // Shows the clip length followed by a double quote, e.g. second = 12 shows 12".
        tvLength.setText(message.second + "\"");
        // Width 0 with weight 1 lets the length text take the spare width, which pushes the delete
        // icon to the right end of the row.
        row.addView(tvLength, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // A tap on the row plays the clip; the play icon is handed over so it can show the playing state.
        row.setOnClickListener(v -> onItemClickLister.onItemClick(ivVoice, message.path, position));
        if (deletable) {
            ImageView ivDelete = new ImageView(context);
            ivDelete.setImageResource(android.R.drawable.ic_menu_delete);
            // position is the one captured when this row was built.
            ivDelete.setOnClickListener(v -> onDeleteClickLister.onDeleteClick(ivVoice, message.path, position));
            row.addView(ivDelete);
        }
        return row;
    }

    public interface onItemClickLister {
        void onItemClick(ImageView iv_voice, String filePath, int position);
    }

    public interface OnDeleteClickLister {
        void onDeleteClick(ImageView iv_voice, String filePath, int position);
    }
}
