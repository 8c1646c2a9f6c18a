/*
 * Shows a full-width dialog at the bottom of the screen that lists the comments of one daily item
 * and lets the user post a new one. The item arrives through the arguments set by newInstance.
 * onCreateDialog inflates and binds the layout, sizes it, then calls initList, initKeyboardHelper
 * and loadData in that order, because loadData reads the item and fills the adapter that initList
 * creates. While the fragment is resumed it observes keyboard height changes and slides the input
 * area up by that height, then back down when the keyboard closes. Clicks are routed through
 * onViewClicked: they dismiss the dialog, open the keyboard or send the typed text through the
 * host BaseActivity.
 */
package com.garveno.achievements.game.ui.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.DailyCommentPost;
import com.garveno.achievements.game.model.DailyItemModel;

import ui.DeepBaseSampleActivity;

import utils.KeyBoardUtils;
import utils.ScreenUtils;
import utils.UIUtils;

import widget.keyboard.KeyboardHeightObserver;
import widget.keyboard.KeyboardHeightProvider;

public class DailyCommentDialogFragment extends DialogFragment implements KeyboardHeightObserver {
    @BindView(R.id.et_oa_daily_details_comment)
    EditText mEtOaDailyDetailsComment;
    @BindView(R.id.list)
    EasyRecyclerView mList;
    @BindView(R.id.tv_daily_comment_count)
    TextView mTvDailyCommentCount;
    @BindView(R.id.ll_input_content_all)
    LinearLayout mLlInputContentAll;
    @BindView(R.id.ll_dialog_bg)
    LinearLayout mLlDialogBg;
    @BindView(R.id.comment_input_all)
    View mCommentInputAll;
    @BindView(R.id.rl_all)
    View mRlAll;
    @BindView(R.id.bt_daily_comment_focus_button)
    Button mBtDailyCommentFocusButton;
    /**
     * Null until loadData reads it from the arguments; postComment takes its DailyId from here.
     */
    DailyItemModel item;

    RecyclerArrayAdapter<DailyItemModel.CommentItem> commentAdapter;
    KeyboardHeightProvider keyboardHelper;

