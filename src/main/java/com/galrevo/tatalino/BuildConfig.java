// The app's build flags, which an Android build would generate; this Maven build makes a release build.
package com.galrevo.tatalino;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
