/*
 * Binds ShopExchangeNoteActivity's four view fields by id from the given root and routes clicks on
 * the back icon to onViewClicked. unbind nulls all four fields, removes the back listener, and
 * throws IllegalStateException if the bindings were already cleared.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class ShopExchangeNoteActivity_ViewBinding implements Unbinder {
  private ShopExchangeNoteActivity target;

  /**
   * The same view as mIvBack, kept separately so unbind can still remove its listener after the
   * field is nulled.
   */
  private View viewBack;

  @UiThread
  public ShopExchangeNoteActivity_ViewBinding(ShopExchangeNoteActivity target) {
    // Without an explicit root, views are searched under the window's decor view, and
    // findRequiredView fails when an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopExchangeNoteActivity_ViewBinding(final ShopExchangeNoteActivity target, View source) {
    this.target = target;

    View view;
    target.mTvExchangeTag = Utils.findRequiredViewAsType(source, R.id.tv_exchange_tag, "field 'mTvExchangeTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewBack = view;
    // Debounced so a quick double tap on the back icon calls onViewClicked, and hence finish, only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", EasyRecyclerView.class);
    target.mTvAllPeach = Utils.findRequiredViewAsType(source, R.id.tv_all_peach, "field 'mTvAllPeach'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopExchangeNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvExchangeTag = null;
    target.mIvBack = null;
    target.mList = null;
    target.mTvAllPeach = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
