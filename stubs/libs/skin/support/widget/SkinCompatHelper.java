// Stand-in for skin-support (skin.support:skin-support): which resource ids take part in skinning.
package skin.support.widget;

public class SkinCompatHelper {

    public static final int INVALID_ID = 0;

    /** App resources (package 0x7f) are skinnable and come back unchanged; anything else gives INVALID_ID. */
    public static int checkResourceId(int resId) {
        return (resId >>> 24) == 0x7f ? resId : 0;
    }
}
