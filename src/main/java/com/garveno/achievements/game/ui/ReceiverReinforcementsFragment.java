/*
 * Fragment on the lazy-loading base whose view setup and data-loading overrides both do nothing.
 */
package com.garveno.achievements.game.ui;

import com.garveno.achievements.game.base.BaseLazyFragment;

public class ReceiverReinforcementsFragment extends BaseLazyFragment {

  @Override
  protected void initView() {

  }

  @Override
  public void initData(boolean isFirstLoad) {

  }
}
