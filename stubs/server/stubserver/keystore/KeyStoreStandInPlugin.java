/*
 * Registers the keystore stand-in before Robolectric creates the application, since the app's
 * Application (VIPApplication) opens the encrypted VIP account storage at start. Found by
 * Robolectric through META-INF/services (test resources).
 */
package stubserver.keystore;

import java.security.Security;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

public final class KeyStoreStandInPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            AndroidKeyStoreStandIn.install();
        }
    }
}
