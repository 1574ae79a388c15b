/*
 * Holds the feedback screen's views in final fields set once by the constructor; two pairs of
 * these fields are aliases, each pair holding one view.
 */
package binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the feedback screen (layout 0x7f0d0021), built by CaseDispatchLambda case 2.
 * The text field is also named feedbackInput, the send button submitButton.
 */
public final class FeedbackScreenBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView backButton;
    public final EditText descriptionInput;
    /**
     * This is an alias of descriptionInput, so reading text or adding a watcher through either
     * name acts on the same field.
     */
    public final EditText feedbackInput;
    public final TextView counterText;
    public final RecyclerView imagesRecyclerView;
    public final TextView sendButton;
    /**
     * This is an alias of sendButton, because the constructor never receives a separate submit
     * view.
     */
    public final TextView submitButton;
    public final LinearLayout addImageButton;

    /**
     * Seven views come in and nine fields are filled, because the constructor copies two of the
     * views into their alias fields.
     */
    public FeedbackScreenBinding(ConstraintLayout root, AppCompatImageView backButton, EditText descriptionInput,
                                 TextView counterText, RecyclerView imagesRecyclerView, TextView sendButton,
                                 LinearLayout addImageButton) {
        this.root = root;
        this.backButton = backButton;
        this.descriptionInput = descriptionInput;
        this.feedbackInput = descriptionInput;
        this.counterText = counterText;
        this.imagesRecyclerView = imagesRecyclerView;
        this.sendButton = sendButton;
        this.submitButton = sendButton;
        this.addImageButton = addImageButton;
    }
}
