package ir.jaltario.app.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Float` scalar type represents signed fractional values.
 */
public class GraphQLFloat {
  public companion object {
    /**
     * Mapped to kotlin.Double, as GraphQL's Float is double precision.
     */
    public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
