/*
 * Holds one develop type entry and also serves as an item in a picker view through
 * IPickerViewData, where getPickerViewText supplies the text shown for the entry. The other
 * fields, including developDesc, id and status, are plain stored values with getters and setters.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import com.contrarywind.interfaces.IPickerViewData;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

public class DevelopTypeItem implements IPickerViewData {

    private String developDesc ;
    private String developType ;
    private int id ;
    private int schoolId ;
    private int status ;

    public String getDevelopDesc() {
        return developDesc;
    }

    public String getDevelopType() {
        return developType;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns developType when EmptyUtils.isNotEmpty accepts it; otherwise it returns the empty
     * string literal rather than the field's own value. developDesc is not consulted as a
     * fallback, so an entry with only a description shows a blank label.
     */
    @Override
    public String getPickerViewText() {
        if (EmptyUtils.isNotEmpty(developType)) {
            return developType;
        }
        return "";
    }

    public int getSchoolId() {
        return schoolId;
    }

    public int getStatus() {
        return status;
    }

    public void setDevelopDesc(String developDesc) {
        this.developDesc = developDesc;
    }

    public void setDevelopType(String developType) {
        this.developType = developType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
