/*
 * Connects RankingDetailsActivity to its layout. The constructor looks up each annotated view by
 * id and casts it into the activity's field. It also attaches debounced click handlers that call
 * showBigHeader for the avatar and onViewClicked for the back button. unbind reverses this by
 * clearing each field and both listeners, and it may run only once per binding.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class RankingDetailsActivity_ViewBinding implements Unbinder {
  private RankingDetailsActivity target;

  /**
   * Kept so unbind can detach the listeners; the activity's fields alone do not cover closeView,
   * which has no field of its own.
   */
  private View headerClickListenerView;
  private View closeView;

  @UiThread
  public RankingDetailsActivity_ViewBinding(RankingDetailsActivity target) {
    // Binding against the window's decor view makes the whole activity layout searchable by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingDetailsActivity_ViewBinding(final RankingDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that error. The same view serves both as the header field and
    // as the click source.
    view = Utils.findRequiredView(source, R.id.iv_ranking_details_header, "field 'mIvRankingDetailsHeader' and method 'showBigHeader'");
    target.mIvRankingDetailsHeader = Utils.castView(view, R.id.iv_ranking_details_header, "field 'mIvRankingDetailsHeader'", ImageView.class);
    headerClickListenerView = view;
    // Debouncing ignores further clicks until the main thread has handled the first one, so a
    // quick double tap calls showBigHeader once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBigHeader();
      }
    });
    // findRequiredViewAsType combines lookup and cast, and fails with the given description if the
    // view is absent or of another type.
    target.mTvRankingDetailsRankingTag = Utils.findRequiredViewAsType(source, R.id.tv_ranking_details_ranking_tag, "field 'mTvRankingDetailsRankingTag'", TextView.class);
    target.mTvRankingDetailsExpTag = Utils.findRequiredViewAsType(source, R.id.tv_ranking_details_exp_tag, "field 'mTvRankingDetailsExpTag'", TextView.class);
    target.mTvRankingDetailsNewExp = Utils.findRequiredViewAsType(source, R.id.tv_ranking_details_new_exp, "field 'mTvRankingDetailsNewExp'", TextView.class);
    target.mTvRankingDetailsUsername = Utils.findRequiredViewAsType(source, R.id.tv_ranking_details_username, "field 'mTvRankingDetailsUsername'", TextView.class);
    target.mTvRankingDetailsSelfMonth = Utils.findRequiredViewAsType(source, R.id.tv_ranking_details_self_month, "field 'mTvRankingDetailsSelfMonth'", TextView.class);
    target.mTvRankingDetailsRakeAllNum = Utils.findRequiredViewAsType(source, R.id.tv_ranking_details_rake_all_num, "field 'mTvRankingDetailsRakeAllNum'", TextView.class);
    target.mTvRankingDetailsRakeBySelf = Utils.findRequiredViewAsType(source, R.id.tv_ranking_details_rake_by_self, "field 'mTvRankingDetailsRakeBySelf'", TextView.class);
    target.mTvRankingDetailsRakeByOther = Utils.findRequiredViewAsType(source, R.id.tv_ranking_details_rake_by_other, "field 'mTvRankingDetailsRakeByOther'", TextView.class);
    target.mTvRankingDetailsShovelAllNum = Utils.findRequiredViewAsType(source, R.id.tv_ranking_details_shovel_all_num, "field 'mTvRankingDetailsShovelAllNum'", TextView.class);
    target.mTvRankingDetailsShovelShowNum = Utils.findRequiredViewAsType(source, R.id.tv_ranking_details_shovel_show_num, "field 'mTvRankingDetailsShovelShowNum'", TextView.class);
    target.mTvRankingDetailsHammerAllNum = Utils.findRequiredViewAsType(source, R.id.tv_ranking_details_hammer_all_num, "field 'mTvRankingDetailsHammerAllNum'", TextView.class);
    target.mLlEquipmentHeight = Utils.findRequiredViewAsType(source, R.id.ll_equipment_height, "field 'mLlEquipmentHeight'", LinearLayout.class);
    // The back button has no field in the activity, so only its listener is bound; closeView keeps
    // the view for unbind.
    view = Utils.findRequiredView(source, R.id.btn_common_header_left, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingDetailsActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these fields in the activity sees null.
    target.mIvRankingDetailsHeader = null;
    target.mTvRankingDetailsRankingTag = null;
    target.mTvRankingDetailsExpTag = null;
    target.mTvRankingDetailsNewExp = null;
    target.mTvRankingDetailsUsername = null;
    target.mTvRankingDetailsSelfMonth = null;
    target.mTvRankingDetailsRakeAllNum = null;
    target.mTvRankingDetailsRakeBySelf = null;
    target.mTvRankingDetailsRakeByOther = null;
    target.mTvRankingDetailsShovelAllNum = null;
    target.mTvRankingDetailsShovelShowNum = null;
    target.mTvRankingDetailsHammerAllNum = null;
    target.mLlEquipmentHeight = null;

    // Removing the listeners stops taps from calling into the activity after unbinding.
    headerClickListenerView.setOnClickListener(null);
    headerClickListenerView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
