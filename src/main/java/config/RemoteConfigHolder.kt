package config

import android.content.Context
import android.util.Log
import ads.AppAdsManager
import ads.EmptyBooleanCallback
import ads.KeyUpdateListener
import ads.RemoteConfigSync
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The one remote-config holder (AppAdsManager.remoteConfig): Firebase Remote Config with the
 * manager's remoteValues as defaults; fetch() copies the values into DATA_PREF_EDG through
 * RemoteConfigSync and then calls back on the main thread. A real-time update (KeyUpdateListener)
 * activates the new values and fetches again, so they reach DATA_PREF_EDG without a restart.
 */
class RemoteConfigHolder(val context: Context, val manager: AppAdsManager) {

    val remoteConfig: FirebaseRemoteConfig? =
        FirebaseRemoteConfig.getInstance().also { it.setDefaultsAsync(manager.remoteValues) }

    /** Keys always copied as live values, even when a fetch is not live. */
    val liveKeys: Map<String, Any?>? = null

    init {
        remoteConfig?.addOnConfigUpdateListener(KeyUpdateListener(this, EmptyBooleanCallback(), true))
    }

    fun getValue(key: String): String? = remoteConfig?.getString(key)

    /** An empty remote value falls back to the key's default. */
    fun resolveValue(key: String, value: String): String =
        value.ifEmpty { manager.remoteValues[key]?.toString() ?: "" }

    fun fetch(isLive: Boolean, callback: (Boolean) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                remoteConfig?.let { Tasks.await(it.fetchAndActivate()) }
            } catch (e: Exception) {
                Log.w("RemoteConfig", "fetch failed, keeping the last values: ${e.message}")
            }
            RemoteConfigSync(this@RemoteConfigHolder, isLive, callback)()
        }
    }
}
