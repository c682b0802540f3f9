/*
 * Exposes one shared Apollo ObjectType descriptor, built once, named "Wallet".
 */
package ir.jaltario.app.type

import com.apollographql.apollo3.api.ObjectType

class Wallet {
  companion object {
    val type: ObjectType = ObjectType.Builder("Wallet").build()
  }
}
