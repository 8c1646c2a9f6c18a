/*
 * Screen for writing and submitting a help request: a title, a problem description, an urgency
 * level, a problem group and type, and up to a configured number of images. On startup it fetches
 * the problem groups and selects the first type of the first group by default. Picked images
 * arrive through EventBus or an activity result and become thumbnails placed before the
 * container's trailing add button. Submitting disables the post button, then compresses large
 * images and uploads them in parallel. Once every slot in uploadedImageUrls is filled, it posts
 * the request and opens the confirmation screen. The keyboard-height callback resizes a spacer
 * view so the input stays reachable.
 */
package com.garveno.achievements.game.ui;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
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
import com.garveno.achievements.game.model.HelpProblemTypeGroupModel;
import com.garveno.achievements.game.model.UploadImgModel;
import com.garveno.achievements.game.model.WriteHelpPost;
import com.garveno.achievements.game.presenter.SelectProblemTypeViewHolder;
import com.garveno.achievements.game.ui.dialog.DailyUploadImgDialogFragment;
import com.garveno.achievements.game.widget.BoxingGlideLoader;
import com.garveno.achievements.game.widget.BoxingUcrop;

import imageload.ImageLoadHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apmem.tools.layouts.FlowLayout;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;

import utils.KeyBoardUtils;
import utils.RandomUtils;
import utils.UIUtils;

import widget.keyboard.KeyboardHeightObserver;
import widget.keyboard.KeyboardHeightProvider;

/**
 * Receives keyboard height changes only between onResume and onPause, when it is registered as the
 * provider's observer.
 */
