package shared

/** Builds the name a setting is stored under from the setting's name. */
object KeyNames {
    /** The stored name is the setting's name as it is. */
    fun format(name: String): String = name
}
