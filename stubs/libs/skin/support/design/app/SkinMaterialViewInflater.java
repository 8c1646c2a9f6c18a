// Stand-in for skin-support-design (skin.support:skin-support-design): inflater add-on, only constructed by the app.
package skin.support.design.app;

import skin.support.app.SkinLayoutInflater;

public class SkinMaterialViewInflater implements SkinLayoutInflater {
}
