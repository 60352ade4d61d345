// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the group member who sent a group message.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {

    private final String userID;

    V2TIMGroupMemberInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
