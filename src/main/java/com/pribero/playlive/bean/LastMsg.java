package com.pribero.playlive.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the nested MsgListBean is Serializable. LastMsg itself is not.
 */
public class LastMsg {

    /**
     * Primitive fields default to 0 when unset, but msgList stays null.
     */
    private int unreadTotalNum;
    private List<MsgListBean> msgList;

    public int getUnreadTotalNum() {
        return unreadTotalNum;
    }

    public void setUnreadTotalNum(int unreadTotalNum) {
        this.unreadTotalNum = unreadTotalNum;
    }

    public List<MsgListBean> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<MsgListBean> msgList) {
        this.msgList = msgList;
    }

    /**
     * Static nested class, so it can be created without a LastMsg instance.
     */
    public static class MsgListBean implements Serializable, Comparable<MsgListBean> {

        private String headUrl;
        private String companyName;
        private int unreadNum;
        private String msg;
        private String time;
        private String sendState;
        private String workerName;
        private String arg;
        private String sender;

        public MsgListBean() {
        }

        /**
         * The parameter order starts with arg, not headUrl, and differs from the field order.
         * Check argument positions when calling it.
         */
        public MsgListBean(String arg, String headUrl, String companyName, int unreadNum, String msg, String time, String sendState, String workerName, String sender) {
            this.arg = arg;
            this.headUrl = headUrl;
            this.companyName = companyName;
            this.unreadNum = unreadNum;
            this.msg = msg;
            this.time = time;
            this.sendState = sendState;
            this.workerName = workerName;
            this.sender = sender;
        }

        public String getArg() {
            return arg;
        }

        public void setArg(String arg) {
            this.arg = arg;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getUnreadNum() {
            return unreadNum;
        }

        public void setUnreadNum(int unreadNum) {
            this.unreadNum = unreadNum;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getSendState() {
            return sendState;
        }

        public void setSendState(String sendState) {
            this.sendState = sendState;
        }

        public String getWorkerName() {
            return workerName;
        }

        public void setWorkerName(String workerName) {
            this.workerName = workerName;
        }

        public String getSender() {
            return sender;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        // Newest first
        @Override
        public int compareTo(MsgListBean o) {
            // Both time values must be decimal number strings. Long.valueOf throws
            // NumberFormatException on null or any other text. For example, if this item has time
            // "1000" and o has "2000", the result is 2000 - 1000 = 1000, which is above 0, so this
            // item sorts after o.
            return (int) (Long.valueOf(o.getTime()) - Long.valueOf(time));
        }
    }
}
