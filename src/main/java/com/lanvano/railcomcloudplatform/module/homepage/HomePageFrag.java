/*
 * Builds the course home screen as one flat list: a banner followed by titled sections, each a
 * Headline and then its items, all held in the shared items list. The list is filled from the view
 * model's courseAll result. The grid's span lookup and the CourseItem class linker both walk back
 * from a position to the nearest Headline to choose width and binder. Pull-to-refresh and the
 * first load call loadCourseAll; onMoreClick calls loadTeachers, and that result replaces only the
 * teacher section in place.
 */
package com.lanvano.railcomcloudplatform.module.homepage;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.BannerList;
import com.lanvano.railcomcloudplatform.data.model.item.CourseItem;
import com.lanvano.railcomcloudplatform.data.model.item.CourseTypeItem;
import com.lanvano.railcomcloudplatform.data.model.item.Headline;
import com.lanvano.railcomcloudplatform.data.model.item.TeacherRecommendItem;
import com.lanvano.railcomcloudplatform.data.model.request.TeacherListReq;
import com.lanvano.railcomcloudplatform.data.model.response.CourseAllRes;
import com.lanvano.railcomcloudplatform.module.MainActivity;
import com.lanvano.railcomcloudplatform.module.homepage.adapter.BannerAdapter;
import com.lanvano.railcomcloudplatform.module.homepage.adapter.CourseAdapter;
import com.lanvano.railcomcloudplatform.module.homepage.adapter.CourseTypeAdapter;
import com.lanvano.railcomcloudplatform.module.homepage.adapter.HeadlineBinder;
import com.lanvano.railcomcloudplatform.module.homepage.adapter.OnlineCourseAdapter;
import com.lanvano.railcomcloudplatform.module.homepage.adapter.RecommendAdapter;
import com.lanvano.railcomcloudplatform.module.homepage.adapter.TeacherRecommendAdapter;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 课程首页（学习 - 全部）：搜索与轮播、课程分类、名师推荐、优秀课程、推荐课程、报名入口、在线课程
 */
public class HomePageFrag extends BaseFragment implements HeadlineBinder.HeadlineListener {

    /**
     * Each title is both shown as a Headline and used as the key that sectionOf results are
     * compared against, so renaming one changes which binder and span its items get.
     */
    private static final String COURSE_TYPE = "课程分类";
    private static final String TEACHER = "名师推荐";
    private static final String EXCELLENT = "优秀课程";
    private static final String RECOMMEND = "推荐课程";
    private static final String ENROLL = "报名入口";
    private static final String ONLINE = "在线课程";

    /**
     * The grid is four columns wide: span 1 fits four items per row, span 2 fits two, and span 4
     * takes a full row.
     */
    private static final int SPAN_COUNT = 4;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    /**
     * Shared by the adapter, the span lookup and sectionOf; it is mutated in place and followed by
     * notifyDataSetChanged.
     */
    private Items items = new Items();
    private HomePageVm viewModel;
    /**
     * Remembered from the last courseAll result so onMoreClick can ask for every teacher at once.
     */
    private int teacherTotal;

