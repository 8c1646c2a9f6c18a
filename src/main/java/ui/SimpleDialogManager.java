/*
 * Builds the app's AlertDialogs through a single shared instance. showMessageDialog inflates a
 * borderless message view and sizes its text from the screen width and message length, and the
 * caller shows it. showMissingPermissionDialog shows a non-cancelable prompt whose buttons either
 * finish the activity or open the app's system settings page. showSimpleDialog builds a one- or
 * two-button dialog that passes clicks to DialogOnLickListener together with the dialog, so the
 * listener decides whether to dismiss it.
 */
package ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.tools.R;

import utils.ScreenUtils;
import utils.UIUtils;

/**
 * 类描述: 提示对话框管理类
 */

public class SimpleDialogManager {

	/**
	 * Receives the dialog itself, because button clicks here do not dismiss it automatically.
	 */
	public interface DialogOnLickListener {
		void onLeftButtonClick(Dialog dialog, View view);

		void onRightButtonClick(Dialog dialog, View view);
	}

	/**
	 * Created eagerly, so the double-checked branch in getInstance only runs if this is ever null;
	 * volatile makes that check safe across threads.
	 */
	private volatile static SimpleDialogManager instance = new SimpleDialogManager();

	private SimpleDialogManager() {

	}

	public static SimpleDialogManager getInstance() {
		if (null == instance) {
			synchronized (SimpleDialogManager.class) {
				if (null == instance) {
					instance = new SimpleDialogManager();
				}
			}
		}
		return instance;
	}


	public AlertDialog showMessageDialog(final Activity activity, String warnMessage) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.dialog_message);
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_message, null);
		TextView messageTextview = (TextView) view.findViewById(R.id.tv_message);
		if (!TextUtils.isEmpty(warnMessage)) {
			messageTextview.setText(warnMessage);
		}
		//根据宽设置高度
		//获取宽
		float v = (float) 217 / 750 * ScreenUtils.getScreenWidth(activity);
		int i = (int) (ScreenUtils.getScreenWidth(activity) - v);
		//一行最多多少字
		int lineTextNum = (int) ((i - messageTextview.getPaddingLeft() - messageTextview.getPaddingRight()) / messageTextview.getTextSize());
		//获取总行数
		int allLine = (int) Math.ceil(messageTextview.getText().toString().length() / (lineTextNum * 1.0F));
		//获取高
		int j = (int) ((allLine - 1) * messageTextview.getTextSize()) + UIUtils.dip2px(58);
		Logger.d("宽:" + i + "\n" + "高:" + j);

		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) messageTextview.getLayoutParams();
		layoutParams.height = j;
		layoutParams.width = i;
		messageTextview.setLayoutParams(layoutParams);

		builder.setView(view);
		builder.setCancelable(true);
		final AlertDialog dialog = builder.create();
		// An empty BitmapDrawable replaces the window's default background, so only the inflated
		// layout is visible.
		dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
		return dialog;


	}

	/**
	 * check权限提示框
	 */
	public void showMissingPermissionDialog(final Activity activity) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(R.string.help);
		builder.setMessage(R.string.string_help_text);

		// 拒绝, 退出应用
		builder.setNegativeButton(R.string.quit,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						dialog.dismiss();
						activity.finish();
					}
				});

		builder.setPositiveButton(R.string.settings,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
										int which) {

						Intent intent = new Intent(
								Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
						// The package: URI points the settings screen at this app's own details
						// page.
						intent.setData(Uri.parse("package:"
								+ activity.getPackageName()));
						activity.startActivity(intent);
					}
				});

		// Not cancelable, so the user must pick either quit or settings.
		builder.setCancelable(false);

		builder.show();
	}

	/**
	 * @param context         上下文对象
	 * @param title           标题
	 * @param message         提示内容
	 * @param leftButtonText  左侧按钮文本
	 * @param rightButtonText 右侧按钮文本
	 * @param dialogOnLickListener   监听接口
	 * @return 对话框
	 */
	public AlertDialog showSimpleDialog(Context context, String title, String message, String leftButtonText,
										String rightButtonText, boolean cancel, final DialogOnLickListener dialogOnLickListener) {

		final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog_message);
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_simple_message, null);
		TextView messageTextview = (TextView) view.findViewById(R.id.tv_message);
		TextView titleTextview = (TextView) view.findViewById(R.id.tv_title);
		TextView leftTextview = (TextView) view.findViewById(R.id.tv_left_button);
		TextView rightTextview = (TextView) view.findViewById(R.id.tv_right_button);
		View lineView = view.findViewById(R.id.view_dialog_vertical_line);
		LinearLayout leftLinearLayout = (LinearLayout) view.findViewById(R.id.ll_left_button);
		LinearLayout rightLinearLayout = (LinearLayout) view.findViewById(R.id.ll_right_button); 
		// Empty title or message keeps the text from the layout.
		if (!TextUtils.isEmpty(message)) {
			messageTextview.setText(message);
		}
		if (!TextUtils.isEmpty(title)) {
			titleTextview.setText(title);
		}
		if (!TextUtils.isEmpty(leftButtonText)) {
			leftTextview.setText(leftButtonText);
		} else {
			// A missing button text hides that button and the divider, so a one-button dialog has
			// no divider.
			leftLinearLayout.setVisibility(View.GONE);
			lineView.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(rightButtonText)) {
			rightTextview.setText(rightButtonText);
		} else {
			rightLinearLayout.setVisibility(View.GONE);
			lineView.setVisibility(View.GONE);
		}
		//边距
		int i = (int) (ScreenUtils.getScreenWidth(context) * 0.19733334F);
		Logger.d("边距:" + i);

		builder.setView(view);
		builder.setCancelable(cancel);
		final AlertDialog dialog = builder.create();

		leftLinearLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A null listener leaves the buttons doing nothing, and the dialog then closes
				// only when it is cancelable.
				if (dialogOnLickListener != null) {
					dialogOnLickListener.onLeftButtonClick(dialog, v);
				}

			}
		});
		rightLinearLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialogOnLickListener != null) {
					dialogOnLickListener.onRightButtonClick(dialog, v);
				}

			}
		});

		Window window = dialog.getWindow();
		// Zero decor padding lets the layout fill the computed width.
		window.getDecorView().setPadding(0, 0, 0, 0);
        int screenWidth = (ScreenUtils.getScreenWidth(context) - i);
        dialog.getWindow().setLayout(screenWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new BitmapDrawable());


		return dialog;
	}


}
