/*
 * Binds a TaskProcessViewHolder to the header image and two text views of its row. Each view is
 * looked up by id with a type check, so a missing id or wrong widget class throws at construction.
 * unbind nulls the same three fields and throws if called again.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.widget.skin.MyRoundedImageView;

public class TaskProcessViewHolder_ViewBinding implements Unbinder {
    private TaskProcessViewHolder target;

    @UiThread
    public TaskProcessViewHolder_ViewBinding(TaskProcessViewHolder target, View source) {
        this.target = target;

        // ivHeader is checked against the custom MyRoundedImageView class, not plain ImageView, so
        // the layout must use that widget.
        target. ivHeader  = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", MyRoundedImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvProcess= Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskProcessViewHolder target = this.target;
        // After this check passes, target is cleared before the fields, so even a partial failure
        // below leaves the binding marked as unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target. ivHeader  = null;
        target.tvTitle = null;
        target.tvProcess= null;

    }
}
