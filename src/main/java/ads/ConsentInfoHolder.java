package ads;

import com.google.android.ump.ConsentInformation;

public final class ConsentInfoHolder {

        /**
         * Must be set before ConsentDismissListener reads it, or that read throws.
         */
        public ConsentInformation consentInformation;
}
