package databinding;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.widget.TextView;

/**
 * View binding of one language row (item_language): flag emoji, language name and radio button.
 */
public final class LanguageItemBinding {
   public final ConstraintLayout root;
   public final TextView flag;
   public final TextView name;
   public final AppCompatRadioButton radio;

   public LanguageItemBinding(ConstraintLayout root, TextView flag, TextView name, AppCompatRadioButton radio) {
      this.root = root;
      this.flag = flag;
      this.name = name;
      this.radio = radio;
   }
}
