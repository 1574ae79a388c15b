/*
 * Builds one of several overlay objects on demand, chosen by the integer type: a lock-view
 * binding, a card-view binding, the window manager, or no object at all but a call that shows the
 * locker. As a function object returning Any, it can be handed to Kotlin's lazy or to a delayed
 * runner, and each caller casts the result to the type it expects.
 */
package app.overlay2

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.CardItemBinding
import binding.FragmentOldPinBinding
import binding.LockBinding
import com.example.screenguard.R
import com.example.screenguard.Services.MutualService
import util.ViewUtils

class InterstitialManager(
    val service: MutualService,
    val type: Int
) : () -> Any {

    /**
     * Views are inflated with a null parent, so their root layout params are not resolved against
     * any container. The card built by type 4 is later attached through WindowManager with
     * explicit LayoutParams.
     */
    @SuppressLint("InflateParams")
    override fun invoke(): Any {
        return when (type) {
            2 -> {
                val view = LayoutInflater.from(service).inflate(R.layout.item_course, null, false)
                // A missing container child fails the whole call. A lazy built on this instance
                // then stays uninitialized and runs the initializer again on the next access.
                val pinView = ViewUtils.findChildViewById(R.id.container, view)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.container)}")
                val binding = FragmentOldPinBinding.bind(pinView)
                // The layout root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                LockBinding(view as ConstraintLayout, binding)
            }
            3 -> {
                service.showLockerView()
                // Type 3 is run only for its side effect, so it returns Unit as a placeholder
                // result.
                Unit
            }
            4 -> {
                val view = LayoutInflater.from(service).inflate(R.layout.img_view1, null, false)
                val tvTitle = ViewUtils.findChildViewById(R.id.tvTitle, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvTitle)}")
                val ivUnlocked = ViewUtils.findChildViewById(R.id.ivUnlocked, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivUnlocked)}")
                val textView = ViewUtils.findChildViewById(R.id.textView, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.textView)}")
                // The tap handling and the attach/update logic in PeriodicCheckTask use this
                // binding, with a CardView root and three typed children.
                CardItemBinding(view as CardView, tvTitle, ivUnlocked, textView)
            }
            else -> service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
    }
}
