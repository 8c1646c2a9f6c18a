// Stand-in for the MagicWindow mLink SDK (deep links): no service behind it.
package cn.magicwindow;

public class MagicWindowSDK {
    public static void initSDK(MWConfiguration configuration) {
    }
}
