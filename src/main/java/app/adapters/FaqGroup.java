/*
 * Immutable question with its list of answers, compared and hashed by both fields.
 */
package app.adapters;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FaqGroup {
   public final String question;
   public final List answers;

   public FaqGroup(String question, List answers) {
      this.question = question;
      this.answers = answers;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FaqGroup)) {
         return false;
      } else {
         FaqGroup group = (FaqGroup)other;
         if (!Intrinsics.areEqual(this.question, group.question)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.answers, group.answers);
         }
      }
   }

   public int hashCode() {
      // Combines as question.hashCode() * 31 + answers.hashCode(), which matches equals on the
      // same two fields; a null question throws here.
      return this.answers.hashCode() + this.question.hashCode() * 31;
   }

   public String toString() {
      // In this output the answers appear under the label manyAnswer, not under the field name.
      return "FaqGroup(question=" + this.question + ", manyAnswer=" + this.answers + ")";
   }
}
