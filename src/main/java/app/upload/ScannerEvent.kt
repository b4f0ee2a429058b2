package app.upload

/** Marker for the events the scanner screen's dispatcher takes, such as [OnPermissionsStateUpdated]. */
interface ScannerEvent
