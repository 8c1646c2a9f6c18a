// Stand-in for the MagicWindow mLink SDK (deep links): its configuration; nothing is configurable here.
package cn.magicwindow;

import android.content.Context;

public class MWConfiguration {
    public MWConfiguration(Context context) {
    }

    public MWConfiguration setLogEnable(boolean logEnable) {
        return this;
    }
}
