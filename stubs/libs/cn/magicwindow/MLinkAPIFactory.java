// Stand-in for the MagicWindow mLink SDK (deep links): hands out the mLink API.
package cn.magicwindow;

import android.content.Context;

import cn.magicwindow.mlink.MLinkAPI;

public class MLinkAPIFactory {
    public static MLinkAPI createAPI(Context context) {
        return new MLinkAPI();
    }
}
