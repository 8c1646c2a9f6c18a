// Stand-in for Mob ShareSDK (Wechat): share parameters common to the WeChat targets.
package cn.sharesdk.wechat.utils;

import cn.sharesdk.framework.Platform;

public class WechatHelper {
    public static class ShareParams extends Platform.ShareParams {
    }
}
