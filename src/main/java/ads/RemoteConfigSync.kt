/*
 * Copies Firebase Remote Config values into the "DATA_PREF_EDG" preferences for each key of the
 * manager's remoteValues, then calls back on the main thread. Live mode, or a key listed in
 * liveKeys, stores the remote value under its own name. Otherwise a non-empty "_TEST" variant is
 * stored under that suffixed name; if there is none, the resolved value is stored and any old test
 * entry is removed. Invoke it from a coroutine; it suspends only to switch to Main for the
 * callback.
 */
package ads

import android.content.Context
import app.dispatch.InterstitialManager
import config.RemoteConfigHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteConfigSync(
    private val holder: RemoteConfigHolder,
    private val isLive: Boolean,
    private val callback: (Boolean) -> Unit
) {
    suspend operator fun invoke() {
        // Only the keys of remoteValues are used, and the map's values are ignored.
        holder.manager.remoteValues.forEach { (key, _) ->
            if (isLive || holder.liveKeys?.containsKey(key) == true) {
                // When remoteConfig is null, the key is skipped without any message.
                holder.remoteConfig?.let { remoteConfig ->
                    val remoteValue = remoteConfig.getString(key)
                    holder.context.getSharedPreferences("DATA_PREF_EDG", Context.MODE_PRIVATE)
                        .edit()
                        .putString(key, remoteValue)
                        .apply()


                    if (holder.manager.debugLogs) {
                        InterstitialManager(holder.context)
                            .logMessage("Live Remote Values: $key => $remoteValue", AdFormat.RemoteConfig)
                    }
                }
            } else {
                holder.remoteConfig?.let { remoteConfig ->
                    val testValue = remoteConfig.getString(key + ("_TEST"))
                    // For example, if "X_TEST" holds "abc", "abc" is written under "X_TEST" and
                    // "X" is left unchanged.
                    if (testValue != "") {
                        holder.context.getSharedPreferences("DATA_PREF_EDG", Context.MODE_PRIVATE)
                            .edit()
                            .putString(key + ("_TEST"), testValue)
                            .apply()
                    } else {
                        holder.remoteConfig?.let { config ->
                            val value = holder.resolveValue(key, config.getString(key))
                            holder.context.getSharedPreferences("DATA_PREF_EDG", Context.MODE_PRIVATE)
                                .edit()
                                .putString(key, value)
                                .apply()
                        }
                        // The old test entry is removed so that a test value from an earlier sync
                        // does not remain next to the new plain value.
                        holder.context.getSharedPreferences("DATA_PREF_EDG", Context.MODE_PRIVATE).edit()
                            .remove(key + ("_TEST"))
                            .apply()
                    }
                }

            }

        }
        // Reports true once every key is handled, including when nothing was written because
        // remoteConfig was null.
        withContext(Dispatchers.Main) { callback(true) }
    }

}
