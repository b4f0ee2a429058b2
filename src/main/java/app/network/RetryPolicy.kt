package app.network

/** Marker for a retry setup; [RetryConfig] is one. It declares no members. */
interface RetryPolicy
