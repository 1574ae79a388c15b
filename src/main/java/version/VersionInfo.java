/*
 * Shared instance whose getVersion returns z_2.a() on every call.
 */
package version;

import e4.z_2;

public final class VersionInfo {
    public static final VersionInfo instance = new VersionInfo();

    public final int getVersion() {
        return z_2.a();
    }
}
