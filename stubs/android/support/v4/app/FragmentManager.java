// 替身：Android Support v4 27/28 的 FragmentManager：持有一个 Activity（或父 Fragment）下的 Fragment，
// 执行事务（commit 在主线程 Looper 上执行，commitNow/executePendingTransactions 立即执行），
// 把 Fragment 的视图放进容器 id 对应的 ViewGroup，并让每个 Fragment 跟上宿主的状态；支持回退栈
package android.support.v4.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Steps each active fragment toward mCurState one level at a time and runs transactions from a
 * queue, guarding re-entry with mExecuting. This stub never saves or restores fragment state, so
 * every fragment is created and its view built with a null Bundle.
 */
public class FragmentManager {

    private final FragmentActivity mActivity;
    private final Fragment mParent;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    final ArrayList<Fragment> mAdded = new ArrayList<>();
    final ArrayList<Fragment> mActive = new ArrayList<>();
    private final ArrayList<FragmentTransaction> mPending = new ArrayList<>();
    private final ArrayList<FragmentTransaction> mDeferred = new ArrayList<>();
    private final ArrayList<FragmentTransaction> mBackStack = new ArrayList<>();

    int mCurState = Fragment.INITIALIZING;
    private boolean mDestroyed;
    private boolean mExecuting;
    private boolean mExecPosted;

    private final Runnable mExecCommit = new Runnable() {
        @Override
        public void run() {
            mExecPosted = false;
            execPendingActions();
        }
    };

    // activity 不为空：Activity 的管理器；parent 不为空：该 Fragment 的子管理器
    FragmentManager(FragmentActivity activity, Fragment parent) {
        mActivity = activity;
        mParent = parent;
    }

    FragmentActivity getHost() {
        return mParent != null ? mParent.mHost : mActivity;
    }

