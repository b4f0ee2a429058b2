package app.core6

/** Device performance tier that [DeviceTier] assigns. */
enum class PerformanceClass { Low, Average, High }
