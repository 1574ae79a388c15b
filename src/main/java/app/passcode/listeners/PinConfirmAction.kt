/*
 * Handles the confirm step of PIN setup. With check other than 0, it validates the two entered
 * PINs (mPIN and pin on the fragment) and saves the PIN either as a per-app lock entry or as the
 * global passcode. After saving, it schedules a new PinConfirmAction with check 0 one second
 * later. With check 0, it closes the PIN screen in one of three ways, depending on how the
 * fragment was opened. The fragment's from, fromSettings, arguments and binding must be ready
 * before invoke runs.
 */
package app.passcode.listeners

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.screenguard.utils.MyPrefs
import com.example.screenguard.R
import com.example.screenguard.activities.setupNewPassword.FragmentCnfrmPin
import com.example.screenguard.activities.setupNewPassword.SecurityQuestions
import com.example.screenguard.activities.setupNewPassword.SetUpNewPassActivity
import model.AppData
import util.ViewUtils

/**
 * check 0 selects the closing step and any other value selects validate-and-save. Implementing ()
 * -> Unit lets an instance be handed to ViewUtils.runDelayed.
 */
class PinConfirmAction(val myBconfirmAsync: FragmentCnfrmPin, val check: Int) : () -> Unit {
    override fun invoke() {
        when (check) {
            0 -> {
                // From settings, only the keyboard is hidden. With PwdChange true, the pin
                // container in SetUpNewPassActivity is hidden. Otherwise the hosting activity is
                // finished. Outside settings, missing arguments make the !! throw.
                if (myBconfirmAsync.fromSettings) {
                    ViewUtils.hideKeyboard(myBconfirmAsync.requireActivity())
                } else if (myBconfirmAsync.arguments?.getBoolean("PwdChange")!!) {
                    (myBconfirmAsync.requireActivity() as SetUpNewPassActivity)
                        .binding().pinContainer.visibility = View.GONE
                } else {
                    (myBconfirmAsync.context as Activity).finish()
                }
            }

            else -> {
                // The empty toast needs both fields empty. For example, mPIN "1234" with pin ""
                // skips it and reaches the mismatch branch.
                if (myBconfirmAsync.mPIN == "" && myBconfirmAsync.pin == "") {
                    ViewUtils.showToast(myBconfirmAsync.requireActivity(), "Empty Inputs!")
                } else if (myBconfirmAsync.mPIN.length < 4 || myBconfirmAsync.mPIN.length > 4) {
                    // mPIN must be exactly 4 characters. For example, "123" or "12345" both show
                    // the invalid-PIN toast.
                    ViewUtils.showToast(
                        myBconfirmAsync.requireActivity(),
                        ViewUtils.getResString(myBconfirmAsync, R.string.pin_number_not_valid)
                    )
                } else if (myBconfirmAsync.mPIN.equals(myBconfirmAsync.pin)) {
                    // For individualApps, the PIN is stored with the app's package and selected
                    // flag under KEY_LIST_APP_LOCK instead of as the global passcode.
                    if (myBconfirmAsync.from == "individualApps") {
                        val appData = AppData(
                            myBconfirmAsync.arguments?.getString("appPkg").toString(),
                            myBconfirmAsync.arguments?.getBoolean("appSelected")!!,
                            myBconfirmAsync.pin
                        )
                        MyPrefs.addPackage(myBconfirmAsync.requireActivity(), "KEY_LIST_APP_LOCK", appData)
                    } else {
                        myBconfirmAsync.requireActivity()
                            .getSharedPreferences("AppLock", Context.MODE_PRIVATE).edit()
                            .putString("PASSCODE", myBconfirmAsync.pin).apply()
                        // A missing or false FirstTime flag counts as first setup. This shows the
                        // success toast and opens SecurityQuestions; nothing here sets the flag.
                        if (!myBconfirmAsync.requireActivity()
                                .getSharedPreferences("PinFirstTime", Context.MODE_PRIVATE)
                                .getBoolean("FirstTime", false)
                        ) {
                            ViewUtils.showToast(
                                myBconfirmAsync.requireActivity(),
                                myBconfirmAsync.getString(R.string.password_set_success)
                            )
                            val secQuesIntent = Intent(
                                myBconfirmAsync.requireActivity(),
                                SecurityQuestions::class.java
                            )
                            secQuesIntent.putExtras(Bundle())
                            myBconfirmAsync.requireActivity().startActivity(secQuesIntent)
                        }
                    }
                    // Both save paths end by scheduling the closing step one second later.
                    ViewUtils.runDelayed(1000L, PinConfirmAction(myBconfirmAsync, 0))
                } else {
                    ViewUtils.showToast(
                        myBconfirmAsync.requireActivity(),
                        ViewUtils.getResString(myBconfirmAsync, R.string.password_not_match)
                    )
                    // Only pin and its four dots are cleared. mPIN is kept, so the next attempt is
                    // compared against the same mPIN.
                    myBconfirmAsync.pin = ""
                    myBconfirmAsync.binding.pinLayout.dot1.text = ""
                    myBconfirmAsync.binding.pinLayout.dot2.text = ""
                    myBconfirmAsync.binding.pinLayout.dot3.text = ""
                    myBconfirmAsync.binding.pinLayout.dot4.text = ""
                }
            }
        }
    }
}
