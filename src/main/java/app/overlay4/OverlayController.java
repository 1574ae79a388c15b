/*
 * Builds a movable overlay window that holds a drag handle and a vertical list of notification
 * icons, and keeps the list refreshed from shared preferences. The binding, layout params, window
 * manager, adapter and a main-looper Handler are all lazy; the constructor touches the binding and
 * adapter at once. Refreshing runs as a chain on that Handler. One task is posted a second after
 * construction, a fresh chain starts each time the list is attached, each run re-posts itself
 * while the list stays attached, and detaching clears all pending tasks.
 */
package app.overlay4;

import kotlin.Lazy;
import kotlin.LazyKt;

import binding.OverlayBinding;

import app.adapters.AppIconAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.screenguard.utils.MyPrefs;
import com.example.screenguard.utils.NotificationListType;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

public final class OverlayController {
    public boolean dragging;
    /** True while the bubble window is added (MutualService adds and removes it). */
    public boolean isShowing;
    /**
     * Time of the last ACTION_DOWN on the handle, written by DragTouchListener and compared with
     * doubleTapTimeout.
     */
    public long lastTouchTime;
    public final Lazy handler;
    public final Lazy layoutParams;
    public final Lazy windowManager;
    public final Context context;
    public final Lazy binding;
    /**
     * Milliseconds; a press shorter than this counts as a tap that toggles the list.
     */
    public final int doubleTapTimeout;
    public final Lazy adapter;

    public OverlayController(Context context) {
        this.context = context;
        this.binding = LazyKt.lazy(new OverlayLazyInitializer(this, 0));
        this.layoutParams = LazyKt.lazy(ViewFactory.layoutParamsFactory);
        this.windowManager = LazyKt.lazy(new OverlayLazyInitializer(this, 1));
        this.doubleTapTimeout = 200;
        this.adapter = LazyKt.lazy(new OverlayLazyInitializer(this, 2));
        this.handler = LazyKt.lazy(ViewFactory.handlerFactory);
        RecyclerView recyclerView = getBinding().list;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter((AppIconAdapter) this.adapter.getValue());
        getBinding().handle.setOnTouchListener(new DragTouchListener(this, 0));
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                Handler h = (Handler) OverlayController.this.handler.getValue();
                // Clearing first drops the task posted by the constructor and any earlier chain,
                // so only one refresh chain runs per attach.
                h.removeCallbacksAndMessages(null);
                h.postDelayed(new OverlayTask(OverlayController.this, 1), 1000L);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                ((Handler) OverlayController.this.handler.getValue()).removeCallbacksAndMessages(null);
            }
        });
        ((Handler) this.handler.getValue()).postDelayed(new OverlayTask(this, 0), 1000L);
    }

    public final OverlayBinding getBinding() {
        return (OverlayBinding) this.binding.getValue();
    }

    public final WindowManager getWindowManager() {
        return (WindowManager) this.windowManager.getValue();
    }

    public final WindowManager.LayoutParams getLayoutParams() {
        return (WindowManager.LayoutParams) this.layoutParams.getValue();
    }

    public final void refreshNotifications() {
        AppIconAdapter appIconAdapter = (AppIconAdapter) this.adapter.getValue();
        Context context = this.context;
        MyPrefs.preferences = MyPrefs.getPreferences(context);
        Gson gson = new Gson();
        SharedPreferences preferences = MyPrefs.preferences;
        // A missing key gives a null JSON string, which Gson turns into null, so the adapter keeps
        // its current items; the adapter is still notified.
        ArrayList list = (ArrayList) gson.fromJson(preferences.getString("SYSTEM_NOTIFICATION", null),
                new NotificationListType().getType());
        if (list != null) {
            // newest notifications first
            Collections.reverse(list);
            appIconAdapter.items = list;
        }
        appIconAdapter.notifyDataSetChanged();
        // Re-posting only while attached ends the chain once the window is removed; if the list is
        // never attached, the constructor's single task is the only refresh.
        if (getBinding().list.isAttachedToWindow()) {
            ((Handler) this.handler.getValue()).postDelayed(new OverlayTask(this, 1), 1000L);
        }
    }
}
