/*
 * Describes a mutation through the saveUserFoodMaterial field, which passes the foodMaterialIds
 * variable and reads back each returned item's id and name. __saveUserFoodMaterial is declared
 * before __root so it is already set when __root nests it.
 */
package ir.jaltario.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import ir.jaltario.app.type.FoodMaterial
import ir.jaltario.app.type.GraphQLID
import ir.jaltario.app.type.GraphQLString

public object SaveFoodMaterialMutationSelections {
  private val __saveUserFoodMaterial: List<CompiledSelection> = listOf(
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
   * The result list is nullable but its items are non-null, so a response may hold null instead of
   * a list but never a null entry.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveUserFoodMaterial",
      type = FoodMaterial.type.notNull().list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "foodMaterialIds",
        value = CompiledVariable("foodMaterialIds")
      ).build()
    ))
    .selections(__saveUserFoodMaterial)
    .build()
  )
}
