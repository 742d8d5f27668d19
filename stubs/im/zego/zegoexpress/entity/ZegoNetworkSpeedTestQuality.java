// Stand-in for the Zego Express SDK (im.zego.zegoexpress), which no registry here serves: written
// from the project's callers only (io/free/zegoplayer/ZegoLiveView). It takes the calls and renders
// nothing; the app only names this type in a callback signature; the stand-in never runs speed tests.
package im.zego.zegoexpress.entity;

public class ZegoNetworkSpeedTestQuality {
}