    public static HomePageFrag newInstance() {
        Bundle bundle = new Bundle();
        HomePageFrag fragment = new HomePageFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_homepage, container, false);
        refreshLayout = view.findViewById(R.id.srl_home);
        recyclerView = view.findViewById(R.id.rv_home);
        // The view model comes from the host activity, so it and its LiveData outlive this
        // fragment's view.
        viewModel = MainActivity.obtainHomePageVm(requireActivity());
        initViews();
        return view;
    }

    private void initViews() {
        refreshLayout.setEnableLoadMore(false);
        // Loading more is off; a pull only reloads the whole page.
        refreshLayout.setOnRefreshListener(layout -> viewModel.loadCourseAll());

        adapter = new MultiTypeAdapter();
        adapter.register(BannerList.class, new BannerAdapter("0"));
        adapter.register(Headline.class, new HeadlineBinder(this));
        adapter.register(CourseTypeItem.class, new CourseTypeAdapter());
        adapter.register(TeacherRecommendItem.class, new TeacherRecommendAdapter());
        // All three course sections share CourseItem, so the binder is picked by the section the
        // item sits in, not by its type.
        adapter.register(CourseItem.class)
                .to(new CourseAdapter(), new RecommendAdapter(), new OnlineCourseAdapter())
                .withClassLinker(new ClassLinker<CourseItem>() {
                    @Override
                    public Class<? extends ItemViewBinder<CourseItem, ?>> index(int position, CourseItem item) {
                        // Example: with items [banner, Headline(推荐课程), C1, C2], position 2 walks
                        // back to index 1 and binds C1 with RecommendAdapter.
                        String section = sectionOf(position);
                        if (RECOMMEND.equals(section)) {
                            return (Class) RecommendAdapter.class;
                        } else if (ONLINE.equals(section)) {
                            return (Class) OnlineCourseAdapter.class;
                        }
                        // 优秀课程、报名入口
                        return (Class) CourseAdapter.class;
                    }
                });

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Guards positions outside the list, which get a full row.
                if (position < 0 || position >= items.size()) {
                    return SPAN_COUNT;
                }
                Object item = items.get(position);
                if (item instanceof TeacherRecommendItem) {
                    return 1; // 一行四位老师
                }
                if (item instanceof CourseTypeItem) {
                    return 2; // 一行两个分类
                }
                if (item instanceof CourseItem) {
                    // Excellent and enroll courses fall through to full width; only recommended
                    // and online courses sit two per row.
                    String section = sectionOf(position);
                    if (RECOMMEND.equals(section) || ONLINE.equals(section)) {
                        return 2; // 一行两门课
                    }
                }
                return SPAN_COUNT;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 该位置所属的分栏（它前面最近的标题）
     */
    private String sectionOf(int position) {
        // Clamps position to the last index, then scans backwards to the nearest Headline. The
        // banner at index 0 has none before it, so it yields null, which every caller treats as
        // neither RECOMMEND nor ONLINE.
        for (int i = Math.min(position, items.size() - 1); i >= 0; i--) {
            Object item = items.get(i);
            if (item instanceof Headline) {
                return ((Headline) item).getTitle();
            }
        }
        return null;
    }

    @Override
    protected void loadData() {
        // Status 0 is ignored; 1 rebuilds the list and ends the refresh as successful; 2 ends it
        // as failed and shows the message. A null result throws.
        viewModel.courseAll.observe(this, result -> {
            Preconditions.checkNotNull(result);
            switch (result.status) {
                case 0:
                    break;
                case 1:
                    showCourseAll(result.data);
                    refreshLayout.finishRefresh(true);
                    break;
                case 2:
                    refreshLayout.finishRefresh(false);
                    ToastUtils.showLong(result.message);
                    break;
            }
        });

        // 名师推荐 - 更多：展开全部老师
        viewModel.teacherList.observe(this, result -> {
            Preconditions.checkNotNull(result);
            switch (result.status) {
                case 1:
                    // Only a non-empty result replaces the teacher section; status 0 and other
                    // values do nothing.
                    if (EmptyUtils.isNotEmpty(result.data)) {
                        showAllTeachers(result.data.getRows());
                    }
                    break;
                case 2:
                    ToastUtils.showLong(result.message);
                    break;
            }
        });

        // Starts a load only when nothing is shown yet. autoRefresh fires the refresh listener,
        // which calls loadCourseAll, so data kept across view re-creation is not fetched again.
        if (items.isEmpty()) {
            refreshLayout.autoRefresh();
        }
    }

    private void showCourseAll(CourseAllRes res) {
        // Rebuilds from scratch on every result, so a list expanded by showAllTeachers goes back
        // to the short teacher list.
        items.clear();
        // The single local banner always comes first, even when res is null.
        items.add(new BannerList(Collections.singletonList(R.drawable.banner)));
        if (res != null) {
            teacherTotal = res.getTeacherTotal();
            addSection(COURSE_TYPE, res.getCourseTypeList());
            addSection(TEACHER, res.getTeacherList());
            addSection(EXCELLENT, res.getExcellentCourseList());
            addSection(RECOMMEND, res.getRecommendCourseList());
            addSection(ENROLL, res.getEnrollCourseList());
            addSection(ONLINE, res.getOnLineCourseList());
        }
        adapter.notifyDataSetChanged();
    }

    private void addSection(String title, List<?> list) {
        // A section with no items gets no Headline either, so an empty section never appears.
        if (EmptyUtils.isEmpty2(list)) {
            return;
        }
        items.add(new Headline(title, "更多"));
        items.addAll(list);
    }

    /**
     * 用完整的老师列表替换名师推荐分栏里的老师
     */
    private void showAllTeachers(List<TeacherRecommendItem> teachers) {
        // If no teachers came back, the current section is left as it is.
        if (EmptyUtils.isEmpty2(teachers)) {
            return;
        }
        // Finds the first index after the 名师推荐 headline; if that headline is absent, for example
        // because the section was empty, nothing changes.
        int start = -1;
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof Headline && TEACHER.equals(((Headline) item).getTitle())) {
                start = i + 1;
                break;
            }
        }
        if (start < 0) {
            return;
        }
        // Worked example: items [banner, H课程分类, T, T, H名师推荐, A, B, H优秀课程, C] give start 5 and end
        // 7, so rest is [H优秀课程, C]. Indices 5 onward are cleared, the full teacher list is added,
        // and rest is appended again.
        int end = start;
        while (end < items.size() && items.get(end) instanceof TeacherRecommendItem) {
            end++;
        }
        // rest is copied before the tail is cleared, because subList is a view that the clear
        // would empty.
        List<Object> rest = new ArrayList<>(items.subList(end, items.size()));
        items.subList(start, items.size()).clear();
        items.addAll(teachers);
        items.addAll(rest);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMoreClick() {
        // Passes 1 and the larger of teacherTotal and 10: a total of 23 gives 23, while 0, as
        // before the first load, gives 10.
        viewModel.loadTeachers(new TeacherListReq(1, Math.max(teacherTotal, 10)));
    }
}
