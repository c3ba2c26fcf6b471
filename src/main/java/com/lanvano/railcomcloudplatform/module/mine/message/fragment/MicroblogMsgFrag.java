/*
 * Builds the message screen, a titled page holding a tab layout and a three-page pager. The router
 * creates each page fragment according to its position, and the tab labels come from the same
 * adapter's page titles. Pages are managed by the child fragment manager, so they are nested in
 * this fragment.
 */
package com.lanvano.railcomcloudplatform.module.mine.message.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.IRouter;
import com.chenenyu.router.Router;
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

    /**
     * Nothing to load at this level; each page fragment fetches its own list.
     */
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

        MsgPagerAdapter pagerAdapter = new MsgPagerAdapter(getChildFragmentManager());
        // With three pages, a limit of 3 keeps every page alive once created, so switching tabs
        // neither rebuilds them nor loses their loaded lists.
        binding.viewPage.setOffscreenPageLimit(3);
        binding.viewPage.setAdapter(pagerAdapter);
    }

    private void bindTabLayout() {
        binding.tbLayout.setupWithViewPager(binding.viewPage);
    }


    /**
     * getCount and both switches must agree: positions 0 and 1 are matched explicitly, and the
     * default branch covers position 2.
     */
    private class MsgPagerAdapter extends FragmentPagerAdapter {

        public MsgPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            IRouter routeRequest;

            switch (position) {
                case 0:
                    // The first page receives type 1 as a route argument.
                    routeRequest = Router.build("MICROBLOG_FRAG1").with("type",1);
                    break;
                case 1:
                    routeRequest = Router.build("MICROBLOG_COMMENT_LIST_FRAG");
                    break;
                default:
                    routeRequest = Router.build("MICROBLOG_PRAISE_LIST_FRAG");
                    break;
            }

            // FragmentPagerAdapter calls this only when no fragment for the position is already
            // attached.
            return (Fragment) routeRequest.getFragment(getContext());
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
