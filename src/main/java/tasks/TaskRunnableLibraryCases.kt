package tasks

// Not built (listed in build-excludes.txt). The library branches of TaskRunnable.run, moved here
// unchanged: a MultiTypeHolder library-kind delivery, AppLovin MaxAdPlacer (not served),
// androidx.activity ActivityResultRegistry internals and androidx.browser EngagementSignalsCallback.

import app.dispatch.MultiTypeHolder
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import t.r_2

class TaskRunnableLibraryCases {
    fun run() {
        when (type) {
            0 -> {
                val taskA = taskA as MultiTypeHolder
                val taskB = taskB as Serializable?
                taskA.kind.deliver(paramInt, taskB)
            }
            2 -> {
                val taskA = taskA as MaxAdPlacer
                val taskB = (taskB as Collection<*>)
                MaxAdPlacer.b(taskA, paramInt, taskB)
            }
            3 -> {
                val taskA: f.i_2 = taskA as d.j
                val taskB = (taskB as A1.b_2).c as Serializable?
                val key = taskA.a[paramInt]
                if (key != null) {
                    val contractMapValue = taskA.e[key] as f.e_2<*>?
                    if (contractMapValue != null && contractMapValue.a != null) {
                        val callback = contractMapValue.a as f.b_2<Any?>
                        // remove() is true only once per key, so the callback gets a value for
                        // that key at most once.
                        if (taskA.d.remove(key)) {
                            callback.b(taskB)
                        }
                    } else {
                        // Without a registered callback the value is stored under the key instead
                        // of delivered.
                        taskA.g.remove(key)
                        taskA.f_4[key] = taskB
                    }
                }
            }
            4 -> {
                val taskA: f.i_2 = taskA as d.j
                val taskB = taskB as IntentSender.SendIntentException
                // Result code 0 with an intent carrying the SendIntentException under the
                // intent-sender extra.
                taskA.a(paramInt, 0, Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", taskB))
            }
            5 -> {
                val taskA = taskA as r_2
                val taskB = taskB as Bundle?
                taskA.onGreatestScrollPercentageIncreased(paramInt, taskB)
            }
        }
    }
}
