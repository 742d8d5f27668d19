package io.free.livecore;

import android.content.Context;

/**
 * Creates the views of one player implementation. Implementations are loaded by class name, so
 * they need a public no-argument constructor.
 */
public interface LiveFactory {
    /**
     * A new, not yet configured view; call {@link LiveView#configLive} before {@link LiveView#start}.
     */
    LiveView create(Context context);

    /**
     * The key under which the live configuration names this implementation, for example "zego".
     */
    String name();
}
