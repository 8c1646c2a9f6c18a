// Stand-in for skin-support (skin.support:skin-support): which resource ids take part in skinning.
package skin.support.widget;

public class SkinCompatHelper {

    /** App resources (package 0x7f) are skinnable and come back unchanged; anything else gives 0. */
    public static int checkResourceId(int resId) {
        return (resId >>> 24) == 0x7f ? resId : 0;
    }
}
