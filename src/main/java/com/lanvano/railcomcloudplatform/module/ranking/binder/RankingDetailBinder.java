/*
 * Binds ranking detail rows from fourth place on, with one binder per rankType. onCreateViewHolder
 * picks the row layout from rankType; bindItem checks which generated binding class came back and
 * takes the avatar, name, rank and number views from it, plus the student number view where the
 * layout has one; getNumber picks the value shown for the rank type. For the share list that value
 * also depends on opvItem, which the caller sets and may change later.
 */
package com.lanvano.railcomcloudplatform.module.ranking.binder;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.OpvItem;
import com.lanvano.railcomcloudplatform.data.model.item.RankingDetailItem;
import com.lanvano.railcomcloudplatform.databinding.CircleRankItemBinding;
import com.lanvano.railcomcloudplatform.databinding.RankIconItemBinding;
import com.lanvano.railcomcloudplatform.databinding.RankItemBinding2;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.image.ImageLoader;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 榜单详情中第四名起的排名行
 * rankType: 1 德育总榜 2 集卡榜 3 打卡榜 4 分享榜 5 积分榜
 * 布局随榜单的背景：德育/分享(bg_rank2) item_ranking_detail1，集卡/积分(bg_rank3) item_ranking_detail2，打卡(bg_rank4) item_ranking_detail3
 */
public class RankingDetailBinder extends ItemViewBinder {

    /**
     * Fixed at construction and decides both the layout and the shown value, so a list that
     * switches rank type needs a new binder.
     */
    private final int rankType;
    /**
     * 分享榜的统计项（发博量 / 点赞 / 收藏 / 评论）
     */
    private OpvItem opvItem;

    public RankingDetailBinder(int rankType) {
        this.rankType = rankType;
    }

    /**
     * Affects rows bound after the call; rows already on screen keep their number until rebound.
     */
    public void setOpvItem(OpvItem opvItem) {
        this.opvItem = opvItem;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        int layoutId;
        // Example: rankType 5 inflates item_ranking_detail2, 3 inflates item_ranking_detail3, and
        // 1, 4 or any other value falls back to item_ranking_detail1.
        if (rankType == 2 || rankType == 5) {
            layoutId = R.layout.item_ranking_detail2;
        } else if (rankType == 3) {
            layoutId = R.layout.item_ranking_detail3;
        } else {
            layoutId = R.layout.item_ranking_detail1;
        }
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        return new RankViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        bindItem((RankViewHolder) viewHolder, (RankingDetailItem) item);
    }

    protected void bindItem(RankViewHolder holder, RankingDetailItem item) {
        ViewDataBinding binding = holder.binding;
        ImageView avatarImage;
        TextView nameText;
        // Stays null for the circle layout, which has no student number view.
        TextView codeText = null;
        TextView rankText;
        TextView numText;
        // The generated binding type, not rankType, decides which views exist; any binding that is
        // neither of the first two is cast to RankItemBinding2.
        if (binding instanceof RankIconItemBinding) {
            RankIconItemBinding iconBinding = (RankIconItemBinding) binding;
            avatarImage = iconBinding.avatarImage;
            nameText = iconBinding.nameText;
            codeText = iconBinding.codeText;
            rankText = iconBinding.rankText;
            numText = iconBinding.numText;
        } else if (binding instanceof CircleRankItemBinding) {
            CircleRankItemBinding circleBinding = (CircleRankItemBinding) binding;
            avatarImage = circleBinding.avatarImage;
            nameText = circleBinding.nameText;
            rankText = circleBinding.rankText;
            numText = circleBinding.numText;
        } else {
            RankItemBinding2 itemBinding = (RankItemBinding2) binding;
            avatarImage = itemBinding.avatarImage;
            nameText = itemBinding.nameText;
            codeText = itemBinding.codeText;
            rankText = itemBinding.rankText;
            numText = itemBinding.numText;
        }

        // The URL uses the logged-in user's resource address, so a logged-in user is required
        // here.
        String stuImage = UserSession.getLoggedInUser().getResourceAddress() + "/fileResource/show/?url=" + item.getStuImage();
        ImageLoader.getInstance().loadImage(avatarImage, stuImage, R.drawable.icon_toux2, R.drawable.icon_toux2);
        nameText.setText(EmptyUtils.isNotEmpty(item.getStuName()) ? item.getStuName() : "暂无");
        if (codeText != null) {
            codeText.setText(EmptyUtils.isNotEmpty(item.getStuNo()) ? item.getStuNo() : "");
        }
        // Falls back to adapter position plus 4 when the item has no ranking, since this list
        // starts at fourth place: position 0 shows 4 and position 2 shows 6.
        rankText.setText(EmptyUtils.isNotEmpty(item.getRanking()) ? item.getRanking()
                : String.valueOf(holder.getAdapterPosition() + 4));
        numText.setText(getNumber(item));
    }

    /**
     * 按榜单取对应的数值
     */
    private String getNumber(RankingDetailItem item) {
        String number = "";
        // rankType 1 shows the score, 2 and 5 the activity count, 3 the number field, and 4 the
        // statistic named by opvItem's id.
        if (rankType == 1) {
            number = item.getScoreNum() + "";
        } else if (rankType == 2) {
            number = item.getActivitysynthCount() + "";
        } else if (rankType == 3) {
            number = item.getNumber();
        } else if (rankType == 4) {
            // With no opvItem, or an id other than the four known ones, the share list shows an
            // empty value; id likeNum shows the like count.
            if (EmptyUtils.isNotEmpty(opvItem)) {
                String id = opvItem.getId();
                if ("fbNum".equals(id)) {
                    number = item.getFbNum() + "";
                } else if ("likeNum".equals(id)) {
                    number = item.getLikeNum() + "";
                } else if ("collNum".equals(id)) {
                    number = item.getCollNum() + "";
                } else if ("disNum".equals(id)) {
                    number = item.getDisNum() + "";
                }
            }
        } else if (rankType == 5) {
            number = item.getActivitysynthCount() + "";
        }
        // Only the number field used for type 3 can be null here, and it becomes an empty string.
        return number == null ? "" : number;
    }

    class RankViewHolder extends RecyclerView.ViewHolder {

        /**
         * Held as the base type because the layout varies; bindItem narrows it.
         */
        ViewDataBinding binding;

        RankViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
