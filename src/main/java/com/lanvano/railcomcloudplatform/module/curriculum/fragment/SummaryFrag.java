/*
 * Shows five summary text fields for a GuanKaItem. They are editable for submission, or read-only
 * for viewing when type is 2. Arguments are injected in createContentView, and onViewCreated then
 * lays out the views and, in viewing mode, asks SummaryVm to load existing summaries. loadData
 * observes two LiveData streams on that view model: summaryList fills the fields through
 * fillSummaries, and submitResult closes the activity and posts an EventBus event on success. The
 * submit button first builds the request field through buildRequest and sends it only when that
 * returns true. Both streams drive one loading dialog found by tag.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.EventItem;
import com.lanvano.railcomcloudplatform.data.model.item.GuanKaItem;
import com.lanvano.railcomcloudplatform.data.model.item.SummaryItem;
import com.lanvano.railcomcloudplatform.data.model.item.TaskGroupRecordAppItem;
import com.lanvano.railcomcloudplatform.data.model.request.SubmitSummaryListReq;
import com.lanvano.railcomcloudplatform.data.model.request.SummaryReq;
import com.lanvano.railcomcloudplatform.databinding.ProfileEditBinding;
import com.lanvano.railcomcloudplatform.module.curriculum.activity.SummaryActivity;
import com.lanvano.railcomcloudplatform.module.curriculum.vm.SummaryVm;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;
import com.google.common.base.Preconditions;

public class SummaryFrag extends BaseFrag1 implements View.OnClickListener {
    /**
     * 2是查看小结
     */
    int type;
    /**
     * title and guanKaItem are package-visible so the param injector can assign them; guanKaItem
     * comes from the "res" argument and may be null.
     */
    String title;
    GuanKaItem guanKaItem;

    private SummaryVm viewModel;
    private ProfileEditBinding binding;

    /**
     * Built by buildRequest on each submit click and read straight afterwards by onClick; it holds
     * the last request that passed validation.
     */
    private SummaryReq request;

    /**
     * Fraction of the screen height used as the content's top margin, 30/128 = 0.234375; a 1280 px
     * screen gives 300 px.
     */
    private float marginRatio = (float) 30 / (float) 128;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_summary, container, false);
        binding.setHandler(this);

        // Fetched through SummaryActivity for the host activity; loadData, onClick and
        // requestSummaries all use this one instance.
        viewModel = SummaryActivity.getSummaryVm(requireActivity());
        // Assigns title, guanKaItem and type from the fragment arguments; setupViews,
        // requestSummaries and buildRequest read these fields and see only their defaults if
        // injection has not run.
        Router.injectParams(this);
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        // Status 0 shows the loading dialog, 1 hides it and fills the fields, 2 hides it and
        // toasts the message; any other status does nothing.
        viewModel.summaryList.observe(this, result -> {
            Preconditions.checkNotNull(result);
            // Looking the dialog up by tag lets both observers share one instance; a new one is
            // created only when none is attached, and the isAdded check keeps it from being shown
            // twice.
            CustomDialogFragCompat dialogFragment = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFragment == null) {
                dialogFragment = CustomDialogFragCompat.newInstance(null);
            }
            switch (result.status) {
                case 0://加载
                    if (!dialogFragment.isAdded()) {
                        dialogFragment.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1://成功
                    // Dismissing only when visible means a success that arrives without a prior
                    // loading state does not touch a dialog that was never shown.
                    if (dialogFragment.isVisible()) {
                        dialogFragment.dismiss();
                    }
                    List<SummaryItem> summaryItems = result.data;
                    fillSummaries(summaryItems);
                    break;
                case 2://失败
                    if (dialogFragment.isVisible()) {
                        dialogFragment.dismiss();
                    }
                    ToastUtils.showLong(result.message);
                    break;
            }
        });

        // Same dialog handling as summaryList; on success the activity is finished first and then
        // SUBMIT_SUMMARY_SUCCESS is posted on the default EventBus for subscribers elsewhere.
        viewModel.submitResult.observe(this, result -> {
            Preconditions.checkNotNull(result);
            CustomDialogFragCompat dialogFragment = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFragment == null) {
                dialogFragment = CustomDialogFragCompat.newInstance(null);
            }
            switch (result.status) {
                case 0://加载
                    if (!dialogFragment.isAdded()) {
                        dialogFragment.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1://成功
                    if (dialogFragment.isVisible()) {
                        dialogFragment.dismiss();
                    }
                    requireActivity().finish();
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventItem("SUBMIT_SUMMARY_SUCCESS"));
                    break;
                case 2://失败
                    if (dialogFragment.isVisible()) {
                        dialogFragment.dismiss();
                    }
                    ToastUtils.showLong(result.message);
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Submit reaches the view model only when buildRequest has validated the input and stored
        // a new request; on failure nothing is sent, and a toast appears only for the all-empty
        // case.
        if (v.getId() == R.id.bt_submit) {
            boolean validate = buildRequest();
            if (validate) {
                viewModel.submitSummary(request);
            }
        } else if (v.getId() == R.id.bt_cancel) {
            requireActivity().finish();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews reads the injected title and type; requestSummaries then starts the load
        // whose result arrives through the summaryList observer registered in loadData.
        setupViews();
        bindClickListeners();
        requestSummaries();
    }

    private void bindClickListeners() {
        binding.btSubmit.setOnClickListener(this);
        binding.btCancel.setOnClickListener(this);
    }

    private void setupViews() {
        //设置标题
        setTitleText(title);
        //设置上边距
        int screenWidth = ScreenUtils.getScreenHeight();
        int topMargin = (int) (screenWidth * marginRatio);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llContent1.getLayoutParams();
        layoutParams.topMargin = topMargin;
        //如果是查看小结
        if (type == 2) {
            // Viewing mode disables all five fields and hides the bottom bar with INVISIBLE, which
            // keeps its space in the layout.
            binding.etField1.setEnabled(false);
            binding.etField2.setEnabled(false);
            binding.etField3.setEnabled(false);
            binding.etField4.setEnabled(false);
            binding.etField5.setEnabled(false);
            binding.llBottom.setVisibility(View.INVISIBLE);
        }
    }

    private void requestSummaries() {
        //如果关卡为空，直接返回
        if (EmptyUtils.isEmpty2(guanKaItem)) {
            return;
        }
        //如果关卡app是空
        TaskGroupRecordAppItem taskGroupRecordApp = guanKaItem.getTaskGroupRecordApp();
        if (EmptyUtils.isEmpty2(taskGroupRecordApp)) {
            return;
        }
        if (type == 2) {
            // The list request is keyed only by the group and level ids of the record app.
            viewModel.submitSummaryList(new SubmitSummaryListReq(taskGroupRecordApp.getGroupId(), taskGroupRecordApp.getLevelId()));
        }
    }

    private void fillSummaries(List<SummaryItem> summaries) {
        if (EmptyUtils.isEmpty2(summaries)) {
            return;
        }
        // Items map to fields by list position, not by any index stored in the item. The counter
        // advances even for empty summaries, so such an item leaves its field untouched but still
        // uses up its slot. Example: three items whose second summary is empty fill only etField1
        // and etField3. A sixth item and any later ones are ignored.
        int i = 0;
        for (SummaryItem summaryItem : summaries) {
            i++;
            String summary = summaryItem.getSummary();
            if (EmptyUtils.isNotEmpty(summary)) {
                EditText editText;
                if (i == 1) {
                    editText = binding.etField1;
                } else if (i == 2) {
                    editText = binding.etField2;
                } else if (i == 3) {
                    editText = binding.etField3;
                } else if (i == 4) {
                    editText = binding.etField4;
                } else if (i == 5) {
                    editText = binding.etField5;
                } else {
                    continue;
                }
                editText.setText(summary);
            }
        }
    }

    /**
     * Returns false with no message when guanKaItem, its record app or the logged-in user is
     * empty. Returns false with a toast when all five fields are empty. Otherwise it stores a
     * five-item request and returns true.
     */
    private boolean buildRequest() {
        if (EmptyUtils.isEmpty2(guanKaItem)) {
            return false;
        }
        String string1 = binding.etField1.getText().toString();
        String string2 = binding.etField2.getText().toString();
        String string3 = binding.etField3.getText().toString();
        String string4 = binding.etField4.getText().toString();
        String string5 = binding.etField5.getText().toString();

        // One non-empty field is enough to pass. This check runs before the record-app and user
        // lookups, so the toast can appear even when those lookups would fail next.
        if (EmptyUtils.isEmpty2(string1) && EmptyUtils.isEmpty2(string2) && EmptyUtils.isEmpty2(string3) && EmptyUtils.isEmpty2(string4) && EmptyUtils.isEmpty2(string5)) {
            ToastUtils.showLong("请填写完整信息");
            return false;
        }
        List<SummaryItem> summaryItems = new ArrayList<>();
        TaskGroupRecordAppItem taskGroupRecordApp = guanKaItem.getTaskGroupRecordApp();
        if (EmptyUtils.isEmpty2(taskGroupRecordApp)) {
            return false;
        }
        UserBean user = UserSession.getLoggedInUser();
        if (EmptyUtils.isEmpty2(user)) {
            return false;
        }
        // There are always five items, one per field and numbered 1 to 5, including empty ones.
        // Example: if only etField2 is filled, item 2 carries that text and items 1, 3, 4 and 5
        // carry empty strings.
        for (int i = 0; i < 5; i++) {
            SummaryItem summaryItem = new SummaryItem(guanKaItem.getId(), taskGroupRecordApp.getGroupId(), taskGroupRecordApp.getLevelId(), i + 1, user.getStudentId());
            String temp = null;
            if (i == 0) {
                temp = string1;
            } else if (i == 1) {
                temp = string2;
            } else if (i == 2) {
                temp = string3;
            } else if (i == 3) {
                temp = string4;
            } else if (i == 4) {
                temp = string5;
            }
            summaryItem.setSummary(temp);
            summaryItems.add(summaryItem);
        }
        request = new SummaryReq(summaryItems);
        return true;
    }


}
