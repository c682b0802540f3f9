/*
 * Holds a single ObjectType named Photo, built once in its companion object.
 */
package ir.jaltario.app.type

import com.apollographql.apollo3.api.ObjectType

public class Photo {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Photo").build()
  }
}
