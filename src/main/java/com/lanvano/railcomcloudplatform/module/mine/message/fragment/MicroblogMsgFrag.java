package com.lanvano.railcomcloudplatform.module.mine.message.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.n;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a.a.c_2;
import com.a.a.l;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.TabPageBinding;
import com.mimetor.base.fragment.BaseTitleFragment;

public class MicroblogMsgFrag extends BaseTitleFragment {

    private TabPageBinding binding;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.frag_microblog_msg, container, false);

        binding.setLifecycleOwner(this);

        applyDefaultNavigation();

        setTitle(getContext().getString(R.string.message));

        return binding.getRoot();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupContent();
    }

    private void setupContent() {

        bindTabLayout();

        setupViewPager();
    }

    private void setupViewPager() {

        MsgPagerAdapter pagerAdapter = new MsgPagerAdapter(getFragmentManager());
        binding.viewPage.setOffscreenPageLimit(3);
        binding.viewPage.setAdapter(pagerAdapter);
    }

    private void bindTabLayout() {
        binding.tbLayout.setupWithViewPager(binding.viewPage);
    }


    private class MsgPagerAdapter extends n {

        public MsgPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            c_2 routeRequest;

            switch (position) {
                case 0:
                    routeRequest = l.a("MICROBLOG_FRAG1").a("type",1);
                    break;
                case 1:
                    routeRequest = l.a("MICROBLOG_COMMENT_LIST_FRAG");
                    break;
                default:
                    routeRequest = l.a("MICROBLOG_PRAISE_LIST_FRAG");
                    break;
            }

            return (Fragment) routeRequest.a((Object) getContext());
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            switch (position) {
                case 0:
                    return "@我";
                case 1:
                    return "评论";
                default:
                    return "赞";
            }
        }
    }
}
