/*
 * Shows the school profile. On load it asks HomePageVm for school info and observes the result to
 * drive a loading dialog. On success it fills the title, a banner picture and an HTML synopsis.
 * The picture URL is built from the logged-in user's resource address, which is read from a
 * two-level memory and disk cache. createContentView must run before loadData, because it sets the
 * binding, the view model and the cache that the observer and showSchoolInfo rely on.
 */
package com.lanvano.railcomcloudplatform.module.homepage.schooloverview;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ContentBinding;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.response.SchoolInfoRes;
import com.lanvano.railcomcloudplatform.module.homepage.HomePageVm;
import com.mimetor.base.image.ImageLoader;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.StorageUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

/**
 * 学校简介
 */
public class SchoolOverviewFrag extends BaseTitleFragment {

    private ContentBinding binding;
    private HomePageVm homePageVm;
    /**
     * Memory cache backed by a disk cache in the "obj" cache directory; here it is used only to
     * look up the logged-in user.
     */
    private CacheDoubleUtils cacheManager;

    public static SchoolOverviewFrag newInstance() {
        Bundle args = new Bundle();
        SchoolOverviewFrag fragment = new SchoolOverviewFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_school_overview, container, false);
        homePageVm = SchoolOverviewAct.obtainHomePageVm(requireActivity());
        CacheDiskUtils aCache = CacheDiskUtils.getInstance(StorageUtils.getCacheFile(requireActivity(), "obj"));
        cacheManager = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), aCache);
        applyDefaultNavigation();

        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        homePageVm.loadSchoolInfo();
        homePageVm.schoolInfo.observe(
                this,
                event -> {
                    Preconditions.checkNotNull(event);
                    // Looking the dialog up by tag reuses one that is already shown, so repeated
                    // loading events don't open a second dialog.
                    CustomDialogFragCompat dialogFrag =
                            (CustomDialogFragCompat)
                                    requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
                    if (dialogFrag == null) {
                        dialogFrag = CustomDialogFragCompat.newInstance(null);
                    }

                    // Status 0 shows the dialog. Status 1 dismisses it and renders any data.
                    // Status 2 dismisses it and shows the event message as a long toast. Other
                    // values are ignored.
                    switch (event.status) {
                        case 0:
                            if (!dialogFrag.isAdded()) {
                                dialogFrag.show(
                                        requireFragmentManager(), "TAG_LOADING_DIALOG");
                            }
                            break;
                        case 1:
                            dialogFrag.dismiss();
                            // A success event without data only closes the dialog and leaves the
                            // screen as it was.
                            if (event.data != null){
                                showSchoolInfo(event.data);
                            }
                            break;
                        case 2:
                            dialogFrag.dismiss();
                            ToastUtils.showLong(event.message);
                            break;
                        default:
                    }
                });
    }

    private void showSchoolInfo(SchoolInfoRes temp) {
        setTitle(temp.getOrganizationName());
        // With resource address A and photo p.jpg, the URL becomes A/fileResource/show/?url=p.jpg.
        // The same banner drawable is passed for both fallback image arguments.
        String imgUrl = getLoggedInUser().getResourceAddress() + "/fileResource/show/?url=" + temp.getPhoto();
        ImageLoader.getInstance().load(binding.pictureImage, imgUrl, R.drawable.banner, R.drawable.banner);
        // An empty or null synopsis leaves the text view unchanged; otherwise the string is parsed
        // as HTML so its markup is rendered.
        if (!TextUtils.isEmpty(temp.getSchoolSynopsis())){
            binding.contentText.setText(Html.fromHtml(temp.getSchoolSynopsis()));
        }
    }

    /**
     * Reads the user stored under the parcelable key from the combined memory and disk cache.
     */
    public UserBean getLoggedInUser() {
        return cacheManager.getParcelable(
                "KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
    }
}
