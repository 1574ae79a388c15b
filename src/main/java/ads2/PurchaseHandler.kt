/*
 * Handles billing callbacks for a SubscriptionActivity owner and records the outcome as the
 * boolean SUBSCRIPTION_DONE in the preferences returned by com.bumptech.glide.d_2.o, which are
 * also cached in d_2.c. The type given at construction decides what onPurchasesUpdated does: 2
 * runs the full purchase handling with toasts, acknowledgement and a success dialog, while any
 * other value only asks the owner to refresh its UI. The callback a, given a non-empty product
 * list, starts a subscription query through owner.billingClient with a fresh handler of type 4.
 * launchPurchaseFlow builds flow parameters from the first product and its first offer and hands
 * them to owner.launchClient. Every preference write uses apply, so it is saved asynchronously.
 */
package ads2

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzbe
import com.google.android.gms.internal.play_billing.zzco
import com.google.android.gms.internal.play_billing.zze
import dialogs.DialogController
import subscription.SubscriptionActivity

@Suppress("UNREACHABLE_CODE")
class PurchaseHandler(val owner: SubscriptionActivity, val type: Int) : r1.j {

    /**
     * Acts only when billingResult.a is 0 and the list is non-null and non-empty; a non-zero a or
     * a null list only logs, and an empty list does nothing. The new type-4 handler gets the
     * results, so its onPurchasesUpdated takes the refresh path rather than the type-2 purchase
     * path. In each branch shown, client.v receives a numeric code and a result, and that same
     * result goes straight to listener.saveSubscriptionFromPurchases with zzco.zzl(). When
     * r1.a_2.g returns non-null, nothing further happens here.
     */
    override fun a(billingResult: r1.d_2, prodDetailList: ArrayList<*>?) {
        if (billingResult.a == 0 && prodDetailList != null) {
            if (prodDetailList.isNotEmpty()) {
                // Query the existing subscriptions and store their state
                val client = owner.billingClient
                // With no billingClient on the owner, nothing is queried and no state is saved.
                if (client != null) {
                    val listener = PurchaseHandler(owner, 4)
                    if (!client.b()) {
                        val result = r1.y_2.l
                        client.v(2, 9, result)
                        listener.saveSubscriptionFromPurchases(result, zzco.zzl())
                    } else if (TextUtils.isEmpty("subs")) {
                        zze.zzl("BillingClient", "Please provide a valid product type.")
                        val result = r1.y_2.g
                        client.v(50, 9, result)
                        listener.saveSubscriptionFromPurchases(result, zzco.zzl())
                    } else if (r1.a_2.g(
                            r1.n_2(client, listener),
                            30000L,
                            Q3.b_2(21, client, listener),
                            client.t(),
                            client.k()
                        ) == null
                    ) {
                        val result = client.h()
                        client.v(25, 9, result)
                        listener.saveSubscriptionFromPurchases(result, zzco.zzl())
                    }
                }
            }
        } else {
            Log.d("aswdawds", "checkSubscriptionStatus: fail")
        }
    }

    /**
     * Shows the purchase result and saves the subscription state for the given response.
     */

    fun updateSubscriptionState(billingResult: r1.d_2) {
        // Codes 0 and 7 both store true and code 8 stores false, each after the same
        // string-resource toast. Any other value shows nothing and leaves the stored flag as it
        // was.
        when (billingResult.a) {
            0, 7 -> {
                Toast.makeText(owner.context, owner.context?.getString(2132017694), Toast.LENGTH_SHORT).show()
                owner.context?.let {
                    // The returned preferences are also kept in d_2.c so later readers of that
                    // field see the same object; the !! on the next line throws if o returns null.
                    val preferences = com.bumptech.glide.d_2.o(it)
                    com.bumptech.glide.d_2.c = preferences
                    val editor = preferences!!.edit()
                    editor.putBoolean("SUBSCRIPTION_DONE", true)
                    editor.apply()
                }
            }
            8 -> {
                Toast.makeText(owner.context, owner.context?.getString(2132017694), Toast.LENGTH_SHORT).show()
                owner.context?.let {
                    val preferences = com.bumptech.glide.d_2.o(it)
                    com.bumptech.glide.d_2.c = preferences
                    val editor = preferences!!.edit()
                    editor.putBoolean("SUBSCRIPTION_DONE", false)
                    editor.apply()
                }

            }
            else -> {
            }
        }
    }

