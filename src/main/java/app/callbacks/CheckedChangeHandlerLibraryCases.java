package app.callbacks;

// Not built (listed in build-excludes.txt). The library branch of CheckedChangeHandler: Material Chip's internal checked-change forwarding (private field k_2); no app code passes a Chip.
// Moved here unchanged from CheckedChangeHandler.java.

final class CheckedChangeHandlerLibraryCases {
import com.google.android.material.chip.Chip;
			default: {
				// If the Chip has no stored listener, the change is not passed on.
				CompoundButton.OnCheckedChangeListener listener = ((Chip) target).k_2;
				if (listener != null) {
					listener.onCheckedChanged(button, isChecked);
				}
				return;
			}
}
