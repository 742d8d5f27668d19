// Stand-in for the DanmakuFlameMaster library (master.flame.danmaku), which no registry here serves: the
// controls of a danmaku (scrolling comment) view. prepare() and addDanmaku(CharSequence) are this stand-in's
// way in for the project's missing service.danmu.DanmuControl; the activities call the rest.
package master.flame.danmaku.controller;

public interface IDanmakuView {

    /** Makes the view ready to show danmaku; items added before are shown from then on. */
    void prepare();

    boolean isPrepared();

    /** Queues one text to scroll across the view. */
    void addDanmaku(CharSequence text);

    boolean isPaused();

    void pause();

    void resume();

    /** Drops all items and leaves the view unprepared. */
    void release();
}
