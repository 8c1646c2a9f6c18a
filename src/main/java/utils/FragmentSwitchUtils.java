package utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

/**
 * Shows one fragment of a list in a container and hides the others. Fragments are added to the
 * container the first time they are shown and kept afterwards.
 */
public class FragmentSwitchUtils {

    public static void setDisplayCurrentFragment(FragmentManager fragmentManager, List<Fragment> fragments,
                                                 int containerId, int index) {
        setDisplayCurrentFragment(fragmentManager, fragments, containerId, index, true, false);
    }

    /**
     * @param userVisibleHint true passes visibility on through setUserVisibleHint, which the lazy
     *                        fragments need to load their data
     * @param allowStateLoss  true commits even after the host saved its state
     */
    public static void setDisplayCurrentFragment(FragmentManager fragmentManager, List<Fragment> fragments,
                                                 int containerId, int index, boolean userVisibleHint,
                                                 boolean allowStateLoss) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                if (!fragment.isAdded()) {
                    transaction.add(containerId, fragment);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
            if (userVisibleHint) {
                fragment.setUserVisibleHint(i == index);
            }
        }
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
