// Stand-in for skin-support-constraint-layout (skin.support:skin-support-constraint-layout): inflater add-on, only constructed by the app.
package skin.support.constraint.app;

import skin.support.app.SkinLayoutInflater;

public class SkinConstraintViewInflater implements SkinLayoutInflater {
}
