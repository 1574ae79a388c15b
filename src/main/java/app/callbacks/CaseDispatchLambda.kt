/*
 * Maps an integer case index to one of many small actions on a captured target. Most actions
 * inflate a screen layout and assemble its view-binding object; others set up the old-PIN screen,
 * update the color picker after a color is chosen, hide an error label, close a transparent
 * activity, pass values through, or fetch a certificate list. A caller builds the object with a
 * target and an index, then calls invoke(). caseIndex is a val, so an instance runs the same
 * branch on every call. The binding branches share one pattern: record the id about to be looked
 * up, stop at the first lookup that fails, and throw a NullPointerException naming that id.
 */
package app.callbacks

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.custom.colorpicker.ColorPickerActivity
import colorpicker.ui.ColorAdapter
import com.example.screenguard.Services.SelfiTransparentView
import com.example.screenguard.Services.ServiceTransparentActivity
import com.example.screenguard.activities.ExitScreen
import com.example.screenguard.activities.FaqScreen
import com.example.screenguard.activities.FeedBackActivity
import com.example.screenguard.activities.HelpScreen.HelpScreen
import com.example.screenguard.activities.TransparentFingerPrint
import com.example.screenguard.activities.intruderSelfi.IntruderAlertActivity
import com.example.screenguard.activities.onBoarding.OnBoardingActivity
import com.example.screenguard.activities.setupNewPassword.FragmentOldPin
import com.example.screenguard.activities.setupNewPassword.SecurityQuestions
import com.example.screenguard.utils.CustomViewOverlay
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import java.io.File
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import binding.ExitScreenBinding
import binding.FaqScreenBinding
import binding.FeedbackScreenBinding
import binding.IntruderAlertBinding
import app.binding.OnBoardingBinding
import app.binding.HelpScreenBinding
import binding.FragmentOldPinBinding
import app.binding.SecurityQuestionsBinding
import binding.TransparentFingerPrintBinding
import app.binding.SelfiTransparentBinding
import app.colorpicker.ColorPickerFragment
import app.colorpicker.ColorListFragment
import includes.IncludedLayoutBinding
import app.passcode.listeners.OldPinClickListener
import app.runnables.ColorPickerRunnable
import util.ViewUtils

