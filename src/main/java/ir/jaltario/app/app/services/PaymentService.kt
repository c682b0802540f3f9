/*
 * Buys an amount through the Zarinpal billing client. The app backend is first asked for a payment
 * authority, then the billing flow is launched with it and its receipt is returned. buildClient
 * must be called with an activity before purchase, because the client is a lateinit property. The
 * backend request is blocking, so purchase runs it on the IO dispatcher.
 */
package ir.jaltario.app.app.services

import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import com.zarinpal.ZarinPalBillingClient
import com.zarinpal.billing.purchase.Purchase
import com.zarinpal.client.BillingClientStateListener
import com.zarinpal.client.ClientState
import com.zarinpal.ktx.launchBillingFlow
import com.zarinpal.provider.model.response.Receipt
import ir.jaltario.app.BuildConfig
import ir.jaltario.app.app.MainActivity
import ir.jaltario.app.domain.repository.IUserRepository
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

class PaymentService(private val okHttpClient: OkHttpClient, private val userRepo: IUserRepository) : Service {

    /**
     * Set only by buildClient; purchase throws UninitializedPropertyAccessException if that was
     * never called.
     */
    private lateinit var client: ZarinPalBillingClient
    fun buildClient(activity: MainActivity) {
        this.client = ZarinPalBillingClient
            .newBuilder(activity)
            .enableShowInvoice()
            .setListener(object : BillingClientStateListener {
                override fun onClientSetupFinished(state: ClientState) {
                    Log.v("PaymentService:Zarinpal", state.toString())
                }

                override fun onClientServiceDisconnected() {
                    Log.v("PaymentService:Zarinpal", "Billing client Disconnected")
                }
            })
            .setNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            .build()
    }

    /**
     * Posts a JSON body with the amount, plus the stored token if there is one, and returns the
     * response's authority field. IOExceptions are printed and rethrown. A missing field or a
     * non-JSON body raises JSONException, which is not caught here, so both kinds of error reach
     * purchase's caller.
     */
    private fun getAuthority(amount: Long): String {
        val json = JSONObject().apply {
            try {
                put("amount", amount)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        val JSON = "application/json; charset=utf-8".toMediaType()
        val body: RequestBody = json.toString().toRequestBody(JSON)
        val headerBuilder = Request.Builder().apply {
            userRepo.getAuthToken()?.let { header("Authorization", it) }
        }
        val req =
            headerBuilder.url("${BuildConfig.API_BASE_URL}/payment/purchase").post(body).build()
        try {
            val res = okHttpClient.newCall(req).execute()
            val result = JSONObject(res.body!!.string())
            return result.getString("authority")
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        }
    }


    suspend fun purchase(amount: Long): Receipt? {
        return withContext(Dispatchers.IO) {
            val purchase = Purchase
                .newBuilder()
                .asAuthority(getAuthority(amount * 10))
                .build()
            // A null receipt is returned to the caller as is, and nothing is logged for it.
            val receipt: Receipt? = client.launchBillingFlow(purchase)
            receipt?.let {
                Log.i("ZP_RECEIPT", it.transactionID)
            }
            return@withContext receipt
        }
    }
}
