package app.map

/** The kind of marker MapController.addMapAction puts on the map (written from its callers). */
enum class MarkerType { Place }
