package maps.provider;

/**
 * Defines different types of Map provider.
 */
public enum MapProvider {
    /**
     * Ordinals follow declaration order: Mapbox 0, MapTiler 1, MapLibre 2.
     */
    Mapbox,
    MapTiler,
    MapLibre
}
