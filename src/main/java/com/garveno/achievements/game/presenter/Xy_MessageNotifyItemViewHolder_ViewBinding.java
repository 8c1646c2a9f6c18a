/*
 * Binds Xy_MessageNotifyItemViewHolder's seven view fields from an inflated message row and nulls
 * them all on unbind. The holder's constructors call ButterKnife.bind, which creates this binding
 * for the holder.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class Xy_MessageNotifyItemViewHolder_ViewBinding implements Unbinder {
    private Xy_MessageNotifyItemViewHolder target;

    @UiThread
    public Xy_MessageNotifyItemViewHolder_ViewBinding(Xy_MessageNotifyItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws at construction if its ID is absent or belongs to another view type.
        // This includes the icon and top layout, which setData never touches, so any layout passed
        // to the holder's three-argument constructor must contain all seven.
        target.mIvMessageRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_message_right_arrow, "field 'mIvMessageRightArrow'", ImageView.class);
        target.mIvMessageItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_message_item_icon, "field 'mIvMessageItemIcon'", ImageView.class);
        target.mTvIsgone = Utils.findRequiredViewAsType(source, R.id.tv_isgone, "field 'mTvIsgone'", TextView.class);
        target.mTvMessageItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_item_title, "field 'mTvMessageItemTitle'", TextView.class);
        target.mTvMessageItemTime = Utils.findRequiredViewAsType(source, R.id.tv_message_item_time, "field 'mTvMessageItemTime'", TextView.class);
        target.mLlMessageItemTopAll = Utils.findRequiredViewAsType(source, R.id.ll_message_item_top_all, "field 'mLlMessageItemTopAll'", LinearLayout.class);
        target.mTvMessageItemContent = Utils.findRequiredViewAsType(source, R.id.tv_message_item_content, "field 'mTvMessageItemContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Xy_MessageNotifyItemViewHolder target = this.target;
        // A second unbind throws, because target is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the holder with no references to the row's views after
        // unbinding.
        target.mIvMessageRightArrow = null;
        target.mIvMessageItemIcon = null;
        target.mTvIsgone = null;
        target.mTvMessageItemTitle = null;
        target.mTvMessageItemTime = null;
        target.mLlMessageItemTopAll = null;
        target.mTvMessageItemContent = null;
    }
}
