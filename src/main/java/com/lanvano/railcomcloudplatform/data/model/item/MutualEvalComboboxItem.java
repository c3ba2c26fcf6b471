/*
 * Wraps one mutual-evaluation term (id and text) so it can appear in a picker through
 * IPickerViewData, which reads its label from getPickerViewText.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import com.contrarywind.interfaces.IPickerViewData;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

/**
 * 功能:互评内容下拉消息数据model
 */
public class MutualEvalComboboxItem  implements IPickerViewData {


    /**
     * id : 1
     * evaluationTerms : 忘年交
     */

    private int id;
    private String evaluationTerms;

    public String getEvaluationTerms() {
        return evaluationTerms;
    }

    public int getId() {
        return id;
    }

    public void setEvaluationTerms(String evaluationTerms) {
        this.evaluationTerms = evaluationTerms;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getPickerViewText() {
        // The label comes from evaluationTerms when EmptyUtils.isNotEmpty accepts it; otherwise it
        // is "", so the picker never gets the raw field for a rejected value.
        if (EmptyUtils.isNotEmpty(evaluationTerms)) {
            return evaluationTerms;
        } else {
            return "";
        }

    }
}
