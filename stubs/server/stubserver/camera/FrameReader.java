/*
 * The analysis stream of the camera stand-in (CameraStandIn): what CameraX's ImageAnalysis reads
 * frames from in place of an android.media.ImageReader. Each frame the camera captures into it is
 * the picture scaled to the stream's size and given as YUV_420_888 (BT.601 full range, chroma
 * halved both ways), as camera analysis frames are; its media image is what the app's analyzers
 * read. Like an image reader it holds at most maxImages frames, queued or acquired and not yet
 * closed; a frame captured while it is full is dropped.
 */
package stubserver.camera;

import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import android.view.Surface;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.TagBundle;

import com.google.common.util.concurrent.ListenableFuture;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

final class FrameReader implements ImageReaderProxy {
    private static final Map<Surface, FrameReader> READERS = new ConcurrentHashMap<>();

    private final int width;
    private final int height;
    private final int format;
    private final int maxImages;
    private final Surface surface = new Surface();
    private final Deque<Frame> queued = new ArrayDeque<>();
    private int acquired;
    private boolean closed;
    private OnImageAvailableListener listener;
    private Executor executor;

    /**
     * The usage flags are not used here, unlike android.media.ImageReader, which allocates its
     * buffers with them.
     */
    FrameReader(int width, int height, int format, int maxImages, long usage) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.maxImages = maxImages;
        READERS.put(surface, this);
    }

    /** The reader whose surface a use case's stream is, if any. */
    static FrameReader on(DeferrableSurface stream) {
        ListenableFuture<Surface> surface = stream.getSurface();
        try {
            return surface.isDone() ? READERS.get(surface.get()) : null;
        } catch (Exception closedStream) {
            return null;
        }
    }

    /** The camera captured [picture] into this stream. */
    void deliver(BufferedImage picture, long timestamp) {
        OnImageAvailableListener notify;
        Executor on;
        synchronized (this) {
            if (closed || queued.size() + acquired >= maxImages) {
                return;
            }
            queued.add(new Frame(picture, timestamp));
            notify = listener;
            on = executor;
        }
        if (notify != null) {
            on.execute(() -> notify.onImageAvailable(this));
        }
    }

    @Override
    public synchronized ImageProxy acquireLatestImage() {
        Frame latest = queued.pollLast();
        queued.clear();
        if (latest != null) {
            acquired++;
        }
        return latest;
    }

    @Override
    public synchronized ImageProxy acquireNextImage() {
        Frame next = queued.pollFirst();
        if (next != null) {
            acquired++;
        }
        return next;
    }

    @Override
    public synchronized void close() {
        // Frames already acquired stay readable after this, whereas closing an
        // android.media.ImageReader makes the images it handed out throw IllegalStateException
        // when used.
        closed = true;
        queued.clear();
        READERS.remove(surface);
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getImageFormat() {
        return format;
    }

    @Override
    public int getMaxImages() {
        return maxImages;
    }

    @Override
    public Surface getSurface() {
        return surface;
    }

    @Override
    public synchronized void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public synchronized void clearOnImageAvailableListener() {
        listener = null;
        executor = null;
    }

    private synchronized void released() {
        acquired--;
    }

    /** One YUV_420_888 frame: the proxy CameraX hands on and the media image the analyzers read. */
    private final class Frame extends Image implements ImageProxy {
        private final long timestamp;
        private final YuvPlane[] planes;
        private final ImageInfo info;
        private Rect crop = new Rect(0, 0, width, height);
        private boolean released;

        Frame(BufferedImage picture, long timestamp) {
            this.timestamp = timestamp;
            int chromaWidth = (width + 1) / 2;
            byte[] y = new byte[width * height];
            byte[] u = new byte[chromaWidth * ((height + 1) / 2)];
            byte[] v = new byte[u.length];
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    int rgb = picture.getRGB(col * picture.getWidth() / width, row * picture.getHeight() / height);
                    int r = (rgb >> 16) & 0xFF;
                    int g = (rgb >> 8) & 0xFF;
                    int b = rgb & 0xFF;
                    y[row * width + col] = level(0.299 * r + 0.587 * g + 0.114 * b);
                    if (row % 2 == 0 && col % 2 == 0) {
                        int i = (row / 2) * chromaWidth + col / 2;
                        u[i] = level(-0.168736 * r - 0.331264 * g + 0.5 * b + 128);
                        v[i] = level(0.5 * r - 0.418688 * g - 0.081312 * b + 128);
                    }
                }
            }
            planes = new YuvPlane[] {new YuvPlane(y, width), new YuvPlane(u, chromaWidth), new YuvPlane(v, chromaWidth)};
            info = ImmutableImageInfo.create(TagBundle.emptyBundle(), timestamp, 0, new Matrix(), 0);
        }

        private byte level(double value) {
            return (byte) Math.max(0, Math.min(255, Math.round(value)));
        }

        /**
         * Closing only gives back the reader's slot, so the planes and fields stay readable
         * afterwards, unlike android.media.Image, which throws IllegalStateException on access
         * once closed.
         */
        @Override
        public void close() {
            synchronized (this) {
                if (released) {
                    return;
                }
                released = true;
            }
            released();
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Rect getCropRect() {
            return new Rect(crop);
        }

        @Override
        public void setCropRect(Rect rect) {
            crop = rect == null ? new Rect(0, 0, width, height) : new Rect(rect);
        }

        /** Both the media image's planes and the proxy's. */
        @Override
        public YuvPlane[] getPlanes() {
            return planes.clone();
        }

        @Override
        public ImageInfo getImageInfo() {
            return info;
        }

        @Override
        public Image getImage() {
            return this;
        }
    }

    private static final class YuvPlane extends Image.Plane implements ImageProxy.PlaneProxy {
        private final byte[] bytes;
        private final int rowStride;

        YuvPlane(byte[] bytes, int rowStride) {
            this.bytes = bytes;
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(bytes);
        }
    }
}
