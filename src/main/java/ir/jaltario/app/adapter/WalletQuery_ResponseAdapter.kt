/*
 * Converts the JSON response of the wallet query to and from WalletQuery model objects. The Data
 * adapter reads the wallet field through the Wallet adapter wrapped by obj(), which opens and
 * closes that nested object. Wallet itself reads three integer fields. Writing follows the same
 * nesting and emits the fields in a fixed order.
 */
package ir.jaltario.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ir.jaltario.app.WalletQuery

object WalletQuery_ResponseAdapter {
  object Data: Adapter<WalletQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("wallet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletQuery.Data {
      var wallet: WalletQuery.Wallet? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> wallet = Wallet.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A response without a wallet field throws a NullPointerException here.
      return WalletQuery.Data(
        wallet = wallet!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletQuery.Data) {
      writer.name("wallet")
      Wallet.obj().toJson(writer, customScalarAdapters, value.wallet)
    }
  }

  object Wallet: Adapter<WalletQuery.Wallet> {
    /**
     * Each entry's index is the value selectName returns and matches branches 0 to 2 below, so
     * renaming or reordering an entry means changing both.
     */
    val RESPONSE_NAMES: List<String> = listOf("amount", "gumCount", "gumUnitPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletQuery.Wallet {
      var amount: Int? = null
      var gumCount: Int? = null
      var gumUnitPrice: Int? = null

      // Loops until selectName returns an index that no branch handles; a key seen twice keeps its
      // last value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> gumCount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> gumUnitPrice = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // All three integers are required. A value of zero parses normally, but an absent field
      // throws a NullPointerException at its !!.
      return WalletQuery.Wallet(
        amount = amount!!,
        gumCount = gumCount!!,
        gumUnitPrice = gumUnitPrice!!
      )
    }

    /**
     * Writes only the three name and value pairs, so the caller must already have opened the
     * wallet object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletQuery.Wallet) {
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("gumCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.gumCount)

      writer.name("gumUnitPrice")
      IntAdapter.toJson(writer, customScalarAdapters, value.gumUnitPrice)
    }
  }
}
