/*
 * Shows the comments of one daily item in a full-screen, dialog-style activity and lets the user
 * post a new one. initActivity sizes the top backdrop, then builds the list adapter (initList),
 * then fills it from the parcelable "data" intent extra (initData), then registers a layout
 * listener that slides the input bar above the soft keyboard. initList must run before initData
 * because initData adds to commentAdapter. On a successful post the comment is added locally to
 * both the model and the adapter, the count label is refreshed, and an EventBus event carrying the
 * updated item is posted. Tapping the backdrop or the count label closes the screen.
 */
package com.garveno.achievements.game.ui.dialog;

import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.DailyCommentPost;
import com.garveno.achievements.game.model.DailyItemModel;
import com.garveno.achievements.game.model.LoginResultModel;
import com.garveno.achievements.game.presenter.DailyDetailsViewHolder;

import org.greenrobot.eventbus.EventBus;

import ui.DeepBaseSampleActivity;

import utils.KeyBoardUtils;
import utils.ScreenUtils;
import utils.TimeUtils;
import utils.UIUtils;

public class DailyCommentDialogActivity extends BaseActivity {


    @BindView(R.id.et_oa_daily_details_comment)
    EditText mEtOaDailyDetailsComment;
    @BindView(R.id.v_comment_input_all)
    View mCommentInputAll;
    @BindView(R.id.tv_appbar_right)
    TextView mTvDailyCommentCount;
    @BindView(R.id.list)
    EasyRecyclerView mList;
    @BindView(R.id.ll_dialog_bg)
    LinearLayout mLlDialogBg;
    @BindView(R.id.ll_input_content_all)
    LinearLayout mLlInputContentAll;
    /**
     * Read from the intent in initData. Its Comment list is changed when a post succeeds, and this
     * same object travels in the success event.
     */
    private DailyItemModel dailyItem;

    /**
     * Built in initList and null until then, so nothing may touch it earlier.
     */
    private RecyclerArrayAdapter<DailyItemModel.CommentItem> commentAdapter;

