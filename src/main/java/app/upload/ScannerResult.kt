package app.upload

/** Marker for what a scan hands back, such as [Scanned]. */
interface ScannerResult
