/*
 * Lazy-loading fragment that only inflates fragment_daily; initData ignores the visibility flag
 * and loads nothing.
 */
package com.garveno.achievements.game.ui;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseLazyFragment;

public class DailyFragment extends BaseLazyFragment {


    @Override
    protected void initView() {
        setContentView(R.layout.fragment_daily);
    }

    @Override
    public void initData(boolean isVisibleToUser) {

    }


}