    // ---- 公开接口 ----

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public boolean executePendingTransactions() {
        return execPendingActions();
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            Fragment f = mAdded.get(i);
            if (tag.equals(f.mTag)) {
                return f;
            }
        }
        for (int i = mActive.size() - 1; i >= 0; i--) {
            Fragment f = mActive.get(i);
            if (tag.equals(f.mTag)) {
                return f;
            }
        }
        return null;
    }

    public List<Fragment> getFragments() {
        if (mAdded.isEmpty()) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(new ArrayList<>(mAdded));
    }

    public int getBackStackEntryCount() {
        return mBackStack.size();
    }

    public boolean popBackStackImmediate() {
        execPendingActions();
        if (mBackStack.isEmpty() || mExecuting) {
            return false;
        }
        FragmentTransaction record = mBackStack.remove(mBackStack.size() - 1);
        mExecuting = true;
        try {
            record.executePopOps();
            moveActiveToCurrentState();
            drainDeferred();
        } finally {
            mExecuting = false;
        }
        return true;
    }

    // ---- 事务执行 ----

    void enqueueAction(FragmentTransaction transaction) {
        // The support library silently drops a commitAllowingStateLoss on a destroyed manager and
        // throws only for commit; this stub throws for both.
        if (mDestroyed) {
            throw new IllegalStateException("FragmentManager 已销毁");
        }
        mPending.add(transaction);
        if (!mExecPosted) {
            mExecPosted = true;
            mHandler.post(mExecCommit);
        }
    }

    // commitNow：立即执行；若正在执行别的事务（例如在 Fragment 回调里建 ViewPager 的页），排在它之后执行
    void execSingleAction(FragmentTransaction transaction) {
        // In the support library, commitNow while the manager is already executing throws
        // IllegalStateException. This stub instead queues the transaction in mDeferred and runs it
        // once the current one finishes.
        if (mExecuting) {
            mDeferred.add(transaction);
            return;
        }
        mExecuting = true;
        try {
            runTransaction(transaction);
            drainDeferred();
        } finally {
            mExecuting = false;
        }
    }

    boolean execPendingActions() {
        // The support library throws IllegalStateException on a re-entrant call while executing.
        // Here the nested call just returns false, and the queued transactions wait for the outer
        // loop.
        if (mExecuting) {
            return false;
        }
        boolean didSomething = false;
        mExecuting = true;
        try {
            while (!mPending.isEmpty()) {
                runTransaction(mPending.remove(0));
                drainDeferred();
                didSomething = true;
            }
        } finally {
            mExecuting = false;
        }
        return didSomething;
    }

    private void drainDeferred() {
        while (!mDeferred.isEmpty()) {
            runTransaction(mDeferred.remove(0));
        }
    }

    private void runTransaction(FragmentTransaction t) {
        t.executeOps();
        if (t.mAddToBackStack) {
            mBackStack.add(t);
        }
        moveActiveToCurrentState();
    }

    void addFragment(Fragment f) {
        if (mAdded.contains(f)) {
            throw new IllegalStateException("Fragment 已经添加过: " + f);
        }
        if (!mActive.contains(f)) {
            mActive.add(f);
        }
        f.mFragmentManager = this;
        if (!f.mDetached) {
            mAdded.add(f);
            f.mAdded = true;
        }
        f.mRemoving = false;
    }

    void removeFragment(Fragment f) {
        mAdded.remove(f);
        f.mAdded = false;
        f.mRemoving = true;
    }

    void hideFragment(Fragment f) {
        if (!f.mHidden) {
            f.mHidden = true;
            if (f.mView != null) {
                f.mView.setVisibility(View.GONE);
            }
            f.onHiddenChanged(true);
        }
    }

    void showFragment(Fragment f) {
        if (f.mHidden) {
            f.mHidden = false;
            if (f.mView != null) {
                f.mView.setVisibility(View.VISIBLE);
            }
            f.onHiddenChanged(false);
        }
    }

    void detachFragment(Fragment f) {
        if (!f.mDetached) {
            f.mDetached = true;
            if (f.mAdded) {
                mAdded.remove(f);
                f.mAdded = false;
            }
        }
    }

    void attachFragment(Fragment f) {
        if (f.mDetached) {
            f.mDetached = false;
            if (!f.mAdded) {
                if (mAdded.contains(f)) {
                    throw new IllegalStateException("Fragment 已经添加过: " + f);
                }
                mAdded.add(f);
                f.mAdded = true;
            }
        }
    }

    // ---- 状态驱动 ----

    void moveToState(int newState) {
        mCurState = newState;
        if (mExecuting) {
            moveActiveToCurrentState();
            return;
        }
        mExecuting = true;
        try {
            moveActiveToCurrentState();
            drainDeferred();
        } finally {
            mExecuting = false;
        }
    }

    private void moveActiveToCurrentState() {
        for (Fragment f : new ArrayList<>(mActive)) {
            int target = mCurState;
            if (!f.mAdded || f.mDetached) {
                // 分离的或在回退栈里的只留到 CREATED，真正移除的销毁
                target = (f.mDetached || f.mBackStackNesting > 0) ? Math.min(target, Fragment.CREATED)
                        : Fragment.INITIALIZING;
            }
            moveToState(f, target);
            if (!f.mAdded && !f.mDetached && f.mBackStackNesting == 0
                    && f.mState == Fragment.INITIALIZING && mActive.contains(f)) {
                makeInactive(f);
            }
        }
    }

    private ViewGroup findContainer(Fragment f) {
        View found = null;
        if (mParent != null) {
            View parentView = mParent.getView();
            if (parentView != null) {
                found = parentView.findViewById(f.mContainerId);
            }
        } else if (mActivity != null) {
            found = mActivity.findViewById(f.mContainerId);
        }
        if (!(found instanceof ViewGroup)) {
            String name;
            try {
                name = getHost().getResources().getResourceName(f.mContainerId);
            } catch (RuntimeException e) {
                name = "unknown";
            }
            throw new IllegalArgumentException("找不到 id 0x" + Integer.toHexString(f.mContainerId)
                    + " (" + name + ") 对应的容器，Fragment " + f);
        }
        return (ViewGroup) found;
    }

    void moveToState(Fragment f, int newState) {
        Bundle saved = null;
        if (f.mState < newState) {
            if (f.mState == Fragment.INITIALIZING && newState > Fragment.INITIALIZING) {
                FragmentActivity host = getHost();
                if (host == null) {
                    return;
                }
                f.performAttach(host, this, mParent);
                f.performCreate(saved);
            }
            if (f.mState == Fragment.CREATED && newState > Fragment.CREATED) {
                ViewGroup container = null;
                if (f.mContainerId != 0) {
                    container = findContainer(f);
                }
                f.mContainer = container;
                f.performCreateView(container, saved);
                if (f.mView != null) {
                    if (container != null) {
                        if (f.mView.getParent() != null) {
                            ((ViewGroup) f.mView.getParent()).removeView(f.mView);
                        }
                        container.addView(f.mView);
                    }
                    if (f.mHidden) {
                        f.mView.setVisibility(View.GONE);
                    }
                    f.onViewCreated(f.mView, saved);
                }
                f.performActivityCreated(saved);
            }
            if (f.mState == Fragment.ACTIVITY_CREATED && newState > Fragment.ACTIVITY_CREATED) {
                f.performStart();
            }
            if (f.mState == Fragment.STARTED && newState > Fragment.STARTED) {
                f.performResume();
            }
        } else if (f.mState > newState) {
            if (f.mState == Fragment.RESUMED && newState < Fragment.RESUMED) {
                f.performPause();
            }
            if (f.mState == Fragment.STARTED && newState < Fragment.STARTED) {
                f.performStop();
            }
            if (f.mState == Fragment.ACTIVITY_CREATED && newState < Fragment.ACTIVITY_CREATED) {
                f.performDestroyView();
            }
            if (f.mState == Fragment.CREATED && newState < Fragment.CREATED) {
                f.performDestroy();
                f.performDetach();
                makeInactive(f);
            }
        }
    }

    // 彻底移除的 Fragment 回到初始状态，可以再次添加
    private void makeInactive(Fragment f) {
        mActive.remove(f);
        mAdded.remove(f);
        f.mAdded = false;
        f.mRemoving = false;
        f.mDetached = false;
        f.mHidden = false;
        f.mBackStackNesting = 0;
        f.mFragmentId = 0;
        f.mContainerId = 0;
        f.mTag = null;
    }

    void dispatchCreate() {
        moveToState(Fragment.CREATED);
    }

    void dispatchActivityCreated() {
        moveToState(Fragment.ACTIVITY_CREATED);
    }

    void dispatchStart() {
        moveToState(Fragment.STARTED);
    }

    void dispatchResume() {
        moveToState(Fragment.RESUMED);
    }

    void dispatchPause() {
        moveToState(Fragment.STARTED);
    }

    void dispatchStop() {
        moveToState(Fragment.ACTIVITY_CREATED);
    }

    void dispatchDestroyView() {
        moveToState(Fragment.CREATED);
    }

    void dispatchDestroy() {
        mDestroyed = true;
        execPendingActions();
        moveToState(Fragment.INITIALIZING);
        mHandler.removeCallbacks(mExecCommit);
        mPending.clear();
    }

    // 把 Activity 收到的结果交给 who（可能在子管理器里）
    Fragment findActiveFragment(Fragment who) {
        for (Fragment f : mActive) {
            if (f == who) {
                return f;
            }
            if (f.mChildFragmentManager != null) {
                Fragment found = f.mChildFragmentManager.findActiveFragment(who);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "FragmentManager{" + Integer.toHexString(System.identityHashCode(this)) + " in "
                + (mParent != null ? mParent : mActivity) + "}";
    }
}
