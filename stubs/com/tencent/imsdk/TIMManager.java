// 替身：腾讯 IMSDK 的 TIMManager（内存里的 IM 服务：登录用户、好友、群、黑名单、好友申请、会话）
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 不预置任何数据：联系人和会话只经下面的 add*、getConversation 出现。
 * 回调都投递到主线程。登出只结束会话（登录用户），联系人与会话留在服务里。
 */
public class TIMManager {

    private static final int ERR_INVALID_PARAMETERS = 6017;
    private static final int ERR_NOT_LOGGED_IN = 6014;

    private static final TIMManager INSTANCE = new TIMManager();

    private String loginUser;
    private TIMUserStatusListener userStatusListener;
    private final Map<String, TIMFriend> friends = new LinkedHashMap<>();
    private final Map<String, TIMGroupBaseInfo> groups = new LinkedHashMap<>();
    private final List<String> blackList = new ArrayList<>();
    private final Map<String, TIMFriendPendencyItem> friendRequests = new LinkedHashMap<>();
    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * 帐号与签名都不为空即登录成功。其他 IM 用户发来的好友申请随登录送达：
     * 系统属性 im.friend.requests，如 "20230201:我是王同学,20220101:一起学习吧"（帐号:验证消息）
     */
    public void login(String identifier, String userSig, final TIMCallBack callBack) {
        final boolean ok;
        synchronized (this) {
            // Any non-empty identifier and userSig succeed at once, with no network; the real
            // IMSDK checks the signature with the server and can report an error for an invalid or
            // expired one.
            ok = !TextUtils.isEmpty(identifier) && !TextUtils.isEmpty(userSig);
            if (ok) {
                loginUser = identifier;
                deliverFriendRequests(System.getProperty("im.friend.requests", ""));
            }
        }
        if (ok) {
            success(callBack);
        } else {
            error(callBack, ERR_INVALID_PARAMETERS, "identifier or userSig is empty");
        }
    }

    private void deliverFriendRequests(String requests) {
        for (String request : requests.split(",")) {
            String[] parts = request.trim().split(":", 2);
            if (!parts[0].isEmpty() && !friends.containsKey(parts[0])) {
                addFriendRequest(parts[0], parts.length > 1 ? parts[1] : "");
            }
        }
    }

    public void logout(final TIMCallBack callBack) {
        final boolean wasLoggedIn;
        synchronized (this) {
            wasLoggedIn = loginUser != null;
            loginUser = null;
        }
        if (wasLoggedIn) {
            success(callBack);
        } else {
            error(callBack, ERR_NOT_LOGGED_IN, "not logged in");
        }
    }

    /** 当前登录的帐号；未登录时为 null */
    public synchronized String getLoginUser() {
        return loginUser;
    }

    public synchronized void setUserStatusListener(TIMUserStatusListener listener) {
        this.userStatusListener = listener;
    }

    /** 帐号在其它终端登录：本机会话结束，并通知状态监听 */
    public void forceOffline() {
        final TIMUserStatusListener listener;
        synchronized (this) {
            if (loginUser == null) {
                return;
            }
            loginUser = null;
            listener = userStatusListener;
        }
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onForceOffline();
                }
            });
        }
    }

    public synchronized void addFriend(String identifier, String nickName) {
        friends.put(identifier, new TIMFriend(identifier, nickName));
        friendRequests.remove(identifier);
    }

    /**
     * Friends, groups and the black list come back synchronously from the in-memory maps here,
     * whereas the real SDK fetches them through its friendship and group managers with value
     * callbacks.
     */
    public synchronized List<TIMFriend> getFriendList() {
        return new ArrayList<>(friends.values());
    }

    public synchronized void addGroup(String groupId, String groupName) {
        groups.put(groupId, new TIMGroupBaseInfo(groupId, groupName));
    }

    public synchronized List<TIMGroupBaseInfo> getGroupList() {
        return new ArrayList<>(groups.values());
    }

    public synchronized void addBlackList(String identifier) {
        if (!blackList.contains(identifier)) {
            blackList.add(identifier);
        }
    }

    public synchronized List<String> getBlackList() {
        return new ArrayList<>(blackList);
    }

    /** 移出黑名单 */
    public synchronized void deleteBlackList(String identifier) {
        blackList.remove(identifier);
    }

    public synchronized void addFriendRequest(String identifier, String addWording) {
        friendRequests.put(identifier, new TIMFriendPendencyItem(identifier, addWording));
    }

    public synchronized List<TIMFriendPendencyItem> getFriendRequestList() {
        return new ArrayList<>(friendRequests.values());
    }

    /** 取与某人（或某群）的会话，没有就建一个 */
    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        TIMConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(type, peer);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    public synchronized List<TIMConversation> getConversationList() {
        return new ArrayList<>(conversations.values());
    }

    /** 清空会话与全部数据（测试之间用）；TUIKit.init 登记的状态监听保留 */
    public synchronized void reset() {
        loginUser = null;
        friends.clear();
        groups.clear();
        blackList.clear();
        friendRequests.clear();
        conversations.clear();
    }

    private static void success(final TIMCallBack callBack) {
        if (callBack == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }

    private static void error(final TIMCallBack callBack, final int code, final String desc) {
        if (callBack == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(code, desc);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
