// Stand-in for skin-support (skin.support:skin-support): the type addInflater accepts.
package skin.support.app;

/** Marks a view-inflater add-on for SkinCompatManager.addInflater. */
public interface SkinLayoutInflater {
}
