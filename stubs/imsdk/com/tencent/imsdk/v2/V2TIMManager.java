// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a small IM service inside the process.
// Each V2TIMManager is one client: getInstance() is the app's, and a further one made with
// new V2TIMManager() is a second member (how the audience is played in the same process). The
// clients share the groups. Every callback and every delivered message is posted to the main
// thread, as the SDK does.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {

    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NO_PERMISSION = 10007;
    static final int ERR_OWNER_CANNOT_QUIT = 10009;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_ALREADY_MEMBER = 10013;
    static final int ERR_GROUP_ID_USED_BY_OTHER = 10021;
    static final int ERR_GROUP_ID_USED_BY_SELF = 10025;
    static final int ERR_USER_SIG_INVALID = 70003;

    private static final class Group {
        final String owner;
        final Set<String> members = new LinkedHashSet<>();

        Group(String owner) {
            this.owner = owner;
        }
    }

    /** The service's state, shared by every client of the process. */
    private static final Map<String, Group> groups = new HashMap<>();
    private static final List<V2TIMManager> loggedIn = new ArrayList<>();
    private static int nextId = 1;
    private static V2TIMManager instance;

    private boolean initialized;
    private String loginUser;
    private final List<V2TIMSimpleMsgListener> listeners = new CopyOnWriteArrayList<>();

    public static synchronized V2TIMManager getInstance() {
        if (instance == null) {
            instance = new V2TIMManager();
        }
        return instance;
    }

    /** Empties the service (groups, logins) and drops the app's client. For tests, between tests. */
    public static synchronized void reset() {
        synchronized (groups) {
            groups.clear();
            loggedIn.clear();
            nextId = 1;
        }
        instance = null;
    }

    /**
     * The context, app ID and config are ignored, and it always returns true and reports
     * onConnectSuccess; the SDK connects to its service and can report onConnectFailed instead.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, final V2TIMSDKListener listener) {
        initialized = true;
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onConnectSuccess();
                }
            });
        }
        return true;
    }

    /** Logs in; the user signature must be present (the server issues it for the user). */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        synchronized (groups) {
            if (!initialized) {
                fail(callback, ERR_SDK_NOT_INITIALIZED, "sdk not init");
                return;
            }
            if (userID == null || userID.isEmpty()) {
                fail(callback, ERR_INVALID_PARAMETERS, "invalid userID");
                return;
            }
            // Any non-empty signature is accepted here, while the SDK has its service check the
            // signature against the user and the app.
            if (userSig == null || userSig.isEmpty()) {
                fail(callback, ERR_USER_SIG_INVALID, "userSig invalid");
                return;
            }
            loginUser = userID;
            if (!loggedIn.contains(this)) {
                loggedIn.add(this);
            }
        }
        succeed(callback);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        listeners.remove(listener);
    }

    /**
     * Creates a group owned by the logged-in user, who becomes its first member. An id already in
     * use gives 10025 when its owner asks again, 10021 for anyone else.
     */
    public void createGroup(String groupType, String groupID, String groupName, final V2TIMValueCallback<String> callback) {
        final String id;
        synchronized (groups) {
            if (loginUser == null) {
                fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            Group existing = groupID == null || groupID.isEmpty() ? null : groups.get(groupID);
            if (existing != null) {
                if (existing.owner.equals(loginUser)) {
                    fail(callback, ERR_GROUP_ID_USED_BY_SELF, "group id has been used by yourself");
                } else {
                    fail(callback, ERR_GROUP_ID_USED_BY_OTHER, "group id has been used");
                }
                return;
            }
            // A missing id gets @TGS# and a number from the same counter that message ids use,
            // whereas the service makes up its own group ids; the type and name are not stored.
            id = groupID == null || groupID.isEmpty() ? "@TGS#" + nextId++ : groupID;
            Group group = new Group(loginUser);
            group.members.add(loginUser);
            groups.put(id, group);
        }
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(id);
                }
            });
        }
    }

    /**
     * Any logged-in user joins any existing group at once, and the message is ignored; in the SDK
     * the group type decides, and a Work group, for example, cannot be joined this way.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        synchronized (groups) {
            Group group = checkGroup(groupID, callback);
            if (group == null) {
                return;
            }
            if (!group.members.add(loginUser)) {
                fail(callback, ERR_ALREADY_MEMBER, "already group member");
                return;
            }
        }
        succeed(callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        synchronized (groups) {
            Group group = checkGroup(groupID, callback);
            if (group == null) {
                return;
            }
            if (group.owner.equals(loginUser)) {
                fail(callback, ERR_OWNER_CANNOT_QUIT, "the owner cannot quit the group");
                return;
            }
            if (!group.members.remove(loginUser)) {
                fail(callback, ERR_NO_PERMISSION, "not a group member");
                return;
            }
        }
        succeed(callback);
    }

    /** Only the owner can dismiss a group; its id is then free again. */
    public void dismissGroup(String groupID, V2TIMCallback callback) {
        synchronized (groups) {
            Group group = checkGroup(groupID, callback);
            if (group == null) {
                return;
            }
            if (!group.owner.equals(loginUser)) {
                fail(callback, ERR_NO_PERMISSION, "only the owner can dismiss the group");
                return;
            }
            groups.remove(groupID);
        }
        succeed(callback);
    }

    /**
     * The priority is ignored here, and every member client gets the message.
     */
    public String sendGroupTextMessage(final String text, final String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return sendToGroup(groupID, callback, new Delivery() {
            @Override
            public void deliver(V2TIMSimpleMsgListener listener, String msgID, V2TIMGroupMemberInfo sender) {
                listener.onRecvGroupTextMessage(msgID, groupID, sender, text);
            }
        });
    }

    public String sendGroupCustomMessage(final byte[] customData, final String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return sendToGroup(groupID, callback, new Delivery() {
            @Override
            public void deliver(V2TIMSimpleMsgListener listener, String msgID, V2TIMGroupMemberInfo sender) {
                listener.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
            }
        });
    }

    private interface Delivery {
        void deliver(V2TIMSimpleMsgListener listener, String msgID, V2TIMGroupMemberInfo sender);
    }

    /**
     * A member's message goes to every listener of every other client logged in as a member of
     * the group; the sender gets the message back in its callback. Returns the message id, or null
     * when it could not be sent.
     */
    private String sendToGroup(String groupID, final V2TIMValueCallback<V2TIMMessage> callback, final Delivery delivery) {
        final V2TIMMessage message;
        final List<V2TIMSimpleMsgListener> receivers = new ArrayList<>();
        synchronized (groups) {
            Group group = checkGroup(groupID, callback);
            if (group == null) {
                return null;
            }
            if (!group.members.contains(loginUser)) {
                fail(callback, ERR_NO_PERMISSION, "not a group member");
                return null;
            }
            message = new V2TIMMessage("msg-" + nextId++, loginUser, groupID);
            for (V2TIMManager client : loggedIn) {
                if (client != this && group.members.contains(client.loginUser)) {
                    receivers.addAll(client.listeners);
                }
            }
        }
        final V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo(message.getSender());
        post(new Runnable() {
            @Override
            public void run() {
                for (V2TIMSimpleMsgListener listener : receivers) {
                    delivery.deliver(listener, message.getMsgID(), sender);
                }
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }
        });
        return message.getMsgID();
    }

    /** The group, when the caller is logged in and the group exists; otherwise reports the error. */
    private Group checkGroup(String groupID, Object callback) {
        if (loginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        Group group = groupID == null ? null : groups.get(groupID);
        if (group == null) {
            fail(callback, ERR_GROUP_NOT_FOUND, "group not found");
        }
        return group;
    }

    private static void succeed(final V2TIMCallback callback) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }
    }

    private static void fail(final Object callback, final int code, final String desc) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback instanceof V2TIMCallback) {
                    ((V2TIMCallback) callback).onError(code, desc);
                } else if (callback instanceof V2TIMValueCallback) {
                    ((V2TIMValueCallback<?>) callback).onError(code, desc);
                }
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
