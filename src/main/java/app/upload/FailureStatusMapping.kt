package app.upload

/**
 * Marker type for the failed selfie upload status (UploadFailed). It declares no members.
 */
interface FailureStatusMapping
