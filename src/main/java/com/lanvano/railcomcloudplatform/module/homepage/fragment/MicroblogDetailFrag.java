/*
 * Shows one microblog post with its comment thread and handles like, collect, comment and
 * comment-action requests on it. Router fills wbId and commentId from the arguments, and
 * onViewCreated requests the post by wbId. The wbDiscuss observer in loadData then rebuilds the
 * list with the post as row 0 and top-level comments from row 1 on. Each request reports through
 * its own LiveData; on success it either flips the local like or collect state or loads the post
 * again. The loading dialog is shared by tag across these requests, and the post is published on
 * EventBus when the fragment is destroyed.
 */
package com.lanvano.railcomcloudplatform.module.homepage.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.EventItem;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogDiscussItem;
import com.lanvano.railcomcloudplatform.data.model.item.WeiboListItem;
import com.lanvano.railcomcloudplatform.data.model.request.DeleteWbDiscussReq;
import com.lanvano.railcomcloudplatform.data.model.request.SaveWbDiscussReq;
import com.lanvano.railcomcloudplatform.data.model.request.SaveWbReq;
import com.lanvano.railcomcloudplatform.data.model.request.WbDiscussReq;
import com.lanvano.railcomcloudplatform.databinding.DiscussBottomBinding;
import com.lanvano.railcomcloudplatform.module.homepage.HomePageVm;
import com.lanvano.railcomcloudplatform.module.homepage.adapter.MicroblogBinder;
import com.lanvano.railcomcloudplatform.module.homepage.adapter.MicroblogDiscussBinder;
import com.lanvano.railcomcloudplatform.module.homepage.activity.MicroblogDetailAct;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.KeyboardUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import org.greenrobot.eventbus.EventBus;
import com.google.common.base.Preconditions;

/**
 * 微博详情Fragment
 */
public class MicroblogDetailFrag extends BaseTitleFragment implements View.OnClickListener, MicroblogBinder.MicroblogListener {

	/**
	 * Written by the Router param injector, so these stay package-private; a commentId of 0 means
	 * there is no comment to scroll to.
	 */
	int wbId;
	int commentId;


	private DiscussBottomBinding binding;
	private MultiTypeAdapter adapter;
	private HomePageVm viewModel;
	private WeiboListItem weibo;
	/**
	 * 输入评论框默认状态
	 */
	private int replyMode;
	/**
	 * Comment being replied to; null makes tv_send post a top-level comment with id 0.
	 */
	private MicroblogDiscussItem selectedDiscuss;
	/**
	 * Adapter row to scroll to after a load; a search that finds nothing leaves -1, which
	 * suppresses the scroll.
	 */
	private int scrollPosition = 0;
	private CustomDialogFragCompat loadingDialog;

