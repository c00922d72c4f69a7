package com.google.android.gms.maps;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the map: keeps its markers, the one shown info window (built through the app's
 * info window adapter, as the real map does), the camera position, the style and the listeners.
 * A run reads them through {@link #getMarkers()}, {@link #getShownInfoWindowMarker()},
 * {@link #getCameraPosition()} and the listener getters, and taps through {@link #clickMarker}
 * and {@link #clickInfoWindow}.
 */
public class GoogleMap {
    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(@NonNull Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(@NonNull Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(@NonNull LatLng latLng);
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface InfoWindowAdapter {
        @Nullable
        View getInfoWindow(@NonNull Marker marker);

        @Nullable
        View getInfoContents(@NonNull Marker marker);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private MapStyleOptions mapStyle;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker shownInfoWindowMarker;
    private View infoWindowView;
    private ViewGroup container;

    GoogleMap() {
    }

    void attach(ViewGroup container) {
        this.container = container;
    }

    @NonNull
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnInfoWindowClickListener(@Nullable OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setOnMarkerClickListener(@Nullable OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(@Nullable OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnCameraMoveStartedListener(@Nullable OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    public void setInfoWindowAdapter(@Nullable InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public boolean setMapStyle(@Nullable MapStyleOptions style) {
        // Always true here; the real map returns false when the style cannot be parsed.
        mapStyle = style;
        return true;
    }

    @Nullable
    public Marker addMarker(@NonNull MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(@NonNull CameraUpdate update) {
        if (onCameraMoveStartedListener != null) {
            onCameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        }
        cameraPosition = update.resolve();
    }

    /** Applies the update at once: nothing is drawn, so there is no animation to wait for. */
    public void animateCamera(@NonNull CameraUpdate update) {
        moveCamera(update);
    }

    @NonNull
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    // --- what a run reads and does on the stand-in ---

    @NonNull
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    @Nullable
    public Marker getShownInfoWindowMarker() {
        return shownInfoWindowMarker;
    }

    @Nullable
    public View getInfoWindowView() {
        return infoWindowView;
    }

    @Nullable
    public MapStyleOptions getMapStyle() {
        return mapStyle;
    }

    @Nullable
    public OnMapClickListener getOnMapClickListener() {
        return onMapClickListener;
    }

    /** A tap on a marker: the app's listener decides; when it does not consume it the info window opens. */
    public void clickMarker(@NonNull Marker marker) {
        boolean consumed = onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
        // Unlike the real map, an unconsumed tap does not also move the camera to the marker.
        if (!consumed) {
            marker.showInfoWindow();
        }
    }

    /** A tap on the shown info window of the marker. */
    public void clickInfoWindow(@NonNull Marker marker) {
        if (onInfoWindowClickListener != null) {
            onInfoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    /** Called by {@link Marker#showInfoWindow()}. */
    public void showInfoWindow(@NonNull Marker marker) {
        if (!markers.contains(marker)) {
            return;
        }
        shownInfoWindowMarker = marker;
        View view = null;
        if (infoWindowAdapter != null) {
            view = infoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                view = infoWindowAdapter.getInfoContents(marker);
            }
        }
        // When both adapter methods give null the view stays null here; the real map then shows
        // its default window from the title and snippet.
        if (container != null && infoWindowView != null) {
            container.removeView(infoWindowView);
        }
        infoWindowView = view;
        if (container != null && view != null && view.getParent() == null) {
            container.addView(view);
        }
    }

}
