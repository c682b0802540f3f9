package ir.jaltario.app.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `ID` scalar type represents a unique identifier. The ID type appears
 * in a JSON response as a String.
 */
public class GraphQLID {
  public companion object {
    /**
     * IDs are held as kotlin.String, even when they look numeric.
     */
    public val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
