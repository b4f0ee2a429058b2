package app.upload

/**
 * Marker type for the selfie upload statuses that are not failures (Ready, HoldForDetection,
 * Uploading). It declares no members.
 */
interface ReadyStatusMapping