	@Override
	protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.frag_microblog_detail, container, false);
		binding.setLifecycleOwner(this);
		// Must run before onViewCreated calls loadDiscussions, since that request is built from
		// wbId.
		Router.injectParams(this);
		viewModel = MicroblogDetailAct.obtainViewModel(requireActivity());
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		isDefaultToolbar();
		initViews();
		bindClickListeners();
		loadDiscussions();
	}

	/**
	 * 重置为默认的评论模式
	 */
	private void isDefaultToolbar() {
		// Mode 0 makes showWeibo scroll to commentId instead of refreshing a single reply row.
		replyMode = 0;
	}

	private void initViews() {
		initLoadingDialog();
	}

	private void showWeibo(WeiboListItem weibo) {
		this.weibo = weibo;
		if (EmptyUtils.isEmpty2(this.weibo)) {
			return;
		}
		// refreshContent creates the adapter on first use, so it has to run before
		// adapter.getItems() below.
		refreshContent();

		List<MicroblogDiscussItem> commentList = this.weibo.getWbDiscussList();
		// The adapter's current list is cleared and refilled when it has items, otherwise a new
		// ArrayList is used; row 0 is always the post, so comment i lands at row i + 1.
		List _commentFirstList = adapter.getItems();
		if (EmptyUtils.isEmpty2(_commentFirstList)) {
			_commentFirstList = new ArrayList<>();
		} else {
			_commentFirstList.clear();
		}
		_commentFirstList.add(this.weibo);
		if (EmptyUtils.isNotEmpty(commentList)) {
			_commentFirstList.addAll(commentList);
		}
		adapter.setItems(_commentFirstList);

		if (this.replyMode != 0) {//回复
			if (this.replyMode == 1) {//回复评论
				if (EmptyUtils.isEmpty2(selectedDiscuss)) {
					return;
				}
				int parentId = selectedDiscuss.getParentId();
				// A top-level comment has parentId 0 and is taken as its own parent: selecting id
				// 42 with parentId 0 searches for a comment whose parentId is 42.
				parentId = parentId == 0 ? selectedDiscuss.getId() : parentId;
				int position = findReplyPosition(parentId, commentList);
				if (position >= 0) {
					adapter.notifyItemChanged(position);
					return;
				}
			} else if (this.replyMode == 2) {//回复评论的评论
				if (!EmptyUtils.isEmpty2(selectedDiscuss)) {
					int position = findReplyPosition(
							selectedDiscuss.getParentId(),
							commentList
					);
					if (position < 0) {
						return;
					}
					adapter.notifyItemChanged(position);
					return;
				}
			} else {
				return;
			}
		} else {
			scrollToTarget(commentList);
		}
		// Reached in mode 0 after scheduling the scroll, in mode 1 when no row matched, and in
		// mode 2 when no comment was selected.
		adapter.notifyDataSetChanged();
	}

	/**
	 * 跳转到指定COMMENT_ID
	 *
	 * @param commentList list
	 */
	private void scrollToTarget(List<MicroblogDiscussItem> commentList) {
		if (this.commentId == 0) {
			return;
		}
		// A match on comment i or any reply nested under it gives i, and the increment turns that
		// into the adapter row. For example, commentId 7 as a reply under the third comment gives
		// 2, then row 3.
		for (int i = 0; i < commentList.size(); i++) {
			MicroblogDiscussItem discussItem = commentList.get(i);
			this.scrollPosition = this.findDiscussPosition(i, discussItem);
			if (this.scrollPosition != -1) {
				this.scrollPosition++;
				break;
			}
		}
		ViewTreeObserver viewTreeObserver = binding.rvList.getViewTreeObserver();
		// The scroll waits for the next layout pass so the new rows exist, and the listener
		// removes itself so later layouts do not scroll again.
		viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				if (scrollPosition >= 0) {
					binding.rvList.scrollToPosition(scrollPosition);
				}
				binding.rvList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});
	}

	/**
	 * 查询评论ID所在position
	 *
	 * @param index           position
	 * @param microblogDiscuss item
	 * @return int
	 */
	private int findDiscussPosition(int index, MicroblogDiscussItem microblogDiscuss) {
		// Returns the top-level index passed in, not the depth of the match, and searches replies
		// depth-first.
		if (microblogDiscuss.getId() == this.commentId) {
			return index;
		}
		List<MicroblogDiscussItem> replyList = microblogDiscuss.getWbReleaseDiscussesList();
		if (EmptyUtils.isNotEmpty(replyList)) {
			for (MicroblogDiscussItem _replyItem : replyList) {
				int position = findDiscussPosition(index, _replyItem);
				if (position != -1) {
					return position;
				}
			}
		}
		return -1;
	}

	private void initLoadingDialog() {
		// Reuses a dialog already attached under this tag, so a recreated fragment does not add a
		// second one.
		loadingDialog =
				( CustomDialogFragCompat ) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
		if (loadingDialog == null) {
			loadingDialog = CustomDialogFragCompat.newInstance(null);
		}
	}

	private void bindClickListeners() {
		binding.rlDiscussContent.setOnClickListener(this);
		binding.llPraise.setOnClickListener(this);
		binding.llDiscuss.setOnClickListener(this);
		binding.tvSend.setOnClickListener(this);
	}

	/**
	 * 更新点赞按钮图标
	 */
	private void updateLikeIcon() {
		if (EmptyUtils.isEmpty2(this.weibo)) {
			return;
		}
		// wbLikeIs 0 selects the not-praised icon; any other value selects the praised one.
		int icon = this.weibo.getWbLikeIs() == 0 ? R.drawable.icon_not_praise : R.drawable.icon_praise;
		binding.ivPraise.setImageResource(icon);
	}

	/**
	 * 设置toolbar title
	 */
	private void updateTitle() {
		String userName = this.weibo.getUserName();
		applyDefaultNavigation();
		if (EmptyUtils.isNotEmpty(userName)) {
			setTitle(userName + "微博");
		}
	}

	private void loadDiscussions() {
		viewModel.loadWbDiscuss(new WbDiscussReq(wbId));
	}

	/**
	 * 初始化list
	 */
	private void initList() {
		// The adapter is built only once: WeiboListItem rows go to MicroblogBinder,
		// MicroblogDiscussItem rows to MicroblogDiscussBinder, and both call back into this
		// fragment.
		if (EmptyUtils.isNotEmpty(this.adapter)) {
			return;
		}

		adapter = new MultiTypeAdapter();
		binding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		adapter.register(WeiboListItem.class, new MicroblogBinder(2, this));
		adapter.register(MicroblogDiscussItem.class, new MicroblogDiscussBinder(this));
		binding.rvList.setAdapter(adapter);
	}

	/**
	 * 根据commentId定位到指定位置
	 *
	 * @param planetId id
	 * @param microblogDiscuss item
	 * @return int
	 */
	private int findReplyPosition(int planetId, List<MicroblogDiscussItem> microblogDiscuss) {
		if (EmptyUtils.isEmpty2(microblogDiscuss)) {
			return -1;
		}

		for (int i = 0; i < microblogDiscuss.size(); i++) {
			MicroblogDiscussItem _discuss = microblogDiscuss.get(i);
			// Matches on parentId, not id, and returns the first such top-level comment shifted by
			// one for the post row.
			if (_discuss.getParentId() == planetId) {
				return i + 1;
			}
		}
		return -1;
	}

	@Override
	protected void loadData() {
		// For each LiveData here, status 0 shows the shared loading dialog, 1 handles the data,
		// and 2 dismisses the dialog and toasts the message.
		viewModel.wbDiscuss.observe(this, result -> {
			Preconditions.checkNotNull(result);
			switch (result.status) {
				case 0:
					if (!loadingDialog.isAdded()) {
						loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
					}
					break;
				case 1:
					loadingDialog.dismiss();
					showWeibo(result.data);
					break;
				case 2:
					loadingDialog.dismiss();
					ToastUtils.showLong(result.message);
					break;
			}
		});
		viewModel.wbDraft.observe(this, result -> {
			Preconditions.checkNotNull(result);
			// This observer and the next look the dialog up again and target a new one at this
			// fragment, instead of using the field.
			CustomDialogFragCompat loadingDialog =
					( CustomDialogFragCompat ) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
			if (loadingDialog == null) {
				loadingDialog = CustomDialogFragCompat.newInstance(null);
				loadingDialog.setTargetFragment(this, 0);
			}

			switch (result.status) {
				case 0:
					if (!loadingDialog.isAdded()) {
						loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
					}
					break;

				case 1:
					loadingDialog.dismiss();
					ToastUtils.showLong(result.data);
					toggleCollect();
					break;

				case 2:
					loadingDialog.dismiss();
					ToastUtils.showLong(result.message);
					break;
			}
		});
		viewModel.weiboSaveResult.observe(this, result -> {
			Preconditions.checkNotNull(result);
			CustomDialogFragCompat loadingDialog =
					( CustomDialogFragCompat ) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
			if (loadingDialog == null) {
				loadingDialog = CustomDialogFragCompat.newInstance(null);
				loadingDialog.setTargetFragment(this, 0);
			}

			switch (result.status) {
				case 0:
					if (!loadingDialog.isAdded()) {
						loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
					}
					break;

				case 1:
					loadingDialog.dismiss();
					ToastUtils.showLong(result.data);
					toggleLike();
					break;

				case 2:
					loadingDialog.dismiss();
					ToastUtils.showLong(result.message);
					break;
			}
		});
		viewModel.wbDiscussSave.observe(this, result -> {
			switch (result.status) {

				case 0:
					if (!loadingDialog.isAdded()) {
						loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
					}
					break;

				case 1:
					// The dialog stays up here: afterCommentSent reloads the post, and the
					// wbDiscuss observer dismisses the dialog when that reload succeeds.
					afterCommentSent();
					break;

				case 2:
					loadingDialog.dismiss();
					ToastUtils.showLong(result.message);
					break;
			}
		});
		viewModel.deleteWbDiscussResult.observe(this, result -> {
			Preconditions.checkNotNull(result);
			switch (result.status) {
				case 0:
					if (!loadingDialog.isAdded()) {
						loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
					}
					break;

				case 1:
					ToastUtils.showLong(result.data);
					// As with a sent comment, the reload's success in the wbDiscuss observer
					// dismisses the dialog.
					reloadDiscussions();
					break;

				case 2:
					loadingDialog.dismiss();
					ToastUtils.showLong(result.message);
					break;
			}
		});
	}

	/**
	 * 重新加载数据
	 */
	private void reloadDiscussions() {
		viewModel.loadWbDiscuss(new WbDiscussReq(wbId));
	}

	private void afterCommentSent() {
		if (EmptyUtils.isEmpty2(this.weibo)) {
			return;
		}
		binding.etComment.setText("");
		viewModel.loadWbDiscuss(new WbDiscussReq(wbId));
	}

	private void toggleLike() {
		if (EmptyUtils.isNotEmpty(this.weibo)) {
			// Flips the flag, then moves the count one step in the new direction: wbLikeIs 0 and
			// wbLikeNum 5 become 1 and 6. Runs only after weiboSaveResult reports success.
			this.weibo.setWbLikeIs(this.weibo.getWbLikeIs() == 0 ? 1 : 0);
			this.weibo.setWbLikeNum(
					this.weibo.getWbLikeNum() + (this.weibo.getWbLikeIs() == 0 ? -1 : 1)
			);
			adapter.notifyDataSetChanged();
			int icon = this.weibo.getWbLikeIs() == 0 ? R.drawable.icon_not_praise : R.drawable.icon_praise;
			binding.ivPraise.setImageResource(icon);
		}
	}

	private void toggleCollect() {
		if (EmptyUtils.isNotEmpty(this.weibo)) {
			this.weibo.setWbColleIs(this.weibo.getWbColleIs() == 0 ? 1 : 0);
			this.weibo.setWbColleNum(
					this.weibo.getWbColleNum() + (this.weibo.getWbColleIs() == 0 ? -1 : 1)
			);
			adapter.notifyDataSetChanged();
		}
	}

	private void refreshContent() {
		updateTitle();
		updateLikeIcon();
		initList();
	}

	@Override
	public void onClick(View v) {
		// Only the rl_discuss_content and tv_send cases reach the keyboard hide at the end; the
		// other cases return early.
		switch (v.getId()) {
			case R.id.rl_discuss_content://点击评论输入框
				binding.rlDiscussContent.setVisibility(View.GONE);
				break;
			case R.id.ll_discuss://点击讨论按钮
				selectedDiscuss = null;
				binding.rlDiscussContent.setVisibility(View.VISIBLE);
				KeyboardUtils.showKeyboard(binding.etComment);
				return;
			case R.id.ll_praise://点赞
				if (EmptyUtils.isEmpty2(weibo)) {
					return;
				}
				// Requests the opposite of the current like state; the local state changes only in
				// toggleLike, once weiboSaveResult reports success.
				viewModel.saveWb(
						new SaveWbReq(
								weibo.getId(),
								1,
								weibo.getWbLikeIs() == 0 ? 1 : 0
						)
				);
				return;
			case R.id.tv_send://点击发送
				binding.rlDiscussContent.setVisibility(View.GONE);
				String comment = binding.etComment.getText().toString();
				// 0 posts a top-level comment; a selected comment's id makes the new comment a
				// reply to it.
				int selectedDiscussId = 0;
				if (EmptyUtils.isNotEmpty(selectedDiscuss)) {
					selectedDiscussId = selectedDiscuss.getId();
				}
				int type = 1;
				SaveWbDiscussReq saveWbDiscussReq =
						new SaveWbDiscussReq(wbId, type, selectedDiscussId, comment);
				viewModel.saveWbDiscuss(saveWbDiscussReq);
				break;
			default:
				return;
		}

		KeyboardUtils.hideKeyboard(binding.getRoot());
	}

	@Override
	public void onCommentClick(WeiboListItem weiboInfo) {
		// Requests the opposite collect state through saveWbDraft; the wbDraft observer applies it
		// locally through toggleCollect when it succeeds.
		viewModel.saveWbDraft(new SaveWbReq(weiboInfo.getId(), 1, weiboInfo.getWbColleIs() == 0 ? 1 : 0));
	}

	@Override
	public void onLikeClick(WeiboListItem weiboInfo) {

	}

	@Override
	public void onShareClick(WeiboListItem weiboInfo) {

	}

	@Override
	public void onDetailClick(WeiboListItem weiboInfo) {

	}

	@Override
	public void onDiscussLikeClick(MicroblogDiscussItem microblogDiscuss) {
		selectedDiscuss = microblogDiscuss;
		// Sends a DeleteWbDiscussReq for the tapped comment; on success the post and its comments
		// are loaded again.
		viewModel.deleteWbDiscuss(new DeleteWbDiscussReq(microblogDiscuss.getId(), 1));
	}

	@Override
	public void onDiscussClick(MicroblogDiscussItem microblogDiscuss) {
		selectedDiscuss = microblogDiscuss;
		binding.rlDiscussContent.setVisibility(View.VISIBLE);
		KeyboardUtils.showKeyboard(binding.etComment);
	}

	@Override
	public void onMoreClick(WeiboListItem weiboInfo) {

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Publishes the current post so subscribers can update their copy; weibo is still null if
		// no load succeeded.
		EventBus.getDefault().post(new EventItem("UPDATE_MICROBLOG_ITEM", weibo));
	}

}
