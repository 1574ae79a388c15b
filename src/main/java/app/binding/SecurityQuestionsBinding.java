/*
 * Holds the views of the security-questions screen so the screen can read and wire them without
 * looking them up again. Every field is final and is set once by the constructor, and the class
 * has no behaviour of its own.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * Binding of layout security_questions (SecurityQuestions): three question cards with their answers.
 */
public final class SecurityQuestionsBinding {
    public final ConstraintLayout root;
    public final CardView questionOne;
    public final CardView questionTwo;
    public final CardView questionThree;
    /**
     * These are editable fields; nothing here checks, trims or stores their text.
     */
    public final AppCompatEditText firstAnswer;
    public final AppCompatEditText secondAnswer;
    public final AppCompatEditText thirdAnswer;
    /**
     * Only a holder view; this class never fills or clears it.
     */
    public final FrameLayout adContainer;
    public final AppCompatImageView backButton;
    public final TextView titleText;
    public final AppCompatTextView skipButton;
    public final TextView questionOneText;
    public final TextView questionTwoText;
    public final TextView questionThreeText;
    public final TextView saveButton;

    /**
     * Views are passed by position in the same order as the fields. Several parameters share a
     * type (three CardViews, three edit texts, five TextViews), so swapping two of them still
     * compiles but binds the wrong view.
     */
    public SecurityQuestionsBinding(ConstraintLayout root, CardView questionOne, CardView questionTwo, CardView questionThree,
                                    AppCompatEditText firstAnswer, AppCompatEditText secondAnswer, AppCompatEditText thirdAnswer,
                                    FrameLayout adContainer, AppCompatImageView backButton, TextView titleText,
                                    AppCompatTextView skipButton, TextView questionOneText, TextView questionTwoText,
                                    TextView questionThreeText, TextView saveButton) {
        this.root = root;
        this.questionOne = questionOne;
        this.questionTwo = questionTwo;
        this.questionThree = questionThree;
        this.firstAnswer = firstAnswer;
        this.secondAnswer = secondAnswer;
        this.thirdAnswer = thirdAnswer;
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.titleText = titleText;
        this.skipButton = skipButton;
        this.questionOneText = questionOneText;
        this.questionTwoText = questionTwoText;
        this.questionThreeText = questionThreeText;
        this.saveButton = saveButton;
    }
}
