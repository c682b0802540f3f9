/*
 * Holds the FoodMaterial ObjectType, used as the element type of the search result list.
 */
package ir.jaltario.app.type

import com.apollographql.apollo3.api.ObjectType

public class FoodMaterial {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("FoodMaterial").build()
  }
}
