/*
 * Subclasses FileProvider with no changes, so it behaves exactly as FileProvider does.
 */
package com.alronor.provider;

import androidx.core.content.FileProvider;

public final class MQFlieProvider extends FileProvider {
}
