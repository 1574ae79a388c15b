/*
 * Contract for loaders that accept certain models and build load data for them.
 */
package app.dispatch;

import engine.Options;

public interface ModelLoader {
	LoadData buildLoadData(Object object, int width, int height, Options options);

	boolean handles(Object model);
}
