/*
 * One selectable language with its display name, language code, country code and a mutable checked
 * flag that starts false.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageModel {
   public final String languageName;
   public final String languageCode;
   public final String countryCode;
   /**
    * Flipped in place by LanguageViewHolder.selectItem. Because the flag is part of equals and
    * hashCode, a model's hash changes whenever it is checked or unchecked, and a model already
    * added to a hash-based set or map can then no longer be found there.
    */
   public boolean checked;

   public LanguageModel(String languageName, String languageCode, String countryCode) {
      this.languageName = languageName;
      this.languageCode = languageCode;
      this.countryCode = countryCode;
      this.checked = false;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LanguageModel)) {
         return false;
      } else {
         LanguageModel model = (LanguageModel)other;
         if (!Intrinsics.areEqual(this.languageName, model.languageName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.languageCode, model.languageCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.countryCode, model.countryCode)) {
            return false;
         } else {
            return this.checked == model.checked;
         }
      }
   }

   public int hashCode() {
      // A null name or code throws here, although equals accepts nulls.
      return ((this.languageName.hashCode() * 31 + this.languageCode.hashCode()) * 31 + this.countryCode.hashCode()) * 31 + Boolean.hashCode(this.checked);
   }

   public String toString() {
      boolean checked = this.checked;
      return "LanguageModel(languageName=" + this.languageName + ", languageCode=" + this.languageCode + ", countryCode=" + this.countryCode + ", isChecked=" + checked + ")";
   }
}
