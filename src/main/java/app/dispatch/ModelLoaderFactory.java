package app.dispatch;

public interface ModelLoaderFactory {
    /**
     * Implementations may ignore the request and choose a loader by their own type.
     */
    ModelLoader build(LoadRequest request);
}
