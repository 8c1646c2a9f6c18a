/*
 * Connects OAMimeCardActivity's annotated fields to views found under a source view, which is the
 * window's decor view by default. It routes clicks on the four card controls to onViewClicked and
 * clicks on the back button to back(). Each clickable view is kept in a field so unbind can detach
 * its listener. Every listener is a ButterKnife DebouncingOnClickListener, which filters rapid
 * repeat clicks. unbind clears all fields and listeners and may run only once per binding.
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
import com.garveno.achievements.game.widget.skin.MyRoundedImageView;

public class OAMimeCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind detectable.
   */
  private OAMimeCardActivity target;

  /**
   * Each of these five fields holds one clicked view only so that unbind can remove its listener.
   */
  private View view2131296586;

  private View view2131296817;

  private View view2131296814;

  private View view2131296813;

  private View view2131296562;

  @UiThread
  public OAMimeCardActivity_ViewBinding(OAMimeCardActivity target) {
    // Uses the activity's decor view as the root, so every bound id is searched for in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OAMimeCardActivity_ViewBinding(final OAMimeCardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field if the id is missing or the view has a
    // different type.
    target.mIvContactsCardHeader = Utils.findRequiredViewAsType(source, R.id.iv_contacts_card_header, "field 'mIvContactsCardHeader'", MyRoundedImageView.class);
    target.mTvContactsCardName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_card_name, "field 'mTvContactsCardName'", TextView.class);
    target.mTvContactsCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_company_name, "field 'mTvContactsCompanyName'", TextView.class);
    target.mTvContactsCardGender = Utils.findRequiredViewAsType(source, R.id.tv_contacts_card_gender, "field 'mTvContactsCardGender'", TextView.class);
    target.mTvContactsCardDepartment = Utils.findRequiredViewAsType(source, R.id.tv_contacts_card_department, "field 'mTvContactsCardDepartment'", TextView.class);
    target.mTvContactsCardFunction = Utils.findRequiredViewAsType(source, R.id.tv_contacts_card_function, "field 'mTvContactsCardFunction'", TextView.class);
    target.mTvContactsCardPhone = Utils.findRequiredViewAsType(source, R.id.tv_contacts_card_phone, "field 'mTvContactsCardPhone'", TextView.class);
    target.mTvContactsCardTelCode = Utils.findRequiredViewAsType(source, R.id.tv_contacts_card_telCode, "field 'mTvContactsCardTelCode'", TextView.class);
    target.mTvContactsCardQQ = Utils.findRequiredViewAsType(source, R.id.tv_contacts_card_qq, "field 'mTvContactsCardQQ'", TextView.class);
    target.mTvContactsCardEmail = Utils.findRequiredViewAsType(source, R.id.tv_contacts_card_email, "field 'mTvContactsCardEmail'", TextView.class);
    // The view is found and then cast in two steps because the same view also needs a listener
    // attached below.
    view = Utils.findRequiredView(source, R.id.iv_contacts_card_see_daily, "field 'mIvContactsCardSeeDaily' and method 'onViewClicked'");
    target.mIvContactsCardSeeDaily = Utils.castView(view, R.id.iv_contacts_card_see_daily, "field 'mIvContactsCardSeeDaily'", ImageView.class);
    view2131296586 = view;
    // Each listener passes the clicked view through unchanged, so onViewClicked can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mime_card_qq_deep, "field 'mLlMimeCardQqDeep' and method 'onViewClicked'");
    target.mLlMimeCardQqDeep = Utils.castView(view, R.id.ll_mime_card_qq_deep, "field 'mLlMimeCardQqDeep'", LinearLayout.class);
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mime_card_phone, "field 'mLlMimeCardPhone' and method 'onViewClicked'");
    target.mLlMimeCardPhone = Utils.castView(view, R.id.ll_mime_card_phone, "field 'mLlMimeCardPhone'", LinearLayout.class);
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mime_card_email_deep, "field 'mLlMimeCardEmailDeep' and method 'onViewClicked'");
    target.mLlMimeCardEmailDeep = Utils.castView(view, R.id.ll_mime_card_email_deep, "field 'mLlMimeCardEmailDeep'", LinearLayout.class);
    view2131296813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ib_left has a method binding and no field, so only the view reference is kept, for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.ib_left, "method 'back'");
    view2131296562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OAMimeCardActivity target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the activity's references to its views.
    target.mIvContactsCardHeader = null;
    target.mTvContactsCardName = null;
    target.mTvContactsCompanyName = null;
    target.mTvContactsCardGender = null;
    target.mTvContactsCardDepartment = null;
    target.mTvContactsCardFunction = null;
    target.mTvContactsCardPhone = null;
    target.mTvContactsCardTelCode = null;
    target.mTvContactsCardQQ = null;
    target.mTvContactsCardEmail = null;
    target.mIvContactsCardSeeDaily = null;
    target.mLlMimeCardQqDeep = null;
    target.mLlMimeCardPhone = null;
    target.mLlMimeCardEmailDeep = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which in turn
    // hold the target.
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
  }
}
