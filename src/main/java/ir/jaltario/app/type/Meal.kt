package ir.jaltario.app.type

import com.apollographql.apollo3.api.EnumType

/**
 * Each rawValue equals its constant's name, and lookups compare it exactly and case-sensitively.
 */
public enum class Meal(public val rawValue: String) {
  breakfast("breakfast"),
  lunch("lunch"),
  dinner("dinner"),
  drink("drink"),
  middleMeal("middleMeal"),
  dessert("dessert"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * UNKNOWN__ is declared last and must stay out of type and knownValues.
   */
  ;

  /**
   * safeValueOf never throws on an unrecognised value. For example, "Lunch" yields UNKNOWN__
   * rather than lunch.
   */
  public companion object {
    /**
     * Holds only the six raw values the schema defines, without UNKNOWN__.
     */
    public val type: EnumType = EnumType("Meal", listOf("breakfast", "lunch", "dinner", "drink",
        "middleMeal", "dessert"))

    /**
     * Returns the value whose raw value matches [rawValue], or UNKNOWN__ if there is none.
     */
    public fun safeValueOf(rawValue: String): Meal = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__

    /**
     * The list of all the values declared by this enum.
     *
     * It does not contain UNKNOWN__ as it will only be returned in case of
     * forward compatibility
     * (new server version) and when the client does not know about it.
     */
    public fun knownValues(): Array<Meal> = arrayOf(
      breakfast,
      lunch,
      dinner,
      drink,
      middleMeal,
      dessert
    )
  }
}
