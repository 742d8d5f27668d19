// Stand-in for the Zego Express SDK (im.zego.zegoexpress), which no registry here serves: written
// from the project's callers only (io/free/zegoplayer/ZegoLiveView). It takes the calls and renders
// nothing; this enum is the usage scenario set on ZegoEngineProfile.
package im.zego.zegoexpress.constants;

public enum ZegoScenario {
    LIVE
}
