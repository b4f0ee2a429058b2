package app.checkin

// Written from their callers (ClickCallback types 3, 4, 9 and 10, the check-in view model's toasts).

/** The attendance card's check-in button. */
object OnCheckIn : LocationEvent

/** The attendance card's check-out button. */
object OnCheckOut : LocationEvent

/** ClickCallback type 9's action. */
object ScreenAction : LocationEvent

/** ClickCallback's default action (a spot chosen). */
object OnSelectSpot : LocationEvent

/** The check-in screen's own toast texts (ShowPredefinedToast). */
enum class ToastMessage { CheckedIn, CheckedOut, InvalidClientState, NoWorkplacesDefined, LocationUnavailable }
