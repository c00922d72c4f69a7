/*
 * The device's camera for CameraX, which this machine lacks (camera2, the app's backend, drives
 * android.hardware.camera2, which has no camera here): one back camera "0" with one stream size,
 * 640 x 480, upright (sensor at 0 degrees). It opens while use cases are attached to it and, while
 * open, captures a frame every 100 ms into the analysis streams (FrameReader) of its active use
 * cases. A frame shows the next image file (PNG or JPEG, in name order, over and over) of the
 * folder the system property camera.frames.dir names; no folder or no image files, no frames.
 * Preview and still-capture streams get nothing, and the camera has no controls (zoom, torch,
 * focus). Installed in CameraX by CameraStandInPlugin in place of camera2's configuration.
 */
package stubserver.camera;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.util.Range;
import android.util.Rational;
import android.util.Size;

import androidx.camera.camera2.internal.Camera2UseCaseConfigFactory;
import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ExposureState;
import androidx.camera.core.TorchState;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.AttachedSurfaceInfo;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.CameraOrientationUtil;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.internal.ImmutableZoomState;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

public final class CameraStandIn implements CameraInternal {
    public static final String FRAMES_DIR = "camera.frames.dir";
    static final String ID = "0";
    static final Size SIZE = new Size(640, 480);

    private final Set<UseCase> attached = new LinkedHashSet<>();
    private final Set<UseCase> active = new HashSet<>();
    private final LiveDataObservable<State> state = new LiveDataObservable<>();
    private final MutableLiveData<CameraState> shownState = new MutableLiveData<>(CameraState.create(CameraState.Type.CLOSED));
    private final Info info = new Info();
    private ScheduledExecutorService shutter;
    private int frameNumber;

    CameraStandIn() {
        state.postValue(State.CLOSED);
    }

    /** CameraX's configuration with this camera; use cases keep camera2's defaults, analysis reads FrameReaders. */
    public static CameraXConfig config() {
        return new CameraXConfig.Builder()
                .setCameraFactoryProvider((context, threads, selector, timeout, cameraXConfig, calculator) -> new Factory())
                .setDeviceSurfaceManagerProvider((context, manager, ids) -> new SurfaceManager())
                .setUseCaseConfigFactoryProvider(context -> {
                    UseCaseConfigFactory camera2 = new Camera2UseCaseConfigFactory(context);
                    return (type, mode) -> {
                        Config config = camera2.getConfig(type, mode);
                        if (type != UseCaseConfigFactory.CaptureType.IMAGE_ANALYSIS) {
                            return config;
                        }
                        MutableOptionsBundle analysis = MutableOptionsBundle.from(config);
                        analysis.insertOption(ImageAnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, FrameReader::new);
                        return OptionsBundle.from(analysis);
                    };
                })
                .build();
    }

    @Override
    public synchronized void open() {
        if (shutter != null) {
            return;
        }
        shutter = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "camera-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        // With a fixed delay, the 100 ms run from the end of one capture to the start of the next,
        // so a slow image read lowers the frame rate; a camera2 camera streams at the sensor's own
        // rate instead.
        shutter.scheduleWithFixedDelay(this::capture, 0, 100, TimeUnit.MILLISECONDS);
        state.postValue(State.OPEN);
        shownState.postValue(CameraState.create(CameraState.Type.OPEN));
    }

    @Override
    public synchronized void close() {
        if (shutter == null) {
            return;
        }
        shutter.shutdownNow();
        shutter = null;
        state.postValue(State.CLOSED);
        shownState.postValue(CameraState.create(CameraState.Type.CLOSED));
    }

    @Override
    public ListenableFuture<Void> release() {
        close();
        return Futures.immediateFuture(null);
    }

    @Override
    public Observable<State> getCameraState() {
        return state;
    }

    @Override
    public synchronized void attachUseCases(Collection<UseCase> useCases) {
        attached.addAll(useCases);
        for (UseCase useCase : useCases) {
            // reports whether it is active (onUseCaseActive / onUseCaseInactive)
            useCase.notifyState();
        }
        if (!attached.isEmpty()) {
            open();
        }
    }

    @Override
    public synchronized void detachUseCases(Collection<UseCase> useCases) {
        attached.removeAll(useCases);
        active.removeAll(useCases);
        if (attached.isEmpty()) {
            close();
        }
    }

    @Override
    public synchronized void onUseCaseActive(UseCase useCase) {
        active.add(useCase);
    }

    @Override
    public synchronized void onUseCaseInactive(UseCase useCase) {
        active.remove(useCase);
    }

    @Override
    public void onUseCaseUpdated(UseCase useCase) {
        // the streams are looked up afresh at each capture
    }

    @Override
    public void onUseCaseReset(UseCase useCase) {
        // the streams are looked up afresh at each capture
    }

