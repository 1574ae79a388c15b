package consent

import java.util.concurrent.atomic.AtomicBoolean

/** Hands the consent result to the callback once; later results are dropped. */
class ConsentCallback(private val callback: (Boolean) -> Unit) {
    private val invoked = AtomicBoolean(false)

    fun onConsentObtained(canRequestAds: Boolean) {
        if (invoked.compareAndSet(false, true)) {
            callback(canRequestAds)
        }
    }
}
