/*
 * Shows a bottom sheet for one map marker's level record. It holds a title with an icon and a
 * praise count, buttons that open the record's submitted text, picture, audio or video, and a
 * collapsible list of comments with a five-star editor for adding one. Clicks call the MineModel's
 * praise, load and submit methods, and three LiveData observers update the views and a shared
 * loading dialog from each result's status code. The comment-order response kept in commentOrder
 * drives both the comment list and the star-to-text presets, so star clicks depend on a load
 * having succeeded first. Which stars are selected is held only in the star images and is read
 * back by comparing drawable constant states.
 */
package com.lanvano.railcomcloudplatform.module.mine.map;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Preconditions;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.DialogMarkerInfoBinding;
import com.lanvano.railcomcloudplatform.databinding.ReviewEditBinding;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.event.LeaveEvent;
import com.lanvano.railcomcloudplatform.data.model.item.CommentConfigListItem;
import com.lanvano.railcomcloudplatform.data.model.item.CommentListItem;
import com.lanvano.railcomcloudplatform.data.model.item.ExperienceGroupLevelOrderAppListItem;
import com.lanvano.railcomcloudplatform.data.model.response.CommentOrderRes;
import com.lanvano.railcomcloudplatform.module.RepositoryProvider;
import com.lanvano.railcomcloudplatform.module.decoration.MyItemDecoration1;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.yanzhenjie.album.Album;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Acts as the one OnClickListener for every clickable view in the sheet and in the nested comment
 * editor, and dispatches on view id.
 */