    @Override
    public CameraControlInternal getCameraControlInternal() {
        return CameraControlInternal.DEFAULT_EMPTY_INSTANCE;
    }

    @Override
    public CameraInfoInternal getCameraInfoInternal() {
        return info;
    }

    /** One frame into the analysis stream of every attached, active use case. */
    private void capture() {
        List<FrameReader> readers = new ArrayList<>();
        synchronized (this) {
            for (UseCase useCase : attached) {
                if (!active.contains(useCase)) {
                    continue;
                }
                for (DeferrableSurface surface : useCase.getSessionConfig().getSurfaces()) {
                    FrameReader reader = FrameReader.on(surface);
                    if (reader != null) {
                        readers.add(reader);
                    }
                }
            }
        }
        String dir = System.getProperty(FRAMES_DIR);
        File[] files = readers.isEmpty() || dir == null ? null : new File(dir).listFiles(File::isFile);
        if (files == null || files.length == 0) {
            return;
        }
        Arrays.sort(files);
        BufferedImage picture;
        try {
            picture = ImageIO.read(files[frameNumber++ % files.length]);
        } catch (IOException unreadable) {
            picture = null;
        }
        if (picture == null) {
            return;
        }
        long timestamp = System.nanoTime();
        for (FrameReader reader : readers) {
            reader.deliver(picture, timestamp);
        }
    }

    private static final class Factory implements CameraFactory {
        private final CameraStandIn camera = new CameraStandIn();
        private final CameraCoordinator coordinator = new Coordinator();

        @Override
        public CameraInternal getCamera(String cameraId) {
            if (!ID.equals(cameraId)) {
                throw new IllegalArgumentException("no camera " + cameraId);
            }
            return camera;
        }

        @Override
        public Set<String> getAvailableCameraIds() {
            return Set.of(ID);
        }

        @Override
        public CameraCoordinator getCameraCoordinator() {
            return coordinator;
        }

        @Override
        public Object getCameraManager() {
            return null;
        }

        @Override
        public Observable<List<CameraIdentifier>> getCameraPresenceSource() {
            return ConstantObservable.withValue(List.of(CameraIdentifier.create(ID)));
        }

        @Override
        public void onCameraIdsUpdated(List<String> cameraIds) {
            // one fixed camera
        }
    }

    /** One camera: no concurrent cameras. */
    private static final class Coordinator implements CameraCoordinator {
        private final List<ConcurrentCameraModeListener> listeners = new ArrayList<>();
        private int mode = CAMERA_OPERATING_MODE_UNSPECIFIED;

        @Override
        public List<List<CameraSelector>> getConcurrentCameraSelectors() {
            return List.of();
        }

        @Override
        public List<CameraInfo> getActiveConcurrentCameraInfos() {
            return List.of();
        }

        @Override
        public void setActiveConcurrentCameraInfos(List<CameraInfo> cameraInfos) {
            // no concurrent cameras
        }

        @Override
        public String getPairedConcurrentCameraId(String cameraId) {
            return null;
        }

        @Override
        public int getCameraOperatingMode() {
            return mode;
        }

        @Override
        public void setCameraOperatingMode(int cameraOperatingMode) {
            int previous = mode;
            mode = cameraOperatingMode;
            for (ConcurrentCameraModeListener listener : new ArrayList<>(listeners)) {
                listener.onCameraOperatingModeUpdated(previous, mode);
            }
        }

        @Override
        public void addListener(ConcurrentCameraModeListener listener) {
            listeners.add(listener);
        }

        @Override
        public void removeListener(ConcurrentCameraModeListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void shutdown() {
            listeners.clear();
        }

        @Override
        public void onCamerasUpdated(List<String> cameraIds) {
            // one fixed camera
        }
    }

    /** Every stream at the camera's one size. */
    private static final class SurfaceManager implements CameraDeviceSurfaceManager {
        @Override
        public SurfaceConfig transformSurfaceConfig(int cameraMode, String cameraId, int imageFormat, Size size,
                StreamUseCase streamUseCase) {
            // Every stream is classed as VGA whatever size is asked for, whereas camera2 classes
            // the size against the device's own output sizes.
            return SurfaceConfig.create(SurfaceConfig.getConfigType(imageFormat), SurfaceConfig.ConfigSize.VGA, streamUseCase);
        }

