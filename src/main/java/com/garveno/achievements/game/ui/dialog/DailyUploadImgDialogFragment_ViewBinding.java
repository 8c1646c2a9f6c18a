/*
 * Connects DailyUploadImgDialogFragment's fields to views inside the view passed in, and routes
 * clicks on the backdrop, album, camera and cancel views to onViewClicked through ButterKnife's
 * debouncing listener. There is no decor-view constructor, because a fragment has no window of its
 * own here. unbind clears the fields and listeners once, and a second call throws.
 */
package com.garveno.achievements.game.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class DailyUploadImgDialogFragment_ViewBinding implements Unbinder {
  private DailyUploadImgDialogFragment target;

  /**
   * These four views are kept only so unbind can detach their listeners.
   */
  private View dialogBgView;

  private View albumView;

  private View cameraView;

  private View cancelView;

  @UiThread
  public DailyUploadImgDialogFragment_ViewBinding(final DailyUploadImgDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, cast into its field and given the shared handler.
    view = Utils.findRequiredView(source, R.id.ll_dialog_bg, "field 'mLlDialogBg' and method 'onViewClicked'");
    target.mLlDialogBg = Utils.castView(view, R.id.ll_dialog_bg, "field 'mLlDialogBg'", LinearLayout.class);
    dialogBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_img_abulm, "field 'mTvUploadImgAbulm' and method 'onViewClicked'");
    target.mTvUploadImgAbulm = Utils.castView(view, R.id.tv_upload_img_abulm, "field 'mTvUploadImgAbulm'", TextView.class);
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_img_camera, "field 'mTvUploadImgCamera' and method 'onViewClicked'");
    target.mTvUploadImgCamera = Utils.castView(view, R.id.tv_upload_img_camera, "field 'mTvUploadImgCamera'", TextView.class);
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_img_cancel, "field 'mTvUploadImgCancel' and method 'onViewClicked'");
    target.mTvUploadImgCancel = Utils.castView(view, R.id.tv_upload_img_cancel, "field 'mTvUploadImgCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and the outer container are bound as fields only, with no listeners.
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", EasyRecyclerView.class);
    target.mRlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'mRlAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyUploadImgDialogFragment target = this.target;
    // Clearing target first makes a repeated unbind fail instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlDialogBg = null;
    target.mTvUploadImgAbulm = null;
    target.mTvUploadImgCamera = null;
    target.mTvUploadImgCancel = null;
    target.mList = null;
    target.mRlAll = null;

    // Listeners are removed so the views stop holding a reference to the fragment.
    dialogBgView.setOnClickListener(null);
    dialogBgView = null;
    albumView.setOnClickListener(null);
    albumView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
