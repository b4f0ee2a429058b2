package app.checkin

// Written from their callers (ClickCallback types 3 and 4, the check-in view model's toasts).

/** The attendance card's check-in button. */
object OnCheckIn : LocationEvent

/** The attendance card's check-out button. */
object OnCheckOut : LocationEvent

/** The check-in screen's own toast texts (ShowPredefinedToast). */
enum class ToastMessage { CheckedIn, CheckedOut, InvalidClientState, NoWorkplacesDefined, LocationUnavailable }
