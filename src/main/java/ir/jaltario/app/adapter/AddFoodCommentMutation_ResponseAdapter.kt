/*
 * Converts the JSON response of the add-comment mutation to and from AddFoodCommentMutation.Data.
 * Data reads the single addComment field and passes its nested object to AddComment, which reads
 * id, comment and createdAt as strings; toJson follows the same path in reverse. Nested objects go
 * through obj(), which supplies the surrounding object braces, so these adapters only read and
 * write the fields inside.
 */
package ir.jaltario.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import ir.jaltario.app.AddFoodCommentMutation

object AddFoodCommentMutation_ResponseAdapter {
  object Data : Adapter<AddFoodCommentMutation.Data> {
    /**
     * The index of each name here must match its branch in fromJson's when.
     */
    val RESPONSE_NAMES: List<String> = listOf("addComment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddFoodCommentMutation.Data {
      var _addComment: AddFoodCommentMutation.AddComment? = null
      // Fields may arrive in any order, and the loop ends once selectName returns an index not in
      // the list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _addComment = AddComment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If addComment never appeared, the !! throws NullPointerException instead of building a
      // partial Data.
      return AddFoodCommentMutation.Data(
        addComment = _addComment!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddFoodCommentMutation.Data,
    ) {
      writer.name("addComment")
      AddComment.obj().toJson(writer, customScalarAdapters, value.addComment)
    }
  }

  object AddComment : Adapter<AddFoodCommentMutation.AddComment> {
    val RESPONSE_NAMES: List<String> = listOf("id", "comment", "createdAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddFoodCommentMutation.AddComment {
      var _id: String? = null
      var _comment: String? = null
      var _createdAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _comment = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, so a response missing any of them throws here; for example,
      // {"id":"1","comment":"ok"} fails on createdAt.
      return AddFoodCommentMutation.AddComment(
        id = _id!!,
        comment = _comment!!,
        createdAt = _createdAt!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddFoodCommentMutation.AddComment,
    ) {
      // Fields are written in RESPONSE_NAMES order without opening an object, because the caller's
      // obj() wrapper does that.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("comment")
      StringAdapter.toJson(writer, customScalarAdapters, value.comment)
      writer.name("createdAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }
}
