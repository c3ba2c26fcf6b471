/*
 * Static helpers that show a fragment in a container with one transaction: applyFragment adds it
 * when it is not yet added or shows it when it is hidden, optionally with a fade transition and a
 * back-stack entry, and showFragmentInManager commits the result. A null fragment, or one already
 * added and visible, yields a transaction with no operations that is still committed.
 */
package com.mimetor.base.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class FragmentSwitcher {

    // Adds the fragment if it is not added yet, or shows it if it is hidden.
    private static FragmentTransaction applyFragment(FragmentTransaction fm, int containerViewId, Fragment fragment, boolean addStack, boolean needAnim) {
        if (fragment == null) {
            return fm;
        } else if (!fragment.isAdded()) {
            if (needAnim) {
                fm.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            }
            fm.add(containerViewId, fragment);
            if (addStack) {
                 fm.addToBackStack((String) null);
            }
        } else if (fragment.isHidden()) {
            if (needAnim) {
                fm.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            }
            fm.show(fragment);
            // When showing, the back-stack entry is added only if the transaction allows one;
            // otherwise the fragment is shown without an entry.
            if (addStack && fm.isAddToBackStackAllowed()) {
                fm.addToBackStack((String) null);
            }
        }
        return fm;
    }


    public static void showFragment(FragmentActivity activity, int containerViewId, Fragment fragment, boolean needAnim) {
        // Activity shortcut that never adds a back-stack entry.
        showFragmentInManager(activity.getSupportFragmentManager(), containerViewId, fragment, false, needAnim);
    }

    public static void showFragmentInManager(FragmentManager supportFragmentManager, int containerViewId, Fragment fragment,
                                             boolean needAnim) {
        showFragmentInManager(supportFragmentManager, containerViewId, fragment, false, needAnim);
    }

    public static void showFragmentInManager(FragmentManager supportFragmentManager, int containerViewId, Fragment fragment,
                                             boolean addStack, boolean needAnim) {
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction = applyFragment(transaction, containerViewId, fragment, addStack, needAnim);
        // commitNow is taken only when the transaction disallows back-stack entries, which
        // guarantees none was added, as commitNow requires; otherwise the commit is scheduled
        // asynchronously.
        if (transaction.isAddToBackStackAllowed()) {
            transaction.commit();
        } else {
            transaction.commitNow();
        }
    }

}
