/*
 * Swaps the fragment shown in frame_container and finds fragments by tag. The change methods push
 * a back-stack entry so Back restores the previous fragment, while the set-main methods replace
 * without one; clearFragmentBackStack pops every entry. The tag search checks the activity's
 * manager first, then descends depth-first through each fragment's child managers.
 */
package ml.malitel.malitelandroidapp.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import ml.malitel.malitelandroidapp.R;

public final class FragmentManagerUtil {

    /**
     * The context must be a FragmentActivity or the cast throws; the back-stack entry here is
     * unnamed, unlike the overload below, which names it with the tag.
     */
    public static void changeFragment(Context context, Fragment fragment, String tag) {
        if (fragment != null) {
            ((FragmentActivity) context).getSupportFragmentManager()
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack(null)
                    .replace(R.id.frame_container, fragment, tag)
                    .commit();
        }
    }

    /**
     * Adds no back-stack entry, so Back cannot bring back the fragment being replaced.
     */
    public static void setMainFragment(Context context, Fragment fragment, String tag) {
        if (fragment != null) {
            ((FragmentActivity) context).getSupportFragmentManager()
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(R.id.frame_container, fragment, tag)
                    .commit();
        }
    }

    public static void changeFragment(FragmentActivity context, Fragment fragment, String tag) {
        if (fragment != null) {
            // The tag doubles as the back-stack entry name, so a pop by that name can return to
            // this point.
            context.getSupportFragmentManager()
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack(tag)
                    .replace(R.id.frame_container, fragment, tag)
                    .commit();
        }
    }

    public static void setMainFragment(FragmentActivity context, Fragment fragment, String tag) {
        if (fragment != null) {
            context.getSupportFragmentManager()
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(R.id.frame_container, fragment, tag)
                    .commit();
        }
    }

    public static void clearFragmentBackStack(FragmentActivity context) {
        try {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry; the pop is asynchronous
            // and runs when the manager next executes pending operations.
            context.getSupportFragmentManager()
                    .popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception e) {
        }
    }

    public static Fragment findFragmentByTag(FragmentActivity context, String findTag) {
        FragmentManager fm = context.getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(findTag);
        // Only when the top-level manager has no match does the search recurse into each
        // fragment's children, returning the first hit in list order.
        if (fragment == null) {
            List<Fragment> fragments = fm.getFragments();
            if (fragments != null) {
                for (Fragment f : fragments) {
                    fragment = findFragmentByTag(f, findTag);
                    if (fragment != null) {
                        break;
                    }
                }
            }
        }

        return fragment;
    }

    /**
     * Checks this fragment's child manager, then each child's subtree in turn, so a deeper match
     * under an earlier child wins over a later sibling.
     */
    public static Fragment findFragmentByTag(Fragment parent, String findTag) {
        FragmentManager fm = parent.getChildFragmentManager();
        Fragment fragment = fm.findFragmentByTag(findTag);
        if (fragment == null) {
            List<Fragment> fragments = fm.getFragments();
            if (fragments != null) {
                for (Fragment f : fragments) {
                    fragment = findFragmentByTag(f, findTag);
                    if (fragment != null) {
                        break;
                    }
                }
            }
        }
        return fragment;
    }
}
