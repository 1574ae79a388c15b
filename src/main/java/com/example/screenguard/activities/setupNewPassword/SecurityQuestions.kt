/*
 * Collects three security answers and wires the save, back and skip buttons to
 * SecurityQuestionsClickListener. On an empty answer it turns that card red and launches a
 * coroutine that puts the saved background back. onCreate must run before any other member, since
 * it creates the binding and records originalBackground before any card can be coloured.
 */
package com.example.screenguard.activities.setupNewPassword

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.binding.SecurityQuestionsBinding
import app.callbacks.CaseDispatchLambda
import app.passcode.listeners.SecurityQuestionsClickListener
import app.passcode.listeners.questionOneBackgroundCoroutine
import app.passcode.listeners.questionThreeBackgroundCoroutine
import app.passcode.listeners.questionTwoBackgroundCoroutine
import com.example.screenguard.R
import com.example.screenguard.activities.BaseActivity
import kotlinx.coroutines.launch
import util.ViewUtils

/**
 * Three security questions. On the first run (no recovery extra) Save stores the answers in
 * PREF_Security and marks PinFirstTime/FirstTime; with ForgetPass or FromEachAppPwd the
 * answers are checked against the stored ones (SecurityQuestionsClickListener).
 */
class SecurityQuestions : BaseActivity() {
    /**
     * Assigned only in onCreate; any call that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var securityBinding: SecurityQuestionsBinding

    /** The card background before an error flash; the question*BackgroundCoroutine restore it. */
    var originalBackground: Drawable? = null

    fun getBinding(): SecurityQuestionsBinding = securityBinding

    /**
     * Returns the same object as getBinding().
     */
    fun binding(): SecurityQuestionsBinding = securityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        securityBinding = CaseDispatchLambda(this, 8).invoke() as SecurityQuestionsBinding
        setContentView(securityBinding.root)
        // Read from the first card alone, and before any flash, so it holds the uncoloured
        // background.
        originalBackground = securityBinding.questionOne.background
        // Case 1 handles saving; back and skip both get case 0, so those two buttons act alike.
        securityBinding.saveButton.setOnClickListener(SecurityQuestionsClickListener(this, 1))
        securityBinding.backButton.setOnClickListener(SecurityQuestionsClickListener(this, 0))
        securityBinding.skipButton.setOnClickListener(SecurityQuestionsClickListener(this, 0))
    }

    fun showFirstAnswerError() {
        // The colour is set at once; the restoring coroutine runs in lifecycleScope, so it is
        // cancelled if the activity is destroyed first.
        securityBinding.questionOne.setBackgroundColor(ERROR_COLOR)
        lifecycleScope.launch { questionOneBackgroundCoroutine(this@SecurityQuestions) }
    }

    fun showSecondAnswerError() {
        securityBinding.questionTwo.setBackgroundColor(ERROR_COLOR)
        lifecycleScope.launch { questionTwoBackgroundCoroutine(this@SecurityQuestions) }
    }

    fun showThirdAnswerError() {
        securityBinding.questionThree.setBackgroundColor(ERROR_COLOR)
        lifecycleScope.launch { questionThreeBackgroundCoroutine(this@SecurityQuestions) }
    }

    /** Stores the three answers; an empty answer is refused and its card flashes. */
    fun saveAnswers() {
        val first = securityBinding.firstAnswer.text.toString()
        val second = securityBinding.secondAnswer.text.toString()
        val third = securityBinding.thirdAnswer.text.toString()
        // Example: answers "a", "", "" flash the second and third cards, show one toast and store
        // nothing.
        if (first.isEmpty() || second.isEmpty() || third.isEmpty()) {
            if (first.isEmpty()) showFirstAnswerError()
            if (second.isEmpty()) showSecondAnswerError()
            if (third.isEmpty()) showThirdAnswerError()
            ViewUtils.showToast(this, getString(R.string.security_answer_empty))
            return
        }
        // apply() writes in the background; the answers are stored exactly as typed, with no
        // trimming.
        getSharedPreferences("PREF_Security", Context.MODE_PRIVATE).edit()
            .putString("PREF_First", first)
            .putString("PREF_Second", second)
            .putString("PREF_Third", third)
            .apply()
        getSharedPreferences("PinFirstTime", Context.MODE_PRIVATE).edit()
            .putBoolean("FirstTime", true)
            .apply()
        ViewUtils.showToast(this, getString(R.string.security_answers_saved))
        // Closes the screen only after both stores have been updated.
        finish()
    }

    companion object {
        private val ERROR_COLOR = Color.parseColor("#FC0000")
    }
}
