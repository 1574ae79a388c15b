/*
 * Syncs Firebase Remote Config into the "DATA_PREF_EDG" shared preferences, one key at a time,
 * over the keys of the manager's remoteValues. When isLive is set or liveKeys contains the key,
 * the fetched string is saved under the key itself and logged if debugLogs is on. Other keys
 * prefer a non-empty "_TEST" counterpart, saved under the suffixed key. Failing that, the resolved
 * plain value is saved and the suffixed entry is removed. The callback always gets true on the
 * main dispatcher, so invoke must run inside a coroutine.
 */
package ads

import android.content.Context
import app.dispatch.InterstitialManager
import config.RemoteConfigHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteConfigSyncWithCallback(
    private val holder: RemoteConfigHolder,
    private val isLive: Boolean,
    private val callback: (Boolean) -> Unit
) {
    suspend operator fun invoke() {
        holder.manager.remoteValues.forEach { (key, _) ->
            if (isLive || holder.liveKeys?.containsKey(key) == true) {
                holder.remoteConfig?.let { remoteConfig ->
                    val remoteValue = remoteConfig.getString(key)
                    // apply() updates the in-memory preferences at once and writes to disk later,
                    // so getPref sees the new value right away.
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
                    // An empty test value falls through to the plain key, so a blank "_TEST" entry
                    // never overrides it.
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
                        // Removing the suffixed entry keeps a test value from an earlier run from
                        // sitting beside the new plain value.
                        holder.context.getSharedPreferences("DATA_PREF_EDG", Context.MODE_PRIVATE).edit()
                            .remove(key + ("_TEST"))
                            .apply()
                    }
                }

            }

        }
        // The callback runs after all keys are processed, with true whatever was written.
        withContext(Dispatchers.Main) {
            callback(true)
        }
    }

}