    /**
     * Uses only the first entry of prodDetailList. A non-zero billingResult.a shows a toast with
     * billingResult.b, and an empty list only logs, so neither case launches anything.
     */
    fun launchPurchaseFlow(billingResult: r1.d_2, prodDetailList: ArrayList<*>) {
        if (billingResult.a == 0) {
            if (prodDetailList.isNotEmpty()) {
                val paramsBuilder = Y0.k(26, false)
                val productDetails = prodDetailList[0] as r1.h_2
                paramsBuilder.c = productDetails
                // for one-time purchase
                if (productDetails.a() != null) {
                    val oneTimeOfferToken = productDetails.a()!!.a
                    if (oneTimeOfferToken != null) {
                        paramsBuilder.d = oneTimeOfferToken
                    }
                }
                // for subs
                val subscriptionOffers = (prodDetailList[0] as r1.h_2).h
                // Only the first entry of h is used; its a becomes the offer token, and an empty
                // token stops the flow with IllegalArgumentException before anything is launched.
                val offerToken = (subscriptionOffers!![0] as r1.g_2).a
                if (TextUtils.isEmpty(offerToken)) {
                    throw IllegalArgumentException("offerToken can not be empty")
                }
                paramsBuilder.d = offerToken
                // zzbe.zzc is given the product details and, only when that product has a non-null
                // h, the offer token, each with its own message.
                zzbe.zzc(paramsBuilder.c as r1.h_2?, "ProductDetails is required for constructing ProductDetailsParams.")
                if ((paramsBuilder.c as r1.h_2).h != null) {
                    zzbe.zzc(
                        paramsBuilder.d as String?,
                        "offerToken is required for constructing ProductDetailsParams for subscriptions."
                    )
                }
                // One r1.c_2 is built from paramsBuilder and copied into a mutable list, and
                // detailsParams.forEach then applies r1.v_2() to each entry.
                val productDetailsParamsList = listOf(r1.c_2(paramsBuilder))

                val detailsParams = ArrayList(productDetailsParamsList)
                val empty = detailsParams.isEmpty()
                if (empty) {
                    throw IllegalArgumentException("Details of the products must be provided.")
                }
                detailsParams.forEach(r1.v_2())
                val billingFlowParams = F4.r_2()
                // True only when the list is non-empty and the first entry's a.d() is non-empty.
                billingFlowParams.b = !empty && !detailsParams[0].a.d().isEmpty()
                val hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null)
                val noExternalTransactionId = TextUtils.isEmpty(null)
                if (hasOldPurchase && !noExternalTransactionId) {
                    throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                }
                // The remaining fields get a fresh m4.e_2(), an empty list and zzco.zzk of the
                // details list. The owner's context is then cast to Activity, which throws if it
                // is null or not an Activity.
                billingFlowParams.c = m4.e_2()
                billingFlowParams.e = ArrayList<Any?>()
                billingFlowParams.d = zzco.zzk(detailsParams)

                // Nothing is launched and no message is shown when owner.launchClient is null.
                val client = owner.launchClient
                if (client != null) {
                    client.c(owner.context as Activity, billingFlowParams)
                }
            } else {
                Log.e("TAG", "initiatePurchase: No item found")
            }
        } else {
            Toast.makeText(
                owner.context,
                " Error " + billingResult.b,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Only a type-2 handler looks at individual results: code 1 shows a string toast and code 7
     * stores true without a toast. Code 0 with a non-null list walks the purchases, and anything
     * else shows billingResult.b. Handlers of any other type, such as the type-4 one made in a,
     * only call owner.refreshSubscriptionUi, and only when the code is 0 and the list is non-null.
     */
    fun onPurchasesUpdated(billingResult: r1.d_2, purchases: List<Purchase>?) {
        when (type) {
            2 -> {
                if (billingResult.a == 1) {
                    Toast.makeText(owner.context, owner.context?.getString(2132017692), Toast.LENGTH_SHORT).show()
                } else if (billingResult.a == 7) {
                    owner.context?.let {
                        val preferences = com.bumptech.glide.d_2.o(it)
                        com.bumptech.glide.d_2.c = preferences
                        val editor = preferences!!.edit()
                        editor.putBoolean("SUBSCRIPTION_DONE", true)
                        editor.apply()
                    }
                } else if (billingResult.a == 0 && purchases != null) {
                    for (purchase in purchases) {
                        // purchaseState is read from the purchase's JSON c with 1 as the default,
                        // so any value other than 4, including a missing field, takes the first
                        // branch, and 4 takes the second. Example: purchaseState 0 gives 1, so
                        // that purchase is acknowledged if needed, the flag is set true and the
                        // dialog is shown.
                        when (if (purchase.c.optInt("purchaseState", 1) != 4) 1 else 2) {
                            1 -> {
                                val json = purchase.c
                                // Acknowledgement runs only when acknowledged is explicitly false,
                                // because a missing field defaults to true and skips it. The token
                                // is read from the token field, falling back to purchaseToken when
                                // token is absent.
                                if (!json.optBoolean("acknowledged", true)) {
                                    val token = json.optString("token", json.optString("purchaseToken"))
                                        ?: throw IllegalArgumentException("Purchase token must be set")
                                    val acknowledgePurchaseParams = G0.a_2()
                                    acknowledgePurchaseParams.b = token
                                    // Sent with owner.purchaseListener as the callback; a null
                                    // launchClient skips the acknowledgement silently.
                                    owner.launchClient?.a(acknowledgePurchaseParams, owner.purchaseListener as PurchaseHandler?)
                                }
                                Toast.makeText(owner.context, owner.context?.getString(2132017694), Toast.LENGTH_SHORT).show()
                                owner.context?.let {
                                    val preferences = com.bumptech.glide.d_2.o(it)
                                    com.bumptech.glide.d_2.c = preferences
                                    val editor = preferences!!.edit()
                                    editor.putBoolean("SUBSCRIPTION_DONE", true)
                                    editor.apply()
                                }

                                // The controller gets the owner's context, the same context as an
                                // Activity, and owner.dialogInfo; the !! calls throw if the owner
                                // has no context or no dialogInfo.
                                val context = owner.context!!
                                val activity = owner.context as Activity
                                val dialogInfo = owner.dialogInfo!!
                                val dialogController = DialogController()
                                dialogController.context = context
                                dialogController.activity = activity
                                dialogController.dialogInfo = dialogInfo
                                // Create the success dialog only once
                                if (dialogController.dialog == null) {
                                    val dialog = Dialog(context)
                                    dialogController.dialog = dialog
                                    dialog.setContentView(2131558485)
                                    // Not cancelable, so back presses and outside touches do not
                                    // close it; only the click listener on the found TextView
                                    // dismisses it.
                                    dialogController.dialog!!.setCancelable(false)
                                    val actionView = dialogController.dialog!!.findViewById<TextView>(2131362156)
                                    actionView!!.setOnClickListener { dialogController.dialog?.dismiss() }
                                }
                                dialogController.dialog?.show()
                            }
                            2 -> {
                                // purchaseState 4 shows a different string resource and stores
                                // false.
                                Toast.makeText(owner.context, owner.context?.getString(2132017693), Toast.LENGTH_SHORT).show()
                                owner.context?.let {
                                    val preferences = com.bumptech.glide.d_2.o(it)
                                    com.bumptech.glide.d_2.c = preferences
                                    val editor = preferences!!.edit()
                                    editor.putBoolean("SUBSCRIPTION_DONE", false)
                                    editor.apply()
                                }
                            }
                            0 -> {
                                Toast.makeText(owner.context, "Purchase Status Unknown", Toast.LENGTH_SHORT).show()
                                owner.context?.let {
                                    val preferences = com.bumptech.glide.d_2.o(it)
                                    com.bumptech.glide.d_2.c = preferences
                                    val editor = preferences!!.edit()
                                    editor.putBoolean("SUBSCRIPTION_DONE", false)
                                    editor.apply()
                                }

                            }
                            else -> {}
                        }
                    }
                } else {
                    Toast.makeText(owner.context, "Error " + billingResult.b, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                if (billingResult.a == 0 && purchases != null) {
                    owner.refreshSubscriptionUi()
                }
            }
        }
    }

    /**
     * Saves the subscription status in shared preferences
     */
    fun saveSubscriptionFromPurchases(billingResult: r1.d_2, purchasesList: List<Purchase>) {
        // With a zero billingResult.a, the first purchase whose purchaseState is not 4 (a missing
        // state counts as 1) stores true and returns at once. Each state-4 purchase before it
        // writes false. For states [4, 1] the flag is written false and then true, and for [4] it
        // ends false. An empty list writes nothing, so the old value stays.
        if (billingResult.a == 0) {
            for (purchase in purchasesList) {
                when (if (purchase.c.optInt("purchaseState", 1) != 4) 1 else 2) {
                    1 -> {
                        owner.context?.let {
                            val preferences = com.bumptech.glide.d_2.o(it)
                            com.bumptech.glide.d_2.c = preferences
                            val editor = preferences!!.edit()
                            editor.putBoolean("SUBSCRIPTION_DONE", true)
                            editor.apply()
                        }
                        return
                    }
                    else -> {
                    }
                }
                owner.context?.let {
                    val preferences = com.bumptech.glide.d_2.o(it)
                    com.bumptech.glide.d_2.c = preferences
                    val editor = preferences!!.edit()
                    editor.putBoolean("SUBSCRIPTION_DONE", false)
                    editor.apply()
                }
            }
        } else {
            // Any non-zero billingResult.a stores false, whatever purchases were passed.
            owner.context?.let {
                val preferences = com.bumptech.glide.d_2.o(it)
                com.bumptech.glide.d_2.c = preferences
                val editor = preferences!!.edit()
                editor.putBoolean("SUBSCRIPTION_DONE", false)
                editor.apply()
            }
        }
    }

}
