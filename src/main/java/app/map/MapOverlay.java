/*
 * Serializable marker interface whose Companion constant refers to MapOverlayCompanion.INSTANCE.
 */
package app.map;

@kotlinx.serialization.Serializable
public interface MapOverlay {
	final MapOverlayCompanion Companion = MapOverlayCompanion.INSTANCE;
}
