/*
 * Renders a section title row with a "more" link in a MultiType list. Binding sets the title and
 * link text from a Headline, and a tap on the link is routed by the exact title string: one title
 * opens a fixed route, one is handed to the HeadlineListener, and any other opens a default route.
 * The title is read at bind time and captured by the click handler.
 */
package com.lanvano.railcomcloudplatform.module.homepage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.TitleMoreBinding;
import com.lanvano.railcomcloudplatform.data.model.item.Headline;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

import me.drakeet.multitype.ItemViewBinder;

public class HeadlineBinder extends ItemViewBinder<Headline, HeadlineBinder.HeadlineHolder> {

    private HeadlineListener listener;
    public HeadlineBinder(HeadlineListener listener){
        this.listener = listener;
    }

    /**
     * Forwards only when EmptyUtils reports the listener as non-empty, so a binder without a
     * listener ignores the tap.
     */
    private void notifyMoreClick() {
        if (EmptyUtils.isNotEmpty(listener)) {
            listener.onMoreClick();
        }
    }

    @Override
    @NonNull
    protected HeadlineHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The holder casts this binding to TitleMoreBinding, so the layout must generate that
        // binding class.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_headline, parent, false);
        return new HeadlineHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull HeadlineHolder holder, @NonNull Headline headline) {
        this.bindHeadline(holder, headline);
    }

    protected void bindHeadline(HeadlineHolder holder, Headline headline) {
        Context context = holder.itemView.getContext();
        String more = headline.getMore();
        String title1 = headline.getTitle();
        // The title is set unconditionally, unlike the link text, which keeps its earlier or
        // layout-defined value when empty.
        holder.binding.titleText.setText(title1);
        if (!TextUtils.isEmpty(more)) {
            holder.binding.moreText.setText(more);
        }

        holder.binding.moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name;
                // Exact-match dispatch: "课程分类" maps to the COURSE_TYPE_ACT route, "名师推荐" goes to
                // the listener and skips routing, and anything else, including a null title, maps
                // to ExcellenceAct.
                if ("课程分类".equals(title1)) {
                    name = "COURSE_TYPE_ACT";
                } else if ("名师推荐".equals(title1)) {
                    notifyMoreClick();
                    return ;
                } else {
                    name = "ExcellenceAct";
                }

                // Opens the route registered under the chosen name through the Router library,
                // passing the headline title under the "title" key.
                Router.build(name).with("title", headline.getTitle()).go(context);
            }
        });
    }

    class HeadlineHolder extends RecyclerView.ViewHolder {
        TitleMoreBinding binding;

        public HeadlineHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (TitleMoreBinding) binding;
        }
    }

    public interface HeadlineListener{
        void onMoreClick();
    }
}
