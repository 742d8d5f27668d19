/*
 * Subclasses androidx FileProvider with no added behavior, giving it a distinct class.
 */
package com.pribero.playlive.service;

import androidx.core.content.FileProvider;

public class ShareFileProvider  extends FileProvider {
}
