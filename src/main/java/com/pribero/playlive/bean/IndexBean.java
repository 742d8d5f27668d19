package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * Legacy index data (IndexData.getData()).
 */
public class IndexBean implements Serializable {
    private Invite invite;

    public Invite getInvite() {
        return invite;
    }

    public void setInvite(Invite invite) {
        this.invite = invite;
    }

    /**
     * Invitations whose reward is not claimed yet, and the coins each of them gives.
     */
    public static class Invite implements Serializable {
        private int unReceiveAwardNum;
        private long inviteAward;

        public int getUnReceiveAwardNum() {
            return unReceiveAwardNum;
        }

        public void setUnReceiveAwardNum(int unReceiveAwardNum) {
            this.unReceiveAwardNum = unReceiveAwardNum;
        }

        public long getInviteAward() {
            return inviteAward;
        }

        public void setInviteAward(long inviteAward) {
            this.inviteAward = inviteAward;
        }
    }
}
