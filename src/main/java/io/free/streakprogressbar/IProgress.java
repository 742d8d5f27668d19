/*
 * Declares no methods, so implementing it adds no obligations.
 */
package io.free.streakprogressbar;

public interface IProgress {
}
