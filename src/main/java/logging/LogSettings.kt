package logging

/** Records below [minLevel] are not logged. */
object LogSettings {
    var minLevel: LogLevel = LogLevel.INFO
}
