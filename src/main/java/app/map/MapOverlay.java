package app.map;

@fo.f_2
public interface MapOverlay {
	/**
	 * Interface fields are implicitly static, so all implementations share this one Companion
	 * reference.
	 */
	final MapOverlayCompanion Companion = MapOverlayCompanion.INSTANCE;
}
