/*
 * Builds the app's styled AlertDialogs: each factory inflates a layout and wires its buttons so
 * they dismiss and, where given, run a caller's listener. Most register a dismiss hook that calls
 * the host activity's hideSystemUI. Window sizing is done after create(): several factories clear
 * the decor padding, set the width to the screen width minus a fixed dp margin, and swap in an
 * empty BitmapDrawable background. getSignSampleDialog and getTaskScreenDialog call show()
 * themselves; the other factories return a dialog the caller still has to show.
 */
package com.garveno.achievements.game.manager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.ui.WorkActivity;

import ui.DeepBaseSampleActivity;

import utils.ScreenUtils;
import utils.UIUtils;

/**
 * Dialog具有统一样式.
 */
public class DialogManager {
    /**
     * Two-button confirm dialog. listener must be non-null because confirm calls it unguarded,
     * before dismissing. Cancel only dismisses.
     */
    public static AlertDialog getApprovalClearMsgDialog(final Context context, final View.OnClickListener listener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MessageMenuDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_approval_clear_msg, null);
        final TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        final LinearLayout llDel = (LinearLayout) view.findViewById(R.id.ll_del);
        final LinearLayout llCancel = (LinearLayout) view.findViewById(R.id.ll_cancel);
        builder.setView(view);
        builder.setCancelable(true);
        final AlertDialog alertDialog = builder.create();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                alertDialog.dismiss();
            }
        });
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs on every dismissal, whether from a button, back or an outside touch
                // (setCancelable(true)). Contexts that are not a BaseActivity get no call.
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).hideSystemUI();
                }
            }
        });
        final Window window = alertDialog.getWindow();
        // Clearing the decor view's padding lets the inflated layout span the full width set on
        // the next line.
        window.getDecorView().setPadding(0, 0, 0, 0);
        // If dip2px(116) gives 348 on a 1080 px wide screen, the dialog is 732 px wide, with its
        // height following its content.
        alertDialog.getWindow().setLayout(ScreenUtils.getScreenWidth(context) - UIUtils.dip2px(116),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A BitmapDrawable with no bitmap draws nothing, which replaces the theme's dialog
        // background so only the layout's own background shows.
        window.setBackgroundDrawable(new BitmapDrawable());
        return alertDialog;
    }

    /**
     * Unlike the other factories, the dismiss hook here checks for DeepBaseSampleActivity, and no
     * width is set, so the theme decides the size.
     */
    public static AlertDialog getApprovalDialog(final Activity activity, String content, final View.OnClickListener listener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MessageMenuDialogStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_approval, null);
        final TextView tvTitle = (TextView) view.findViewById(R.id.tv_approval_content);
        // Null or empty content keeps the text the layout defines.
        if (!TextUtils.isEmpty(content)) {
            tvTitle.setText(content);
        }
        TextView tvDownLoad = view.findViewById(R.id.tv_download);
        TextView tvCancel = view.findViewById(R.id.btn_cancel);
        builder.setView(view);
        builder.setCancelable(true);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (activity instanceof DeepBaseSampleActivity) {
                    ((DeepBaseSampleActivity) activity).hideSystemUI();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tvDownLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The download listener is optional; the dialog dismisses either way after the
                // listener runs.
                if (listener != null) {
                    listener.onClick(v);
                }
                alertDialog.dismiss();
            }
        });

        alertDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        return alertDialog;
    }

    /**
     * 圈子删除编辑框
     */
    public static AlertDialog getBottomMenuDelDialog(final Context context,
                                                     boolean isDel,
                                                     String content,
                                                     final View.OnClickListener listener,
                                                     final View.OnClickListener listener1) {
        // Not cancelable, so back and outside touches do nothing; only the two rows close it. Both
        // listeners are optional, and each runs before the dismiss.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MessageMenuDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message_menu, null);
        final TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(content)) {
            tvTitle.setText(content);
        }
        final LinearLayout llDel = (LinearLayout) view.findViewById(R.id.ll_del);
        final LinearLayout llCancel = (LinearLayout) view.findViewById(R.id.ll_cancel);
        // With isDel false the delete row is GONE, leaving only the cancel row.
        if (!isDel) {
            llDel.setVisibility(View.GONE);
        }
        builder.setView(view);
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                alertDialog.dismiss();
            }
        });
        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener1 != null) {
                    listener1.onClick(v);
                }
                alertDialog.dismiss();
            }
        });
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).hideSystemUI();
                }
            }
        });
        final Window window = alertDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        // The margin here is 130 dp, 14 more than the approval clear dialog, so this dialog comes
        // out narrower on the same screen.
        alertDialog.getWindow().setLayout(ScreenUtils.getScreenWidth(context) - UIUtils.dip2px(130),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new BitmapDrawable());
        return alertDialog;
    }

    /**
     * Returned already showing. Any of the three background resources may be null to keep the
     * layout's own background, and content may be a String or SpannableString. hideButton1 removes
     * btn_1 from the layout entirely.
     */
    public static AlertDialog getSignSampleDialog(final WorkActivity activity,
                                                  Object content,
                                                  Integer bgRes0,
                                                  Integer bgRes1,
                                                  Integer bgRes2,
                                                  boolean hideButton1,
                                                  final View.OnClickListener listener0,
                                                  final View.OnClickListener listener1) {
        final AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.SignIn).create();

        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.dialog_signin, null, false);
        alertDialog.setView(view);
        alertDialog.setCancelable(false);

        alertDialog.show();

        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_signin);  //要在show后面设置
        // Views are looked up through alertDialog.findViewById because setContentView above
        // replaced the window's content with a fresh inflation of dialog_signin.
        final View btn0 = alertDialog.findViewById(R.id.btn_0);
        final View btn1 = alertDialog.findViewById(R.id.btn_1);
        final TextView tvContent = (TextView) alertDialog.findViewById(R.id.tv_content);
        if (bgRes0 != null) {
            // A non-null Integer is unboxed to a resource id, and each layer is set independently.
            alertDialog.findViewById(R.id.bg_layer_0).setBackgroundResource(bgRes0);
        }
        if (bgRes1 != null) {
            alertDialog.findViewById(R.id.bg_layer_1).setBackgroundResource(bgRes1);
        }
        if (bgRes2 != null) {
            alertDialog.findViewById(R.id.bg_layer_2).setBackgroundResource(bgRes2);
        }
        // hideButton1 controls btn_1. btn_0 keeps whatever visibility the layout gives it.
        btn1.setVisibility(hideButton1 ? View.GONE : View.VISIBLE);

        // Only String and SpannableString are applied. Any other type, such as a SpannedString,
        // leaves the layout's text, and since the two types are unrelated at most one branch runs.
        if (content != null) {
            if (content instanceof String) {
                tvContent.setText((String) content);
            }
            if (content instanceof SpannableString) {
                tvContent.setText((SpannableString) content);
            }
        }

        // 设置监听事件
        btn0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // btn_0 dismisses before calling listener0, while btn_1 below calls listener1
                // first. Keep that order if a listener relies on the dialog still being open.
                alertDialog.dismiss();
                if (listener0 != null) {
                    listener0.onClick(v);
                }
            }
        });
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener1 != null) {
                    listener1.onClick(v);
                }
                alertDialog.dismiss();
            }
        });
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The activity is typed as WorkActivity, so unlike the other factories no
                // instanceof check is needed.
                activity.hideSystemUI();
            }
        });

        return alertDialog;
    }

    /**
     * 清空任务消息
     */
    public static AlertDialog getTaskClearMsgDialog(final Context context, final View.OnClickListener listener) {
        // Same flow as the approval clear dialog with a different layout and a 130 dp margin.
        // listener must be non-null because confirm calls it unguarded.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MessageMenuDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_task_clear_msg, null);
        final TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        final LinearLayout llDel = (LinearLayout) view.findViewById(R.id.ll_del);
        final LinearLayout llCancel = (LinearLayout) view.findViewById(R.id.ll_cancel);
        builder.setView(view);
        builder.setCancelable(true);
        final AlertDialog alertDialog = builder.create();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                alertDialog.dismiss();
            }
        });
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).hideSystemUI();
                }
            }
        });
        final Window window = alertDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        alertDialog.getWindow().setLayout(ScreenUtils.getScreenWidth(context) - UIUtils.dip2px(130),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new BitmapDrawable());

        return alertDialog;
    }

    /**
     * 我的任务筛选
     */
    public interface MyTaskScreenDialogSelectedListener {
        /**
         * Receives the still-open dialog, the tapped label and its index from 0 to 4.
         */
        void onTaskScreenSelected(AlertDialog alertDialog, TextView textView, int index);
    }

    /**
     * Shows a full-width sheet pinned to the bottom of the screen. Every direct child of the
     * layout's root is treated as a tappable TextView, so a child of any other type would throw a
     * ClassCastException when tapped.
     */
    public static AlertDialog getTaskScreenDialog(final DeepBaseSampleActivity activity,
                                                  final MyTaskScreenDialogSelectedListener screenListener) {
        final AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.SignIn).create();
        LayoutInflater inflater = LayoutInflater.from(activity);
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.dialog_task_screen, null, false);

        alertDialog.setView(view);
        alertDialog.show();

        Window window = alertDialog.getWindow();
        // ColorDrawable(0) is a fully transparent colour, so only the layout's own background
        // shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);//设置窗体大小
        window.setGravity(Gravity.BOTTOM);

        for (int i = 0; i < view.getChildCount(); i++) {

            view.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView textView = (TextView) v;
                    String strTemp = textView.getText().toString();
                    int index = -1;
                    // Maps the label text to an index: all tasks is 0, not started 1, in progress
                    // 2, completed 3 and closed 4. Because the match is on the displayed text,
                    // changing a label string in the layout changes what index it reports.
                    // Unmatched text leaves -1.
                    switch (strTemp) {
                        case "全部任务":
                            index = 0;
                            break;
                        case "未开始":
                            index = 1;
                            break;
                        case "进行中":
                            index = 2;
                            break;
                        case "已完成":
                            index = 3;
                            break;
                        case "已关闭":
                            index = 4;
                            break;
                    }

                    // Values 0 to 4 pass through unchanged; only the -1 left by an unmatched label
                    // is rewritten.
                    switch (index) {
                        case 1:
                            index = 1;
                            break;
                        case 2:
                            index = 2;
                            break;
                        case 3:
                            index = 3;
                            break;
                        case 4:
                            index = 4;
                            break;
                        case 0:
                            index = 0;
                            break;
                        default:
                            // 未识别的选项按"全部任务"处理
                            index = 0;
                            break;
                    }
                   // screenListener must be non-null, and it runs while the dialog is still open,
                   // before the dismiss.
                   screenListener.onTaskScreenSelected(alertDialog, textView,index);
                    alertDialog.dismiss();
                }
            });
        }
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                activity.hideSystemUI();
            }
        });

        return alertDialog;
    }

    /**
     * 锁定区域
     */
    public static AlertDialog getLockAreaDialog(final DeepBaseSampleActivity activity) {
        // hideSystemUI runs only from the confirm row, not from a dismiss listener, so closing
        // with back or an outside touch (cancelable is true) skips it.
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MessageMenuDialogStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_lock_area, null);
        builder.setView(view);
        builder.setCancelable(true);
        final AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        View llConfirm = view.findViewById(R.id.ll_confirm);
        llConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity != null) {
                    activity.hideSystemUI();
                }
                alertDialog.dismiss();
            }
        });
        return alertDialog;
    }
}
