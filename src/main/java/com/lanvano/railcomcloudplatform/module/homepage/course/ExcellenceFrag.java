/*
 * Shows a paged, pull-to-refresh list of courses whose data source depends on the title injected
 * from the route. A refresh or load-more gesture calls one of five loaders on the activity-shared
 * HomePageVm, chosen by title. Five LiveData observers put each result into the adapter, replacing
 * rows while refreshing or appending them while loading more. pageIndex is the shared page cursor:
 * refresh resets it to 1, load-more pre-increments it, and a failed load-more steps it back. Each
 * row shows enrollment figures or a study status depending on the course's enroll status, and a
 * tap opens the course detail route.
 */
package com.lanvano.railcomcloudplatform.module.homepage.course;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.CourseList;
import com.lanvano.railcomcloudplatform.data.model.request.CourseListReq;
import com.lanvano.railcomcloudplatform.databinding.CourseOrderItemBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableListBinding2;
import com.lanvano.railcomcloudplatform.module.homepage.HomePageVm;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.image.ImageLoader;
import com.mimetor.base.util.StorageUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.google.common.base.Preconditions;

public class ExcellenceFrag extends BaseTitleFragment implements OnRefreshLoadMoreListener {

    private CourseAdapter adapter;

    private RefreshableListBinding2 binding;
    private HomePageVm homePageVm;
    /**
     * Page cursor sent with every request: set to 1 on refresh, incremented before each load-more
     * and decremented again if that load fails, so the next attempt asks for the same page.
     */
    private int pageIndex;

    /**
     * Filled by Router.injectParams from the route; it selects both the displayed heading and
     * which loader onRefresh and onLoadMore call.
     */
    String title;

    /**
     * Also injected; it is only used when title matches none of the four known values, as the type
     * sent in CourseListReq.
     */
    int courseType;

    /**
     * Wires the refresh layout to this fragment's refresh and load-more callbacks and attaches a
     * vertical list with a new CourseAdapter; binding must already be inflated.
     */
    private void isDefaultToolbar() {
        binding.refreshLayout.setBackgroundColor(getResources().getColor(R.color.background));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new CourseAdapter();
        binding.list.setAdapter(adapter);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        // Params must be injected before setTitle below, which reads title.
        Router.injectParams(this);
        // The view model comes from the hosting activity, so it is shared with that activity
        // rather than owned by this fragment.
        homePageVm = ExcellenceAct.obtainViewModel(requireActivity());
        applyDefaultNavigation();
        // Only the heading changes: for "报名入口" it shows "可报课程", otherwise the title as is, while
        // the field keeps its value for choosing the loader.
        setTitle(!TextUtils.equals("报名入口", title)?title:"可报课程");
        isDefaultToolbar();
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        // All five observers handle results the same way; any status other than 1 or 2 is ignored,
        // so the refresh or load-more indicator keeps running until a final result arrives.
        homePageVm.courseList.observe(this,result->{
            Preconditions.checkNotNull(result);
            switch (result.status){
                case 1: // 成功
                    assert result.data != null;
                    // While refreshing, the page replaces the rows with a diff; while loading
                    // more, it is appended to the end.
                    if (binding.refreshLayout.isRefreshing()){
                        adapter.setItemsWithDiff(result.data);
                    }else if(binding.refreshLayout.isLoading()){
                        adapter.appendItems(result.data);
                    }
                // Status 1 falls through into this case so the running refresh or load-more is
                // closed with success true; status 2 closes it with success false.
                case 2: // 失败
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(result.status == 1);
                    } else if (binding.refreshLayout.isLoading()) {
                        // Undoes the pre-increment from onLoadMore: if loading page 3 fails,
                        // pageIndex returns to 2 and the next load-more asks for 3 again.
                        if (result.status != 1) pageIndex--;
                        binding.refreshLayout.finishLoadMore(result.status == 1);
                    }
                    break;
            }
        });

