package ir.jaltario.app.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `String` scalar type represents textual data.
 */
public class GraphQLString {
  public companion object {
    /**
     * Maps the schema String scalar to kotlin.String values.
     */
    public val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
