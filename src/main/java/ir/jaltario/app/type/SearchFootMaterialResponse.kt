/*
 * Holds the SearchFootMaterialResponse ObjectType, used as the non-null type of the
 * searchFoodMaterial field.
 */
package ir.jaltario.app.type

import com.apollographql.apollo3.api.ObjectType

public class SearchFootMaterialResponse {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("SearchFootMaterialResponse").build()
  }
}
