// 替身：腾讯 IMSDK 的 TIMConversationType（单聊、群聊）
package com.tencent.imsdk;

/**
 * Only C2C and Group here; the IMSDK enum also has Invalid and System.
 */
public enum TIMConversationType {
    C2C,
    Group
}
