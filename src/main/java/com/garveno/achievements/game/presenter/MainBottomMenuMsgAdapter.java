/*
 * Lists message counts in the bottom menu. Each row shows the message type and a highlighted
 * count, runs its GIF icon only when the count is positive, and opens the message's target
 * activity when the text is tapped. The adapter holds the caller's list and the MainActivity used
 * to start activities; it reads the list on each bind and never changes it.
 */
package com.garveno.achievements.game.presenter;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.OAMessageModel;
import com.garveno.achievements.game.ui.MainActivity;
import com.garveno.achievements.game.widget.trans.ActivityAnimationTool;

import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import utils.UIUtils;

public class MainBottomMenuMsgAdapter extends RecyclerView.Adapter<MainBottomMenuMsgAdapter.MainBottomMenuMsgMenuViewHolder> {
    /**
     * Held by reference, so callers change it in place and must notify the adapter themselves.
     */
    private final List<OAMessageModel.MessageBean> messages;
    private final MainActivity activity;

    public static class MainBottomMenuMsgMenuViewHolder extends AbstractDraggableItemViewHolder {
        @BindView(R.id.iv_menu_icon)
        GifImageView mIvMenuIcon;
        @BindView(R.id.tv_message)
        TextView mTvMsg;

        public MainBottomMenuMsgMenuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public MainBottomMenuMsgAdapter(List<OAMessageModel.MessageBean> messages, MainActivity activity) {
        this.messages = messages;
        this.activity = activity;
    }

    public List<OAMessageModel.MessageBean> getDatas() {
        return messages;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public MainBottomMenuMsgMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MainBottomMenuMsgMenuViewHolder holder = new MainBottomMenuMsgMenuViewHolder(inflater.inflate(R.layout.item_main_msg_menu, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(MainBottomMenuMsgMenuViewHolder holder, int position) {
        final OAMessageModel.MessageBean message = messages.get(position);
        // Starts or stops the icon's GIF to match this row's count.
        setMsgAnim(holder.mIvMenuIcon, message.Count);

        // Example: type text "Task" and Count 5 give "Task", a line break, then "5 " and the fixed
        // suffix.
        String string = String.format("%s\n%s %s", message.msgTypeText, message.Count, "条新消息, 去看看吧~");
        SpannableString spannableString = new SpannableString(string);
        // Both spans run from index 0 to the end of the first occurrence of the count digits; for
        // "Task\n5..." indexOf finds 5 at index 5, so the spans cover [0, 6). If the type text
        // itself contains those digits, the spans end there instead.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#dc8f29")), 0,
                string.indexOf(String.valueOf(message.Count)) + String.valueOf(message.Count).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        //数字变大
        spannableString.setSpan(new AbsoluteSizeSpan(UIUtils.dip2px(19)), 0,
                string.indexOf(String.valueOf(message.Count)) + String.valueOf(message.Count).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        holder.mTvMsg.setText(spannableString);

        holder.mTvMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Class<?> clazz = null;
                try {
                    // jumpClass must be a fully qualified class name; if it cannot be loaded the
                    // stack trace is printed and nothing opens.
                    clazz = Class.forName(message.jumpClass);

                    View decor = activity.getWindow().getDecorView();
                    final View content = decor.findViewById(android.R.id.content);
                    ActivityAnimationTool.startActivity(activity, new Intent(activity, clazz));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setMsgAnim(GifImageView mIvMenuIcon, int count) {
        // The icon's background must be a GifDrawable or this cast throws; a view with no
        // background is left alone.
        GifDrawable drawable = (GifDrawable) mIvMenuIcon.getBackground();
        if (drawable != null) {
            // Zero or negative counts stop the animation; any positive count runs it.
            if (count <= 0) {
                drawable.stop();
            } else {
                drawable.start();
            }
        }
    }
}