public class EditHelpActivity extends BaseActivity implements
        KeyboardHeightObserver {

    @BindView(R.id.cl_all)
    RelativeLayout mClAll;
    @BindView(R.id.rl_toolbar_container)
    RelativeLayout mRlToolbarContainer;
    @BindView(R.id.tv_write_daily_upload_img)
    ImageView mTvWriteDailyUploadImg;
    @BindView(R.id.rl)
    RelativeLayout mRl;
    @BindView(R.id.sv_write_task_container)
    NestedScrollView mSvWriteTaskContainer;
    @BindView(R.id.fl_write_daily_upload_container)
    FlowLayout mFlWriteDailyUploadContainer;
    @BindView(R.id.et_write_daily_input)
    EditText mEtWriteDailyInput;
    @BindView(R.id.view_keyboard)
    View mViewKeyboard;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_title)
    ImageView mIvTitle;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.ll_title)
    RelativeLayout mLlTitle;
    @BindView(R.id.iv_problem)
    ImageView mIvProblem;
    @BindView(R.id.tv_problem_title)
    TextView mTvProblemTitle;
    @BindView(R.id.ll_problem)
    RelativeLayout mLlProblem;
    @BindView(R.id.tv_urgent)
    TextView mTvUrgent;
    @BindView(R.id.iv_urgent)
    ImageView mIvUrgent;
    @BindView(R.id.iv_urgent_high)
    ImageView mIvUrgentHigh;
    @BindView(R.id.iv_urgent_low)
    ImageView mIvUrgentLow;
    @BindView(R.id.iv_urgent_mid)
    ImageView mIvUrgentMid;
    @BindView(R.id.tv_urgent_high)
    TextView mTvUrgentHigh;
    @BindView(R.id.tv_urgent_low)
    TextView mTvUrgentLow;
    @BindView(R.id.tv_urgent_mid)
    TextView mTvUrgentMid;
    @BindView(R.id.ll_urgent)
    LinearLayout mLlUrgent;
    @BindView(R.id.ll_urgent_high)
    LinearLayout mLlUrgentHigh;
    @BindView(R.id.ll_urgent_mid)
    LinearLayout mLlUrgentMid;
    @BindView(R.id.ll_urgent_low)
    LinearLayout mLlUrgentLow;
    @BindView(R.id.iv_post_help)
    ImageView mIvPostHelp;
    /**
     * Started once the root view is laid out and closed in onDestroy.
     */
    private KeyboardHeightProvider keyboardHeightProvider;
    /**
     * Rebuilt on each open of the type picker; the GETDIALOG handler dismisses it after a choice.
     */
    private AlertDialog problemDialog;
    private RecyclerArrayAdapter<HelpProblemTypeGroupModel> problemTypeAdapter;
    /**
     * Server-provided groups; stays null until loadProblemTypes succeeds, so the picker checks it
     * before opening.
     */
    private List<HelpProblemTypeGroupModel> problemTypeGroups;
    /**
     * Both selections must be non-null before postHelp will send anything.
     */
    private HelpProblemTypeGroupModel selectedProblemGroup;
    private HelpProblemTypeGroupModel.GroupSon selectedGroupSon;
    /**
     * Local image paths in the same order as the thumbnails, so index i here matches index i in
     * uploadedImageUrls.
     */
    List<String> selectedImagePaths = new ArrayList<>();

    /**
     * 添加图片到 当前的容器控件
     */
    private void addImages(List<String> paths, boolean isToast) {
        // A null or empty list does nothing, so callers may pass results directly.
        if (paths == null || paths.size() == 0) return;
        for (int i = 0, size = paths.size(); i < size; i++) {
            //如果包含，则不做处理
            String imagePath = paths.get(i);
            // Duplicates are detected by exact path string; the same file reached by two different
            // paths would be added twice.
            if (selectedImagePaths.contains(imagePath)) {
                if (isToast) {
                    Toast.makeText(mContext, "存在重复图片,不做添加~", Toast.LENGTH_SHORT).show();
                }
                continue;
            }
            ImageView imgView = new ImageView(mContext);
            // Each thumbnail is 70dp square with 6dp left and top margins, converted to pixels for
            // the current density.
            FlowLayout.LayoutParams flParam = new FlowLayout.LayoutParams(UIUtils.dip2px(70), UIUtils.dip2px(70));
            flParam.leftMargin = UIUtils.dip2px(6);
            flParam.topMargin = UIUtils.dip2px(6);
            imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removal is blocked while the post button is disabled, meaning a submit is in
                    // progress; this keeps the path list and URL array aligned.
                    if (!mIvPostHelp.isClickable()) return;
                    mFlWriteDailyUploadContainer.removeView(v);
                    //删除了图片,肯定还可以显示加号
                    mFlWriteDailyUploadContainer.getChildAt(mFlWriteDailyUploadContainer.getChildCount() - 1).setVisibility(View.VISIBLE);
                    selectedImagePaths.remove(imagePath);
                    // Dropping the URL array makes the next submit allocate a fresh one and upload
                    // every remaining image again, because indices have shifted.
                    uploadedImageUrls = null;
                }
            });
            ImageLoadHelper.getInstance().load(mContext, imgView, imagePath);
            // Inserting at childCount - 1 keeps the add button as the last child, which every
            // visibility toggle here relies on.
            mFlWriteDailyUploadContainer.addView(imgView, mFlWriteDailyUploadContainer.getChildCount() - 1, flParam);
            // The add button counts as a child, so with a limit of 3 the third image brings the
            // count to 4 and hides the button.
            if (mFlWriteDailyUploadContainer.getChildCount() >= UIUtils.getInt(R.integer.dailyMaxImgCount) + 1) {
                //当数量大于等于允许上传数量的时候,加号不显示
                mFlWriteDailyUploadContainer.getChildAt(mFlWriteDailyUploadContainer.getChildCount() - 1).setVisibility(View.GONE);
            } else {
                mFlWriteDailyUploadContainer.getChildAt(mFlWriteDailyUploadContainer.getChildCount() - 1).setVisibility(View.VISIBLE);
            }
            selectedImagePaths.add(imagePath);
        }
    }

    /**
     * Upload results indexed like selectedImagePaths; an empty or null slot means that image still
     * needs uploading.
     */
    private String[] uploadedImageUrls;

    private void uploadImage(final int index, File file) {
        MediaType MEDIA_TYPE_IMAGE = MediaType.parse("image/jpeg");
        // The second argument tags the upload as "index_0", so image 2 is sent as "2_0".
        ApiUtils.request(mContext, mApiService.uploadHelpImage(RequestBody.create(MEDIA_TYPE_IMAGE, file),
                String.format("%s_%s", index, 0)), false, true, false, new ApiResponseBaseBeanSubscriber<UploadImgModel>() {
            @Override
            public void fail(int code, String msg, String response) {
                // Marking the slot empty rather than null keeps the all-uploaded check failing,
                // and the next submit retries only this slot.
                uploadedImageUrls[index] = "";
                Toast.makeText(mContext, "第" + (index + 1) + "图片上传失败,请稍候重试~", Toast.LENGTH_SHORT).show();
                //失败的话,按钮继续恢复可以点击
                mIvPostHelp.setClickable(true);
                showLoading(false);
            }

            @Override
            public void success(String msg, UploadImgModel bean) {
                UploadImgModel.UploadImg model = bean.Data;
                uploadedImageUrls[index] = model.imgUrl;
                // Uploads finish in any order, so each success rescans the whole array; only the
                // call that fills the last empty slot goes on to post.
                for (String s : uploadedImageUrls) {
                    if (TextUtils.isEmpty(s)) {
                        Logger.d("upload:存在没有上传成功的图片~");
                        return;
                    }
                }
                Logger.d("upload:所有图片都上传成功了~");
                showLoading(false);
                // false skips the description check, since a request with images may have an empty
                // description.
                postHelp(false);
            }
        });
    }

    /**
     * 开始上报问题,将上报详细数据作为上报
     */
    private void postHelp(boolean isCheckProblem) {
        showLoading(false);
        String title = mEtTitle.getText().toString();
        String problem = mEtWriteDailyInput.getText().toString();
        // Read before validation because it comes only from which urgency icon is visible.
        int careLevel = getUrgencyLevel();
        // Each early return re-enables the post button, because submitHelp disabled it before
        // calling here.
        if (title.isEmpty()) {
            Toast.makeText(mContext, "请输入标题!", Toast.LENGTH_SHORT).show();
            //按钮恢复可以点击
            mIvPostHelp.setClickable(true);
            return;
        } else {
            if (isCheckProblem) {
                // Stripping spaces, newlines and tabs means input such as "  \n\t" counts as
                // empty; other whitespace such as full-width spaces is kept.
                if (TextUtils.isEmpty(problem) || problem.replace(" ", "").replace("\n", "").replace("\t", "").length() == 0) {
                    Toast.makeText(mContext, "您还没有问题描述", Toast.LENGTH_SHORT).show();
                    //按钮恢复可以点击
                    mIvPostHelp.setClickable(true);
                    return;
                }
            }
        }
        // Both stay null if the type list failed to load, so the message points at the network.
        if (selectedGroupSon == null || selectedProblemGroup == null) {
            Toast.makeText(mContext, "获取问题类型失败,请检查网络!", Toast.LENGTH_SHORT).show();
            mIvPostHelp.setClickable(true);
            return;
        }
        showLoading(true);
        // A group and type must be selected here; loadProblemTypes makes the default
        // selection when the types load.
        WriteHelpPost post = new WriteHelpPost(title, careLevel, selectedGroupSon.Value, problem, uploadedImageUrls);
        post.WorkOrderGroupId = selectedProblemGroup.GroupId;
        requestApi(mApiService.writeHelp(post), new ApiResponseBaseBeanSubscriber<BaseBean>() {
            @Override
            public void fail(int code, String msg, String response) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                //失败的话,按钮继续恢复可以点击
                mIvPostHelp.setClickable(true);
            }

            @Override
            public void success(String msg, BaseBean bean) {
                //按钮恢复可以点击
                mIvPostHelp.setClickable(true);
                // The server-assigned id of the new request is passed on as "helpid" for the
                // confirmation screen.
                startActivity(new Intent(EditHelpActivity.this, HelpPostOKActivity.class).putExtra("helpid", bean.Id));
                finish();
            }
        });
    }

    private void loadProblemTypes() {
        // The boolean flags passed here differ from the image upload's call, which passes false,
        // true, false.
        ApiUtils.request(this, mApiService.getGroupWorkOrderType(), true, true, false, new ApiResponseBaseBeanSubscriber<HelpProblemTypeGroupModel>() {
            @Override
            public void fail(int code, final String msg, String response) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void success(String msg, final HelpProblemTypeGroupModel bean) {
                // Any failure while picking the default, such as an empty group list or a first
                // group with no types, closes the screen because nothing could be submitted.
                problemTypeGroups = bean.Data;
                try {
                    //默认选中第一个分组的第一个问题类型
                    onPageResult(new EventInterface(EventInterface.GETDIALOG,
                            new Object[]{problemTypeGroups.get(0), problemTypeGroups.get(0).GroupSon.get(0)}));
                } catch (Exception e) {
                    Toast.makeText(mContext, "未配置问题类型", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }

    /**
     * 获取问题的紧急程度
     *
     * @return 1:不急,2:一般,3:紧急
     */
    private int getUrgencyLevel() {
        // isShown is true only if the view and all its ancestors are visible; when neither the low
        // nor the mid icon is shown the result falls through to 3.
        if (mIvUrgentLow.isShown())
            return 1;
        else if (mIvUrgentMid.isShown())
            return 2;
        else return 3;
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        // Registration comes before loadProblemTypes so the screen is already subscribed when its
        // own default selection is routed through onPageResult.
        setFullScreen(true);
        EventBus.getDefault().register(this);
        // The layout must be set before initKeyboardProvider, which looks up cl_all.
        setContentView(R.layout.activity_edit_help);
        initKeyboardProvider();
        loadProblemTypes();
    }

    private void initKeyboardProvider() {
        keyboardHeightProvider = new KeyboardHeightProvider(this);
        // Starting is posted to the root view so it runs after the view has been attached and laid
        // out.
        findViewById(R.id.cl_all).post(new Runnable() {
            public void run() {
                keyboardHeightProvider.start();
            }
        });
    }

    //初始化图片管理器
    private void initImagePicker() {
        // Loaders are installed only once per process, the first time the picker opens; later
        // calls leave them alone.
        if (BoxingMediaLoader.getInstance().getLoader() == null) {
            BoxingMediaLoader.getInstance().init(new BoxingGlideLoader());
            BoxingCrop.getInstance().init(new BoxingUcrop());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only successful results are read; cancelled picks leave the images unchanged.
            ArrayList<String> paths = Boxing.getResultPaths(data);
            Logger.d("返回的图片:" + paths);
            addImages(paths, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁键盘监听
        keyboardHeightProvider.close();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        Logger.e("mEtWriteDailyInput.getBottom():" + mEtWriteDailyInput.getBottom());
        Logger.e("height:" + height);
        // A height of 0 means the keyboard was dismissed, so the full-screen state is restored.
        if (height == 0) {
            //收起键盘之后隐藏状态栏
            hideSystemUI();
        }
        Logger.e("键盘的高度:" + height);
        //键盘高度变化时同步占位高度,输入框有焦点时向下滑动
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, height);

        valueAnimator.setDuration(200).addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                mViewKeyboard.post(new Runnable() {
                    @Override
                    public void run() {
                        // Each frame is applied via post on the spacer so the layout change runs
                        // on that view's UI thread queue.
                        mViewKeyboard.getLayoutParams().height = (int) animation.getAnimatedValue();
                        mViewKeyboard.requestLayout();
                        if (mEtWriteDailyInput.hasFocus()) {
                            // While the description has focus, every animation frame scrolls down
                            // a further 50px so the field moves up with the keyboard.
                            mSvWriteTaskContainer.scrollBy(0, 50);
                        }
                    }
                });
            }
        });
        valueAnimator.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface event) {
        Logger.d("接收到了数据:" + event);
        switch (event.type) {
            case EventInterface.GETDIALOG:
                try {
                    // Expects a two-element array of group then type; a wrong shape is caught and
                    // logged rather than crashing.
                    Object[] objects = (Object[]) event.data;
                    selectedProblemGroup = (HelpProblemTypeGroupModel) objects[0];
                    // These flags are set on the shared model objects, so they remain set when the
                    // picker list is rebuilt from problemTypeGroups.
                    selectedProblemGroup.isOpen = true;
                    selectedGroupSon = (HelpProblemTypeGroupModel.GroupSon) objects[1];
                    selectedGroupSon.isSelect = true;
                    // Shown as "group/type", for example "Account/Login".
                    mTvProblemTitle.setText(String.format("%s/%s", selectedProblemGroup.GroupName, selectedGroupSon.Title));
                    problemDialog.dismiss();
                } catch (Exception e) {
                    Logger.w("选择数据展示异常:", e);
                }
                break;
            case EventInterface.DAILY_SELECTED_IMG_SUCCESS:
                List<String> selectPaths = new ArrayList<>();
                Object path = event.data;
                // The picker may deliver one path or a list; both are normalised to a list before
                // adding.
                if (path instanceof String) {
                    selectPaths.add((String) path);
                } else {
                    selectPaths.addAll((List<String>) path);
                }
                addImages(selectPaths, true);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Detaching the observer while paused stops keyboard events from resizing views of a
        // screen that is not in front.
        keyboardHeightProvider.setKeyboardHeightObserver(null);
        KeyBoardUtils.closeKeyboard(mContext, mEtWriteDailyInput);
    }

    @Override
    protected void onResume() {
        super.onResume();
        keyboardHeightProvider.setKeyboardHeightObserver(this);
    }

    @OnClick({R.id.ll_urgent_low, R.id.ll_urgent_mid, R.id.ll_urgent_high, R.id.ll_problem, R.id.tv_write_daily_upload_img, R.id.iv_post_help, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each urgency option shows its own icon and hides its label, and the reverse for the
            // other two, so exactly one icon is visible for getUrgencyLevel to read.
            case R.id.ll_urgent_low:
                mIvUrgentHigh.setVisibility(View.GONE);
                mTvUrgentHigh.setVisibility(View.VISIBLE);
                mIvUrgentMid.setVisibility(View.GONE);
                mTvUrgentMid.setVisibility(View.VISIBLE);
                mIvUrgentLow.setVisibility(View.VISIBLE);
                mTvUrgentLow.setVisibility(View.GONE);
                break;
            case R.id.ll_urgent_mid:
                mIvUrgentHigh.setVisibility(View.GONE);
                mTvUrgentHigh.setVisibility(View.VISIBLE);
                mIvUrgentMid.setVisibility(View.VISIBLE);
                mTvUrgentMid.setVisibility(View.GONE);
                mIvUrgentLow.setVisibility(View.GONE);
                mTvUrgentLow.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_urgent_high:
                mIvUrgentHigh.setVisibility(View.VISIBLE);
                mTvUrgentHigh.setVisibility(View.GONE);
                mIvUrgentMid.setVisibility(View.GONE);
                mTvUrgentMid.setVisibility(View.VISIBLE);
                mIvUrgentLow.setVisibility(View.GONE);
                mTvUrgentLow.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_problem:
                if (CollUtil.isNotEmpty(problemTypeGroups)) {
                    showProblemTypeDialog();
                } else {
                    Toast.makeText(mContext, "获取问题类型失败,请检查网络!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_write_daily_upload_img:
                //开始选择图片
                initImagePicker();
                // Remaining slots are the limit plus one for the add button, minus current
                // children; with a limit of 9 and two images that is 9 + 1 - 3 = 7.
                DailyUploadImgDialogFragment.newInstance(UIUtils.getInt(R.integer.taskMaxImgCount) +  1 - mFlWriteDailyUploadContainer.getChildCount())
                        .show(getFragmentManager(), "upload");
                break;
            case R.id.iv_post_help:
                submitHelp();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void showProblemTypeDialog() {
        // A new dialog and adapter are built on each open, so the list always reflects the current
        // problemTypeGroups.
        problemDialog = new AlertDialog.Builder(this, R.style.LodingDailogStyle).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_problem_type, null, false);
        problemDialog.setView(view);
        problemDialog.setCancelable(true);
        problemDialog.show();
        Window window = problemDialog.getWindow();
        // The content is set on the window after show(), and the list is then looked up from that
        // content.
        window.setContentView(R.layout.dialog_select_problem_type);
        EasyRecyclerView recyclerView = (EasyRecyclerView) problemDialog.findViewById(R.id.recycle_problem_group);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

        problemTypeAdapter = new RecyclerArrayAdapter<HelpProblemTypeGroupModel>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row holder also gets the whole group list along with its own row.
                return new SelectProblemTypeViewHolder(parent, R.layout.item_select_problem_type_group, problemTypeGroups);
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        problemTypeAdapter.addAll(problemTypeGroups);
        recyclerView.setAdapter(problemTypeAdapter);
        problemTypeAdapter.notifyDataSetChanged();
    }

    public void submitHelp() {
        //点击发布按钮后不允许点击
        mIvPostHelp.setClickable(false);
        if (selectedImagePaths.size() == 0) {
            //没有图片，直接进行上传
            postHelp(true);
        } else {
            showLoading(true);
            //准备存放已上传图片url地址的数组
            if (uploadedImageUrls == null || uploadedImageUrls.length != selectedImagePaths.size()) {
                uploadedImageUrls = new String[selectedImagePaths.size()];
            }
            boolean allUploaded = true;
            for (String s : uploadedImageUrls) {
                if (TextUtils.isEmpty(s)) {
                    allUploaded = false;
                    break;
                }
            }
            // Covers a retry where every image was already uploaded but the post itself failed: it
            // posts again without uploading.
            if (allUploaded) {
                postHelp(false);
                return;
            }
            for (int i = 0, size = selectedImagePaths.size(); i < size; i++) {
                if (!TextUtils.isEmpty(uploadedImageUrls[i])) {
                    Logger.d("upload:" + selectedImagePaths.get(i) + "文件已经上传成功,跳过当前文件~");
                    continue;
                }
                File file = new File(selectedImagePaths.get(i));
                // Files at or above the configured byte size are compressed first; smaller ones
                // are uploaded unchanged.
                if (file.length() >= getResources().getInteger(R.integer.max_upload_image_size)) {
                    Logger.d("图片尺寸大于设定的尺寸,进行压缩处理~");
                    // The loop index is copied into a final variable so the asynchronous callback
                    // writes into the right slot.
                    final int index = i;
                    // Compression runs on the io scheduler and the upload starts on the main
                    // thread; the output name is thread time plus ten random characters.
                    Luban.get(mContext.getApplicationContext())
                            .load(file)
                            .putGear(Luban.THIRD_GEAR)
                            .setFilename(SystemClock.currentThreadTimeMillis() + RandomUtils.generateString(10))
                            .launch()
                            .asObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(Throwable::printStackTrace)
                            .onErrorResumeNext((Throwable throwable) -> Observable.just(file))
                            .subscribe((result) -> {
                                Logger.d("upload:压缩图片成功~" + result.toString() + " 大小:" + result.length());
                                uploadImage(index, result);
                            });
                } else {
                    //图片直接上传
                    Logger.d("upload:图片尺寸过小不压缩,直接设置图片");
                    uploadImage(i, file);
                }
            }
        }
    }
}
