// 替身：Android Support v4 27/28 的 FragmentActivity：框架 Activity 加上支持库的 FragmentManager、
// Lifecycle 和 ViewModelStore；Activity 的生命周期推动其中的 Fragment，
// Fragment 发起的 startActivityForResult/requestPermissions 的结果送回那个 Fragment
package android.support.v4.app;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.ViewModelStore;
import android.arch.lifecycle.ViewModelStoreOwner;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

/**
 * Framework Activity that forwards each lifecycle callback to its FragmentManager and
 * LifecycleRegistry and routes fragment-started results back by request code. Unlike the support
 * library, it keeps no fragment state across recreation: onSaveInstanceState is not overridden,
 * and the Bundle given to onCreate never reaches the fragments.
 */
public class FragmentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {

    private final FragmentManager mFragments = new FragmentManager(this, null);
    private final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Created fresh for each instance. Unlike the support library, it is never handed to the
     * recreated Activity through the non-configuration instance, so ViewModels do not survive a
     * configuration change.
     */
    private ViewModelStore mViewModelStore;
    private boolean mActivityCreatedDispatched;

    // 请求码高位编号 -> 发起请求的 Fragment
    private final SparseArray<Fragment> mPendingResults = new SparseArray<>();
    private int mNextRequestIndex;

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Activity 尚未挂到 Application 上，不能取 ViewModel");
        }
        if (mViewModelStore == null) {
            mViewModelStore = new ViewModelStore();
        }
        return mViewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        mFragments.dispatchCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!mActivityCreatedDispatched) {
            mActivityCreatedDispatched = true;
            mFragments.dispatchActivityCreated();
        }
        mFragments.execPendingActions();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        mFragments.dispatchStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFragments.execPendingActions();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        mFragments.dispatchResume();
        mFragments.execPendingActions();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mFragments.dispatchPause();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mFragments.dispatchStop();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFragments.dispatchDestroy();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (mViewModelStore != null && !isChangingConfigurations()) {
            mViewModelStore.clear();
        }
    }

    // 先回退 Fragment 的回退栈，没有可回退的再交给框架
    @Override
    public void onBackPressed() {
        if (!mFragments.popBackStackImmediate()) {
            super.onBackPressed();
        }
    }

    // ---- Fragment 发起的跨 Activity 请求 ----

    private int allocateRequestIndex(Fragment fragment) {
        int index = mNextRequestIndex;
        while (mPendingResults.indexOfKey(index) >= 0) {
            index = (index + 1) % 0xfe;
        }
        mNextRequestIndex = (index + 1) % 0xfe;
        mPendingResults.put(index, fragment);
        return index;
    }

    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        if (requestCode == -1) {
            startActivityForResult(intent, -1, options);
            return;
        }
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("requestCode 只能用低 16 位");
        }
        int index = allocateRequestIndex(fragment);
        startActivityForResult(intent, ((index + 1) << 16) + (requestCode & 0xffff), options);
    }

    void requestPermissionsFromFragment(Fragment fragment, String[] permissions, int requestCode) {
        if (requestCode == -1) {
            requestPermissions(permissions, requestCode);
            return;
        }
        if ((requestCode & 0xffffff00) != 0) {
            throw new IllegalArgumentException("requestCode 只能用低 8 位");
        }
        int index = allocateRequestIndex(fragment);
        requestPermissions(permissions, ((index + 1) << 8) + (requestCode & 0xff));
    }

    private Fragment takePending(int index) {
        Fragment who = mPendingResults.get(index);
        mPendingResults.remove(index);
        return who == null ? null : mFragments.findActiveFragment(who);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode >> 16;
        if (index != 0) {
            Fragment who = takePending(index - 1);
            if (who != null) {
                who.onActivityResult(requestCode & 0xffff, resultCode, data);
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int index = (requestCode >> 8) & 0xff;
        if (index != 0) {
            Fragment who = takePending(index - 1);
            if (who != null) {
                who.onRequestPermissionsResult(requestCode & 0xff, permissions, grantResults);
            }
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
