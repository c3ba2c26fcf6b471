/*
 * A clickable span for a topic inside a microblog item. A click first reports the enclosing
 * WeiboListItem to an optional listener, then opens the topic route with type 3 and the topic
 * under "res", the same keys MicroblogTopicAct forwards to its fragment. Disabled spans ignore
 * clicks.
 */
package com.lanvano.railcomcloudplatform.module.homepage.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.data.model.item.WbTopicItem;
import com.lanvano.railcomcloudplatform.data.model.item.WeiboListItem;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

public class TopicLinkSpan extends ClickableSpan {
    private Context context;
    private boolean enabled;
    private WbTopicItem topic;
    private ItemClickListener listener;
    private WeiboListItem item;

    public TopicLinkSpan(boolean enabled,
                         Context context,
                         WbTopicItem topicItem,
                         ItemClickListener listener,
                         WeiboListItem item) {
        this.enabled = enabled;
        this.context = context;
        this.topic = topicItem;
        this.item = item;
        this.listener = listener;
    }

    /**
     * The callback runs only when EmptyUtils.isNotEmpty accepts the listener.
     */
    private void notifyListener(WeiboListItem item) {
        if (EmptyUtils.isNotEmpty(listener)) {
            listener.onItemClick(item);
        }
    }

    @Override
    public void onClick(View widget) {
        if (!enabled) {
            return;
        }
        // The listener hears about the click before navigation starts.
        notifyListener(item);
        Router.build("MICROBLOG_TOPIC_ACT")
                .with("type", 3)
                .with("res", topic)
                .go(context);
    }


    /**
     * 更新span
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        // This keeps the paint's own linkColor, unlike the fixed black of the microblog span.
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false); // 去掉下划线
    }

    public interface ItemClickListener {
        void onItemClick(WeiboListItem itemData);
    }
}
