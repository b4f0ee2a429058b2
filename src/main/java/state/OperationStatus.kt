package state

/** The outcome the status screen shows (navigation.ComposableLambdaWrapper): only [Failed] selects the failure texts. */
enum class OperationStatus { Succeeded, Failed }
