/*
 * Shows one daily entry and its comments, and lets the user praise the entry or add a comment. The
 * entry id is read from the launching intent, and the comment list is set up before the details
 * request starts. On success, setupHeader() adds the entry as a header row above the comments.
 * praise() and postComment() call the API, change the shared dailyDetails model in place and
 * rebind the header at position 0, then post an EventBus event with that model. A global-layout
 * listener moves the comment input bar above the soft keyboard, and onRestart() clears the list
 * and reloads it.
 */
package com.garveno.achievements.game.ui;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mzule.activityrouter.annotation.Router;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.manager.PopupwindowManager;
import com.garveno.achievements.game.model.DailyCommentPost;
import com.garveno.achievements.game.model.DailyDetailsModel;
import com.garveno.achievements.game.model.DailyItemModel;
import com.garveno.achievements.game.model.DailyZanPost;
import com.garveno.achievements.game.model.LoginResultModel;
import com.garveno.achievements.game.presenter.DailyDetailsViewHolder;
import com.varunest.sparkbutton.SparkButton;

import imageload.ImageLoadHelper;

import org.apmem.tools.layouts.FlowLayout;
import org.greenrobot.eventbus.EventBus;

import utils.KeyBoardUtils;
import utils.TimeUtils;
import utils.UIUtils;

import widget.view.roundedimageview.RoundedImageView;

