/*
 * Shows a web page whose address comes from the shared MineModel, and offers a picker of types
 * fetched from the same model. When the view is created, the fragment finds or creates a loading
 * dialog, shows it and requests the type list. Observers registered in loadData dismiss the dialog
 * when a result arrives: the type result fills developTypes, and the string result is loaded as a
 * URL into a new AgentWeb view. The toolbar filter item opens the picker, and a selection calls
 * submitFeedback with the chosen type's id.
 */
package com.lanvano.railcomcloudplatform.module.mine.trace.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.WebFrameBinding;
import com.lanvano.railcomcloudplatform.data.model.item.DevelopTypeItem;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.lanvano.railcomcloudplatform.module.mine.trace.activity.TraceActivity;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.List;
import com.google.common.base.Preconditions;

public class TraceFrag extends BaseTitleFragment {
    /**
     * Looked up by tag before being created, so a dialog the fragment manager restored is reused.
     */
    private CustomDialogFragCompat loadingDialog;
    private MineModel mineModel;
    private WebFrameBinding binding;
    /**
     * Stays null until a type result with status 1 arrives; until then the picker does nothing.
     */
    private List<DevelopTypeItem> developTypes;
    private AgentWeb agentWeb;

    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    };

    /**
     * Each call builds a new AgentWeb inside binding.frameUrl at match-parent size (-1, -1) with
     * the default progress indicator, then navigates to the url.
     */
    private void loadPage(String url) {
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.frameUrl, new FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()//使用默认进度条
                .setWebChromeClient(chromeClient)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    /**
     * Returns without showing anything when EmptyUtils.isEmpty2 reports no loaded types. Otherwise
     * the picker lists developTypes, and its first index maps straight into that list: choosing
     * the third entry gives options1 = 2 and submits the id of developTypes.get(2).
     */
    private void isDefaultToolbar() {
        if (EmptyUtils.isEmpty2(developTypes)) {
            return;
        }
        {
            //条件选择器初始化
            com.bigkoo.pickerview.view.OptionsPickerView pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(requireContext(), new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    DevelopTypeItem typeItem = developTypes.get(options1);
                    // The id is concatenated with an empty string so it is passed as a String.
                    mineModel.submitFeedback(typeItem.getId() + "");
                }
            }).build();
            pickerView.setPicker(developTypes);
            pickerView.show();
        }
    }

    /**
     * Must run before showLoadingDialog, which uses the field without a null check; a newly
     * created dialog gets this fragment as its target.
     */
    private void ensureLoadingDialog() {
        FragmentManager fm = requireFragmentManager();
        loadingDialog = (CustomDialogFragCompat) fm.findFragmentByTag(
                "TAG_LOADING_DIALOG");
        if (loadingDialog == null) {
            loadingDialog = CustomDialogFragCompat.newInstance(null);
            loadingDialog.setTargetFragment(this, 0);
        }
    }

    private void showLoadingDialog() {
        FragmentManager fm = requireFragmentManager();
        // The isAdded check keeps a reused dialog from being shown a second time.
        if (!loadingDialog.isAdded()) {
            loadingDialog.show(fm, "TAG_LOADING_DIALOG");
        }
        // The type list arrives later through developTypeResult, which is observed in loadData.
        mineModel.updateDevelopType();

    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_truck, container, false);
        binding.setFragment(this);
        FragmentActivity activity = requireActivity();
        // This is the same model instance the host activity and its other fragments get.
        mineModel = TraceActivity.obtainMineModel(activity);
        applyDefaultNavigation();
        setTitle(getContext().getString(R.string.trace));
        // The menu id is an integer resource, and onMenuItemClick compares against that same id.
        addMenuItemWithTitle(R.integer.menu_item_filter_markers, "筛选");
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        // Status 0 is ignored, status 1 carries data and status 2 carries a message to toast; both
        // of the latter close the loading dialog.
        mineModel.developTypeResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            switch (resource.status) {
                case 0:
                    break;
                case 1:
                    loadingDialog.dismiss();
                    // Raw cast: the data is assumed to be a list of DevelopTypeItem for the
                    // picker.
                    developTypes = (List) resource.data;
                    break;
                case 2:
                    loadingDialog.dismiss();
                    ToastUtils.showLong(resource.message);
                    break;
            }
        });
        mineModel.stringResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            switch (resource.status) {
                case 0:
                    break;
                case 1:
                    loadingDialog.dismiss();
                    // The returned string is used directly as the page URL.
                    loadPage((String) resource.data);
                    break;
                case 2:
                    loadingDialog.dismiss();
                    ToastUtils.showLong(resource.message);
                    break;
            }
        });
    }

    @Override
    protected boolean onMenuItemClick(int id, String title) {
        // Only the filter item opens the picker, and every click is still passed on to the
        // superclass.
        if (id == R.integer.menu_item_filter_markers) {
            isDefaultToolbar();
        }
        return super.onMenuItemClick(id, title);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog field has to be set before showLoadingDialog runs.
        ensureLoadingDialog();
        showLoadingDialog();
    }
}
