/*
 * Shows a student's profile page: a header with name, school, grade and class, four counts and the
 * avatar, plus three tabs. createContentView inflates the binding, takes the activity-scoped
 * PersonVm and injects personId and pageTitle. onViewCreated then decides whether the avatar is
 * editable, builds the cache and the tabs, and requests the student info. loadData observes two
 * streams, student info and avatar upload, which share one loading dialog found by tag. Tapping an
 * editable avatar opens a picker, and the chosen path is submitted through the view model.
 */
package com.lanvano.railcomcloudplatform.module.mine.person.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.UserCardBinding;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.response.StudentInfoRes;
import com.lanvano.railcomcloudplatform.module.mine.person.activity.PersonActivity;
import com.lanvano.railcomcloudplatform.module.mine.person.vm.PersonVm;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.image.ImageLoader;
import com.mimetor.base.util.StorageUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;

public class PersonFrag extends BaseTitleFragment implements View.OnClickListener {

    /**
     * Memory-then-disk cache under the "obj" cache directory; it is null until initData runs in
     * onViewCreated.
     */
    private CacheDoubleUtils cache;

    /**
     * Filled by Router.injectParams from the "id" and "title" arguments.
     */
    String personId;
    String pageTitle;


    /**
     * Computed once in onViewCreated; onClick opens the picker only while it is true.
     */
    private boolean avatarEditable;
    /**
     * Local path of the last picked image; shown after a successful upload.
     */
    private String avatarPath;
    /**
     * Image value from the last info load; used in the display URL and written back to the cached
     * user when an upload fails.
     */
    private String studentImage;
    private UserCardBinding binding;
    private PersonVm viewModel;


    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (UserCardBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.frag_person, container, false);
        viewModel = PersonActivity.obtainViewModel(requireActivity());
        // Runs here so personId and pageTitle are set before onViewCreated reads them.
        Router.injectParams(this);
        applyDefaultNavigation();
        // Placeholder title; setupTitle replaces it in onViewCreated.
        setTitle("我的主页");
        binding.ivAvatar.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        // Status 0 is loading, 1 success and 2 error; any other value is ignored.
        viewModel.studentInfoData.observe(this, resource -> {

            Preconditions.checkNotNull(resource);
            // Looking the dialog up by tag lets both observers reuse one dialog instead of
            // stacking two.
            CustomDialogFragCompat compat = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (compat == null) {
                // A new instance is not added yet, so the dismiss branches skip it because
                // isVisible is false.
                compat = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 0: // loading
                    if (!compat.isAdded()) {
                        compat.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1: // success
                    if (compat.isVisible()) {
                        compat.dismiss();
                    }
                    showStudentInfo(resource.data);
                    break;
                case 2: // error
                    if (compat.isVisible()) {
                        compat.dismiss();
                    }
                    ToastUtils.showLong(resource.message);
                    break;
                default:
                    break;
            }

        });

        viewModel.submitData.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat compat = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (compat == null) {
                compat = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 0: // loading
                    if (!compat.isAdded()) {
                        compat.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1: // success
                    if (compat.isVisible()) {
                        compat.dismiss();
                    }
                    // Shows the locally picked file instead of fetching the uploaded image again.
                    ImageLoader.getInstance().load(binding.ivAvatar, avatarPath,
                            R.drawable.icon_toux2, R.drawable.icon_toux2);
                    break;
                case 2: // error
                    if (compat.isVisible()) {
                        compat.dismiss();
                    }
                    // Resets the cached user's stuImage to the last loaded studentImage and stores
                    // it back under the same key.
                    UserBean userBean = getCachedUser();
                    userBean.setStuImage(studentImage);
                    cache.put("KEY_PARCELABLE_LOGGED_IN_USER", userBean);


                    ToastUtils.showLong(resource.message);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Depends on cache, so it works only after initData has run.
     */
    public UserBean getCachedUser() {
        return cache.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);

    }

    /**
     * Empty data leaves the header as it was; the counts are always written, while name and school
     * change only when non-empty.
     */
    private void showStudentInfo(StudentInfoRes data) {
        if (EmptyUtils.isEmpty2(data)) {
            return;
        }
        String studentName = data.getStudentName();
        String schoolName = data.getSchoolName();
        int grade = data.getGrade();
        int studentClass = data.getStudentClass();
        int cardSize = data.getCardSize();
        int courseSize = data.getCourseSize();
        int punchSize = data.getPunchSize();
        int medalSize = data.getMedalSize();

        binding.tvCard.setText(cardSize + "");
        binding.tvCourse.setText(courseSize + "");
        binding.tvPushCard.setText(punchSize + "");
        binding.tvMedal.setText(medalSize + "");


        if (EmptyUtils.isNotEmpty(studentName)) {
            binding.tvName.setText(studentName);
        }
        if (EmptyUtils.isNotEmpty(schoolName)) {

            binding.tvSchool.setText(schoolName);
        }
        // For example grade 3 and class 2 give "3年2班".
        binding.tvGrade.setText(grade + "年" + studentClass + "班");
        studentImage = data.getStudentImage();
        // The URL is the logged-in user's resource address plus "/fileResource/show/?url=" plus
        // studentImage; the same drawable serves as placeholder and error image.
        ImageLoader.getInstance().load(binding.ivAvatar, UserSession.getLoggedInUser().getResourceAddress() + "/fileResource/show/?url=" + studentImage,
                R.drawable.icon_toux2, R.drawable.icon_toux2);
    }

    /**
     * With personId empty (per EmptyUtils.isEmpty2) or equal to the logged-in student id the
     * result is true; any other id gives false.
     */
    private void updateAvatarEditable() {
        // 判断是否可以编辑头像
        avatarEditable = EmptyUtils.isEmpty2(personId) ||
                UserSession.getStudentId().equals(personId);
    }

    private void loadStudentInfo() {
        viewModel.loadStudentInfo(personId);
    }


    /**
     * The cache has to exist before the upload error branch in loadData writes to it.
     */
    private void initData() {
        cache = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(),
                CacheDiskUtils.getInstance(StorageUtils.getCacheFile(getContext(), "obj")));

        setupTitle();
        setupTabs();
        setupViewPager();
    }

    /**
     * For example pageTitle "张三" with a different logged-in name gives "张三主页"; an empty title or
     * the user's own name gives "我的主页".
     */
    private void setupTitle() {
        // 设置标题
        boolean isOtherPerson = EmptyUtils.isNotEmpty(pageTitle) && !pageTitle.equals(UserSession.getStuName());
        setTitle(isOtherPerson ? pageTitle + "主页" : "我的主页");
    }

    private void setupViewPager() {
        binding.viewPage.setAdapter(new PersonPagerAdapter(getChildFragmentManager()));
        // With three pages in total, a limit of 3 keeps every tab's fragment alive while swiping.
        binding.viewPage.setOffscreenPageLimit(3);
    }

    private void setupTabs() {
        binding.tbLayout.setupWithViewPager(binding.viewPage);
    }


    /**
     * Every page is built through the router and given personId, so all tabs show the same person.
     */
    private class PersonPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

        public PersonPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // Microblog page, with "type" passed as 2 alongside "PERSON_ID".
                    return (Fragment) Router.build("MICROBLOG_FRAG1").with("PERSON_ID", personId)
                            .with("type", 2).getFragment(getContext());
                case 1:
                    // The curriculum page also gets white as a boxed Integer under "COLOR".
                    return (Fragment) Router.build("CURRICULUM_LIST_FRAG1")
                            .with("COLOR", Integer.valueOf(getContext().getResources().getColor(R.color.white)))
                            .with("id", personId).getFragment(getContext());
                default:
                    // Positions 2 and above fall through to the medal wall; getCount limits them
                    // to 2.
                    return (Fragment) Router.build("TrinketWallFrag")
                            .with("id", personId).getFragment(getContext());
            }

        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.microblog);
                case 1:
                    return getString(R.string.curriculum);
                default:
                    // Titles follow the same position order as getItem, so each tab label matches
                    // its page.
                    return getString(R.string.medal);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_avatar:
                // Taps on a read-only avatar are ignored without any message.
                if (avatarEditable) {
                    Album.image(getContext())
                            .singleChoice()
                            .widget(CloudPlatformApp.buildImagePickerWidget(getContext(), R.string.sel_img))
                            .camera(true)
                            .columnCount(4)
                            .afterFilterVisibility(true)
                            .onResult(new Action<ArrayList<AlbumFile>>() {
                                @Override
                                public void onAction(int requestCode, ArrayList<AlbumFile> result) {
                                    // singleChoice means at most one file; an empty result submits
                                    // nothing and keeps avatarPath as it was.
                                    if (result.size() > 0) {
                                        avatarPath = result.get(0).getPath();
                                        List<String> list = new ArrayList<>();
                                        list.add(avatarPath);
                                        viewModel.submitList(list);
                                    }
                                }
                            }).start();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Editability must be known before a click and only needs personId, which was injected in
        // createContentView.
        updateAvatarEditable();
        initData();
        // Requested last, after the cache and the views it fills are set up.
        loadStudentInfo();
    }

}