@Router("dailydetail")
public class OADailyDetailsActivity extends BaseActivity {
    //初始化EditText
    @BindView(R.id.et_oa_daily_details_comment)
    EditText mEtOaDailyDetailsComment;
    //初始化EasyRecyclerView
    @BindView(R.id.easy_recycle_daily_details)
    EasyRecyclerView mList;
    /**
     * Intent extra key for the entry id; readDailyId() uses it, and the id is sent with both the
     * details request and new comments.
     */
    public static final String DAILY_ID = "dailyid";
    private String dailyId;
    /**
     * Set by the details request, then read by the header binding, praise() and postComment(), so
     * those only work after a successful load.
     */
    private DailyDetailsModel.DailyDetails dailyDetails;
    private RecyclerArrayAdapter<DailyItemModel.CommentItem> adapter;
    @BindView(R.id.comment_input_all)
    View mCommentInputAll;
    /**
     * Created once and reused, so onDestroy() can remove the same instance it added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_oa_daily_details);
        setFullScreen(true);
        readDailyId();

        initList();
        registerKeyboardListener();

        initData(true);
    }

    private void readDailyId() {
        Intent intent = getIntent();
        if (intent != null) {
            // With no intent, dailyId stays null and is still passed to the details request.
            dailyId = intent.getStringExtra(DAILY_ID);
        }
    }

    /**
     * 注册键盘监听
     */
    private void registerKeyboardListener() {
        if (layoutListener == null) {
            layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The visible display frame excludes the area covered by the soft keyboard.
                    // Root height minus frame bottom gives the covered height, for example a root
                    // height of 1920 and a frame bottom of 1100 give 820.
                    Rect r = new Rect();
                    OADailyDetailsActivity.this.getWindow()
                            .getDecorView()
                            .getWindowVisibleDisplayFrame(r);
                    int screenHeight = OADailyDetailsActivity.this.getWindow()
                            .getDecorView()
                            .getRootView()
                            .getHeight();
                    int heightDifference = screenHeight - (r.bottom);
                    Logger.d("虚拟键盘高度:" + heightDifference);
                    ObjectAnimator animator;
                    // Differences above 200 px count as an open keyboard, and the input bar is
                    // lifted by that amount, for example 820 px. Smaller gaps such as a navigation
                    // bar are treated as closed, which hides the system UI and moves the bar back
                    // to 0.
                    if (heightDifference > 200) {
                        animator = ObjectAnimator.ofFloat(mCommentInputAll, View.TRANSLATION_Y, -heightDifference);
                    } else {
                        OADailyDetailsActivity.this.hideSystemUI();
                        animator = ObjectAnimator.ofFloat(mCommentInputAll,
                                View.TRANSLATION_Y,
                                0);
                    }
                    // The listener runs on every layout pass of the tree, so a new 320 ms
                    // animation starts each time, even when the offset is unchanged.
                    long duration = 320;
                    animator.setDuration(duration).start();
                }
            };
        }
        mEtOaDailyDetailsComment.getViewTreeObserver()
                .addOnGlobalLayoutListener(layoutListener);
    }

    private void initList() {
        // Rows stack vertically in a non-reversed list, and every comment row is built by
        // DailyDetailsViewHolder.
        mList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new RecyclerArrayAdapter<DailyItemModel.CommentItem>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DailyDetailsViewHolder(parent);
            }
        };

        mList.setAdapter(adapter);
    }

    private void initData(boolean isInit) {
        // Returns without a request when the base activity's mSkipLoading flag is set.
        if (mSkipLoading) return;

        ApiUtils.request(mContext, mApiService.getDailyDetails(dailyId), isInit, new ApiResponseBaseBeanSubscriber<DailyDetailsModel>() {
            @Override
            public void success(String s, DailyDetailsModel dailyDetailsModel) {
                // The header is built only after the model is stored, because its binding reads
                // the dailyDetails field.
                DailyDetailsModel.DailyDetails data = dailyDetailsModel.Data;
                dailyDetails = data;
                setupHeader();
            }

            @Override
            public void fail(int nResultCode, String strMsg, String strErrorCode) {
                // On failure no header or comments are added, and only the server message is
                // shown.
                Toast.makeText(mContext, strMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setupHeader() {
        // The header occupies adapter position 0, so notifyItemChanged(0) in praise() and
        // postComment() rebinds it. Each bind looks up its views again and rereads dailyDetails,
        // which is how updated praise and comment counts appear.
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {

            private RoundedImageView avatarView;
            private TextView nameView;
            private TextView departmentView;
            private TextView timeView;
            private TextView contentView;
            private TextView praiseCount;
            private SparkButton praiseButton;
            private TextView commentCount;
            private FlowLayout zanLayout;
            FlowLayout imageLayout;
            private TextView dateText;

            @Override
            public View onCreateView(ViewGroup parent) {
                return View.inflate(mContext, R.layout.item_daily_details, null);
            }

            @Override
            public void onBindView(View headerView) {
                avatarView = (RoundedImageView) headerView.findViewById(R.id.iv_head_oa_daily_item);
                nameView = (TextView) headerView.findViewById(R.id.tv_name_oa_daily_item);
                departmentView = (TextView) headerView.findViewById(R.id.tv_name_oa_department_daily_item);
                timeView = (TextView) headerView.findViewById(R.id.tv_time_oa_daily_item);
                contentView = (TextView) headerView.findViewById(R.id.tv_content_oa_daily_item);
                praiseCount = (TextView) headerView.findViewById(R.id.tv_praise_count_info_oa_behind_work_daily_item);
                praiseButton = (SparkButton) headerView.findViewById(R.id.ib_praise_oa_behind_work_daily_item);
                commentCount = (TextView) headerView.findViewById(R.id.tv_comment_count_info_oa_behind_work_daily_item);
                zanLayout = (FlowLayout) headerView.findViewById(R.id.fl_zan_dynamic);
                imageLayout = (FlowLayout) headerView.findViewById(R.id.fl_image_dynamic);
                // The copy control is hidden on this screen, and copying is offered instead
                // through the popup menu bound to the content text below.
                headerView.findViewById(R.id.tv_copy_daily_details).setVisibility(View.GONE);
                dateText = (TextView) headerView.findViewById(R.id.tv_date_oa_daily_item);

                // Shows ShortDate followed by DayOfWeek in parentheses.
                dateText.setText(OADailyDetailsActivity.this.dailyDetails.ShortDate.concat(String.format("(%s)", OADailyDetailsActivity.this.dailyDetails.DayOfWeek)));
                ImageLoadHelper.getInstance().load(mContext, avatarView, dailyDetails.Avatar, 0, R.mipmap.img_image_nomal);
                nameView.setText(dailyDetails.RealName);
                departmentView.setText("(" + dailyDetails.DepartmentTitle + ")");
                timeView.setText(dailyDetails.ShortTime);
                contentView.setText(dailyDetails.Content.trim());
                praiseCount.setText(String.valueOf(dailyDetails.Fabulous.size()));
                commentCount.setText(String.valueOf(dailyDetails.Comment.size()));
                dailyDetails.dynamicAddImage(mContext,imageLayout);
                // The praise row is emptied first, so a rebind adds the leading icon and praise
                // names again instead of appending duplicates.
                zanLayout.removeAllViews();

                ImageView icon = new ImageView(UIUtils.getContext());
                icon.setBackgroundResource(R.mipmap.oa_zan_icon);
                zanLayout.addView(icon);

                // With no praises the whole row, icon included, is hidden.
                if (dailyDetails.Fabulous != null && dailyDetails.Fabulous.size() != 0) {
                    zanLayout.setVisibility(View.VISIBLE);
                    dailyDetails.dynamicAddZan(zanLayout);
                } else {
                    zanLayout.setVisibility(View.GONE);
                }

                if (mContext instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) mContext;
                    LoginResultModel.LoginResult userData = baseActivity.getApp().getUserData(true);
                    // The button starts checked if this session already praised the entry, or if
                    // the praise list matches the current user's id and their
                    // "RealName(DepartmentTitle)" label.
                    praiseButton.setChecked(dailyDetails.isCheck || dailyDetails.alreadyZan(userData.UserId, String.format("%s(%s)", userData.RealName, userData.DepartmentTitle)));
                } else {
                    praiseButton.setChecked(dailyDetails.isCheck);
                }

                praiseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseActivity baseActivity = (BaseActivity) mContext;
                        praise(baseActivity, praiseButton, dailyDetails);
                    }
                });

                // Tapping the praise count acts like tapping the button itself.
                praiseCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseActivity baseActivity = (BaseActivity) mContext;
                        praise(baseActivity, praiseButton, dailyDetails);
                    }
                });

                commentCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the comment count opens the keyboard on the comment field, which
                        // in turn triggers the layout listener that lifts the input bar.
                        KeyBoardUtils.openKeyboard(mContext, mEtOaDailyDetailsComment);
                    }
                });
                PopupwindowManager.getInstance().bindDailyCopyMenu(mContext, contentView);
            }
        });

        // Comment rows are added after the header, so they follow it in the list.
        adapter.addAll(dailyDetails.Comment);
    }

    /**
     * 点赞
     */
    private void praise(final BaseActivity baseActivity, final SparkButton praiseButton, final DailyItemModel details) {

        LoginResultModel.LoginResult userData = baseActivity.getApp().getUserData(true);
        // Users cannot praise their own entry; this check runs before the duplicate check and
        // before any request is sent.
        if (details.UserId.equals(userData.UserId)) {
            Toast.makeText(UIUtils.getContext(), R.string.daily_cannot_zan_hint, Toast.LENGTH_SHORT).show();
            return;
        }
        // The duplicate check uses the same id and "RealName(DepartmentTitle)" label format that
        // the header uses when it decides the checked state.
        if (details.alreadyZan(userData.UserId, String.format("%s(%s)", userData.RealName, userData.DepartmentTitle))) {
            Toast.makeText(UIUtils.getContext(), R.string.daily_already_zan_hint, Toast.LENGTH_SHORT).show();
            return;
        }

        baseActivity.requestApi(baseActivity.getApiService().postZan(new DailyZanPost(details.DailyId)), new ApiResponseBaseBeanSubscriber<BaseBean>() {
            @Override
            public void success(String s, BaseBean o) {

                LoginResultModel.LoginResult userData = getApp().getUserData(true);
                // The new praise goes into the activity's dailyDetails list, the same one the
                // header counts and lists, and notifyItemChanged(0) then rebinds the header to
                // show it.
                dailyDetails.Fabulous.add(new DailyItemModel.FabulousItem(userData.RealName + "(" + userData.DepartmentTitle + ")", userData.UserId));
                adapter.notifyItemChanged(0);
                // Setting isCheck keeps the button checked when the header is rebound.
                details.isCheck = true;
                praiseButton.setChecked(true);
                praiseButton.playAnimation();

                EventBus.getDefault().post(new EventInterface(EventInterface.DAILY_ZAN_SUCCESS, dailyDetails));
            }

            @Override
            public void fail(int nResultCode, String strMsg, String strErrorCode) {
                // On failure isCheck is reset, so the next header bind can show the button
                // unchecked.
                details.isCheck = false;
                Toast.makeText(baseActivity, strMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.iv_back_oa_wffwzx)
    public void onBackClicked() {
        finish();
    }

    @OnClick(R.id.tv_send_comment_oa_daily_details)
    public void onViewClicked() {
        // The untrimmed text is passed on; postComment() checks a trimmed copy but posts and
        // displays the text as typed.
        String trim = mEtOaDailyDetailsComment.getText().toString();
        postComment(trim);
    }

    /**
     * 发评论
     */
    private void postComment(final String trim) {

        // Empty or whitespace-only input is rejected locally with a hint, and no request is sent.
        if (trim.trim().length() == 0) {
            Toast.makeText(mContext, R.string.input_comment_hint, Toast.LENGTH_SHORT).show();
            return;
        }
        requestApi(getApiService().posComment(new DailyCommentPost(dailyId, trim)), new ApiResponseBaseBeanSubscriber<BaseBean>() {
            @Override
            public void fail(int nResultCode, String strMsg, String strErrorCode) {
                Toast.makeText(mContext, strMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void success(String s, BaseBean baseBean) {
                // The field is cleared only after the server accepts the comment, so a failed post
                // keeps the typed text.
                mEtOaDailyDetailsComment.setText("");

                LoginResultModel.LoginResult userData = getApp().getUserData(true);
                DailyItemModel.CommentItem commentItem =
                        new DailyItemModel.CommentItem(userData.RealName + "(" + userData.DepartmentTitle + ")", trim, TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
                // Adding to the model and rebinding the header updates the comment count; the
                // adapter.add below appends the visible row after it.
                dailyDetails.Comment.add(commentItem);
                adapter.notifyItemChanged(0);

                adapter.add(commentItem);
                adapter.notifyItemChanged(adapter.getCount() - 1);
                // With the header at position 0, comments fill positions 1 to getCount() if
                // getCount() counts comment rows only, so this scrolls to the new comment.
                mList.scrollToPosition(adapter.getCount());

                EventBus.getDefault().post(new EventInterface(EventInterface.DAILY_DETAILS_COMMENT_SUCCESS, dailyDetails));
                // Closing the keyboard also lets the layout listener slide the input bar back to
                // 0.
                KeyBoardUtils.closeKeyboard(mContext, mEtOaDailyDetailsComment);
            }

        });
    }

    @Override
    protected void onDestroy() {
        // Both checks guard the removal: one against a listener that was never created, the other
        // against a comment field that is no longer bound.
        if (layoutListener != null) {
            if (mEtOaDailyDetailsComment != null) {
                mEtOaDailyDetailsComment.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the keyboard when the screen leaves the foreground.
        KeyBoardUtils.closeKeyboard(mContext, mEtOaDailyDetailsComment);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The header and comments are removed before reloading, because setupHeader() adds a new
        // header and all comments each time a load succeeds.
        adapter.clear();
        adapter.removeAllHeader();
        initData(true);
    }
}
