/*
 * Puts the camera stand-in (CameraStandIn) in CameraX before Robolectric creates the application,
 * in place of the configuration camera2's manifest entry names, which would look for
 * android.hardware.camera2 cameras this machine lacks. Found by Robolectric through
 * META-INF/services (test resources).
 */
package stubserver.camera;

import android.os.Looper;

import androidx.camera.lifecycle.ProcessCameraProvider;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

public final class CameraStandInPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // each test is a new process: CameraX from an earlier test's application goes first (it
        // shuts down on the main thread, which there is from the first test on)
        if (Looper.getMainLooper() != null) {
            ProcessCameraProvider.shutdown();
        }
        ProcessCameraProvider.configureInstance(CameraStandIn.config());
    }
}
