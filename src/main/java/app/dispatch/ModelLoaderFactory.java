/*
 * Single-method factory for a ModelLoader, implemented by ImageLoaderFactory.
 */
package app.dispatch;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public interface ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory request);

}
