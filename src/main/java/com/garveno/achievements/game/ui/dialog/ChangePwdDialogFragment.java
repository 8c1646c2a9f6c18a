/*
 * Shows a bottom-anchored, full-width dialog where the user types an old and a new password.
 * Cancel and OK both dismiss the dialog; OK first reads both fields and shows them in a toast. A
 * checkbox switches both fields between masked and plain text together. The host activity must be
 * a DeepBaseSampleActivity, because every dismissal calls back into it to hide the system UI
 * again.
 */
package com.garveno.achievements.game.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import com.garveno.achievements.game.R;

import ui.DeepBaseSampleActivity;

public class ChangePwdDialogFragment extends DialogFragment {
    /**
     * Takes no arguments; all views and listeners are built in onCreateDialog.
     */
    public static ChangePwdDialogFragment newInstance() {

        return new ChangePwdDialogFragment();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The cast fails with ClassCastException if the fragment is attached to any other activity
        // type.
        super.onDismiss(dialog);
        ((DeepBaseSampleActivity) getActivity()).hideSystemUI();

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity(), R.style.home_drawer_custom_dialog);

        //-----------------CustomAlertDialog 自定義布局---------------------
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_change_pwd, null);
        alert.setView(view);
        alert.setCancelable(true);
        // The dialog is created before the listeners are set, so the button callbacks can capture
        // it and dismiss it.
        final AlertDialog dialog = alert.create();

        final EditText opwd = (EditText) view.findViewById(R.id.tv_opwd);
        final EditText npwd = (EditText) view.findViewById(R.id.tv_npwd);
        final CheckBox ck = (CheckBox) view.findViewById(R.id.show_pwd_ck);

        //-----------------自定義布局---------------------
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read when OK is clicked, so it holds whatever is typed at that
                // moment.
                String opwdst = opwd.getText().toString();
                String npwdst = npwd.getText().toString();

                Toast.makeText(getActivity(), "oPwd:" + opwdst + " nPwd:" + npwdst, Toast.LENGTH_SHORT).show();

                dialog.dismiss();

            }
        });
        ck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // 勾选时明文显示密码
                int inputType = isChecked ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Both fields get the same type, so they are always masked or shown together.
                opwd.setInputType(inputType);
                npwd.setInputType(inputType);
                // Changing the input type can move the cursor, so each field puts it back after
                // its last character.
                opwd.setSelection(opwd.getText().toString().length());
                npwd.setSelection(npwd.getText().toString().length());

            }
        });


        Window dialogWindow = dialog.getWindow();
        // Zero decor padding plus MATCH_PARENT width lets the layout reach both screen edges.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setWindowAnimations(R.style.UI_Dialog_Animation_AppBase);


        // An empty BitmapDrawable replaces the theme's window background, so only the inflated
        // layout is drawn.
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        dialogWindow.setGravity(Gravity.BOTTOM);
        return dialog;
    }
}