public class MarkerInfoDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * The record read from the arguments. Every click handler and both loads use its group and
     * level ids, so it must be set before initViews runs.
     */
    private ExperienceGroupLevelOrderAppListItem item;
    /**
     * Drawable resource id drawn to the left of the title.
     */
    private int imageRes;

    private MarkerInfoAdapter adapter;
    /**
     * Score copied from the matching comment config on the last star click and sent with a submit.
     * It stays 0.0 if no star was ever clicked.
     */
    private double commentScore;
    /**
     * Number of lit stars counted on the last star click and sent with a submit. It is 0 until a
     * star is clicked.
     */
    private int starNumber;
    /**
     * The last non-empty comment-order response. It is null until a load succeeds with data, and
     * the collapse toggle and the star presets read it.
     */
    private CommentOrderRes commentOrder;

    /**
     * Registered on the sheet behavior in onCreateDialog. It reads the behavior field, which is
     * assigned before the callback is installed.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {


        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // dragging snaps the sheet back to collapsed
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }


    };

    private DialogMarkerInfoBinding binding;
    private MineModel viewModel;
    protected BottomSheetBehavior behavior;

    /**
     * Builds a new MineModel from the activity's Application and a repository created for that
     * Application. Each call returns a separate instance.
     */
    public static MineModel createViewModel(FragmentActivity fragment) {
        Application application = fragment.getApplication();
        return new MineModel(application, RepositoryProvider.createRepository(application));
    }


    /**
     * Stores the record and icon id under KEY_ITEM and KEY_IMG, the same keys onCreateDialog reads
     * back. Because they are fragment arguments, they are restored when the fragment is
     * re-created.
     */
    public static MarkerInfoDialog newInstance(ExperienceGroupLevelOrderAppListItem item, int imageRes) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_ITEM", item);
        bundle.putInt("KEY_IMG", imageRes);
        MarkerInfoDialog markerInfoDialog = new MarkerInfoDialog();
        markerInfoDialog.setArguments(bundle);
        return markerInfoDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View view = View.inflate(requireContext(), R.layout.dialog_marker_info, null);
        dialog.setContentView(view);
        // The binding wraps the already inflated view, so binding and dialog content refer to the
        // same hierarchy.
        binding = DialogMarkerInfoBinding.bindDefault(view);
        viewModel = createViewModel(requireActivity());
        // setContentView must come first: the behavior belongs to the container the dialog places
        // the inflated view in, which is reached here as the view's parent.
        behavior = BottomSheetBehavior.from((View) view.getParent());
        behavior.setSkipCollapsed(true);
        behavior.setHideable(true);
        behavior.setBottomSheetCallback(bottomSheetCallback);

        // The branch only assigns item when arguments exist, but initViews below uses item without
        // a check, so the dialog expects to be created through newInstance.
        if (getArguments() != null) {
            item = getArguments().getParcelable("KEY_ITEM");
            imageRes = getArguments().getInt("KEY_IMG");
            // The title puts group and store on the first line, joined by a hyphen, and the level
            // name on the second, e.g. "G-S\nL".
            binding.tvTitle.setText(item.getGroupName() + "-" + item.getStoreName() + "\n" + item.getLevelName());
            Drawable imgDrawable = getResources().getDrawable(imageRes);
            binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(imgDrawable, null, null, null);
            binding.tvPraise.setText(item.getPraiseNumber() + "");
        }
        // initViews needs item from above, and it starts the first comment-order load before
        // observeViewModel attaches the observers.
        initViews();
        observeViewModel();

        return dialog;
    }

    /**
     * Sets up the vertical comment list with its divider decoration, routes every sheet and editor
     * click to onClick, then requests the comment order for this record's group and level.
     */
    private void initViews() {
        LinearLayoutManager mRecyclerViewLinearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(mRecyclerViewLinearLayoutManager);
        binding.recyclerView.addItemDecoration(new MyItemDecoration1(getContext()));
        adapter = new MarkerInfoAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);

        binding.picture.setOnClickListener(this);
        binding.video.setOnClickListener(this);
        binding.audio.setOnClickListener(this);
        binding.dianzan.setOnClickListener(this);
        binding.btnHint.setOnClickListener(this);
        binding.summary.setOnClickListener(this);
        binding.imgUp.setOnClickListener(this);
        binding.tvComment.setOnClickListener(this);

        binding.commentEdit.imgCompile.setOnClickListener(this);
        binding.commentEdit.tvSubmit.setOnClickListener(this);
        binding.commentEdit.imgStar1.setOnClickListener(this);
        binding.commentEdit.imgStar2.setOnClickListener(this);
        binding.commentEdit.imgStar3.setOnClickListener(this);
        binding.commentEdit.imgStar4.setOnClickListener(this);
        binding.commentEdit.imgStar5.setOnClickListener(this);

        viewModel.loadCommentOrder(item.getGroupId(), item.getLevelId());


    }

    /**
     * Shows the record's submitted text in an alert whose confirm handler is empty.
     */
    private void showSubmitDialog(String submitCont) {
        MyAlertDialog myAlertDialog = new MyAlertDialog(requireActivity())
                .builder().setTitle("提交内容").setMsg(submitCont).setPositiveButton("确认", v -> {
                });
        myAlertDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.cancelRequest();
        viewModel = null;

    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        viewModel.cancelRequest();

    }


    // status: 0 loading, 1 success, 2 error
    private void observeViewModel() {

        // Praise result. On success the returned count replaces the praise text and
        // LeaveEvent(true) is posted on the default EventBus. On error LeaveEvent(false) is posted
        // and the message is shown as a toast.
        viewModel.praiseResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            // All three observers look up the loading dialog by the same tag, so overlapping
            // requests share one progress dialog. A new instance is created only when none is
            // found in the fragment manager.
            CustomDialogFragCompat mProgressDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (null == mProgressDialog) {
                mProgressDialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 0:
                    // The isAdded check keeps a second loading result from showing the same
                    // fragment twice while an earlier request is still running.
                    if (!mProgressDialog.isAdded()) {
                        mProgressDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    // Only a dialog that is showing is dismissed. A just-created instance that was
                    // never shown is simply dropped.
                    if (mProgressDialog.isVisible()) {
                        mProgressDialog.dismiss();
                    }

                    // The success payload is cast to CharSequence and used directly as the new
                    // count text.
                    binding.tvPraise.setText((CharSequence) resource.data);
                    EventBus.getDefault().post(new LeaveEvent(true));

                    break;

                case 2:
                    if (mProgressDialog.isVisible()) {
                        mProgressDialog.dismiss();
                    }
                    EventBus.getDefault().post(new LeaveEvent(false));
                    ToastUtils.showLong(resource.message);
                    break;
            }
        });
        // Comment-order result. On success with non-empty data it stores the response and
        // diff-updates the list. Empty data leaves both the list and commentOrder as they were.
        viewModel.commentOrderResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat mProgressDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (null == mProgressDialog) {
                mProgressDialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 0:
                    if (!mProgressDialog.isAdded()) {
                        mProgressDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (mProgressDialog.isVisible()) {
                        mProgressDialog.dismiss();
                    }
                    if (EmptyUtils.isNotEmpty(resource.data)) {
                        commentOrder = (CommentOrderRes) resource.data;
                        adapter.setItemsWithDiff(commentOrder.getCommentList());
                    }
                    break;
                case 2:
                    if (mProgressDialog.isVisible()) {
                        mProgressDialog.dismiss();
                    }
                    ToastUtils.showLong(resource.message);
                    break;
            }
        });
        // Submit result. On success it hides the editor and its edit and submit buttons and shows
        // the list again. It then reloads the comment order, so the list and commentStatus reflect
        // the new comment.
        viewModel.submitCommentResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat mProgressDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (null == mProgressDialog) {
                mProgressDialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 0:
                    if (!mProgressDialog.isAdded()) {
                        mProgressDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (mProgressDialog.isVisible()) {
                        mProgressDialog.dismiss();
                    }
                    binding.tvComment.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.commentContainer.setVisibility(View.GONE);

                    binding.commentEdit.imgCompile.setVisibility(View.GONE);
                    binding.commentEdit.tvSubmit.setVisibility(View.GONE);
                    viewModel.loadCommentOrder(item.getGroupId(), item.getLevelId());

                    break;
                case 2:
                    if (mProgressDialog.isVisible()) {
                        mProgressDialog.dismiss();
                    }
                    ToastUtils.showLong(resource.message);
                    break;
            }
        });

    }

    /**
     * Returns the five editor stars in order from 1 to 5. fillCommentFromStars counts over this
     * list.
     */
    private ArrayList<ImageView> getStarViews() {
        ArrayList<ImageView> imageViews = new ArrayList<>();
        imageViews.add(binding.commentEdit.imgStar1);
        imageViews.add(binding.commentEdit.imgStar2);
        imageViews.add(binding.commentEdit.imgStar3);
        imageViews.add(binding.commentEdit.imgStar4);
        imageViews.add(binding.commentEdit.imgStar5);
        return imageViews;
    }


    @Override
    public void onClick(View view) {
        UserBean loggedInUser = UserSession.getLoggedInUser();
        String url;


        switch (view.getId()) {
            case R.id.tv_submit:
                // Sends the star count and score left by the last star click, together with the
                // current editor text.
                viewModel.submitComment(item.getGroupId(), item.getLevelId(), starNumber, commentScore, binding.commentEdit.etComment.getText().toString());
                break;
            case R.id.dianzan:
                viewModel.checkPraise(item.getGroupId(), item.getLevelId());
                break;
            case R.id.btn_hint:
                showLevelContent();
                break;
            case R.id.img_compile:
                // Enables the comment text and gives it focus, so the preset filled in by a star
                // click can be edited by hand.
                binding.commentEdit.etComment.setEnabled(true);
                binding.commentEdit.etComment.setFocusableInTouchMode(true);
                binding.commentEdit.etComment.requestFocus();
                break;
            case R.id.tv_comment:
                // Switches from the list to the editor, shows its edit and submit buttons, and
                // fills in the store name.
                binding.tvComment.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);

                binding.commentContainer.setVisibility(View.VISIBLE);

                binding.commentEdit.imgCompile.setVisibility(View.VISIBLE);
                binding.commentEdit.tvSubmit.setVisibility(View.VISIBLE);
                binding.commentEdit.tvStoreName.setText(item.getStoreName());
                break;
            case R.id.summary:
                // When there is submitted text, the alert is shown and this sheet is dismissed
                // right after.
                if (!TextUtils.isEmpty(item.getSubmitCont())) {
                    showSubmitDialog(item.getSubmitCont());
                    dismiss();
                } else {
                    ToastUtils.showLong("没有提交内容");
                }
                break;
            case R.id.picture:
                if (!TextUtils.isEmpty(item.getSubmitImg())) {
                    url = loggedInUser.getResourceAddress() + "/fileResource/show/?url=" + item.getSubmitImg();
                    ArrayList<String> imagePaths = new ArrayList<>(1);
                    // 单张:
                    imagePaths.add(url);
                    // Opens the album gallery on the one URL with checking turned off, so the
                    // image is view-only.
                    Album.gallery(this)
                            .checkedList(imagePaths)
                            .checkable(false)
                            .start();

                } else {
                    ToastUtils.showLong("没有图片");
                }
                break;
            case R.id.audio:
                if (!TextUtils.isEmpty(item.getSubmitAudio())) {
                    url = loggedInUser.getResourceAddress() + "/fileResource/show/?url=" + item.getSubmitAudio();
                    // Audio goes to the VIDEO_ACT route with type "audio", while video goes to
                    // VIDEO_ACT1 through the showMp4 path.
                    Router.build("VIDEO_ACT").with("URL", url)
                            .with("title", "音频").with("type", "audio").go(getContext());
                } else {
                    ToastUtils.showLong("没有音频");
                }
                break;
            case R.id.video:
                if (!TextUtils.isEmpty(item.getSubmitVideo())) {
                    url = loggedInUser.getResourceAddress() + "/fileResource/showMp4/?url=" + item.getSubmitVideo();
                    Router.build("VIDEO_ACT1").with("URL", url)
                            .with("title", "视频").go(getContext());
                } else {
                    ToastUtils.showLong("没有视频");
                }
                break;
            case R.id.img_up:
                // The arrow's current image is the toggle state. icon_up means collapsed, so this
                // click expands, and any other image collapses and also hides the editor.
                if (binding.imgUp.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(getContext(), R.drawable.icon_up).getConstantState())) {
                    binding.imgUp.setImageResource(R.drawable.icon_down);
                    if (commentOrder != null) {
                        // The comment button appears only when commentStatus is 0. Before any
                        // order has loaded, its visibility is left as it was.
                        binding.tvComment.setVisibility(commentOrder.getCommentStatus() == 0 ? View.VISIBLE : View.GONE);
                    }
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.imgUp.setImageResource(R.drawable.icon_up);
                    binding.tvComment.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.commentContainer.setVisibility(View.GONE);
                }
                break;

            // Star N toggles. If it is not lit (its image is not comment_star), stars 1 to N are
            // lit and higher stars are left alone; otherwise stars N to 5 are set to
            // comment_star_press. For example, with none lit, tapping star 3 lights 1–3 and gives
            // a count of 3; tapping star 3 again clears 3–5 and leaves a count of 2.
            case R.id.img_star_1:
                // For star 1, lighting changes only star 1, and clearing empties all five, which
                // gives a count of 0.
                if (!binding.commentEdit.imgStar1.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(getContext(), R.drawable.comment_star).getConstantState())) {
                    binding.commentEdit.imgStar1.setImageResource(R.drawable.comment_star);
                } else {
                    binding.commentEdit.imgStar1.setImageResource(R.drawable.comment_star_press);
                    binding.commentEdit.imgStar2.setImageResource(R.drawable.comment_star_press);
                    binding.commentEdit.imgStar3.setImageResource(R.drawable.comment_star_press);
                    binding.commentEdit.imgStar4.setImageResource(R.drawable.comment_star_press);
                    binding.commentEdit.imgStar5.setImageResource(R.drawable.comment_star_press);
                }
                // Every star branch ends here, so starNumber, the preset text and commentScore
                // always follow the images just set.
                fillCommentFromStars(getStarViews(), binding.commentEdit.etComment);

                break;
            case R.id.img_star_2:
                if (!binding.commentEdit.imgStar2.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(getContext(), R.drawable.comment_star).getConstantState())) {
                    binding.commentEdit.imgStar1.setImageResource(R.drawable.comment_star);
                    binding.commentEdit.imgStar2.setImageResource(R.drawable.comment_star);
                } else {
                    binding.commentEdit.imgStar2.setImageResource(R.drawable.comment_star_press);
                    binding.commentEdit.imgStar3.setImageResource(R.drawable.comment_star_press);
                    binding.commentEdit.imgStar4.setImageResource(R.drawable.comment_star_press);
                    binding.commentEdit.imgStar5.setImageResource(R.drawable.comment_star_press);
                }
                fillCommentFromStars(getStarViews(), binding.commentEdit.etComment);

                break;
            case R.id.img_star_3:
                if (!binding.commentEdit.imgStar3.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(getContext(), R.drawable.comment_star).getConstantState())) {
                    binding.commentEdit.imgStar1.setImageResource(R.drawable.comment_star);
                    binding.commentEdit.imgStar2.setImageResource(R.drawable.comment_star);
                    binding.commentEdit.imgStar3.setImageResource(R.drawable.comment_star);
                } else {
                    binding.commentEdit.imgStar3.setImageResource(R.drawable.comment_star_press);
                    binding.commentEdit.imgStar4.setImageResource(R.drawable.comment_star_press);
                    binding.commentEdit.imgStar5.setImageResource(R.drawable.comment_star_press);
                }
                fillCommentFromStars(getStarViews(), binding.commentEdit.etComment);

                break;
            case R.id.img_star_4:
                if (!binding.commentEdit.imgStar4.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(getContext(), R.drawable.comment_star).getConstantState())) {
                    binding.commentEdit.imgStar1.setImageResource(R.drawable.comment_star);
                    binding.commentEdit.imgStar2.setImageResource(R.drawable.comment_star);
                    binding.commentEdit.imgStar3.setImageResource(R.drawable.comment_star);
                    binding.commentEdit.imgStar4.setImageResource(R.drawable.comment_star);
                } else {
                    binding.commentEdit.imgStar4.setImageResource(R.drawable.comment_star_press);
                    binding.commentEdit.imgStar5.setImageResource(R.drawable.comment_star_press);
                }
                fillCommentFromStars(getStarViews(), binding.commentEdit.etComment);

                break;
            case R.id.img_star_5:
                if (!binding.commentEdit.imgStar5.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(getContext(), R.drawable.comment_star).getConstantState())) {
                    binding.commentEdit.imgStar1.setImageResource(R.drawable.comment_star);
                    binding.commentEdit.imgStar2.setImageResource(R.drawable.comment_star);
                    binding.commentEdit.imgStar3.setImageResource(R.drawable.comment_star);
                    binding.commentEdit.imgStar4.setImageResource(R.drawable.comment_star);
                    binding.commentEdit.imgStar5.setImageResource(R.drawable.comment_star);
                } else {
                    binding.commentEdit.imgStar5.setImageResource(R.drawable.comment_star_press);
                }
                fillCommentFromStars(getStarViews(), binding.commentEdit.etComment);

                break;


        }


    }

    /**
     * Counts the stars whose image is comment_star, stores the count in starNumber, then copies
     * text and score from the config entry with that star count. If several entries match, the
     * last one wins. If none match, the editor text and commentScore keep their earlier values.
     * commentOrder is read without a null check, so a comment order must already have loaded.
     */
    private void fillCommentFromStars(ArrayList<ImageView> imageViews, EditText editText) {
        int i = 0;
        for (int j = 0; j < imageViews.size(); j++) {
            if (imageViews.get(j).getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable
                    (getContext(), R.drawable.comment_star).getConstantState())) {
                i++;
            }
        }
        starNumber = i;
        if (EmptyUtils.isNotEmpty(commentOrder.getCommentConfigList())) {
            for (CommentConfigListItem commentConfig : commentOrder.getCommentConfigList()) {
                if (commentConfig.getStarNumber() == i) {
                    editText.setText(commentConfig.getCommentContent());
                    commentScore = commentConfig.getCommentScore();

                }
            }
        }
    }

    /**
     * Shows the record's level content in an alert whose confirm handler is empty.
     */
    private void showLevelContent() {
        MyAlertDialog myAlertDialog = new MyAlertDialog(requireActivity()).builder().setTitle("内容").setMsg(item.getLevelContent())
                .setPositiveButton("确认", v -> {
                });
        myAlertDialog.show();
    }

    /**
     * Binds each comment's store name, text and star count from the list items. It reads no fields
     * of the enclosing dialog.
     */
    class MarkerInfoAdapter extends BaseRecyclerAdapter<CommentListItem, MarkerInfoAdapter.CommentViewHolder> {


        @Override
        public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(getInflater(),
                    R.layout.item_dialog_marker_info, parent, false);
            return new CommentViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(CommentViewHolder holder, int position) {
            CommentListItem commentList = getItem(position);
            // A star count from 1 to 5 lights that many stars and sets the rest to
            // comment_star_press. Any other value leaves the images from whatever comment the
            // recycled holder showed before.
            int starNumber = commentList.getStarNumber();
            holder.binding.tvStoreName.setText(commentList.getStoreName());
            holder.binding.etComment.setText(commentList.getCommentContent());
            switch (starNumber) {
                case 1:
                    holder.binding.imgStar1.setImageResource(R.drawable.comment_star);
                    holder.binding.imgStar2.setImageResource(R.drawable.comment_star_press);
                    holder.binding.imgStar3.setImageResource(R.drawable.comment_star_press);
                    holder.binding.imgStar4.setImageResource(R.drawable.comment_star_press);
                    holder.binding.imgStar5.setImageResource(R.drawable.comment_star_press);
                    break;
                case 2:
                    holder.binding.imgStar1.setImageResource(R.drawable.comment_star);
                    holder.binding.imgStar2.setImageResource(R.drawable.comment_star);
                    holder.binding.imgStar3.setImageResource(R.drawable.comment_star_press);
                    holder.binding.imgStar4.setImageResource(R.drawable.comment_star_press);
                    holder.binding.imgStar5.setImageResource(R.drawable.comment_star_press);
                    break;
                case 3:
                    holder.binding.imgStar1.setImageResource(R.drawable.comment_star);
                    holder.binding.imgStar2.setImageResource(R.drawable.comment_star);
                    holder.binding.imgStar3.setImageResource(R.drawable.comment_star);
                    holder.binding.imgStar4.setImageResource(R.drawable.comment_star_press);
                    holder.binding.imgStar5.setImageResource(R.drawable.comment_star_press);
                    break;
                case 4:
                    holder.binding.imgStar1.setImageResource(R.drawable.comment_star);
                    holder.binding.imgStar2.setImageResource(R.drawable.comment_star);
                    holder.binding.imgStar3.setImageResource(R.drawable.comment_star);
                    holder.binding.imgStar4.setImageResource(R.drawable.comment_star);
                    holder.binding.imgStar5.setImageResource(R.drawable.comment_star_press);
                    break;
                case 5:
                    holder.binding.imgStar1.setImageResource(R.drawable.comment_star);
                    holder.binding.imgStar2.setImageResource(R.drawable.comment_star);
                    holder.binding.imgStar3.setImageResource(R.drawable.comment_star);
                    holder.binding.imgStar4.setImageResource(R.drawable.comment_star);
                    holder.binding.imgStar5.setImageResource(R.drawable.comment_star);
                    break;
            }
        }

        /**
         * Keeps the row binding cast to ReviewEditBinding. If item_dialog_marker_info inflates to
         * any other binding type, construction throws ClassCastException.
         */
        class CommentViewHolder extends RecyclerView.ViewHolder {

            public CommentViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = (ReviewEditBinding) binding;
            }

            ReviewEditBinding binding;
        }
    }

}
