/*
 * Camera idle listener that copies the MapLibre camera zoom into MapController's zoom float state
 * each time the camera stops moving.
 */
package app.map;

public final class MapZoomListener implements org.maplibre.android.maps.MapLibreMap.OnCameraIdleListener {
	public final MapController mapState;
	public final androidx.compose.runtime.MutableState zoomState;

	public MapZoomListener(final MapController mapState, final androidx.compose.runtime.MutableState zoomState) {
		this.mapState = mapState;
		this.zoomState = zoomState;
	}

	@Override
	public final void onCameraIdle() {
		final androidx.compose.runtime.MutableFloatState zoom = this.mapState.getZoom();
		// zoomState holds the MapLibreMap itself rather than a number, and its value may be null.
		final org.maplibre.android.maps.MapLibreMap camera = (org.maplibre.android.maps.MapLibreMap) this.zoomState.getValue();
		// Falls back to 15.0 when zoomState holds null; otherwise the camera zoom is narrowed to
		// float.
		zoom.setFloatValue((camera != null) ? ((float) camera.getCameraPosition().zoom) : 15.0f);
	}
}
