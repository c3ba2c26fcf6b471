/*
 * Renders one microblog post in a MultiType list and reports user actions on it through a
 * MicroblogListener. Binding fills the header (name, time, avatar), builds the post text as a
 * sequence of clickable topic, body and mention spans, and lays out attached images and an
 * optional video in a nested three-column grid. The viewType given at construction picks between
 * two layouts: mode 1 shows a bottom bar with collection, comment and like counts and icons, while
 * any other value shows a discussion header and turns the action icon into a collection indicator
 * that opens commenting. The same listener also carries reply callbacks used by the discussion
 * binders.
 */
package com.lanvano.railcomcloudplatform.module.homepage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.MicroblogDiscussBinding;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.AlbumItem;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogDiscussItem;
import com.lanvano.railcomcloudplatform.data.model.item.WbAtItem;
import com.lanvano.railcomcloudplatform.data.model.item.WbTopicItem;
import com.lanvano.railcomcloudplatform.data.model.item.WeiboListItem;
import com.lanvano.railcomcloudplatform.module.curriculum.adapter.PictureAdapter;
import com.lanvano.railcomcloudplatform.module.homepage.span.MicroblogLinkSpan;
import com.lanvano.railcomcloudplatform.module.homepage.span.TopicLinkSpan;
import com.lanvano.railcomcloudplatform.module.homepage.span.UserLinkSpan;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class MicroblogBinder extends ItemViewBinder<WeiboListItem, MicroblogBinder.MicroblogHolder> {

    private MicroblogListener listener;
    /**
     * Null when the two-argument constructor is used; it is passed as is into every TopicLinkSpan.
     */
    private TopicLinkSpan.ItemClickListener topicListener;
    /**
     * Column count of the media grid; an image cell takes one column and a video cell takes all of
     * them.
     */
    private final int spanCount = 3;
    private int viewType;    //0为回复模式   1为展示模式

    public MicroblogBinder(int viewType, MicroblogListener listener) {
        this.viewType = viewType;
        this.listener = listener;
    }

    public MicroblogBinder(int viewType, MicroblogListener listener, TopicLinkSpan.ItemClickListener topicListener) {
        this.viewType = viewType;
        this.listener = listener;
        this.topicListener = topicListener;
    }

    @NonNull
    @Override
    protected MicroblogHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The holder casts this binding to MicroblogDiscussBinding, so the item_microblog layout
        // must generate that binding class or holder creation fails.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_microblog, parent, false);
        return new MicroblogHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull MicroblogHolder holder, @NonNull WeiboListItem item) {
        this.bindItem(holder, item);
    }

    protected void bindItem(MicroblogHolder holder, WeiboListItem item) {
        Context context = holder.itemView.getContext();
        String userName = item.getUserName();
        String createTime = item.getCreateTime();
        int wbColleIs    = item.getWbColleIs();
        int wbLikeIs     = item.getWbLikeIs();
        int wbColleNum   = item.getWbColleNum();
        int wbDiscussNum = item.getWbDiscussNum();
        int wbLikeNum    = item.getWbLikeNum();

        int objectId = item.getObjectId();//用户Id

        // Stays empty when no user is logged in, so the ownership check below cannot match a
        // numeric id.
        String studentId = "";
        UserBean bean = UserSession.getLoggedInUser();
        if(EmptyUtils.isNotEmpty(bean)){
            studentId = bean.getStudentId();
        }

        // Name and time are only written when non-empty; otherwise a recycled row keeps its
        // earlier text.
        if (EmptyUtils.isNotEmpty(userName)) {
            holder.binding.head.name.setText(userName);
        }

        bindContent(context,holder, item);

        if (EmptyUtils.isNotEmpty(createTime)) {
            holder.binding.head.date.setText(createTime);
        }

        String photo = item.getPhoto();
        // The avatar URL is the logged-in user's resource address, then the file-show path, then
        // the raw photo value appended after "url=".
        String netUrl = UserSession.getLoggedInUser().getResourceAddress() + "/fileResource/show/?url=" + photo;
        ImageLoader.getInstance().loadImage(holder.binding.head.avatar, netUrl,
                R.drawable.icon_toux2, R.drawable.icon_toux2);

        bindImages(context,holder,item);

        // Each branch sets the visibility of the bottom bar, the discussion header and the action
        // icon, so a recycled row never shows the other mode's controls.
        if(viewType == 1){
            holder.binding.bottom.container.setVisibility(View.VISIBLE);
            holder.binding.discussHead.container.setVisibility(View.GONE);

            holder.binding.bottom.collectionText.setText(wbColleNum +"");     //收藏数
            holder.binding.bottom.commentText.setText(wbDiscussNum + "");  //评论数
            holder.binding.bottom.praiseText.setText(wbLikeNum + "");        //点赞数

            // objectId is turned into a string to compare with the student id, e.g. 42 becomes
            // "42"; on a match the three-point icon appears and its tap reports onMoreClick.
            if(studentId.equals(objectId + "")){            //判断该用户信息是否为用户自己
                holder.binding.head.actionIcon.setImageResource(R.drawable.icon_three_point);
                holder.binding.head.actionIcon.setVisibility(View.VISIBLE);
            }else{
                holder.binding.head.actionIcon.setVisibility(View.GONE);
            }

            //根据收藏和点赞变更图标
            if(wbColleIs == 0){     //未收藏
                holder.binding.bottom.collectionIcon.setImageResource(R.drawable.icon_not_collection);
            }else{
                // Any flag value other than 0 is treated as collected; the like flag below follows
                // the same rule.
                holder.binding.bottom.collectionIcon.setImageResource(R.drawable.icon_collection);
            }

            if(wbLikeIs == 0){      //未点赞
                holder.binding.bottom.praiseIcon.setImageResource(R.drawable.icon_not_praise);
            }else{
                holder.binding.bottom.praiseIcon.setImageResource(R.drawable.icon_praise);
            }

            holder.binding.bottom.container.setVisibility(View.VISIBLE);
            // Handlers are replaced on every bind and capture this item, so a recycled row reports
            // the post it currently shows.
            holder.binding.bottom.comment.setOnClickListener(view -> {
                notifyComment(item);
            });
            holder.binding.bottom.praise.setOnClickListener(view -> {
                notifyLike(item);
            });
            holder.binding.bottom.collection.setOnClickListener(view -> {
                notifyShare(item);
            });
            holder.binding.head.actionIcon.setOnClickListener(view -> {
                notifyMore(item);
            });
            holder.itemView.setOnClickListener(view -> {
                if(viewType == 1) {
                    notifyDetail(item);
                }
            });
        }else{
            // In this mode the action icon is always shown and mirrors the collection flag, and
            // the counts move into the discussion header as labels such as "评论3" and "赞5".
            holder.binding.bottom.container.setVisibility(View.GONE);
            holder.binding.discussHead.container.setVisibility(View.VISIBLE);
            holder.binding.head.actionIcon.setVisibility(View.VISIBLE);

            if(wbColleIs == 0){     //未收藏
                holder.binding.head.actionIcon.setImageResource(R.drawable.icon_not_collection);
            }else{
                holder.binding.head.actionIcon.setImageResource(R.drawable.icon_collection);
            }

            holder.binding.discussHead.discuss.setText("评论" + wbDiscussNum);
            holder.binding.discussHead.praise.setText("赞" + wbLikeNum);

            // Here the action icon reports onCommentClick rather than onMoreClick.
            holder.binding.head.actionIcon.setOnClickListener(view -> {
                notifyComment(item);
            });
        }
    }

    private void bindContent(Context context, MicroblogHolder holder, WeiboListItem item) {
        String wbContent = item.getWbContent();

        List<WbTopicItem> wbTopicIds = item.getWbTopicIds();        //话题
        List<WbAtItem> wbATIds = item.getWbATIds();                 //@用户

        SpannableStringBuilder sb = new SpannableStringBuilder();
        int length = 0;

        if(EmptyUtils.isNotEmpty(wbTopicIds)){
            for(WbTopicItem topic : wbTopicIds){
                String topicName = "#" + topic.getTopicNm() + "# ";
                sb.append(topicName);
                // Topic and body spans receive whether the row is in mode 1; mention spans take no
                // mode flag.
                TopicLinkSpan topicSpan = new TopicLinkSpan(viewType == 1,context,topic,topicListener,item);    //生成链接
                int start = length;
                length += topicName.length();
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing over text inserted at its
                // edges.
                sb.setSpan(topicSpan,start,length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        if(EmptyUtils.isNotEmpty(wbContent)){
            sb.append(wbContent);
            MicroblogLinkSpan microblogSpan = new MicroblogLinkSpan(viewType == 1,context,item.getId());
            int start = length;
            length += wbContent.length();
            sb.setSpan(microblogSpan,start,length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if(EmptyUtils.isNotEmpty(wbATIds)){
            for(WbAtItem at : wbATIds){
                String atUserName = "@"+ at.getUserName() + " ";
                sb.append(atUserName);
                UserLinkSpan userSpan = new UserLinkSpan(context, at.getObjectId(), at.getUserName(), at.getObjectType());
                int start = length;
                length += atUserName.length();
                sb.setSpan(userSpan,start,length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // LinkMovementMethod lets the TextView deliver taps to the clickable spans in its text.
        holder.binding.head.content.setMovementMethod(LinkMovementMethod.getInstance());// 链接点击事件
        holder.binding.head.content.setText(sb);
        // Hidden when no topic, body or mention produced any text.
        holder.binding.head.content.setVisibility(sb.length() != 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the media list: one type-1 item per image, then a single type-2 item for the video if
     * present, so the video comes after all images. Small-image URLs are paired with images by
     * index, the i-th small image going to the i-th picture.
     */
    private void bindImages(Context context, MicroblogHolder holder, WeiboListItem item) {
        List<AlbumItem> pictures = new ArrayList<>();
        List<String> wbImgs = item.getWbImgs();
        List<String> smallImages = item.getSmallImages();
        String wbVideo = item.getWbVideo();
        String wbVideoImage = item.getWbVideoImage();

        if (EmptyUtils.isNotEmpty(wbImgs)) {
            for (String img : wbImgs) {
                AlbumItem albumItem = new AlbumItem(img, 1);
                pictures.add(albumItem);
            }
        }

        if (EmptyUtils.isNotEmpty(smallImages)) {
            for(int i = 0;i < smallImages.size();++i){
                pictures.get(i).setSmallWbImg(smallImages.get(i));
            }
        }

        if (EmptyUtils.isNotEmpty(wbVideo)) {
            AlbumItem albumItem = new AlbumItem(wbVideo, 2, wbVideoImage);
            pictures.add(albumItem);
        }

        // 初始化图片列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,spanCount);
        // Images take 1 of the 3 columns and a video takes all 3, so 4 images and a video lay out
        // as rows of 3, then 1, then the video alone.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                AlbumItem albumItem = pictures.get(position);
                if (albumItem.getType() == 1) {
                    return 1;
                } else if (albumItem.getType() == 2) {
                    return spanCount;
                } else {
                    return 0;
                }
            }
        });
        // A new layout manager and adapter are created on every bind, so a recycled row does not
        // keep the previous post's media.
        holder.binding.head.contentList.setLayoutManager(gridLayoutManager);

        // 图片适配器
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        // One-to-many registration: the class linker picks PictureAdapter for type 1 and
        // VideoAdapter for any other type.
        multiTypeAdapter.register(AlbumItem.class)
                .to(new PictureAdapter(true), new VideoAdapter(true))
                .withClassLinker(new ClassLinker<AlbumItem>() {
                    @Override
                    public Class<? extends ItemViewBinder<AlbumItem, ?>> index(int position, @NonNull AlbumItem albumItem) {
                        if (albumItem.getType() == 1) {
                            return (Class) PictureAdapter.class;
                        } else {
                            return (Class) VideoAdapter.class;
                        }
                    }
                });


        multiTypeAdapter.setItems(pictures);
        holder.binding.head.contentList.setAdapter(multiTypeAdapter);
    }

    /**
     * Each notify method forwards only when EmptyUtils reports the listener as non-empty, so a
     * binder without a listener ignores taps.
     */
    private void notifyShare(WeiboListItem item) {
        if (EmptyUtils.isNotEmpty(listener)) {
            listener.onShareClick(item);
        }
    }

    private void notifyLike(WeiboListItem item) {
        if (EmptyUtils.isNotEmpty(listener)) {
            listener.onLikeClick(item);
        }
    }

    private void notifyComment(WeiboListItem item) {
        if (EmptyUtils.isNotEmpty(listener)) {
            listener.onCommentClick(item);
        }
    }

    private void notifyMore(WeiboListItem item) {
        if (EmptyUtils.isNotEmpty(listener)) {
            listener.onMoreClick(item);
        }
    }

    private void notifyDetail(WeiboListItem item) {
        if (EmptyUtils.isNotEmpty(listener)) {
            listener.onDetailClick(item);
        }
    }

    class MicroblogHolder extends RecyclerView.ViewHolder {
        MicroblogDiscussBinding binding;

        public MicroblogHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (MicroblogDiscussBinding) binding;
        }
    }

    /**
     * Post actions are reported by MicroblogBinder; the two reply callbacks are called by
     * MicroblogDiscussChildBinder, which receives the same listener through
     * MicroblogDiscussBinder.
     */
    public interface MicroblogListener {
        void onShareClick(WeiboListItem item);

        void onLikeClick(WeiboListItem item);

        void onCommentClick(WeiboListItem item);

        void onMoreClick(WeiboListItem item);

        void onDetailClick(WeiboListItem item);

        void onDiscussLikeClick(MicroblogDiscussItem item);

        void onDiscussClick(MicroblogDiscussItem item);
    }
}
