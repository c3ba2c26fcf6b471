package com.lanvano.railcomcloudplatform.module.homepage.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a.a.l;
import com.blankj.utilcode.util.a_2;
import com.blankj.utilcode.util.b_2;
import com.blankj.utilcode.util.c_2;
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
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.d.d_2;

public class InformationFrag extends BaseFragment implements d_2 {

	private HomePageVm viewModel;
	private RefreshableListBinding2 binding;
	private NoticeAdapter adapter;

	private int pageNo;

	public static InformationFrag newInstance() {
		Bundle args = new Bundle();
		InformationFrag fragment = new InformationFrag();
		fragment.setArguments(args);
		return fragment;
	}

	private void initView() {
		binding.refreshLayout.a(this);
		binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
		binding.list.addItemDecoration(new MyItemDecoration1(requireContext()));

		adapter = new NoticeAdapter();
		binding.list.setAdapter(adapter);
	}

	@Override
	protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
		binding.setLifecycleOwner(this);
		viewModel = MainActivity.obtainViewModel(requireActivity());

		initView();
		return binding.getRoot();
	}

	@Override
	protected void loadData() {
		viewModel.notices.observe(this, result -> {
			com.google.a.a.g.a(result);
			switch (result.status) {
				case 0:
					break;
				case 1:
					assert result.data != null;
					if (binding.refreshLayout.i()) {
						adapter.setItemsWithDiff(result.data);
					} else if (binding.refreshLayout.j()) {
						adapter.appendItems(result.data);
					}
					// falls through to finish the refresh or load-more
				case 2:
					boolean isSuccess = result.status == 1;
					if (binding.refreshLayout.i()) {
						binding.refreshLayout.g(isSuccess);
					} else if (binding.refreshLayout.j()) {
						binding.refreshLayout.h(isSuccess);
					}
					break;
			}
		});
	}

	@Override
	public void a(j refreshLayout) {
		pageNo += 1;
		viewModel.loadNotices("1", pageNo, 10);
	}

	@Override
	protected void onVisibleToUser() {
		// 懒加载
		if (adapter.isEmpty()) binding.refreshLayout.k();
	}

	@Override
	public void b(j refreshLayout) {
		pageNo = 1;
		viewModel.loadNotices("1", pageNo, 10);
	}

	private class NoticeAdapter extends BaseRecyclerAdapter<NoticeItem, NoticeAdapter.NoticeViewHolder> {

		private b_2 spUtils;

		@Override
		public void onBindViewHolder(NoticeViewHolder holder, int position) {
			String spJson = StorageUtils.getCachePath(getContext2(), "obj");
			a_2 jsonObject = a_2.a(spJson);
			spUtils = b_2.a(c_2.a(), jsonObject);
			NoticeItem item = getItem(position);
			String imageUrl = getUser().getResourceAddress() + "/fileResource/show/?url=" + item.getNewsImg();
			ImageLoader.getInstance().loadImage(holder.binding.pictureImage, imageUrl, R.drawable.bans, R.drawable.bans);
			holder.binding.detailsText.setPadding(10, 0, 0, 0);
			holder.binding.detailsText.setText(item.getNewsTitle());
			holder.binding.detailsText.setTextSize(16);
		}

		public UserBean getUser() {
			return spUtils.a("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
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
				this.binding = ( DetailPictureBinding ) binding;
				itemView.setOnClickListener(this);
			}

			@Override
			public void onClick(View v) {
				int position = this.getAdapterPosition();
				if (RecyclerView.NO_POSITION == position) {
					return;
				}
				NoticeItem item = getItem(position);
				l.a("AnnouncementInformationDetailsAct")
						.a("item_send_microblog_bottom", item)
						.a("title", "资讯详情")
						.a(InformationFrag.this);
			}
		}
	}
}
