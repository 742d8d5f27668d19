// Stand-in for the Zego Express SDK (im.zego.zegoexpress), which no registry here serves: written
// from the project's callers only (io/free/zegoplayer/ZegoLiveView). It takes the calls and renders
// nothing; the user that logs into a room.
package im.zego.zegoexpress.entity;

public class ZegoUser {
    private final String userID;

    public ZegoUser(String userID) {
        this.userID = userID;
    }
}
