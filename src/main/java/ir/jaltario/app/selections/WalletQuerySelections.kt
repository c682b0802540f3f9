/*
 * Describes the wallet query as a compiled selection with no arguments: a non-null wallet object
 * holding three non-null integer fields. __wallet is declared before __root so it is built first.
 */
package ir.jaltario.app.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import ir.jaltario.app.type.GraphQLInt
import ir.jaltario.app.type.Wallet

@Suppress("RemoveRedundantQualifierName", "UnusedImport")
object WalletQuerySelections {
  /**
   * amount, gumCount and gumUnitPrice are all required integers.
   */
  private val __wallet = listOf(
      CompiledField.Builder(
        name = "amount",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "gumCount",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "gumUnitPrice",
        type = GraphQLInt.type.notNull()
      ).build()
  )

  /**
   * The root field has no arguments.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "wallet",
        type = Wallet.type.notNull()
      ).selections(__wallet).build()
  )
}
