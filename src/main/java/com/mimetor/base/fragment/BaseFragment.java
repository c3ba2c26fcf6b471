/*
 * Base fragment that builds its content view once and reuses it, runs loadData and optional
 * EventBus registration on the first resume only, and fires onVisibleToUser once both the
 * user-visible hint and activity creation are in place. The activityCreated flag links the two
 * paths: whichever of onActivityCreated or setUserVisibleHint comes second triggers the callback,
 * and onDestroyView clears the flag again. It keeps at most one AlertDialog, dismissing the
 * previous one before showing the next.
 */
package com.mimetor.base.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {

    protected View rootView;

    /**
     * True between onActivityCreated and onDestroyView; a visible hint that arrives before then
     * does not fire onVisibleToUser, and onActivityCreated picks it up instead.
     */
    private boolean activityCreated;

    /**
     * Cleared after the first onResume, so loadData and EventBus registration happen once per
     * instance, not on every resume.
     */
    private boolean firstResume = true;

    private AlertDialog dialog;

    protected abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void loadData();

    @SuppressLint("ResourceType")
    protected void showDialog(boolean cancelable,
                              int messageResId,
                              int positiveButtonTextId,
                              DialogInterface.OnClickListener onPositiveButtonClickListener,
                              int negativeButtonTextId,
                              DialogInterface.OnClickListener onNegativeButtonClickListener,
                              DialogInterface.OnDismissListener onDismissListener) {
        dismissDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setCancelable(cancelable)
                .setMessage(messageResId);
        // A resource id of 0 or below means no button, so passing 0 leaves the positive or
        // negative button out.
        if (positiveButtonTextId > 0) {
            builder.setPositiveButton(positiveButtonTextId, onPositiveButtonClickListener);
        }
        if (negativeButtonTextId > 0) {
            builder.setNegativeButton(negativeButtonTextId, onNegativeButtonClickListener);
        }
        builder.setOnDismissListener(onDismissListener);
        dialog = builder.create();
        dialog.show();
    }

    protected void onVisibleToUser() {
    }

    protected boolean isEventBusEnabled() {
        return false;
    }

    protected View findRootViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    protected void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
        if (getUserVisibleHint()) {
            onVisibleToUser();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view built on the first call is cached and returned again after the view is
        // destroyed and recreated, so createContentView runs once per instance.
        if (rootView == null) {
            rootView = createContentView(inflater, container, savedInstanceState);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when the subclass opted in, matching the check that guarded
        // registration in the first onResume.
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activityCreated = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            loadData();
            firstResume = false;
            if (isEventBusEnabled()) {
                EventBus.getDefault().register(this);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && activityCreated) {
            onVisibleToUser();
        }
    }
}
