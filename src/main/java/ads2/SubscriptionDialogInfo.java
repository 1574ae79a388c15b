package ads2;

/** The screen the billing manager reports a purchase to (InappScreen): it hosts the success dialog. */
public interface SubscriptionDialogInfo {
}
