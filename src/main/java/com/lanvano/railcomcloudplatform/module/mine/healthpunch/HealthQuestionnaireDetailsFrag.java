/*
 * Shows the recorded answers of one completed health questionnaire as read-only text. The item
 * arrives through the router's parameter injection from the fragment arguments, and loadData
 * copies its fields into the bound views.
 */
package com.lanvano.railcomcloudplatform.module.mine.healthpunch;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.HealthyQuestionListItem;
import com.lanvano.railcomcloudplatform.databinding.ScrollTextBinding;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.fragment.BaseTitleFragment;

public class HealthQuestionnaireDetailsFrag extends BaseTitleFragment {

    HealthyQuestionListItem item;

    private ScrollTextBinding binding;

    @Override
    protected View createContentView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_health_questionnaire_details, container, false );
        binding.setHandler(this );
        // Fills item from the fragment arguments; while item is empty, loadData leaves every view
        // unset.
        Router.injectParams(this);
        applyDefaultNavigation();
        setTitle("健康打卡详情");
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        if(EmptyUtils.isNotEmpty(item)){
            binding.tvAddress.setText(item.getFieldEight());
            // For the yes/no answers, the string "0" selects the first label and any other value,
            // null included, selects the second; the other fields are shown as stored.
            binding.tvTravel.setText(TextUtils.equals("0", item.getFieldOne()) ? "否" : "是");
            binding.tvKinsfolk.setText(item.getFieldTwo());
            binding.tvFever.setText(TextUtils.equals("0", item.getFieldTress()) ? "否" : "是");
            binding.tvTussis.setText(TextUtils.equals("0", item.getFieldFour()) ? "否" : "是");
            binding.tvBody.setText(TextUtils.equals("0", item.getFieldFive()) ? "否" : "是");
            binding.tvAnomaly.setText(item.getFieldSix());
            binding.tvAnimalHeat.setText(item.getFieldSeven());
        }
    }
}
