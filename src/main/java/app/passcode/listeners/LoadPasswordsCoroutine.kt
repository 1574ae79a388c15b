package app.passcode.listeners

import com.example.screenguard.activities.setupNewPassword.SetUpNewPassActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPasswordsCoroutine(
    setupNewPassActivity: SetUpNewPassActivity,
    appList: ArrayList<String>,
    passwordList: ArrayList<String>
) {
    withContext(Dispatchers.IO) {
        appLockListLoader(setupNewPassActivity, passwordList)
    }
    setupNewPassActivity.listAdapter.setItems(appList)
}
