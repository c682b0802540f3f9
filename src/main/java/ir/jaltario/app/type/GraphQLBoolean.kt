package ir.jaltario.app.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Boolean` scalar type represents `true` or `false`.
 */
public class GraphQLBoolean {
  public companion object {
    /**
     * Maps the schema scalar Boolean to kotlin.Boolean values.
     */
    public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