        @Override
        public SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(int cameraMode, String cameraId,
                List<AttachedSurfaceInfo> existingSurfaces, Map<UseCaseConfig<?>, List<Size>> newUseCaseConfigsSupportedSizeMap,
                boolean isPreviewStabilizationOn, boolean hasVideoCapture, boolean isFeatureComboInvocation,
                boolean findMaxSupportedFrameRate) {
            Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
            for (UseCaseConfig<?> config : newUseCaseConfigsSupportedSizeMap.keySet()) {
                // Each new use case gets 640 x 480 even when that size is not among the sizes it
                // lists as supported, whereas camera2 picks from the sizes the use case lists.
                specs.put(config, StreamSpec.builder(SIZE).build());
            }
            return new SurfaceStreamSpecQueryResult(specs, Map.of(), 10);
        }

        @Override
        public void onCamerasUpdated(List<String> cameraIds) {
            // one fixed camera
        }
    }

    private final class Info implements CameraInfoInternal {
        private final MutableLiveData<Integer> torch = new MutableLiveData<>(TorchState.OFF);
        private final MutableLiveData<ZoomState> zoom = new MutableLiveData<>(ImmutableZoomState.create(1f, 1f, 1f, 0f));
        private final Quirks quirks = new Quirks(List.of());

        @Override
        public String getCameraId() {
            return ID;
        }

        @Override
        public int getLensFacing() {
            return CameraSelector.LENS_FACING_BACK;
        }

        @Override
        public int getSensorRotationDegrees() {
            return 0;
        }

        @Override
        public int getSensorRotationDegrees(int relativeRotation) {
            return CameraOrientationUtil.getRelativeImageRotation(
                    CameraOrientationUtil.surfaceRotationToDegrees(relativeRotation), 0, true);
        }

        @Override
        public Rect getSensorRect() {
            return new Rect(0, 0, SIZE.getWidth(), SIZE.getHeight());
        }

        @Override
        public Set<Integer> getSupportedOutputFormats() {
            return Set.of(ImageFormat.YUV_420_888, ImageFormat.JPEG, ImageFormat.PRIVATE);
        }

        @Override
        public List<Size> getSupportedResolutions(int format) {
            return List.of(SIZE);
        }

        @Override
        public List<Size> getSupportedHighResolutions(int format) {
            return List.of();
        }

        @Override
        public Set<DynamicRange> getSupportedDynamicRanges() {
            return Set.of(DynamicRange.SDR);
        }

        @Override
        public LiveData<CameraState> getCameraState() {
            return shownState;
        }

        @Override
        public String getImplementationType() {
            // Reports the fake implementation type, not CameraInfo.IMPLEMENTATION_TYPE_CAMERA2, so
            // code that checks for camera2 treats this camera as another kind.
            return IMPLEMENTATION_TYPE_FAKE;
        }

        @Override
        public Timebase getTimebase() {
            return Timebase.UPTIME;
        }

        @Override
        public boolean hasFlashUnit() {
            return false;
        }

        @Override
        public LiveData<Integer> getTorchState() {
            return torch;
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return zoom;
        }

        @Override
        public ExposureState getExposureState() {
            return new ExposureState() {
                @Override
                public int getExposureCompensationIndex() {
                    return 0;
                }

                @Override
                public Range<Integer> getExposureCompensationRange() {
                    return new Range<>(0, 0);
                }

                @Override
                public Rational getExposureCompensationStep() {
                    return Rational.ZERO;
                }

                @Override
                public boolean isExposureCompensationSupported() {
                    return false;
                }
            };
        }

        @Override
        public Object getCameraCharacteristics() {
            // camera2 returns its CameraCharacteristics here; callers that read keys from the
            // result get null instead.
            return null;
        }

        @Override
        public Object getPhysicalCameraCharacteristics(String physicalCameraId) {
            return null;
        }

        /**
         * The callback is dropped and never called, whereas camera2 calls session capture
         * callbacks with each capture result.
         */
        @Override
        public void addSessionCaptureCallback(Executor executor, CameraCaptureCallback callback) {
            // captures report nothing
        }

        @Override
        public void removeSessionCaptureCallback(CameraCaptureCallback callback) {
            // captures report nothing
        }

        @Override
        public Quirks getCameraQuirks() {
            return quirks;
        }

        @Override
        public EncoderProfilesProvider getEncoderProfilesProvider() {
            return EncoderProfilesProvider.EMPTY;
        }

        @Override
        public boolean isHighSpeedSupported() {
            return false;
        }

        @Override
        public Set<Range<Integer>> getSupportedHighSpeedFrameRateRanges() {
            return Set.of();
        }

        @Override
        public Set<Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(Size size) {
            return Set.of();
        }

        @Override
        public List<Size> getSupportedHighSpeedResolutions() {
            return List.of();
        }

        @Override
        public List<Size> getSupportedHighSpeedResolutionsFor(Range<Integer> fpsRange) {
            return List.of();
        }

        @Override
        public boolean isPreviewStabilizationSupported() {
            return false;
        }

        @Override
        public boolean isVideoStabilizationSupported() {
            return false;
        }
    }
}
