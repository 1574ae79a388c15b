/*
 * A shared base class whose two untyped fields mean different things depending on the constructor,
 * so each method works only on objects built for it. A context and data class serve build, which
 * asks the request for File and Uri loaders targeting that class and combines them in a
 * UriModelLoader. A context and menu item cache serve wrapMenuItem. A host serves register and
 * unregister, which attach an ActionReceiver made from this object to the host's context, using
 * the subclass's intent filter.
 */
package glide.support;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.MenuItem;
import app.dispatch.LoadRequest;
import app.dispatch.ModelLoader;
import app.dispatch.ModelLoaderFactory;
import app.host.HostComponent;
import app.overlay.ActionReceiver;
import collection.MenuItemCache;
import compat.SupportMenuItem;
import java.io.File;
import menu.MenuItemWrapper;

/**
 * The two fields hold different objects depending on the constructor used:
 * a context and a data class, a context and a menu item cache, or a receiver and a host.
 */
public abstract class ReceiverBase implements ModelLoaderFactory {
    public Object mPrimary;
    public Object mSecondary;

    public ReceiverBase(final Context context) {
        mPrimary = context;
    }

    public abstract void onEvent();
    public abstract IntentFilter getIntentFilter();
    public abstract int getFlags();

    public void unregister() {
        ActionReceiver receiver = (ActionReceiver) mPrimary;
        if (receiver != null) {
            // Unregistering a receiver the context does not hold throws IllegalArgumentException;
            // it is ignored so the field is still cleared.
            try {
                ((HostComponent) mSecondary).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
            }
            mPrimary = null;
        }
    }

    public void register() {
        // Dropping any earlier registration first keeps the receiver registered at most once, and
        // an empty filter then leaves nothing registered.
        unregister();
        final IntentFilter filter = getIntentFilter();
        if (filter.countActions() == 0) {
            return;
        }
        if (mPrimary == null) {
            mPrimary = new ActionReceiver(this, 5);
        }
        ((HostComponent) mSecondary).context.registerReceiver((ActionReceiver) mPrimary, filter);
    }

    public MenuItem wrapMenuItem(final MenuItem item) {
        if (item instanceof SupportMenuItem) {
            // The cache is created on the first support item, so plain MenuItems never allocate
            // it.
            if (mSecondary == null) {
                mSecondary = new MenuItemCache(0);
            }
            SupportMenuItem supportItem = (SupportMenuItem)item;
            // Reusing the cached wrapper keeps one wrapper per support item across calls.
            MenuItem wrappedItem = (MenuItem)((MenuItemCache) mSecondary).get(supportItem);
            if (wrappedItem == null) {
                wrappedItem = new MenuItemWrapper((Context) mPrimary, supportItem);
                ((MenuItemCache) mSecondary).put(supportItem, wrappedItem);
            }
            return wrappedItem;
        }
        return item;
    }

    public ReceiverBase(final Context context, final Class dataClass) {
        mPrimary = context;
        mSecondary = dataClass;
    }

    public ReceiverBase(final HostComponent host) {
        mSecondary = host;
    }

    @Override
    public ModelLoader build(final LoadRequest request) {
        final Class dataClass = (Class) mSecondary;
        final ModelLoader fileLoader = request.getModelLoader(File.class, dataClass);
        final ModelLoader uriLoader = request.getModelLoader(Uri.class, dataClass);
        return new UriModelLoader(((Context) mPrimary), fileLoader, uriLoader, dataClass);
    }
}
