/*
 * Shows a paged list of notice items in a pull-to-refresh RecyclerView and opens a detail route
 * when a row is tapped. onRefresh and onLoadMore ask HomePageVm for a page. The notices observer
 * in loadData then replaces or appends the adapter's items, depending on whether the refresh
 * layout is refreshing or loading, and finishes that gesture. The first request is lazy:
 * onVisibleToUser starts an automatic refresh only while the list is still empty.
 */
package com.lanvano.railcomcloudplatform.module.homepage.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.DetailPictureBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableListBinding2;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.NoticeItem;
import com.lanvano.railcomcloudplatform.module.MainActivity;
import com.lanvano.railcomcloudplatform.module.decoration.MyItemDecoration1;
import com.lanvano.railcomcloudplatform.module.homepage.HomePageVm;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseFragment;
import com.mimetor.base.image.ImageLoader;
import com.mimetor.base.util.StorageUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.google.common.base.Preconditions;

public class InformationFrag extends BaseFragment implements OnRefreshLoadMoreListener {

	private HomePageVm viewModel;
	private RefreshableListBinding2 binding;
	private NoticeAdapter adapter;

	/**
	 * Page requested most recently: a refresh followed by two load-mores asks for pages 1, 2 and
	 * 3, ten items each.
	 */
	private int pageNo;

	public static InformationFrag newInstance() {
		Bundle args = new Bundle();
		InformationFrag fragment = new InformationFrag();
		fragment.setArguments(args);
		return fragment;
	}

	private void initView() {
		binding.refreshLayout.setOnRefreshLoadMoreListener(this);
		binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
		binding.list.addItemDecoration(new MyItemDecoration1(requireContext()));

		adapter = new NoticeAdapter();
		binding.list.setAdapter(adapter);
	}

	@Override
	protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
		binding.setLifecycleOwner(this);
		viewModel = MainActivity.obtainHomePageVm(requireActivity());

		// initView configures binding's views, so it must run after the inflate above.
		initView();
		return binding.getRoot();
	}

	@Override
	protected void loadData() {
		viewModel.notices.observe(this, result -> {
			Preconditions.checkNotNull(result);
			switch (result.status) {
				case 0:
					break;
				case 1:
					assert result.data != null;
					// The active gesture decides how the page is applied: a refresh replaces the
					// list through a diff, a load-more appends to it, and a result arriving while
					// neither is active leaves the list unchanged.
					if (binding.refreshLayout.isRefreshing()) {
						adapter.setItemsWithDiff(result.data);
					} else if (binding.refreshLayout.isLoading()) {
						adapter.appendItems(result.data);
					}
					// falls through to finish the refresh or load-more
				case 2:
					// Reached directly on status 2 and by falling through from status 1, so a
					// successful load-more calls finishLoadMore(true) and a failed refresh calls
					// finishRefresh(false); status 0 changes nothing.
					boolean isSuccess = result.status == 1;
					if (binding.refreshLayout.isRefreshing()) {
						binding.refreshLayout.finishRefresh(isSuccess);
					} else if (binding.refreshLayout.isLoading()) {
						binding.refreshLayout.finishLoadMore(isSuccess);
					}
					break;
			}
		});
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		pageNo += 1;
		viewModel.loadNotices("1", pageNo, 10);
	}

	/**
	 * autoRefresh starts the refresh gesture, which reaches onRefresh through the listener set in
	 * initView; the isEmpty check keeps later visits from reloading a filled list.
	 */
	@Override
	protected void onVisibleToUser() {
		// 懒加载
		if (adapter.isEmpty()) binding.refreshLayout.autoRefresh();
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		pageNo = 1;
		viewModel.loadNotices("1", pageNo, 10);
	}

	private class NoticeAdapter extends BaseRecyclerAdapter<NoticeItem, NoticeAdapter.NoticeViewHolder> {

		/**
		 * Assigned in onBindViewHolder; getUser reads through it, so getUser needs at least one
		 * bind before it is called.
		 */
		private CacheDoubleUtils spUtils;

		@Override
		public void onBindViewHolder(NoticeViewHolder holder, int position) {
			java.io.File spJson = StorageUtils.getCacheFile(getContext2(), "obj");
			CacheDiskUtils jsonObject = CacheDiskUtils.getInstance(spJson);
			spUtils = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), jsonObject);
			NoticeItem item = getItem(position);
			// The URL is the logged-in user's resource address, a fixed show path, then the item's
			// newsImg as the url parameter; R.drawable.bans is both placeholder and error image.
			String imageUrl = getUser().getResourceAddress() + "/fileResource/show/?url=" + item.getNewsImg();
			ImageLoader.getInstance().loadImage(holder.binding.pictureImage, imageUrl, R.drawable.bans, R.drawable.bans);
			holder.binding.detailsText.setPadding(10, 0, 0, 0);
			holder.binding.detailsText.setText(item.getNewsTitle());
			holder.binding.detailsText.setTextSize(16);
		}

		public UserBean getUser() {
			return spUtils.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
		}

		@Override
		public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			ViewDataBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.item_information, parent, false);
			return new NoticeViewHolder(binding);
		}

		class NoticeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

			DetailPictureBinding binding;

			public NoticeViewHolder(ViewDataBinding binding) {
				super(binding.getRoot());
				// The cast requires R.layout.item_information to generate a DetailPictureBinding,
				// otherwise it throws ClassCastException.
				this.binding = ( DetailPictureBinding ) binding;
				itemView.setOnClickListener(this);
			}

			@Override
			public void onClick(View v) {
				int position = this.getAdapterPosition();
				// NO_POSITION is reported while the row is being removed or adapter changes are
				// pending, so the click is ignored instead of reading the wrong item.
				if (RecyclerView.NO_POSITION == position) {
					return;
				}
				NoticeItem item = getItem(position);
				Router.build("AnnouncementInformationDetailsAct")
						.with("item_send_microblog_bottom", item)
						.with("title", "资讯详情")
						.go(InformationFrag.this);
			}
		}
	}
}
