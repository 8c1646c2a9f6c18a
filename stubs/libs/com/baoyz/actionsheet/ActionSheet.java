// Stand-in for ActionSheet (com.baoyz.actionsheet:library): a bottom sheet of buttons.
package com.baoyz.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One button per other-button title, then the cancel button. A button click reports the index
 * and closes the sheet; onDismiss tells whether it closed by cancel (button, back or outside).
 */
public class ActionSheet extends DialogFragment {
    private ActionSheetListener listener;
    private boolean cancelled = true;

    public interface ActionSheetListener {
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }

    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(context, fragmentManager);
    }

    /**
     * This stub builds a plain Dialog with fixed colours, sizes and no slide animation, while the
     * library's ActionSheet is a Fragment that adds its own panel to the activity's window and
     * takes its look from theme attributes.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        LinearLayout panel = new LinearLayout(getActivity());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setPadding(pad, pad, pad, pad);
        String[] titles = args.getStringArray("other");
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView button = button(titles[i], pad, 1);
            panel.addView(button);
            button.setOnClickListener(v -> {
                cancelled = false;
                if (listener != null) {
                    listener.onOtherButtonClick(this, index);
                }
                dismiss();
            });
        }
        TextView cancel = button(args.getString("cancel"), pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        panel.addView(cancel);
        dialog.setContentView(panel);
        dialog.setCanceledOnTouchOutside(args.getBoolean("outside"));
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private TextView button(String title, int pad, int topMargin) {
        TextView button = new TextView(getActivity());
        button.setText(title);
        button.setTextSize(16);
        button.setTextColor(Color.parseColor("#007AFF"));
        button.setBackgroundColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        button.setPadding(pad, pad * 2, pad, pad * 2);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.topMargin = topMargin;
        button.setLayoutParams(params);
        return button;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss(this, cancelled);
        }
    }

    public static class Builder {
        private final Context context;
        private final FragmentManager fragmentManager;
        private final Bundle args = new Bundle();
        private ActionSheetListener listener;

        Builder(Context context, FragmentManager fragmentManager) {
            this.context = context;
            this.fragmentManager = fragmentManager;
            args.putStringArray("other", new String[0]);
        }

        public Builder setCancelButtonTitle(int resId) {
            args.putString("cancel", context.getString(resId));
            return this;
        }

        public Builder setOtherButtonTitles(String... titles) {
            args.putStringArray("other", titles);
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            args.putBoolean("outside", cancelable);
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public ActionSheet show() {
            ActionSheet sheet = new ActionSheet();
            sheet.setArguments(args);
            sheet.listener = listener;
            sheet.show(fragmentManager, "actionSheet");
            return sheet;
        }
    }
}