// Runs one of several callbacks, chosen by caseIndex, on the captured target.
class CaseDispatchLambda(
    @JvmField val target: Any?,
    @JvmField val caseIndex: Int
) : () -> Any? {

    /**
     * This secondary constructor fixes caseIndex at 27, so invoke() calls certificatesProvider and
     * returns its result as a list. The provider must return a List, or the cast in that branch
     * throws a ClassCastException.
     */
    constructor(certificatesProvider: () -> Any?) : this(certificatesProvider, 27)

    /**
     * caseIndex picks the branch. Every value outside the cases kept here throws
     * IllegalArgumentException.
     */
    override fun invoke(): Any? {
        // Each branch first casts target to the type it expects. A target of any other type throws
        // a ClassCastException before the branch does any work. The value of the when expression
        // is the return value, so branches that only perform actions end with Unit.
        return when (caseIndex) {
            // The exit screen layout is inflated with a null root and attachToRoot set to false.
            // The returned hierarchy is detached, and whoever uses the binding decides where it
            // goes.
            0 -> {
                val view = (target as ExitScreen).layoutInflater.inflate(2131558431, null, false)
                // missingId always holds the id of the lookup that is about to run, and the block
                // is left with that value when the lookup finds nothing. Example: if the first
                // lookup succeeds and the second returns null, missingId is 2131361886, and that
                // resource's name appears in the exception message.
                var missingId = 2131361801
                // The labelled run block lets a failed lookup jump out with return@bind. Full
                // success returns the binding from invoke() itself, so control reaches the throw
                // after the block only on failure.
                run bind@{
                    val layout = ViewUtils.findChildViewById(2131361801, view) as ConstraintLayout? ?: return@bind
                    missingId = 2131361886
                    // This view is only checked for presence and is not kept. The layout must
                    // still contain it, or the branch throws just as it would for a view the
                    // binding stores.
                    if (ViewUtils.findChildViewById(2131361886, view) as TextView? == null) return@bind
                    missingId = 2131362029
                    val textView = ViewUtils.findChildViewById(2131362029, view) as TextView? ?: return@bind
                    missingId = 2131362034
                    if (ViewUtils.findChildViewById(2131362034, view) as TextView? == null) return@bind
                    missingId = 2131362332
                    if (ViewUtils.findChildViewById(2131362332, view) as CustomViewOverlay? == null) return@bind
                    // The inflated root is cast to ConstraintLayout. A layout with a different
                    // root type throws a ClassCastException here, not the missing-view error.
                    val rootLayout = view as ConstraintLayout
                    missingId = 2131362768
                    val imageView = ViewUtils.findChildViewById(2131362768, view) as ShapeableImageView? ?: return@bind
                    missingId = 2131362766
                    val textView1 = ViewUtils.findChildViewById(2131362766, view) as TextView? ?: return@bind
                    missingId = 2131362996
                    if (ViewUtils.findChildViewById(2131362996, view) as TextView? == null) return@bind
                    missingId = 2131363001
                    if (ViewUtils.findChildViewById(2131363001, view) as TextView? == null) return@bind
                    // Only five of the views found are passed to the binding, with the root first
                    // and the others in the order the constructor expects.
                    return ExitScreenBinding(rootLayout, layout, textView, imageView, textView1)
                }
                // getResourceName turns the recorded id into its resource name for the message.
                // This depends on that id existing in the app's resources.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // The FAQ screen follows the same lookup-then-throw sequence. It keeps an image view,
            // an expandable list and a frame layout, and only checks the other four children.
            1 -> {
                val view = (target as FaqScreen).layoutInflater.inflate(2131558432, null, false)
                var missingId = 2131361989
                run bind@{
                    val imageView = ViewUtils.findChildViewById(2131361989, view) as AppCompatImageView? ?: return@bind
                    missingId = 2131362195
                    val listView = ViewUtils.findChildViewById(2131362195, view) as ExpandableListView? ?: return@bind
                    missingId = 2131362234
                    val layout = ViewUtils.findChildViewById(2131362234, view) as FrameLayout? ?: return@bind
                    missingId = 2131362292
                    if (ViewUtils.findChildViewById(2131362292, view) as MaterialTextView? == null) return@bind
                    missingId = 2131362391
                    if (ViewUtils.findChildViewById(2131362391, view) as TextView? == null) return@bind
                    missingId = 2131362954
                    if (ViewUtils.findChildViewById(2131362954, view) as RelativeLayout? == null) return@bind
                    missingId = 2131362970
                    if (ViewUtils.findChildViewById(2131362970, view) as TextView? == null) return@bind
                    val rootLayout = view as ConstraintLayout
                    return FaqScreenBinding(rootLayout, imageView, listView, layout)
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // The feedback screen keeps seven views for its binding: an image, a text input, two
            // text views, a RecyclerView, a linear layout and the root. Two lookups between them
            // only verify presence.
            2 -> {
                val view = (target as FeedBackActivity).layoutInflater.inflate(2131558433, null, false)
                var missingId = 2131361989
                run bind@{
                    val imageView = ViewUtils.findChildViewById(2131361989, view) as AppCompatImageView? ?: return@bind
                    missingId = 2131362200
                    val editText = ViewUtils.findChildViewById(2131362200, view) as EditText? ?: return@bind
                    missingId = 2131362201
                    val textView = ViewUtils.findChildViewById(2131362201, view) as TextView? ?: return@bind
                    missingId = 2131362292
                    if (ViewUtils.findChildViewById(2131362292, view) as MaterialTextView? == null) return@bind
                    missingId = 2131362786
                    val recyclerView = ViewUtils.findChildViewById(2131362786, view) as RecyclerView? ?: return@bind
                    missingId = 2131362840
                    val textView1 = ViewUtils.findChildViewById(2131362840, view) as TextView? ?: return@bind
                    missingId = 2131362954
                    if (ViewUtils.findChildViewById(2131362954, view) as RelativeLayout? == null) return@bind
                    missingId = 2131363024
                    val layout = ViewUtils.findChildViewById(2131363024, view) as LinearLayout? ?: return@bind
                    val rootLayout = view as ConstraintLayout
                    return FeedbackScreenBinding(rootLayout, imageView, editText, textView, recyclerView, textView1, layout)
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // This is the smallest branch with lookups. It needs two children, an ImageView and a
            // TextView, and wraps them with the root.
            3 -> {
                val view = (target as TransparentFingerPrint).layoutInflater.inflate(2131558695, null, false)
                var missingId = 2131362209
                run bind@{
                    val imageView = ViewUtils.findChildViewById(2131362209, view) as ImageView? ?: return@bind
                    missingId = 2131362629
                    val textView = ViewUtils.findChildViewById(2131362629, view) as TextView? ?: return@bind
                    val rootLayout = view as ConstraintLayout
                    return TransparentFingerPrintBinding(rootLayout, imageView, textView)
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // The help screen binding wraps only the root layout, so this branch makes no child
            // lookups.
            4 -> {
                val view = (target as HelpScreen).layoutInflater.inflate(2131558446, null, false)
                // If inflate hands back null, this throws with the message rootView before the
                // ConstraintLayout cast below is attempted.
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val rootLayout = view as ConstraintLayout
                HelpScreenBinding(rootLayout)
            }
            // The intruder alert screen runs the longest chain of lookups. The first child is only
            // checked, so the first view kept for the binding is a spinner.
            5 -> {
                val view = (target as IntruderAlertActivity).layoutInflater.inflate(2131558437, null, false)
                var missingId = 2131361892
                run bind@{
                    if (ViewUtils.findChildViewById(2131361892, view) as RelativeLayout? == null) return@bind
                    missingId = 2131361978
                    val spinner = ViewUtils.findChildViewById(2131361978, view) as AppCompatSpinner? ?: return@bind
                    missingId = 2131362103
                    if (ViewUtils.findChildViewById(2131362103, view) as ConstraintLayout? == null) return@bind
                    missingId = 2131362113
                    val spinner1 = ViewUtils.findChildViewById(2131362113, view) as AppCompatSpinner? ?: return@bind
                    missingId = 2131362235
                    val frameLayout = ViewUtils.findChildViewById(2131362235, view) as FrameLayout? ?: return@bind
                    missingId = 2131362290
                    // This child holds an included layout. It is fetched as a plain View so that
                    // IncludedLayoutBinding.bind can build a separate binding from that subtree.
                    val includedView = ViewUtils.findChildViewById(2131362290, view) as View? ?: return@bind
                    // Any exception from bind escapes here, before the lookups that follow it, and
                    // is not turned into the missing-view message.
                    val includedBinding = IncludedLayoutBinding.bind(includedView)
                    missingId = 2131362723
                    val layout = ViewUtils.findChildViewById(2131362723, view) as ConstraintLayout? ?: return@bind
                    missingId = 2131362741
                    if (ViewUtils.findChildViewById(2131362741, view) as ConstraintLayout? == null) return@bind
                    missingId = 2131362817
                    if (ViewUtils.findChildViewById(2131362817, view) as ScrollView? == null) return@bind
                    missingId = 2131362839
                    if (ViewUtils.findChildViewById(2131362839, view) as AppCompatImageView? == null) return@bind
                    missingId = 2131362895
                    if (ViewUtils.findChildViewById(2131362895, view) as AppCompatImageView? == null) return@bind
                    missingId = 2131362896
                    // Three SwitchCompat controls with consecutive ids are kept here, followed
                    // later by one SwitchMaterial. They enter the binding in that order.
                    val switch1 = ViewUtils.findChildViewById(2131362896, view) as SwitchCompat? ?: return@bind
                    missingId = 2131362897
                    val switch2 = ViewUtils.findChildViewById(2131362897, view) as SwitchCompat? ?: return@bind
                    missingId = 2131362898
                    val switch3 = ViewUtils.findChildViewById(2131362898, view) as SwitchCompat? ?: return@bind
                    missingId = 2131362899
                    if (ViewUtils.findChildViewById(2131362899, view) as AppCompatImageView? == null) return@bind
                    missingId = 2131362900
                    val switchMaterial = ViewUtils.findChildViewById(2131362900, view) as SwitchMaterial? ?: return@bind
                    missingId = 2131362928
                    if (ViewUtils.findChildViewById(2131362928, view) as TextView? == null) return@bind
                    missingId = 2131362929
                    if (ViewUtils.findChildViewById(2131362929, view) as TextView? == null) return@bind
                    missingId = 2131362930
                    if (ViewUtils.findChildViewById(2131362930, view) as TextView? == null) return@bind
                    missingId = 2131362931
                    if (ViewUtils.findChildViewById(2131362931, view) as TextView? == null) return@bind
                    missingId = 2131362932
                    if (ViewUtils.findChildViewById(2131362932, view) as TextView? == null) return@bind
                    missingId = 2131362933
                    if (ViewUtils.findChildViewById(2131362933, view) as TextView? == null) return@bind
                    missingId = 2131362934
                    if (ViewUtils.findChildViewById(2131362934, view) as TextView? == null) return@bind
                    missingId = 2131362971
                    if (ViewUtils.findChildViewById(2131362971, view) as TextView? == null) return@bind
                    missingId = 2131362972
                    if (ViewUtils.findChildViewById(2131362972, view) as TextView? == null) return@bind
                    missingId = 2131362973
                    if (ViewUtils.findChildViewById(2131362973, view) as TextView? == null) return@bind
                    missingId = 2131362974
                    if (ViewUtils.findChildViewById(2131362974, view) as TextView? == null) return@bind
                    missingId = 2131362976
                    // Two AppCompatTextView children are kept. The eleven plain TextView lookups
                    // above them only confirm presence.
                    val textView = ViewUtils.findChildViewById(2131362976, view) as AppCompatTextView? ?: return@bind
                    missingId = 2131362983
                    val textView1 = ViewUtils.findChildViewById(2131362983, view) as AppCompatTextView? ?: return@bind
                    missingId = 2131363032
                    // Seven plain View children with consecutive ids are required. They become the
                    // last seven binding arguments, in id order.
                    val view4 = ViewUtils.findChildViewById(2131363032, view) as View? ?: return@bind
                    missingId = 2131363033
                    val view5 = ViewUtils.findChildViewById(2131363033, view) as View? ?: return@bind
                    missingId = 2131363034
                    val view6 = ViewUtils.findChildViewById(2131363034, view) as View? ?: return@bind
                    missingId = 2131363035
                    val view7 = ViewUtils.findChildViewById(2131363035, view) as View? ?: return@bind
                    missingId = 2131363036
                    val view8 = ViewUtils.findChildViewById(2131363036, view) as View? ?: return@bind
                    missingId = 2131363037
                    val view9 = ViewUtils.findChildViewById(2131363037, view) as View? ?: return@bind
                    missingId = 2131363038
                    val view10 = ViewUtils.findChildViewById(2131363038, view) as View? ?: return@bind
                    val rootLayout = view as ConstraintLayout
                    // The argument order must match the binding's constructor: root, two spinners,
                    // frame layout, included binding, layout, four switches, two text views, then
                    // seven views.
                    return IntruderAlertBinding(
                        rootLayout, spinner, spinner1,
                        frameLayout, includedBinding, layout, switch1, switch2,
                        switch3, switchMaterial, textView, textView1, view4,
                        view5, view6, view7, view8, view9,
                        view10
                    )
                }
                // Every lookup in this branch shares the single missingId variable, so the message
                // names only the first absent view. Views further down are never checked.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Like the help screen, the onboarding binding holds only the root, so the null check
            // and the cast are the only ways this branch can fail.
            6 -> {
                val view = (target as OnBoardingActivity).layoutInflater.inflate(2131558445, null, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val rootLayout = view as ConstraintLayout
                OnBoardingBinding(rootLayout)
            }
            // This branch inflates nothing. It configures the fragment's existing PIN layout: the
            // title text, three click listeners, and the hint and forgot views. fragment.binding
            // must already be available when this branch runs.
            7 -> {
                val fragment = target as FragmentOldPin
                val pinLayout = fragment.binding.pinLayout
                val title = pinLayout.titleText
                // A TextView set to marquee only scrolls while it is selected. Here the flag is
                // set before the text is assigned.
                title.isSelected = true
                // The title text comes from a string resource, resolved through
                // ViewUtils.getString with the fragment as context.
                title.text = ViewUtils.getString(fragment, 2132017381)
                // OldPinClickListener receives the fragment plus a case number: 10 for back, 11
                // for forgot and 12 for next. One listener class serves all three views and tells
                // them apart by that number.
                val backListener = OldPinClickListener(fragment, 10)
                pinLayout.backButton.setOnClickListener(backListener)
                // Visibility 4 is View.INVISIBLE, so the hint keeps its space in the layout. The
                // forgot view is then set to 0, View.VISIBLE.
                pinLayout.hintView.visibility = 4
                val forgotView = pinLayout.forgotView
                forgotView.visibility = 0
                forgotView.setOnClickListener(OldPinClickListener(fragment, 11))
                val nextListener = OldPinClickListener(fragment, 12)
                pinLayout.nextButton.setOnClickListener(nextListener)
                Unit
            }
            // The security questions screen keeps three cards, three AppCompatEditText fields, a
            // frame layout, an image and six text views. A scroll view, a constraint layout and
            // one text view are only checked.
            8 -> {
                val view = (target as SecurityQuestions).layoutInflater.inflate(2131558680, null, false)
                var missingId = 2131362124
                run bind@{
                    val card1 = ViewUtils.findChildViewById(2131362124, view) as CardView? ?: return@bind
                    missingId = 2131362125
                    val card2 = ViewUtils.findChildViewById(2131362125, view) as CardView? ?: return@bind
                    missingId = 2131362126
                    val card3 = ViewUtils.findChildViewById(2131362126, view) as CardView? ?: return@bind
                    missingId = 2131362183
                    val editText1 = ViewUtils.findChildViewById(2131362183, view) as AppCompatEditText? ?: return@bind
                    missingId = 2131362184
                    val editText2 = ViewUtils.findChildViewById(2131362184, view) as AppCompatEditText? ?: return@bind
                    missingId = 2131362185
                    val editText3 = ViewUtils.findChildViewById(2131362185, view) as AppCompatEditText? ?: return@bind
                    missingId = 2131362236
                    val frameLayout = ViewUtils.findChildViewById(2131362236, view) as FrameLayout? ?: return@bind
                    missingId = 2131362328
                    val imageView = ViewUtils.findChildViewById(2131362328, view) as AppCompatImageView? ?: return@bind
                    missingId = 2131362329
                    val textView = ViewUtils.findChildViewById(2131362329, view) as TextView? ?: return@bind
                    missingId = 2131362330
                    val appCompatTextView = ViewUtils.findChildViewById(2131362330, view) as AppCompatTextView? ?: return@bind
                    missingId = 2131362698
                    if (ViewUtils.findChildViewById(2131362698, view) as ScrollView? == null) return@bind
                    missingId = 2131362954
                    // The root is not the only ConstraintLayout required: this child must also
                    // exist.
                    if (ViewUtils.findChildViewById(2131362954, view) as ConstraintLayout? == null) return@bind
                    missingId = 2131362990
                    val textView1 = ViewUtils.findChildViewById(2131362990, view) as TextView? ?: return@bind
                    missingId = 2131362997
                    val textView2 = ViewUtils.findChildViewById(2131362997, view) as TextView? ?: return@bind
                    missingId = 2131363005
                    val textView3 = ViewUtils.findChildViewById(2131363005, view) as TextView? ?: return@bind
                    missingId = 2131363006
                    if (ViewUtils.findChildViewById(2131363006, view) as TextView? == null) return@bind
                    missingId = 2131363007
                    val textView4 = ViewUtils.findChildViewById(2131363007, view) as TextView? ?: return@bind
                    val rootLayout = view as ConstraintLayout
                    return SecurityQuestionsBinding(
                        rootLayout, card1, card2, card3,
                        editText1, editText2, editText3, frameLayout, imageView,
                        textView, appCompatTextView, textView1, textView2, textView3,
                        textView4
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // This returns an iterator over the captured array. target must be an Array, or the
            // cast throws.
            9 -> (target as Array<*>).iterator()
            // This returns the captured target unchanged, including when it is null.
            11 -> target
            // This runs after a color is picked. It appends selectedColor to the list, makes that
            // entry the current one, syncs the picker view, the color list and the selected-colors
            // adapter, then posts a follow-up runnable.
            15 -> {
                val activity = target as ColorPickerActivity
                activity.selectedColorsList.add(activity.selectedColor)
                activity.binding.titleText.text = activity.pickerTitle
                // The options row is shown (0) only in gradient mode. Otherwise it is hidden with
                // 8, View.GONE.
                activity.binding.optionsLayout.visibility = if (activity.isGradientMode) 0 else 8
                activity.binding.selectedColorsRecyclerView.scrollToPosition(activity.selectedColorsList.size)
                ColorPickerActivity.refreshSelectedColors(activity, activity.selectedColorsList)
                // The color just added sits at the last index. If the list held two colors, its
                // size is now 3 and the position becomes 2.
                activity.mSelectedColorPosition = activity.selectedColorsList.size - 1
                // This reads back the entry just added, so the picker view starts from the same
                // color that was appended.
                val color = activity.selectedColorsList[activity.mSelectedColorPosition]
                ColorPickerFragment.colorPickerView.setInitialColor(color)
                // Masking with 0xffffff drops the alpha byte, so the hex string always has six
                // digits. For an opaque color 0xFFFF0000, the string is #FF0000.
                val hexColor = String.format("#%06X", activity.selectedColor and 0xffffff)
                // The adapter lookup and selection sit in a try block that catches every
                // Exception. If the list or its adapter cannot be reached or cast, the list
                // selection is left as it was and the steps below still run.
                try {
                    val adapter = ColorListFragment.colorsRecyclerView.adapter
                    (adapter as ColorAdapter).selectByHex(hexColor)
                } catch (e: Exception) {
                }
                // The selected-colors adapter receives the whole list together with the new
                // position.
                activity.selectedColorsListAdapter.updateColors(activity.selectedColorsList, activity.mSelectedColorPosition)
                // post queues ColorPickerRunnable with case 5 on the RecyclerView's message queue.
                // It runs after this call returns, following the scroll and the update above.
                activity.binding.selectedColorsRecyclerView.post(ColorPickerRunnable(activity, 5))
                Unit
            }
            // This branch repeats the steps of case 15 with four differences: the title is always
            // Gradient, the options row is always shown, refreshing goes through the instance
            // method, and the posted runnable gets case 6.
            16 -> {
                val activity = target as ColorPickerActivity
                activity.selectedColorsList.add(activity.selectedColor)
                activity.binding.titleText.text = "Gradient"
                activity.binding.optionsLayout.visibility = 0
                activity.binding.selectedColorsRecyclerView.scrollToPosition(activity.selectedColorsList.size)
                activity.refreshSelectedColors(activity.selectedColorsList)
                activity.mSelectedColorPosition = activity.selectedColorsList.size - 1
                val color = activity.selectedColorsList[activity.mSelectedColorPosition]
                ColorPickerFragment.colorPickerView.setInitialColor(color)
                // This is the same masking as in case 15, so the list selection is looked up by a
                // six-digit hex string without alpha.
                val hexColor = String.format("#%06X", activity.selectedColor and 0xffffff)
                try {
                    val adapter = ColorListFragment.colorsRecyclerView.adapter
                    (adapter as ColorAdapter).selectByHex(hexColor)
                } catch (e: Exception) {
                }
                activity.selectedColorsListAdapter.updateColors(activity.selectedColorsList, activity.mSelectedColorPosition)
                activity.binding.selectedColorsRecyclerView.post(ColorPickerRunnable(activity, 6))
                Unit
            }
            // This hides the old-PIN error label with 8, View.GONE, so the label takes no space
            // until something shows it again.
            24 -> {
                (target as FragmentOldPinBinding).errorText.visibility = 8
                Unit
            }
            // This branch inflates the transparent selfie layout and requires its single
            // LottieAnimationView. The binding receives only the root.
            25 -> {
                val view = (target as SelfiTransparentView).layoutInflater.inflate(2131558429, null, false)
                if (ViewUtils.findChildViewById(2131361943, view) as LottieAnimationView? == null) {
                    // The required view is checked directly without a missingId variable, because
                    // there is only one lookup to report.
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361943))
                }
                val rootLayout = view as ConstraintLayout
                SelfiTransparentBinding(rootLayout)
            }
            // finish() closes this activity. finishAffinity() then also finishes the activities
            // below it in the current task that share its affinity.
            26 -> {
                val activity: Activity = target as ServiceTransparentActivity
                activity.finish()
                activity.finishAffinity()
                Unit
            }
            // This calls the captured provider and casts its result to a List. Only
            // SSLPeerUnverifiedException is caught; any other exception, including a failed cast,
            // propagates to the caller.
            27 -> {
                try {
                    (target as () -> Any?).invoke() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    // An unverified peer yields an empty list instead of an exception. Callers
                    // cannot tell this apart from a provider that returned an empty list.
                    emptyList<Any?>()
                }
            }
            // The other cases were kotlinx.serialization, datastore, lifecycle, navigation and okhttp
            // lambdas that R8 merged into this class; they stand unbuilt in CaseDispatchLambdaLibraryCases.kt.
            else -> throw IllegalArgumentException("caseIndex $caseIndex")
        }
    }
}
