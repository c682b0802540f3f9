/*
 * Describes a query with no arguments that lists saved food materials, each with a required id and
 * name. It selects the same two fields as the save mutation's result. __savedFoodMaterials is
 * declared above __root so it is initialized first.
 */
package ir.jaltario.app.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import ir.jaltario.app.type.FoodMaterial
import ir.jaltario.app.type.GraphQLID
import ir.jaltario.app.type.GraphQLString

public object SavedFoodMaterialsQuerySelections {
  private val __savedFoodMaterials: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * This has the same nullable-list, non-null-item shape as the save mutation, so callers must
   * handle a null list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "savedFoodMaterials",
      type = FoodMaterial.type.notNull().list()
    )
    .selections(__savedFoodMaterials)
    .build()
  )
}
