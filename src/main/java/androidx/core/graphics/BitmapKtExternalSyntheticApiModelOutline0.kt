/*
 * Groups static overloads, all named m, that each make one Android platform call: building a
 * NotificationChannel, JobWorkItem or ShortcutInfo.Builder, reading a dialog's back-invoked
 * dispatcher, setting a Configuration or window-layout field, or saving CoordinatorLayout
 * attribute data. The overload is chosen by argument types. The overloads share no state and need
 * no call order.
 */
package androidx.core.graphics

import android.app.NotificationChannel
import android.app.job.JobWorkItem
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.res.Configuration
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.WindowManager
import android.window.OnBackInvokedDispatcher
import androidx.activity.ComponentDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout

object `BitmapKt$$ExternalSyntheticApiModelOutline0` {
    /**
     * JvmStatic lets Java callers invoke each overload as a static method on the class, without
     * going through INSTANCE.
     */
    @JvmStatic
    fun m(
        id: String,
        name: CharSequence,
        importance: Int,
    ): NotificationChannel {
        // Arguments pass through unchanged, and this wrapper adds no checks of its own.
        return NotificationChannel(id, name, importance)
    }

    @JvmStatic
    fun m(
        intent: Intent,
    ): JobWorkItem {
        return JobWorkItem(intent)
    }

    @JvmStatic
    fun m(
        context: Context,
        id: String,
    ): ShortcutInfo.Builder {
        return ShortcutInfo.Builder(context, id)
    }

    @JvmStatic
    fun m(
        dialog: ComponentDialog,
    ): OnBackInvokedDispatcher {
        // Only reads the property, so the dialog decides which dispatcher is returned.
        return dialog.onBackInvokedDispatcher
    }

    // Intentionally does nothing.
    @JvmStatic
    fun m() {
    }

    @JvmStatic
    fun m(
        configuration: Configuration,
        colorMode: Int,
    ) {
        // Mutates the caller's Configuration in place and returns nothing.
        configuration.colorMode = colorMode
    }

    @JvmStatic
    fun m(
        params: WindowManager.LayoutParams,
        layoutInDisplayCutoutMode: Int,
    ) {
        // Mutates the passed layout params in place.
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode
    }

    @JvmStatic
    fun m(
        layout: CoordinatorLayout,
        context: Context,
        styleable: IntArray,
        attrs: AttributeSet?,
        typedArray: TypedArray,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) {
        // Forwards all six arguments in the same order, and attrs may be null because its
        // parameter type is nullable.
        layout.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, defStyleAttr, defStyleRes)
    }
}
