// Stand-in for skin-support (skin.support:skin-support): views that re-read their resources on a skin change.
package skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
