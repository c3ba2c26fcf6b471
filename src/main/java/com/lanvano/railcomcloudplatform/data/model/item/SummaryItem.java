/*
 * Holds four int identifiers and a creator string fixed at construction. A summary text is the
 * only value that can be read or changed afterwards.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class SummaryItem {
    private int id;
    private int groupId;
    private int levelId;
    private int orderNumber;
    private String createId;
    private String summary;

    /**
     * summary is not set here, so it stays null until setSummary is called.
     */
    public SummaryItem(int id, int groupId, int levelId, int orderNumber, String createId) {
        this.id = id;
        this.groupId = groupId;
        this.levelId = levelId;
        this.orderNumber = orderNumber;
        this.createId = createId;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
