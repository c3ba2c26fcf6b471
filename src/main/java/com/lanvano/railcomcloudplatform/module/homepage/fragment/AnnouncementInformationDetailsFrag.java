/*
 * Shows one notice's title, creation time and content under a title bar. createContentView injects
 * item and title from the arguments, inflates the layout and sets the title. loadData then copies
 * item's fields into the binding, so it relies on both being set first.
 */
package com.lanvano.railcomcloudplatform.module.homepage.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.NoticeItem;
import com.lanvano.railcomcloudplatform.databinding.DetailsBinding;
import com.mimetor.base.fragment.BaseTitleFragment;

public class AnnouncementInformationDetailsFrag extends BaseTitleFragment {

    NoticeItem item;

    String title;

    private DetailsBinding binding;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This must come before setTitle so that the injected title is the one shown.
        Router.injectParams(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_announcement_information_details, container, false);
        applyDefaultNavigation();
        setTitle(title);
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        binding.title.setText(item.getNewsTitle());
        binding.time.setText(item.getCreateTime());
        binding.details.setText(item.getNewsContent());
    }

}
