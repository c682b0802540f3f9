package ir.jaltario.app.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Int` scalar type represents non-fractional signed whole numeric
 * values. Int can represent values between -(2^31) and 2^31 - 1. 
 */
public class GraphQLInt {
  public companion object {
    /**
     * Maps to kotlin.Int, so the full 32-bit range fits.
     */
    public val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
