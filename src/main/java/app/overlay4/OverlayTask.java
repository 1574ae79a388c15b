/*
 * Runnable posted on the overlay's Handler to refresh the notification list. Id 0 comes from the
 * constructor, and id 1 from the attach listener and from the re-post in refreshNotifications;
 * both branches run the same refresh.
 */
package app.overlay4;

public final class OverlayTask implements Runnable {
    public final int taskId;
    public final OverlayController controller;

    public OverlayTask(OverlayController overlayController, int taskId) {
        this.taskId = taskId;
        this.controller = overlayController;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                OverlayController overlayController = this.controller;
                overlayController.refreshNotifications();
                return;
            }
            default: {
                OverlayController overlayController = this.controller;
                overlayController.refreshNotifications();
                return;
            }
        }
    }
}
