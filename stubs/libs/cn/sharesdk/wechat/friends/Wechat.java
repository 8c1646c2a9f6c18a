// Stand-in for Mob ShareSDK (Wechat): the platform name and its share parameters.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.wechat.utils.WechatHelper;

public class Wechat {
    public static final String NAME = "Wechat";

    public static class ShareParams extends WechatHelper.ShareParams {
    }
}
