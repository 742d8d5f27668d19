/*
 * Declares a FileProvider subclass that adds no behaviour of its own.
 */
package com.pribero.playlive.share;

import androidx.core.content.FileProvider;

public class ShareFileProvider extends FileProvider {
}
