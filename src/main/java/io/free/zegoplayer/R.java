package io.free.zegoplayer;

public final class R {
    private R() {}
}
