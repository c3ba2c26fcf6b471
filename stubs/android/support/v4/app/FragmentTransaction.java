// 替身：Android Support v4 27/28 的 FragmentTransaction：记下 add/replace/remove/hide/show/attach/detach，
// 提交后由 FragmentManager 执行；加入回退栈的事务在回退时反向执行
package android.support.v4.app;

import java.util.ArrayList;

/**
 * Queues fragment operations until commit hands the transaction to its FragmentManager, which
 * calls executeOps in order and, for a back-stack entry, later executePopOps in reverse; each
 * transaction can be committed only once.
 */
public class FragmentTransaction {

    public static final int TRANSIT_FRAGMENT_FADE = 0x1003;

    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;
    static final int OP_HIDE = 4;
    static final int OP_SHOW = 5;
    static final int OP_DETACH = 6;
    static final int OP_ATTACH = 7;

    private static final class Op {
        final int cmd;
        final Fragment fragment;

        Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    private final FragmentManager mManager;
    private final ArrayList<Op> mOps = new ArrayList<>();
    // 执行时把 replace 展开成 remove + add，回退时按它反做
    private final ArrayList<Op> mExecuted = new ArrayList<>();
    boolean mAddToBackStack;
    private boolean mAllowAddToBackStack = true;
    private boolean mCommitted;

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        doAddOp(0, fragment, tag, OP_ADD);
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        doAddOp(containerViewId, fragment, null, OP_ADD);
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        doAddOp(containerViewId, fragment, tag, OP_ADD);
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        if (containerViewId == 0) {
            throw new IllegalArgumentException("replace 必须给出容器 id");
        }
        doAddOp(containerViewId, fragment, tag, OP_REPLACE);
        return this;
    }

    /**
     * Unlike the support library, this stub does not reject a container id of View.NO_ID. It also
     * does not check that the fragment class is public and static.
     */
    private void doAddOp(int containerViewId, Fragment fragment, String tag, int cmd) {
        if (fragment == null) {
            throw new NullPointerException("fragment 不能为空");
        }
        fragment.mFragmentManager = mManager;
        if (tag != null) {
            if (fragment.mTag != null && !tag.equals(fragment.mTag)) {
                throw new IllegalStateException("不能改变 " + fragment + " 的 tag");
            }
            fragment.mTag = tag;
        }
        if (containerViewId != 0) {
            if (fragment.mFragmentId != 0 && fragment.mFragmentId != containerViewId) {
                throw new IllegalStateException("不能改变 " + fragment + " 的容器 id");
            }
            fragment.mContainerId = fragment.mFragmentId = containerViewId;
        }
        mOps.add(new Op(cmd, fragment));
    }

    public FragmentTransaction remove(Fragment fragment) {
        mOps.add(new Op(OP_REMOVE, fragment));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        mOps.add(new Op(OP_HIDE, fragment));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        mOps.add(new Op(OP_SHOW, fragment));
        return this;
    }

    public FragmentTransaction detach(Fragment fragment) {
        mOps.add(new Op(OP_DETACH, fragment));
        return this;
    }

    public FragmentTransaction attach(Fragment fragment) {
        mOps.add(new Op(OP_ATTACH, fragment));
        return this;
    }

    // 这里的切换没有动画，过渡类型不起作用
    public FragmentTransaction setTransition(int transit) {
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        if (!mAllowAddToBackStack) {
            throw new IllegalStateException("这个事务不允许加入回退栈");
        }
        // The name is discarded, whereas the support library keeps it as the back-stack entry's
        // name.
        mAddToBackStack = true;
        return this;
    }

    public boolean isAddToBackStackAllowed() {
        return mAllowAddToBackStack;
    }

    private FragmentTransaction disallowAddToBackStack() {
        if (mAddToBackStack) {
            throw new IllegalStateException("这个事务已经加入回退栈");
        }
        mAllowAddToBackStack = false;
        return this;
    }

    /**
     * Unlike the support library, there is no onSaveInstanceState check, so commit never throws
     * for state loss and behaves exactly like commitAllowingStateLoss.
     */
    public int commit() {
        return commitInternal();
    }

    public int commitAllowingStateLoss() {
        return commitInternal();
    }

    private int commitInternal() {
        if (mCommitted) {
            throw new IllegalStateException("事务已经提交过");
        }
        mCommitted = true;
        mManager.enqueueAction(this);
        return mAddToBackStack ? mManager.getBackStackEntryCount() : -1;
    }

    public void commitNow() {
        commitNowInternal();
    }

    public void commitNowAllowingStateLoss() {
        commitNowInternal();
    }

    private void commitNowInternal() {
        disallowAddToBackStack();
        if (mCommitted) {
            throw new IllegalStateException("事务已经提交过");
        }
        mCommitted = true;
        mManager.execSingleAction(this);
    }

    void executeOps() {
        mExecuted.clear();
        for (Op op : mOps) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case OP_ADD:
                    mManager.addFragment(f);
                    mExecuted.add(op);
                    break;
                case OP_REPLACE:
                    for (Fragment old : new ArrayList<>(mManager.mAdded)) {
                        if (old != f && old.mContainerId == f.mContainerId) {
                            mManager.removeFragment(old);
                            mExecuted.add(new Op(OP_REMOVE, old));
                        }
                    }
                    if (!mManager.mAdded.contains(f)) {
                        mManager.addFragment(f);
                        mExecuted.add(new Op(OP_ADD, f));
                    }
                    break;
                case OP_REMOVE:
                    mManager.removeFragment(f);
                    mExecuted.add(op);
                    break;
                case OP_HIDE:
                    mManager.hideFragment(f);
                    mExecuted.add(op);
                    break;
                case OP_SHOW:
                    mManager.showFragment(f);
                    mExecuted.add(op);
                    break;
                case OP_DETACH:
                    mManager.detachFragment(f);
                    mExecuted.add(op);
                    break;
                case OP_ATTACH:
                    mManager.attachFragment(f);
                    mExecuted.add(op);
                    break;
                default:
                    throw new IllegalStateException("未知操作 " + op.cmd);
            }
        }
        if (mAddToBackStack) {
            for (Op op : mExecuted) {
                op.fragment.mBackStackNesting++;
            }
        }
    }

    // 回退：反向执行已执行的操作
    void executePopOps() {
        for (int i = mExecuted.size() - 1; i >= 0; i--) {
            Op op = mExecuted.get(i);
            Fragment f = op.fragment;
            f.mBackStackNesting--;
            switch (op.cmd) {
                case OP_ADD:
                    mManager.removeFragment(f);
                    break;
                case OP_REMOVE:
                    mManager.addFragment(f);
                    break;
                case OP_HIDE:
                    mManager.showFragment(f);
                    break;
                case OP_SHOW:
                    mManager.hideFragment(f);
                    break;
                case OP_DETACH:
                    mManager.attachFragment(f);
                    break;
                case OP_ATTACH:
                    mManager.detachFragment(f);
                    break;
                default:
                    break;
            }
        }
    }
}
