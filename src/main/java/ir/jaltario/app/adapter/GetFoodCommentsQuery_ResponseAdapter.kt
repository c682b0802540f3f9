/*
 * Converts the GetFoodCommentsQuery response between JSON and its Kotlin classes, with one adapter
 * object for each nesting level. Data holds FoodComments, which holds an optional Pager, an
 * optional Sort and a list of Result entries, each with a User. Reading goes down through these
 * adapters. Each one collects fields into local nullable variables, keyed by the field's position
 * in its RESPONSE_NAMES list, so fields can arrive in any order, and then builds its object.
 * Writing walks the same tree and emits every field in a fixed order. The adapters keep no state
 * between calls beyond their constant name lists.
 */
package ir.jaltario.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ir.jaltario.app.GetFoodCommentsQuery
import ir.jaltario.app.type.SortDirection
import ir.jaltario.app.type.adapter.SortDirection_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "unused",
  "DEPRECATION",
  "DEPRECATED_IDENTITY_EQUALS",
  "DEPRECATION_ERROR",
  "DEPRECATION_ERROR"
)
public object GetFoodCommentsQuery_ResponseAdapter {
  public object Data : Adapter<GetFoodCommentsQuery.Data> {
    /**
     * The when branches in fromJson match on each name's index in this list, so reordering it
     * without renumbering those branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("foodComments")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFoodCommentsQuery.Data {
      var _foodComments: GetFoodCommentsQuery.FoodComments? = null

      // Each pass asks the reader for the position of the next field in RESPONSE_NAMES; any result
      // other than 0 ends the loop through the else branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _foodComments = FoodComments.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If no foodComments field was read, the !! throws a NullPointerException instead of
      // building Data without it.
      return GetFoodCommentsQuery.Data(
        foodComments = _foodComments!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFoodCommentsQuery.Data
    ) {
      // Only name and value pairs are written here; the enclosing JSON object must already be open
      // on the writer, because this method neither opens nor closes it.
      writer.name("foodComments")
      FoodComments.obj().toJson(writer, customScalarAdapters, value.foodComments)
    }
  }

  public object FoodComments : Adapter<GetFoodCommentsQuery.FoodComments> {
    /**
     * The indices 0, 1 and 2 used by fromJson below refer to pager, sort and result in this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("pager", "sort", "result")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFoodCommentsQuery.FoodComments {
      var _pager: GetFoodCommentsQuery.Pager? = null
      var _sort: GetFoodCommentsQuery.Sort? = null
      var _result: List<GetFoodCommentsQuery.Result>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable() wrapper lets a JSON null become a Kotlin null instead of being parsed
          // as an object.
          0 -> _pager = Pager.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _sort = Sort.obj().nullable().fromJson(reader, customScalarAdapters)
          // Not wrapped in nullable(), so the list must be present, and each element is read as a
          // Result object.
          2 -> _result = Result.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, {"result":[]} gives pager null, sort null and an empty result list, while a
      // response without result fails at the !!.
      return GetFoodCommentsQuery.FoodComments(
        pager = _pager,
        sort = _sort,
        result = _result!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFoodCommentsQuery.FoodComments
    ) {
      writer.name("pager")
      Pager.obj().nullable().toJson(writer, customScalarAdapters, value.pager)

      writer.name("sort")
      Sort.obj().nullable().toJson(writer, customScalarAdapters, value.sort)

      writer.name("result")
      Result.obj().list().toJson(writer, customScalarAdapters, value.result)
    }
  }

  /**
   * Pagination data: pageSize and pageNumber are required, and totalNumber may be absent or null.
   */
  public object Pager : Adapter<GetFoodCommentsQuery.Pager> {
    public val RESPONSE_NAMES: List<String> = listOf("pageSize", "pageNumber", "totalNumber")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFoodCommentsQuery.Pager {
      var _pageSize: Int? = null
      var _pageNumber: Int? = null
      var _totalNumber: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageSize = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageNumber = IntAdapter.fromJson(reader, customScalarAdapters)
          // The only nullable field here. {"pageSize":20,"pageNumber":1,"totalNumber":null} yields
          // Pager(20, 1, null).
          2 -> _totalNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing pageSize or pageNumber makes the matching !! throw a NullPointerException.
      return GetFoodCommentsQuery.Pager(
        pageSize = _pageSize!!,
        pageNumber = _pageNumber!!,
        totalNumber = _totalNumber
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFoodCommentsQuery.Pager
    ) {
      writer.name("pageSize")
      IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)

      writer.name("pageNumber")
      IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)

      writer.name("totalNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalNumber)
    }
  }

  public object Sort : Adapter<GetFoodCommentsQuery.Sort> {
    public val RESPONSE_NAMES: List<String> = listOf("by", "direction")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFoodCommentsQuery.Sort {
      var _by: List<String?>? = null
      var _direction: SortDirection? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The order of wrappers matters. NullableStringAdapter lets each element be null, and
          // the outer nullable() lets the whole list be null, so null, [] and ["name",null] are
          // all accepted.
          0 -> _by =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          // The enum value is read through SortDirection_ResponseAdapter, and nullable() maps a
          // JSON null to a Kotlin null.
          1 -> _direction = SortDirection_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Both fields are optional, so building Sort never fails on missing keys; an empty object
      // gives Sort(null, null).
      return GetFoodCommentsQuery.Sort(
        by = _by,
        direction = _direction
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFoodCommentsQuery.Sort
    ) {
      writer.name("by")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.by)

      writer.name("direction")
      SortDirection_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.direction)
    }
  }

  public object Result : Adapter<GetFoodCommentsQuery.Result> {
    /**
     * Indices 0 to 5 in fromJson follow this order exactly: id, foodId, user, comment, rate,
     * createdAt.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "foodId", "user", "comment", "rate",
        "createdAt")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFoodCommentsQuery.Result {
      var _id: String? = null
      var _foodId: String? = null
      var _user: GetFoodCommentsQuery.User? = null
      var _comment: String? = null
      var _rate: Int? = null
      var _createdAt: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _foodId = StringAdapter.fromJson(reader, customScalarAdapters)
          // The user field is a nested object handled by the User adapter below; it is not
          // nullable, so a JSON null here is not accepted as a missing user.
          2 -> _user = User.obj().fromJson(reader, customScalarAdapters)
          3 -> _comment = StringAdapter.fromJson(reader, customScalarAdapters)
          // rate is the only field of a comment that may be null or absent.
          4 -> _rate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field except rate must have been read; a missing one makes its !! throw. For
      // example, a comment with no createdAt fails even if all other fields are present.
      return GetFoodCommentsQuery.Result(
        id = _id!!,
        foodId = _foodId!!,
        user = _user!!,
        comment = _comment!!,
        rate = _rate,
        createdAt = _createdAt!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFoodCommentsQuery.Result
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("foodId")
      StringAdapter.toJson(writer, customScalarAdapters, value.foodId)

      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)

      writer.name("comment")
      StringAdapter.toJson(writer, customScalarAdapters, value.comment)

      writer.name("rate")
      // When rate is null, a JSON null is written, so the key is always emitted.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rate)

      writer.name("createdAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }

  public object User : Adapter<GetFoodCommentsQuery.User> {
    /**
     * All three fields are required by the !! checks in fromJson, so a user without lastName
     * cannot be read.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "lastName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFoodCommentsQuery.User {
      var _id: String? = null
      var _firstName: String? = null
      var _lastName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFoodCommentsQuery.User(
        id = _id!!,
        firstName = _firstName!!,
        lastName = _lastName!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFoodCommentsQuery.User
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }
  }
}
