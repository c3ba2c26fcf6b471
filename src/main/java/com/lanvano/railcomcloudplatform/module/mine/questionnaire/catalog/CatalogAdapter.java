/*
 * Shows Banner items in a multitype RecyclerView list as image tiles that open the questionnaire
 * survey page when tapped. The library calls onCreateViewHolder, which hands off to
 * createViewHolder to inflate the item layout through data binding and wrap it in a
 * CatalogViewHolder. onBindViewHolder casts the raw holder and item and passes them to bindItem,
 * which loads the image and sets the click route.
 */
package com.lanvano.railcomcloudplatform.module.mine.questionnaire.catalog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemAvatarOnlyBinding;
import com.lanvano.railcomcloudplatform.data.model.item.Banner;
import com.mimetor.base.image.ImageLoader;

import me.drakeet.multitype.ItemViewBinder;

public class CatalogAdapter extends ItemViewBinder {

    protected CatalogViewHolder createViewHolder(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_questionnaire_catalog, container, false);
        return new CatalogViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((CatalogViewHolder) holder, (Banner) item);
    }

    protected void bindItem(CatalogViewHolder holder, Banner banner) {
        final Context context = holder.itemView.getContext();

        ImageLoader.getInstance().load(holder.binding.avatar, banner.getImg());

        // A new listener is set on every bind and replaces the previous one, so a recycled row
        // always routes with its current banner's resId.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳到问卷调查页面
                Router.build("QuestionnaireSurveyAct")
                        .with("type", banner.getResId())
                        .go(context);
            }
        });
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup container) {
        return createViewHolder(inflater, container);
    }

    public class CatalogViewHolder extends RecyclerView.ViewHolder {
        ItemAvatarOnlyBinding binding;

        public CatalogViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // Narrowed to ItemAvatarOnlyBinding so bindItem can reach the avatar image view
            // directly.
            this.binding = (ItemAvatarOnlyBinding) binding;
        }
    }

}