    /**
     * Text that is empty or only whitespace shows a toast and sends nothing. Otherwise the
     * untrimmed text is sent. No request goes out unless activity is a BaseActivity.
     */
    private void postComment(String comment) {
        if (comment.trim().length() == 0)
            Toast.makeText(activity, R.string.comment_input_empty_tips, Toast.LENGTH_SHORT).show();
        else if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            // The request carries the item's DailyId and the raw comment text. Both outcomes come
            // back through the subscriber below.
            baseActivity.requestApi(baseActivity.getApiService().posComment(new DailyCommentPost(dailyItem.DailyId, comment)), new ApiResponseBaseBeanSubscriber<BaseBean>() {
                @Override
                public void success(String message, BaseBean data) {
                    // The input is cleared only on success. On failure the text stays so the user
                    // can send it again.
                    mEtOaDailyDetailsComment.setText("");
                    if (activity instanceof BaseActivity) {
                        LoginResultModel.LoginResult userData = ((BaseActivity) activity).getApp().getUserData(true);
                        // The new row is built locally rather than fetched again. The author reads
                        // "RealName(DepartmentTitle)" and the time is the current time in
                        // yyyy-MM-dd HH:mm:ss.
                        DailyItemModel.CommentItem commentItem = new DailyItemModel.CommentItem(userData.RealName + "(" + userData.DepartmentTitle + ")",
                                comment, TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
                        // Adding to the model and to the adapter keeps the two in step, so the
                        // event posted below carries a list that already includes the new comment.
                        dailyItem.Comment.add(commentItem);
                        commentAdapter.add(commentItem);
                        // Scrolls to the last row. With 3 comments after adding, getCount() is 3
                        // and the position is 2.
                        mList.scrollToPosition(commentAdapter.getCount() - 1);
                        EventBus.getDefault().post(new EventInterface(EventInterface.DAILY_DETAILS_COMMENT_SUCCESS, dailyItem));
                        // The count comes from the adapter's full data, so 4 entries show "4条评论".
                        mTvDailyCommentCount.setText(commentAdapter.getRealAllData().size() + "条评论");
                    }
                    KeyBoardUtils.closeKeyboard(activity, mEtOaDailyDetailsComment);
                }

                @Override
                public void fail(int code, String message, String data) {
                    // On failure only the server message is shown. The model and the list stay
                    // unchanged.
                    Toast.makeText(baseActivity, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Created once and reused, so onDestroy can remove the exact instance that was registered.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private void registerLayoutListener() {
        if (layoutListener == null) {
            layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Lift the input bar above the soft keyboard while it is shown
                    Rect r = new Rect();
                    getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                    // The keyboard height is the root view's height minus the bottom of the
                    // visible frame. With a root of 1920 px and a visible bottom of 1200 px, h is
                    // 720.
                    int h = getWindow().getDecorView().getRootView().getHeight() - r.bottom;
                    Logger.d("虚拟键盘高度:" + h);
                    ObjectAnimator inputAnim;
                    // A gap above 200 px counts as the keyboard being open, and the bar is lifted
                    // by exactly that amount. A smaller gap, such as none at all, puts the bar
                    // back at 0 and hides the system UI again.
                    if (h > 200) {
                        inputAnim = ObjectAnimator.ofFloat(mCommentInputAll, View.TRANSLATION_Y, -h);
                    } else {
                        hideSystemUI();
                        inputAnim = ObjectAnimator.ofFloat(mCommentInputAll, View.TRANSLATION_Y, 0);
                    }
                    // Every layout pass starts a new 320 ms animation toward the current target
                    // offset.
                    inputAnim.setDuration(320).start();
                }
            };
        }
        // Registered on the edit text's tree observer. onDestroy removes it from that same
        // observer.
        mEtOaDailyDetailsComment.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private void initData() {
        // Expects a DailyItemModel parcelled under "data". The label and the list both start from
        // its Comment list.
        dailyItem = getIntent().getParcelableExtra("data");
        mTvDailyCommentCount.setText(dailyItem.Comment.size()+"条评论");
        commentAdapter.addAll(dailyItem.Comment);
    }

    private void initList() {
        mList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Every row uses DailyDetailsViewHolder with the comment item layout.
        commentAdapter = new RecyclerArrayAdapter<DailyItemModel.CommentItem>(activity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DailyDetailsViewHolder(parent, R.layout.item_oa_daily_details_comment);
            }
        };
        // EasyRecyclerView shows this view while the adapter has no items. The 40 dp bottom
        // padding raises the centered text.
        TextView emptyTv = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_empty_view_style_2, null, false);
        emptyTv.setText(R.string.oa_details_daily_comment_empty_tips);
        emptyTv.setTextSize(13.44f);
        emptyTv.setPadding(0,0,0, UIUtils.dip2px(40));
        emptyTv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyTv.setGravity(Gravity.CENTER);
        mList.setEmptyView(emptyTv);
        mList.setAdapter(commentAdapter);

    }

    @Override
    protected void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_comment_dialog);
        ScreenUtils.setTranslucentStatusBar(this, android.R.color.transparent);
        setFullScreenDefault(true);
        // The backdrop takes 27% of the screen height. A 1920 px screen gives (int) 518.4 = 518
        // px.
        mLlDialogBg.getLayoutParams().height = (int) (ScreenUtils.getScreenHeight(activity) * 0.27f);
        mLlDialogBg.requestLayout();
        // Order matters: the adapter must exist before initData fills it, and the listener is
        // registered last.
        initList();
        initData();
        registerLayoutListener();
    }


    @Override
    protected void onDestroy() {
        // The listener is removed before teardown. The check covers both a listener that was never
        // created and a view field that has already been cleared.
        if (layoutListener != null&&mEtOaDailyDetailsComment != null) {
            mEtOaDailyDetailsComment.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        super.onDestroy();
        // After the activity is torn down, activity is cast to DeepBaseSampleActivity and its
        // system UI is hidden.
        if(activity!=null){
            ((DeepBaseSampleActivity) activity).hideSystemUI();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sets the hold / slide-to-bottom transition and closes the keyboard so it does not stay
        // up as the screen leaves.
        overridePendingTransition(R.anim.hold, R.anim.out_to_bottom);
        KeyBoardUtils.closeKeyboard(activity,mEtOaDailyDetailsComment);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same transition pair is applied again on resume.
        overridePendingTransition(R.anim.hold, R.anim.out_to_bottom);
    }

    /**
     * The count label and the backdrop both close the screen. The send button posts whatever text
     * is in the input.
     */
    @OnClick({R.id.tv_appbar_right, R.id.ll_dialog_bg, R.id.tv_oa_daily_comment_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_appbar_right:
            case R.id.ll_dialog_bg:
                finish();
                break;
            case R.id.tv_oa_daily_comment_send:
                postComment(mEtOaDailyDetailsComment.getText().toString());
                break;
        }
    }
}
