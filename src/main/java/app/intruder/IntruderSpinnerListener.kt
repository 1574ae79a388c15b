/*
 * Handles selections on the two spinners of the intruder alert screen, picked by mode: mode 0
 * drives the attempts spinner and any other mode the selfie-count spinner. Each selection copies
 * the chosen text into a label, hides the selected item's view and saves an int to preferences.
 */
package app.intruder

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import binding.IntruderAlertBinding
import com.example.screenguard.activities.intruderSelfi.IntruderAlertActivity
import utils.AppUtils

class IntruderSpinnerListener(
    private val binding: IntruderAlertBinding,
    private val activity: IntruderAlertActivity,
    private val mode: Int
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                // Any exception is swallowed and nothing is saved.
                try {
                    binding.attemptsText.text = binding.attemptsSpinner.selectedItem.toString()
                    (view as TextView?)?.visibility = View.GONE
                    // The item text must parse as an integer. Otherwise toInt throws after the
                    // label has already changed, and KEY_ATTEMPTS keeps its old value.
                    AppUtils.saveInt(activity, binding.attemptsSpinner.selectedItem.toString().toInt(), "KEY_ATTEMPTS")
                } catch (e: Exception) {
                }
            }
            else -> {
                binding.selfieCountText.text = binding.selfieCountSpinner.selectedItem.toString()
                (view as TextView?)?.visibility = View.GONE
                // Spinner positions 0..2 map to a selfie count of 1..3
                when (position) {
                    // Positions past 2 leave the stored count unchanged.
                    0 -> AppUtils.saveInt(activity, 1, "KEY_SELFI_COUNT")
                    1 -> AppUtils.saveInt(activity, 2, "KEY_SELFI_COUNT")
                    2 -> AppUtils.saveInt(activity, 3, "KEY_SELFI_COUNT")
                }
            }
        }
    }

    /**
     * Clearing the selection does nothing in either mode.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        when (mode) {
            0 -> { }
            else -> { }
        }
    }
}