        // Same handling as courseList, for another of the view model's result streams.
        homePageVm.courses.observe(this,result->{
            Preconditions.checkNotNull(result);
            switch (result.status){
                case 1: // 成功
                    assert result.data != null;
                    if (binding.refreshLayout.isRefreshing()){
                        adapter.setItemsWithDiff(result.data);
                    }else if(binding.refreshLayout.isLoading()){
                        adapter.appendItems(result.data);
                    }
                case 2: // 失败
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(result.status == 1);
                    } else if (binding.refreshLayout.isLoading()) {
                        if (result.status != 1) pageIndex--;
                        binding.refreshLayout.finishLoadMore(result.status == 1);
                    }
                    break;
            }
        });

        // Same handling as courseList.
        homePageVm.searchedCourses.observe(this,result->{
            Preconditions.checkNotNull(result);
            switch (result.status){
                case 1: // 成功
                    assert result.data != null;
                    if (binding.refreshLayout.isRefreshing()){
                        adapter.setItemsWithDiff(result.data);
                    }else if(binding.refreshLayout.isLoading()){
                        adapter.appendItems(result.data);
                    }
                case 2: // 失败
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(result.status == 1);
                    } else if (binding.refreshLayout.isLoading()) {
                        if (result.status != 1) pageIndex--;
                        binding.refreshLayout.finishLoadMore(result.status == 1);
                    }
                    break;
            }
        });

        // Same handling as courseList.
        homePageVm.classCourses.observe(this,result->{
            Preconditions.checkNotNull(result);
            switch (result.status){
                case 1: // 成功
                    assert result.data != null;
                    if (binding.refreshLayout.isRefreshing()){
                        adapter.setItemsWithDiff(result.data);
                    }else if(binding.refreshLayout.isLoading()){
                        adapter.appendItems(result.data);
                    }
                case 2: // 失败
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(result.status == 1);
                    } else if (binding.refreshLayout.isLoading()) {
                        if (result.status != 1) pageIndex--;
                        binding.refreshLayout.finishLoadMore(result.status == 1);
                    }
                    break;
            }
        });

        // Same handling as courseList.
        homePageVm.studyCourses.observe(this,result->{
            Preconditions.checkNotNull(result);
            switch (result.status){
                case 1: // 成功
                    assert result.data != null;
                    if (binding.refreshLayout.isRefreshing()){
                        adapter.setItemsWithDiff(result.data);
                    }else if(binding.refreshLayout.isLoading()){
                        adapter.appendItems(result.data);
                    }
                case 2: // 失败
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(result.status == 1);
                    } else if (binding.refreshLayout.isLoading()) {
                        if (result.status != 1) pageIndex--;
                        binding.refreshLayout.finishLoadMore(result.status == 1);
                    }
                    break;
            }
        });


    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Picks the loader by exact title match and asks for the next page of 10; with pageIndex 1
        // after a refresh, "优秀课程" calls loadCourses(2, 10).
        if (TextUtils.equals("优秀课程", title)) {
            homePageVm.loadCourses(++pageIndex, 10);
        }else if (TextUtils.equals("推荐课程", title)){
            homePageVm.loadSearchedCourses(++pageIndex, 10);
        }else if (TextUtils.equals("报名入口", title)){
            homePageVm.loadClassCourses(++pageIndex, 10);
        }else if (TextUtils.equals("在线课程", title)){
            homePageVm.loadStudyCourses(++pageIndex, 10);
        }else {
            // Any other title, including null, falls back to the generic course list filtered by
            // courseType.
            homePageVm.loadCourseList(new CourseListReq(++pageIndex, 10, courseType));
        }
    }

    @Override
    protected void onVisibleToUser() {
        // Runs every time the fragment becomes visible, which triggers onRefresh and reloads page
        // 1 even when rows are already shown.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts at page 1; the observers then replace the adapter contents instead of
        // appending.
        pageIndex = 1;
        if (TextUtils.equals("优秀课程", title)) {
            homePageVm.loadCourses(pageIndex, 10);
        }else if (TextUtils.equals("推荐课程", title)){
            homePageVm.loadSearchedCourses(pageIndex, 10);
        }else if (TextUtils.equals("报名入口", title)){
            homePageVm.loadClassCourses(pageIndex, 10);
        }else if (TextUtils.equals("在线课程", title)){
            homePageVm.loadStudyCourses(pageIndex, 10);
        }else {
            homePageVm.loadCourseList(new CourseListReq(pageIndex, 10, courseType));
        }
    }

    /**
     * Binds CourseList items to item_excellence rows, whose binding is cast to
     * CourseOrderItemBinding.
     */
    private class CourseAdapter extends BaseRecyclerAdapter<CourseList, CourseAdapter.CourseViewHolder> {
        /**
         * Null until the first onBindViewHolder assigns it, so getLoginUser must not run before a
         * row has been bound.
         */
        private CacheDoubleUtils spCache;

        /**
         * Reads the logged-in user from the memory-plus-disk cache under a fixed key; its resource
         * address prefixes every image URL.
         */
        public UserBean getLoginUser() {
            return spCache.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
        }

        @Override
        public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.item_excellence, parent, false);
            return new CourseViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(CourseViewHolder holder, int position) {
            // The two-level cache over the "obj" cache directory is rebuilt on each bind, before
            // getLoginUser needs it.
            CacheDiskUtils cacheFile = CacheDiskUtils.getInstance(StorageUtils.getCacheFile(requireActivity(), "obj"));
            spCache = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), cacheFile);
            CourseList item = (CourseList) getItem(position);
            // The image URL is the user's resource address, then the file-show path, then the
            // item's image value appended as is to the url query.
            String itemImageUrl=  getLoginUser().getResourceAddress() + "/fileResource/show/?url=" + item.getImage();
            ImageLoader.getInstance().loadImage(holder.binding.book,itemImageUrl,R.drawable.icon_default,R.drawable.icon_default);
            holder.binding.curriculum.setText(item.getCourseName());
            // Falls back to the user name when the teacher name is null or empty.
            String teacherName =  TextUtils.isEmpty(item.getTeacherName())? item.getUserName():item.getTeacherName();
            holder.binding.name.setText(teacherName);
            // Enroll status 1 shows the enrollment block, 2 shows how many are studying, 3 shows
            // the ended notice without icons; any other value touches none of these views, so a
            // recycled row keeps what its previous item set.
            if (item.getCourseEnrollStatus() == 1){
                holder.binding.num.setVisibility(View.GONE);//学习人数
                holder.binding.bottomLayout.setVisibility(View.VISIBLE);
                // Prefixing an empty string turns each count into a String before it is passed to
                // setText.
                holder.binding.receive.setText(""+item.getClassNumber());
                holder.binding.apply.setText(""+item.getEnrollNumber());//已报名人数
                holder.binding.surplus.setText(""+item.getSurplusNumber());//剩余报名人数
            }else if (item.getCourseEnrollStatus() == 2){
                holder.binding.bottomLayout.setVisibility(View.GONE);
                holder.binding.num.setVisibility(View.VISIBLE);//学习人数
                holder.binding.num.setText(item.getClassNumber() +"人正在学习");//学习人数
            }else if (item.getCourseEnrollStatus() == 3){
                holder.binding.bottomLayout.setVisibility(View.GONE);
                holder.binding.num.setVisibility(View.VISIBLE);//学习人数
                holder.binding.num.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                holder.binding.num.setText("课程已结束");
            }
            // Course states "1" and "2" each choose a badge icon; other values leave the avatar as
            // it was last bound.
            if (TextUtils.equals("1", item.getCourseState())) {
                holder.binding.avatar.setImageResource(R.drawable.icon_xn);
            } else if (TextUtils.equals("2", item.getCourseState())) {
                holder.binding.avatar.setImageResource(R.drawable.icon_xw);
            }
        }

        /**
         * Holds the typed row binding and handles taps anywhere on the row.
         */
        class CourseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            CourseOrderItemBinding binding;

            public CourseViewHolder(ViewDataBinding viewDataBinding) {
                super(viewDataBinding.getRoot());
                binding = (CourseOrderItemBinding) viewDataBinding;
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int adapterPosition = this.getAdapterPosition();
                // A tap can arrive while the row's position is unknown; NO_POSITION is skipped so
                // getItem never receives -1.
                if (RecyclerView.NO_POSITION == adapterPosition) {
                    return;
                }
                CourseList item = (CourseList) getItem(adapterPosition);
                // Opens the course detail route, passing only the course id.
                Router.build("CURRICULUM_DETAIL_ACT")
                        .with("courseId", item.getCourseId())
                        .go(getContext2());
            }
        }
    }
}
