// 替身：腾讯 IMSDK 的 TIMGroupBaseInfo（一个已加入的群：群号与群名）
package com.tencent.imsdk;

public class TIMGroupBaseInfo {

    private final String groupId;
    private final String groupName;

    public TIMGroupBaseInfo(String groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }
}
