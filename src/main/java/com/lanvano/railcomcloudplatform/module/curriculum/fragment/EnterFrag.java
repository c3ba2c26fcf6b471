/*
 * Shows an avatar that, when tapped, opens GUAN_KA_ACT with the courseId, sectionId and title
 * received as arguments and then finishes the hosting activity; Router.injectParams fills those
 * fields while the view is created.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.AvatarBinding2;
import com.mimetor.base.fragment.BaseFragment;

public class EnterFrag extends BaseFragment implements View.OnClickListener {

    private AvatarBinding2 binding;

    /**
     * These fields have package access so that the injector class in this package can assign them.
     */
    String courseId;
    String sectionId;
    String title;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parent,
                                     Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_enter, parent, false);
        binding.setFragment(this);

        Router.injectParams(this);

        return binding.getRoot();
    }

    @Override
    protected void loadData() {

    }

    private void initListeners() {
        binding.avatar.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initListeners();

    }

    @Override
    public void onClick(View view) {
        // Only a view whose id is iv_avatar starts the navigation; clicks on any other view do
        // nothing.
        if (view.getId() == R.id.iv_avatar) {

            Router.build("GUAN_KA_ACT")
                    .with("courseId", courseId)
                    .with("sectionId", sectionId)
                    .with("title", title)
                    .go(getContext());
            // Finishing after starting the next screen means pressing back there does not return
            // here.
            requireActivity().finish();
        }
    }
}
