/*
 * Groups a list of config entries and a list of comment entries with an int status. Every setter
 * returns this, so all three can be set in one chain.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.CommentConfigListItem;
import com.lanvano.railcomcloudplatform.data.model.item.CommentListItem;

import java.util.List;

public class CommentOrderRes {
    /**
     * Both lists are stored by reference and stay null until set.
     */
    private List<CommentConfigListItem> commentConfigList;
    private List<CommentListItem>       commentList;
    /**
     * Defaults to 0 when never set; the class gives no meaning to particular values.
     */
    private int                         commentStatus;

    public List<CommentConfigListItem> getCommentConfigList() {
        return commentConfigList;
    }

    public List<CommentListItem> getCommentList() {
        return commentList;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public CommentOrderRes setCommentConfigList(List<CommentConfigListItem> commentConfigList) {
        this.commentConfigList = commentConfigList;
        return this;
    }

    public CommentOrderRes setCommentList(List<CommentListItem> commentList) {
        this.commentList = commentList;
        return this;
    }

    public CommentOrderRes setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
        return this;
    }
}
