// Stand-in for the Zego Express SDK (im.zego.zegoexpress), which no registry here serves: written
// from the project's callers only (io/free/zegoplayer/ZegoLiveView). It takes the calls and renders
// nothing; this enum names the direction of a network speed test.
package im.zego.zegoexpress.constants;

public enum ZegoNetworkSpeedTestType {
    UPLINK,
    DOWNLINK
}
