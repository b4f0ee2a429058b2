package app.upload

/** Marker for what a scan hands back, such as [Scanned]. */
internal interface ScannerResult
