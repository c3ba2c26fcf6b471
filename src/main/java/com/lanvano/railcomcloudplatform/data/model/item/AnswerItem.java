/*
 * Holds one answer option of a topic, linked to it by topicId, plus a selection flag.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class AnswerItem {

    /**
     * id : 49
     * option : A
     * optionContent : ABCDEFGABCDEFG
     * orderNumber : 0
     * status : 1
     * topicId : 31
     */

    private int id;
    private String option;
    private String optionContent;
    /**
     * In the sample topic list every option has orderNumber 0, so this value alone does not tell
     * options apart.
     */
    private int orderNumber;
    private int status;
    private int topicId;

    /**
     * Not among the fields of the sample record. It starts false and changes only through
     * setSelect, so a newly built item is always unselected.
     */
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public String getOption() {
        return option;
    }

    public String getOptionContent() {
        return optionContent;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public int getStatus() {
        return status;
    }

    public int getTopicId() {
        return topicId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setOptionContent(String optionContent) {
        this.optionContent = optionContent;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }
}
