// Stand-in for skin-support-cardview (skin.support:skin-support-cardview): inflater add-on, only constructed by the app.
package skin.support.app;

import skin.support.app.SkinLayoutInflater;

public class SkinCardViewInflater implements SkinLayoutInflater {
}
