/*
 * Shows a fixed instructions layout under a title with the base class's default navigation.
 * loadData is empty, so all content comes from the inflated layout.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ScrollRootBinding;
import com.mimetor.base.fragment.BaseTitleFragment;

public class InstructionsFrag extends BaseTitleFragment {

    private ScrollRootBinding binding;


    /**
     * Attaches an empty arguments Bundle so getArguments returns a Bundle rather than null for
     * this instance.
     */
    public static InstructionsFrag newInstance() {
        Bundle bundle = new Bundle();
        InstructionsFrag fragment = new InstructionsFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.frag_instructions,container,false);
        applyDefaultNavigation();
        setTitle(getString(R.string.instructions));
        return binding.getRoot();
    }

    @Override
    protected void loadData() {

    }
}
