/*
 * Describes a GraphQL query that takes no variables and fetches the wallet's amount, gum count and
 * gum unit price. The client sends OPERATION_DOCUMENT or OPERATION_ID, and the adapter that
 * adapter() returns decodes the response into Data and Wallet. rootField() describes the fields
 * selected under the root Query type.
 */
package ir.jaltario.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import ir.jaltario.app.adapter.WalletQuery_ResponseAdapter
import ir.jaltario.app.selections.WalletQuerySelections

class WalletQuery() : Query<WalletQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The query declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = WalletQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = ir.jaltario.app.type.Query.type
  )
  .selections(WalletQuerySelections.__root)
  .build()

  data class Data(
    val wallet: Wallet,
  ) : Query.Data

  data class Wallet(
    val amount: Int,
    val gumCount: Int,
    val gumUnitPrice: Int,
  )

  /**
   * WalletQuery has no properties, so any two instances are equal, and hashCode depends only on
   * the class so that it agrees with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "a73e71c09ec0b84ae852bb2e390d66074634caa150a2d69d2dfe868b559295ac"

    val OPERATION_DOCUMENT: String
      get() = "query Wallet { wallet { amount gumCount gumUnitPrice } }"

    const val OPERATION_NAME: String = "Wallet"
  }
}
