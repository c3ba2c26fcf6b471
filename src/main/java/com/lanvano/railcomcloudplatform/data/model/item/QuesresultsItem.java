/*
 * Carries one record made of nine string identifiers and values, filled either by the
 * nine-argument constructor or by chaining setters on an empty instance, then read back through
 * plain getters. Nothing is validated, parsed or defaulted, so every field holds exactly what was
 * last assigned, null included.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class QuesresultsItem {
    private String createId;
    private String quesId;
    private String schoolId;
    private String objectType;
    private String quesType;
    private String objectId;
    private String quesBankId;
    private String optionId;
    private String optionSour;

    /**
     * Leaves all nine fields null; a caller using this form must set each field it later reads.
     */
    public QuesresultsItem() {

    }
    /**
     * Every parameter is a String, so passing two arguments in the wrong order still compiles and
     * silently stores them in the wrong fields; keep calls in this exact order.
     */
    public QuesresultsItem(String createId, String quesId, String schoolId, String objectType, String quesType, String objectId, String quesBankId, String optionId, String optionSour) {
        this.createId = createId;
        this.quesId = quesId;
        this.schoolId = schoolId;
        this.objectType = objectType;
        this.quesType = quesType;
        this.objectId = objectId;
        this.quesBankId = quesBankId;
        this.optionId = optionId;
        this.optionSour = optionSour;
    }

    public String getCreateId() {
        return createId;
    }


    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getOptionSour() {
        return optionSour;
    }

    public String getQuesBankId() {
        return quesBankId;
    }

    public String getQuesId() {
        return quesId;
    }

    public String getQuesType() {
        return quesType;
    }

    public String getSchoolId() {
        return schoolId;
    }

    /**
     * Each setter returns this, so new QuesresultsItem().setQuesId(a).setOptionId(b) yields a
     * single object with both fields set and the other seven still null.
     */
    public QuesresultsItem setCreateId(String createId) {
        this.createId = createId;
        return this;
    }


    public QuesresultsItem setObjectId(String objectId) {
        this.objectId = objectId;
        return this;
    }

    public QuesresultsItem setObjectType(String objectType) {
        this.objectType = objectType;
        return this;
    }

    public QuesresultsItem setOptionId(String optionId) {
        this.optionId = optionId;
        return this;
    }

    public QuesresultsItem setOptionSour(String optionSour) {
        this.optionSour = optionSour;
        return this;
    }

    public QuesresultsItem setQuesBankId(String quesBankId) {
        this.quesBankId = quesBankId;
        return this;
    }

    public QuesresultsItem setQuesId(String quesId) {
        this.quesId = quesId;
        return this;
    }

    public QuesresultsItem setQuesType(String quesType) {
        this.quesType = quesType;
        return this;
    }

    public QuesresultsItem setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }
}
