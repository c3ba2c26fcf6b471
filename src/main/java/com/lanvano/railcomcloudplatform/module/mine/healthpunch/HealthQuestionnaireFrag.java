/*
 * Collects one day's health check-in form and submits it through the MineModel obtained from the
 * host activity. The address comes from a stored "site" value or from AddressAct, which is started
 * with request code 2 and read back in onActivityResult. The area comes from a picker whose region
 * list is fetched on the first tap and then cached. Two LiveData observers share one loading
 * dialog found by tag: a successful submit finishes the activity with RESULT_OK, and a successful
 * region load fills the cache and opens the picker. Each yes/no radio pair is turned into "1", "0"
 * or "" before submitting.
 */
package com.lanvano.railcomcloudplatform.module.mine.healthpunch;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.HealthyQuestionRegionListItem;
import com.lanvano.railcomcloudplatform.databinding.HealthFormBinding;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康打卡：填写当天的健康申报问卷
 */
public class HealthQuestionnaireFrag extends BaseTitleFragment implements View.OnClickListener {

    /**
     * Check-in date shown after "打卡日期："; a null value shows as blank.
     */
    String time;
    String codeResult;

    private HealthFormBinding binding;
    private MineModel mineModel;
    /**
     * Cleared and refilled in place, never reassigned, so the picker callback indexes the same
     * list the picker was given.
     */
    private List<HealthyQuestionRegionListItem> regions = new ArrayList<>();
    /**
     * Built on the first display and reused afterwards.
     */
    private OptionsPickerView<HealthyQuestionRegionListItem> regionPicker;

    @Override
    protected View createContentView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate( inflater, R.layout.frag_health_questionnaire, container, false );
        Router.injectParams(this);
        mineModel = HealthQuestionnaireAct.obtainMineModel(requireActivity());
        applyDefaultNavigation();
        setTitle("健康打卡");

        binding.tvTime.setText("打卡日期：" + (time == null ? "" : time));
        // 上次选过的地址
        String site = UserSession.getInstance().getDataStore().getString("site");
        // An empty stored value leaves the address label as the layout defines it.
        if (EmptyUtils.isNotEmpty(site)) {
            binding.tvAddress.setText(site);
        }
        binding.tvAddress.setOnClickListener(this);
        binding.tvArea.setOnClickListener(this);
        binding.btSubmit.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        // On a successful submit the screen closes and returns RESULT_OK to the activity's caller.
        mineModel.completeInfoResult.observe(this, resource -> {
            Preconditions.checkNotNull( resource );
            CustomDialogFragCompat customDialogFragCompat = loadingDialog();
            // status: 0 loading, 1 success, 2 error
            switch( resource.status ) {
                case 0:
                    if( !customDialogFragCompat.isAdded() ) {
                        customDialogFragCompat.show( requireFragmentManager(), "TAG_LOADING_DIALOG" );
                    }
                    break;
                case 1:
                    // The isVisible check keeps dismiss from running on a fresh instance from
                    // loadingDialog() that was never shown.
                    if( customDialogFragCompat.isVisible() ) {
                        customDialogFragCompat.dismiss();
                    }
                    ToastUtils.showLong("提交成功");
                    requireActivity().setResult( Activity.RESULT_OK );
                    requireActivity().finish();
                    break;
                case 2:
                    if( customDialogFragCompat.isVisible() ) {
                        customDialogFragCompat.dismiss();
                    }
                    ToastUtils.showLong( resource.message );
                    break;
            }
        } );
        // A non-empty list replaces the cache and opens the picker at once; an empty one shows
        // "无数据" and leaves the cache empty, so the next tap fetches again.
        mineModel.healthyQuestionRegionResult.observe(this, resource -> {
            Preconditions.checkNotNull( resource );
            CustomDialogFragCompat customDialogFragCompat = loadingDialog();
            switch( resource.status ) {
                case 0:
                    if( !customDialogFragCompat.isAdded() ) {
                        customDialogFragCompat.show( requireFragmentManager(), "TAG_LOADING_DIALOG" );
                    }
                    break;
                case 1:
                    if( customDialogFragCompat.isVisible() ) {
                        customDialogFragCompat.dismiss();
                    }
                    if( EmptyUtils.isNotEmpty( resource.data ) ) {
                        regions.clear();
                        regions.addAll( resource.data );
                        showRegionPicker();
                    } else {
                        ToastUtils.showLong("无数据");
                    }
                    break;
                case 2:
                    if( customDialogFragCompat.isVisible() ) {
                        customDialogFragCompat.dismiss();
                    }
                    ToastUtils.showLong( resource.message );
                    break;
            }
        } );
    }

    /**
     * Looks the dialog up by tag on every call instead of keeping a field, so both observers act
     * on the same attached instance; when none is attached, a new one that is not yet shown is
     * returned.
     */
    private CustomDialogFragCompat loadingDialog() {
        CustomDialogFragCompat customDialogFragCompat = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag( "TAG_LOADING_DIALOG" );
        if( customDialogFragCompat == null ) {
            customDialogFragCompat = CustomDialogFragCompat.newInstance( null );
        }
        return customDialogFragCompat;
    }

    private void showRegionPicker() {
        if( regionPicker == null ) {
            // Only the first index is used: options1 selects from regions, the same list passed to
            // setPicker.
            regionPicker = new OptionsPickerBuilder( requireContext(), (options1, options2, options3, v) -> {
                binding.tvArea.setText( regions.get( options1 ).getPickerViewText() );
            } ).build();
        }
        // Options are reset on every show, so a reloaded list is reflected.
        regionPicker.setPicker( regions );
        regionPicker.show();
    }

    // 是/否 单选：是 "1"，否 "0"，未选 ""
    private static String yesNo(RadioButton yes, RadioButton no) {
        if( yes.isChecked() ) {
            return "1";
        }
        return no.isChecked() ? "0" : "";
    }

    private void submit() {
        // Ten values are passed by position, so their order must match submitPerfectInfo. Four
        // come from yesNo, the typed fields are trimmed, and the address and area labels are sent
        // exactly as displayed.
        mineModel.submitPerfectInfo(
                yesNo( binding.rbHealthYes, binding.rbHealthNo ),
                yesNo( binding.rbContactYes, binding.rbContactNo ),
                binding.tvAddress.getText().toString(),
                binding.etOtherHealth.getText().toString().trim(),
                yesNo( binding.rbParentsYes, binding.rbParentsNo ),
                binding.etParentsName.getText().toString().trim(),
                binding.etParentsPh.getText().toString().trim(),
                binding.etSchoolAdd.getText().toString().trim(),
                yesNo( binding.rbTravelYes, binding.rbTravelNo ),
                binding.tvArea.getText().toString() );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the AddressAct launch uses request code 2; the chosen address arrives in the
        // "code_result" extra and replaces the label.
        if( requestCode == 2 && resultCode == Activity.RESULT_OK && data != null ) {
            binding.tvAddress.setText( data.getStringExtra( "code_result" ) );
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_address:
                // go receives this fragment, so the result with request code 2 comes back to this
                // fragment's onActivityResult.
                Router.build("AddressAct").requestCode(2).go(this);
                break;
            case R.id.tv_area:
                // Regions are fetched once; later taps use the cache and show the picker directly,
                // while after a fetch the observer opens the picker itself.
                if( EmptyUtils.isNotEmpty( regions ) ) {
                    showRegionPicker();
                } else {
                    mineModel.loadHealthyRegions();
                }
                break;
            case R.id.bt_submit:
                submit();
                break;
        }
    }
}
