package ir.jaltario.app.type

import com.apollographql.apollo3.api.EnumType

public enum class SortDirection(public val rawValue: String) {
  none("none"),
  asc("asc"),
  desc("desc"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  /**
   * safeValueOf never throws. "ASC" does not match asc, so it yields UNKNOWN__.
   */
  public companion object {
    /**
     * Lists only none, asc and desc, and UNKNOWN__ is never included.
     */
    public val type: EnumType = EnumType("SortDirection", listOf("none", "asc", "desc"))

    /**
     * Returns the value whose raw value matches [rawValue], or UNKNOWN__ if there is none.
     */
    public fun safeValueOf(rawValue: String): SortDirection = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    /**
     * The list of all the values declared by this enum.
     *
     * It does not contain UNKNOWN__ as it will only be returned in case of
     * forward compatibility
     * (new server version) and when the client does not know about it.
     */
    public fun knownValues(): Array<SortDirection> = arrayOf(
      none,
      asc,
      desc
    )
  }
}
