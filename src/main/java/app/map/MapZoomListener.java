package app.map;

public final class MapZoomListener implements org.maplibre.android.maps.q_2 {
	public final MapController mapState;
	public final f3.a1_2 zoomState;

	public MapZoomListener(final MapController mapState, final f3.a1_2 zoomState) {
		this.mapState = mapState;
		this.zoomState = zoomState;
	}

	@Override
	public final void a() {
		final f3.f1_2 zoom = this.mapState.zoom;
		final org.maplibre.android.maps.s_2 camera = (org.maplibre.android.maps.s_2) this.zoomState.getValue();
		// Falls back to 15.0 when zoomState holds null; otherwise the value of c() is narrowed to
		// float.
		zoom.i((camera != null) ? ((float) camera.c()) : 15.0f);
	}
}
