/*
 * Carries invite totals as a BaseBean payload held in the nested Data class: pending and received
 * award amounts, the invite count, and a flag for whether the invite user is filled in.
 */
package com.pribero.playlive.bean;

import com.pribero.playlive.base.BaseBean;

public class InviteTotalAwardData extends BaseBean {

    private Data data;

    @Override
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Declared as a non-static inner class, so each Data instance is tied to an enclosing
     * InviteTotalAwardData instance.
     */
    public class Data {
        private Long pendingAward;
        private Integer inviteNum;
        private Long receivedAward;
        private Boolean isFillInviteUser;

        /**
         * This accessor pair drops the "is" prefix of the field name, so the bean property reads
         * as fillInviteUser.
         */
        public Boolean getFillInviteUser() {
            return isFillInviteUser;
        }

        public void setFillInviteUser(Boolean fillInviteUser) {
            isFillInviteUser = fillInviteUser;
        }

        public Long getPendingAward() {
            return pendingAward;
        }

        public void setPendingAward(Long pendingAward) {
            this.pendingAward = pendingAward;
        }

        public Integer getInviteNum() {
            return inviteNum;
        }

        public void setInviteNum(Integer inviteNum) {
            this.inviteNum = inviteNum;
        }

        public Long getReceivedAward() {
            return receivedAward;
        }

        public void setReceivedAward(Long receivedAward) {
            this.receivedAward = receivedAward;
        }
    }
}
