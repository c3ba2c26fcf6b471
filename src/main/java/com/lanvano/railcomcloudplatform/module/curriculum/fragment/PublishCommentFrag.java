/*
 * Lets the user rate a course with five tappable star icons and a text, then publishes the rating
 * through CurriculumVm. createContentView injects the router arguments, builds a memory-over-disk
 * cache to read the logged-in user, and fills the views. Tapping the "发布" menu item counts the
 * stars and calls publishEvaluation. loadData observes publishResult: status 0 shows a loading
 * dialog, status 1 posts a LeaveEvent and finishes the activity, and status 2 shows the message.
 * The star count is read back from the icons' drawables, so the images themselves are the only
 * record of the rating.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.event.LeaveEvent;
import com.lanvano.railcomcloudplatform.databinding.StarRatingBinding;
import com.lanvano.railcomcloudplatform.module.curriculum.activity.PublishCommentAct;
import com.lanvano.railcomcloudplatform.module.curriculum.vm.CurriculumVm;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.StorageUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.google.common.base.Preconditions;

public class PublishCommentFrag extends BaseTitleFragment implements View.OnClickListener {
    /**
     * Filled from the arguments by Router.injectParams; courseId is sent with the evaluation and
     * courseName is only displayed.
     */
    String courseId;
    String courseName;
    private StarRatingBinding binding;
    private CurriculumVm viewModel;
    /**
     * Two-level cache (memory over the "obj" disk directory) from which getLoggedInUser reads; it
     * stays null until createContentView runs.
     */
    private CacheDoubleUtils shareHelper;

    @Override
    protected android.view.View createContentView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_publish_comment, container, false);
        // Must run before initViews, which shows courseName.
        Router.injectParams(this);
        // Obtained through PublishCommentAct's helper for the hosting activity rather than created
        // here; both publishEvaluation and publishResult live on it.
        viewModel = PublishCommentAct.getCurriculumVm(requireActivity());
        applyDefaultNavigation();
        setTitle("发表评价");
        addMenuItemWithTitle(R.integer.menu_item_confirm, "发布");
        CacheDiskUtils aCache = CacheDiskUtils.getInstance(StorageUtils.getCacheFile(requireActivity(), "obj"));
        // Built before initViews because initViews calls getLoggedInUser, which reads from it.
        shareHelper = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), aCache);
        initViews();
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        viewModel.publishResult.observe(this, result -> {
            // A null result makes checkNotNull throw NullPointerException.
            Preconditions.checkNotNull(result);
            CustomDialogFragCompat dialogFragCompat;
            // The loading dialog is looked up by tag so that later results reuse the instance
            // already shown; a new one is made only when none is attached.
            dialogFragCompat = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFragCompat == null) {
                dialogFragCompat = CustomDialogFragCompat.newInstance(null);
            }
            switch (result.status) {
                case 0:
                    // Status 0 shows the dialog only if it is not already added, so repeated 0s do
                    // not stack dialogs.
                    if (!dialogFragCompat.isAdded()) {
                        dialogFragCompat.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (dialogFragCompat.isVisible()) {
                        dialogFragCompat.dismiss();
                    }
                    // Status 1 broadcasts LeaveEvent(true) on the default EventBus before closing
                    // the hosting activity.
                    LeaveEvent event = new LeaveEvent(true);
                    EventBus.getDefault().post(event);
                    requireActivity().finish();
                    break;

                case 2:
                    if (dialogFragCompat.isVisible()) {
                        dialogFragCompat.dismiss();
                    }
                    // Status 2 keeps the page open so the user can retry; any other status is
                    // ignored.
                    ToastUtils.showLong(result.message);
                    break;
            }
        });
    }

    /**
     * Relies on the injected params and on shareHelper; all five star listeners route to onClick.
     */
    private void initViews() {
        binding.tvCourse.setText(courseName);
        binding.tvName.setText(getLoggedInUser().getStuName());
        binding.imgStar1.setOnClickListener(this);
        binding.imgStar2.setOnClickListener(this);
        binding.imgStar3.setOnClickListener(this);
        binding.imgStar4.setOnClickListener(this);
        binding.imgStar5.setOnClickListener(this);
    }

    /**
     * Returns a new list of the stars in order 1 to 5 on each call.
     */
    private ArrayList<ImageView> getStarViews() {
        ArrayList<ImageView> imgList = new ArrayList<>();
        imgList.add(binding.imgStar1);
        imgList.add(binding.imgStar2);
        imgList.add(binding.imgStar3);
        imgList.add(binding.imgStar4);
        imgList.add(binding.imgStar5);
        return imgList;
    }

    /**
     * Counts icons whose current drawable shares its ConstantState with R.drawable.comment_star;
     * getCurrent resolves a state-list drawable to the frame in use. The result is 0 to 5.
     */
    private int countStars(ArrayList<ImageView> list) {
        int starCount = 0;
        for (int index = 0; index < list.size(); index++) {
            ImageView imageView = list.get(index);
            if (imageView.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(getContext(), R.drawable.comment_star).getConstantState())) {
                starCount++;
            }
        }
        return starCount;
    }

    @Override
    protected boolean onMenuItemClick(int resId, String text) {
        // The rating is the number of stars showing comment_star. The outcome arrives later
        // through publishResult in loadData. super is called for every item.
        if (resId == R.integer.menu_item_confirm) {
            ArrayList<ImageView> imgList = getStarViews();
            int starCount = countStars(imgList);
            viewModel.publishEvaluation(courseId, starCount, binding.etNgc.getText().toString());
        }
        return super.onMenuItemClick(resId, text);
    }

    /**
     * Reads the user parcel stored under KEY_PARCELABLE_LOGGED_IN_USER from the two-level cache
     * and rebuilds it with UserBean.CREATOR.
     */
    public UserBean getLoggedInUser() {
        return shareHelper.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
    }


    /**
     * Each star toggles by its own image. If star k shows comment_star, stars k to 5 switch to
     * comment_star_press; otherwise stars 1 to k switch to comment_star. Example: stars 1 and 2
     * show comment_star and star 4 is tapped, so stars 1 to 4 show comment_star and countStars
     * gives 4. Tapping star 2 then sets stars 2 to 5 to pressed, leaving a count of 1.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_star_1:
                // When star 1 already shows comment_star, every star resets to comment_star_press,
                // making the count 0.
                if (binding.imgStar1.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(getContext(), R.drawable.comment_star).getConstantState())) {
                    binding.imgStar1.setImageResource(R.drawable.comment_star_press);
                    binding.imgStar2.setImageResource(R.drawable.comment_star_press);
                    binding.imgStar3.setImageResource(R.drawable.comment_star_press);
                    binding.imgStar4.setImageResource(R.drawable.comment_star_press);
                    binding.imgStar5.setImageResource(R.drawable.comment_star_press);
                } else {
                    binding.imgStar1.setImageResource(R.drawable.comment_star);
                }
                break;
            case R.id.img_star_2:
                if (binding.imgStar2.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(getContext(), R.drawable.comment_star).getConstantState())) {
                    binding.imgStar2.setImageResource(R.drawable.comment_star_press);
                    binding.imgStar3.setImageResource(R.drawable.comment_star_press);
                    binding.imgStar4.setImageResource(R.drawable.comment_star_press);
                    binding.imgStar5.setImageResource(R.drawable.comment_star_press);
                } else {
                    binding.imgStar1.setImageResource(R.drawable.comment_star);
                    binding.imgStar2.setImageResource(R.drawable.comment_star);
                }
                break;
            case R.id.img_star_3:
                if (binding.imgStar3.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(getContext(), R.drawable.comment_star).getConstantState())) {
                    binding.imgStar3.setImageResource(R.drawable.comment_star_press);
                    binding.imgStar4.setImageResource(R.drawable.comment_star_press);
                    binding.imgStar5.setImageResource(R.drawable.comment_star_press);
                } else {
                    binding.imgStar1.setImageResource(R.drawable.comment_star);
                    binding.imgStar2.setImageResource(R.drawable.comment_star);
                    binding.imgStar3.setImageResource(R.drawable.comment_star);
                }
                break;
            case R.id.img_star_4:
                if (binding.imgStar4.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(getContext(), R.drawable.comment_star).getConstantState())) {
                    binding.imgStar4.setImageResource(R.drawable.comment_star_press);
                    binding.imgStar5.setImageResource(R.drawable.comment_star_press);
                } else {
                    binding.imgStar1.setImageResource(R.drawable.comment_star);
                    binding.imgStar2.setImageResource(R.drawable.comment_star);
                    binding.imgStar3.setImageResource(R.drawable.comment_star);
                    binding.imgStar4.setImageResource(R.drawable.comment_star);
                }
                break;
            case R.id.img_star_5:
                // Star 5 either switches only itself to pressed, or sets all five to comment_star
                // for a count of 5.
                if (binding.imgStar5.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(getContext(), R.drawable.comment_star).getConstantState())) {
                    binding.imgStar5.setImageResource(R.drawable.comment_star_press);
                } else {
                    binding.imgStar1.setImageResource(R.drawable.comment_star);
                    binding.imgStar2.setImageResource(R.drawable.comment_star);
                    binding.imgStar3.setImageResource(R.drawable.comment_star);
                    binding.imgStar4.setImageResource(R.drawable.comment_star);
                    binding.imgStar5.setImageResource(R.drawable.comment_star);
                }
                break;
        }
    }
}
