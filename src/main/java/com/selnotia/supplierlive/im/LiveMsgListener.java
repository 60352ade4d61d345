/*
 * Receives custom instant messages through the Tencent IM SDK listener, parses their bytes as JSON
 * into ImMessage with fastjson, and routes each one by its integer type to a method of the
 * MsgCallback given at construction. One-to-one custom messages handle types 4 to 7, and group
 * custom messages handle types 1, 2, 3 and 8. A message that fails to parse, or parses to null, is
 * dropped with no callback. Text messages are only passed on to the base class.
 */
package com.selnotia.supplierlive.im;

import com.alibaba.fastjson.JSON;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;

public class LiveMsgListener extends V2TIMSimpleMsgListener {

    /**
     * Must be non-null, since every matched type calls it without a check.
     */
    MsgCallback callback;
    public LiveMsgListener(MsgCallback callback){
        this.callback=callback;
    }

    @Override
    public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
        super.onRecvC2CCustomMessage(msgID, sender, customData);
        ImMessage customMsg;
        try {
            // new String decodes with the platform default charset; any parse exception ends
            // handling silently.
            customMsg = JSON.parseObject(new String(customData), ImMessage.class);
        } catch (Exception e) {
            return;
        }
        if (customMsg == null) {
            return;
        }
        int type=customMsg.getType();
        int code=customMsg.code;
        String userId=customMsg.userId;
        String nickname=customMsg.nickname;
        // The message's id field is passed on as productId for types 5 to 7, while code, userId
        // and nickname are used only by type 4.
        String productId=customMsg.getId();

        // The type checks are separate ifs, but type holds one value, so at most one callback
        // runs, and an unknown type runs none.
        if (type==4){
            callback.onNoticeReceived(code,userId,nickname);
        }

        if (type==5){
            callback.onProductPushed(productId);
        }

        if (type==6){
            callback.onRoomStopped(productId);
        }

        if (type==7){
            callback.onMuteChanged(productId);
        }

    }

    @Override
    public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
        super.onRecvC2CTextMessage(msgID, sender, text);
    }

    @Override
    public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
        super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
        ImMessage customMsg;
        try {
            customMsg = JSON.parseObject(new String(customData), ImMessage.class);
        } catch (Exception e) {
            return;
        }
        if (customMsg == null) {
            return;
        }
        int type=customMsg.getType();
        int code=customMsg.code;
        String userId=customMsg.userId;
        String nickname=customMsg.nickname;
        // In group messages the same id field is read as the chat text for type 1 or the gift
        // content for type 3.
        String content=customMsg.getId();

        if (type==1){
            callback.onChatReceived(code,userId,nickname,content);
        }

        if (type==2){
            callback.onMemberLeave(code,userId,nickname);
        }

        if (type==3){
            callback.onGiftSent(code,userId,nickname,content);
        }
        if (type==8){
            callback.onMemberJoin(code,userId,nickname);
        }

    }

    @Override
    public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
        super.onRecvGroupTextMessage(msgID, groupID, sender, text);
    }

    /**
     * Each method matches one message type; the String argument of the last four single-argument
     * and content methods is always ImMessage's id field.
     */
    public interface MsgCallback {

        void onChatReceived(int code, String userId, String nickname, String content);

        void onMemberLeave(int code, String userId, String nickname);

        void onGiftSent(int code, String userId, String nickname, String content);

        void onNoticeReceived(int code, String userId, String nickname);

        void onProductPushed(String productId);

        void onRoomStopped(String productId);

        void onMuteChanged(String productId);

        void onMemberJoin(int code, String userId, String nickname);
    }
}
