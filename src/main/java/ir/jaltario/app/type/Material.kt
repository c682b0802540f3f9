/*
 * Holds a single ObjectType named Material, built once in its companion object.
 */
package ir.jaltario.app.type

import com.apollographql.apollo3.api.ObjectType

public class Material {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Material").build()
  }
}
