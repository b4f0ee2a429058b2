package app.permissions

/** The QR screen's step (written from ViewfinderViewModel): Pending until the camera may be used, then Ready. */
enum class NavigateToScreen { Pending, Ready }
