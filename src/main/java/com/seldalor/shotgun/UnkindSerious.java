package com.seldalor.shotgun;

import android.support.v4.content.FileProvider;

/**
 * Empty FileProvider subclass, giving the app its own provider class name.
 */
public final class UnkindSerious extends FileProvider {
}
