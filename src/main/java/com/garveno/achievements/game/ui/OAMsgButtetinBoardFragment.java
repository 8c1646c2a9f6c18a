/*
 * A fragment that only inflates a static layout in full-screen mode and loads no data.
 */
package com.garveno.achievements.game.ui;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseLazyFragment;

public class OAMsgButtetinBoardFragment extends BaseLazyFragment {
    @Override
    protected void initView() {
        setContentView(R.layout.xy_newfragment_oamsgboardcast);
        setFullScreen(true);
    }

    @Override
    public void initData(boolean visible) {

    }
}
