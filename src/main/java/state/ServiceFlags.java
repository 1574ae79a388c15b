package state;

/**
 * State shared between MutualService and its overlays: the package last seen in front and whether
 * the Row overlay may still stop the service.
 */
public final class ServiceFlags {
    public static String currentApp = "";
    public static boolean running;

    private ServiceFlags() {
    }
}
