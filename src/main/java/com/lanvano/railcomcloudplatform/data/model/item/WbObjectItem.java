/*
 * Holds an id, a name and an isSelect flag that starts false and changes only through setSelect.
 * The class is Serializable, so all three fields can be written out together.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.io.Serializable;

public class WbObjectItem implements Serializable {

    private int id;
    private String objectNm;
    /**
     * This field is not transient, so the selection state is serialized along with id and
     * objectNm.
     */
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public String getObjectNm() {
        return objectNm;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setObjectNm(String objectNm) {
        this.objectNm = objectNm;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
