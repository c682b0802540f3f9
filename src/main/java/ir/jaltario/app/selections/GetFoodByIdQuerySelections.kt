/*
 * Describes the nested field tree of a query that loads one food by its id variable, with scalar
 * details plus photo and material sub-objects. The selections are built bottom-up: __photos and
 * __foodMaterials feed __food, which feeds __root. Object properties initialize in declaration
 * order, so each list must stay above the one that uses it. Type wrappers read from the inside
 * out, so notNull().list().notNull() means a required list of required items.
 */
package ir.jaltario.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import ir.jaltario.app.type.Food
import ir.jaltario.app.type.GraphQLFloat
import ir.jaltario.app.type.GraphQLID
import ir.jaltario.app.type.GraphQLInt
import ir.jaltario.app.type.GraphQLString
import ir.jaltario.app.type.Material
import ir.jaltario.app.type.Meal
import ir.jaltario.app.type.Photo

public object GetFoodByIdQuerySelections {
  /**
   * Only the url of each photo is selected, and it may be null.
   */
  private val __photos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each material has a required id, name and amount, and amount is typed as a string rather than
   * a number.
   */
  private val __foodMaterials: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Among the plain values only rate and note may be null. photos and foodMaterials are nullable
   * lists whose items, when present, are non-null, while recipe and types are required lists.
   */
  private val __food: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "kcal",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rate",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "commentCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "recipe",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "note",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "types",
      type = Meal.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "photos",
      type = Photo.type.notNull().list()
    )
    .selections(__photos)
    .build(),
    CompiledField.Builder(
      name = "foodMaterials",
      type = Material.type.notNull().list()
    )
    .selections(__foodMaterials)
    .build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The food argument is bound to the id variable, and the root field is typed non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "food",
      type = Food.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    ))
    .selections(__food)
    .build()
  )
}