    /**
     * The model is stored under the key "data", and loadData reads it back with the same key, so
     * the two keys must stay in sync.
     */
    public static DailyCommentDialogFragment newInstance(DailyItemModel item) {
        DailyCommentDialogFragment fragment = new DailyCommentDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", item);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a vertical list whose empty view is a centred grey label, shown while the adapter
     * holds no comments.
     */
    private void initList() {
        mList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        commentAdapter = new DailyCommentAdapter(this, getActivity());
        TextView textView = new TextView(getActivity());
        textView.setTextColor(Color.parseColor("#aeaeae"));
        textView.setText(R.string.bmx_no_comment);
        textView.setTextSize(13.44f);
        // The 40dp bottom padding lifts the centred empty-state text above the exact middle of the
        // list area.
        textView.setPadding(0, 0, 0, UIUtils.dip2px(40));
        // -1 is MATCH_PARENT in both directions, so the empty label fills the list and
        // Gravity.CENTER can centre its text.
        textView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        textView.setGravity(Gravity.CENTER);
        mList.setEmptyView(textView);
        mList.setAdapter(commentAdapter);
    }

    /**
     * A comment that is blank after trimming, such as "   ", gets a prompt toast and is not sent.
     */
    private void postComment(String comment) {
        if (comment.trim().length() == 0) {
            Toast.makeText(getActivity(), R.string.bmx_print_comment, Toast.LENGTH_SHORT).show();
            return;
        }

        // The request is sent only when the host is a BaseActivity; any other host makes the send
        // button do nothing. PostCommentCallback receives the fragment, the text and the activity
        // to handle the reply.
        if (getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();
            activity.requestApi(activity.getApiService().posComment(new DailyCommentPost(item.DailyId, comment)), new PostCommentCallback(this, comment, activity));
        }
    }

    /**
     * The provider only reports heights to an observer; this fragment registers itself in
     * onResume.
     */
    private void initKeyboardHelper() {
        keyboardHelper = new KeyboardHeightProvider(getActivity());
        mRlAll.post(new Runnable() {
            @Override
            public void run() {
            }
        });


    }

    /**
     * Needs the argument written by newInstance and the adapter from initList. With 3 comments,
     * for example, the count label reads "3条评论".
     */
    private void loadData() {
        item = getArguments().getParcelable("data");
        mTvDailyCommentCount.setText(item.Comment.size() + "条评论");
        commentAdapter.addAll(item.Comment);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogTheme);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.daily_item_count_dialog, null);
        ButterKnife.bind(this, view);
        // The background strip takes 27% of the screen height, e.g. 1920 px gives 518 px.
        mLlDialogBg.getLayoutParams().height = (int) (ScreenUtils.getScreenHeight(getActivity()) * 0.27f);
        mLlDialogBg.requestLayout();
        ((RelativeLayout.LayoutParams) mLlInputContentAll.getLayoutParams()).bottomMargin = mBtDailyCommentFocusButton.getMinHeight() + UIUtils.dip2px(1);
        mLlInputContentAll.requestLayout();
        initList();
        initKeyboardHelper();
        loadData();
        builder.setView(view);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        assert window != null;
        // Zeroing the decor padding, together with the -1/-2 layout (MATCH_PARENT width,
        // WRAP_CONTENT height) and bottom gravity, lets the dialog span the whole width at the
        // screen's bottom edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(-1, -2);
        window.setWindowAnimations(R.style.AnimationPreview);//添加动画
        // A BitmapDrawable without a bitmap draws nothing, so the window background is transparent
        // behind the custom layout.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.BOTTOM);
        return dialog;
    }

    /**
     * Casts the host to DeepBaseSampleActivity to restore its hidden system UI, so the host must
     * be that type. The keyboard provider is closed here as well.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() != null)
            ((DeepBaseSampleActivity) getActivity()).hideSystemUI();
        keyboardHelper.close();

    }

    /**
     * A non-zero height moves the input block up by that many pixels over 320 ms. On one device
     * model the focus button is hidden instead and the height is forced to 0, so the block stays
     * put. A height of 0 means the keyboard has closed: the block slides back and the edit text
     * loses focus.
     */
    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        Logger.d("键盘高度:" + height);
        if (height != 0) {
            if (Build.MODEL.trim().toLowerCase().equals("vivo y85a")) {
                mBtDailyCommentFocusButton.setVisibility(View.GONE);
                height = 0;
            }
            ObjectAnimator animator = ObjectAnimator.ofFloat(mCommentInputAll, View.TRANSLATION_Y, -height).setDuration(320);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                }
            });
            animator.start();
        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(mCommentInputAll, View.TRANSLATION_Y, 0).setDuration(320);
            animator.start();
            mEtOaDailyDetailsComment.clearFocus();
        }
    }

    /**
     * The observer is attached only between onResume and onPause, so a paused fragment gets no
     * keyboard callbacks.
     */
    @Override
    public void onPause() {
        super.onPause();
        keyboardHelper.setKeyboardHeightObserver(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        keyboardHelper.setKeyboardHeightObserver(this);
    }

    /**
     * Tapping the background or the count label closes the keyboard for both the edit text and the
     * focus button before dismissing. The focus button opens the keyboard, and the send label
     * posts the current text.
     */
    @OnClick({R.id.ll_dialog_bg, R.id.bt_daily_comment_focus_button, R.id.tv_daily_comment_count, R.id.tv_send_the_comments})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_dialog_bg:
            case R.id.tv_daily_comment_count:
                KeyBoardUtils.closeKeyboard(getActivity(), mEtOaDailyDetailsComment);
                KeyBoardUtils.closeKeyboard(getActivity(), mBtDailyCommentFocusButton);
                dismiss();
                break;
            case R.id.bt_daily_comment_focus_button:
                KeyBoardUtils.openKeyboard(getActivity(), view);
                break;
            case R.id.tv_send_the_comments:
                postComment(mEtOaDailyDetailsComment.getText().toString());
                break;
        }
    }
}
