/*
 * Runs AppLockListLoader with passwordList on the IO dispatcher, then submits that same list to
 * the adapter held in otherBindingLazy. The call to submitList happens only after the loader has
 * returned.
 */
package app.passcode.listeners

import com.example.screenguard.activities.setupNewPassword.SetUpNewPassActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPasswordsCoroutine(
    setupNewPassActivity: SetUpNewPassActivity,
    appList: ArrayList<String>,
    passwordList: ArrayList<String>
) {
    // withContext suspends until the loader finishes. submitList below then runs on the caller's
    // dispatcher, not on IO.
    withContext(Dispatchers.IO) {
        AppLockListLoader(null, setupNewPassActivity, passwordList).invokeSuspend(Unit)
    }
    (setupNewPassActivity.otherBindingLazy.value as AppListAdapter).submitList(passwordList as List<Any?>)
}

/** The coroutine block that fills SetUpNewPassActivity's list of locked apps (started by NewPassSetup). */
fun loadPasswordsBlock(setupNewPassActivity: SetUpNewPassActivity): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { loadPasswordsCoroutine(setupNewPassActivity, ArrayList(), ArrayList()) }
