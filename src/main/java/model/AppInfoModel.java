package model;

/**
 * One captured notification, as stored in the SYSTEM_NOTIFICATION list: the posting app's package
 * and the notification's title and text.
 */
public final class AppInfoModel {
    public String packageName;
    public String title;
    public String subtitle;

    public AppInfoModel(String packageName, String title, String subtitle) {
        this.packageName = packageName;
        this.title = title;
        this.subtitle = subtitle;
    }
}
