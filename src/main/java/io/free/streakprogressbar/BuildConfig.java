package io.free.streakprogressbar;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

}
