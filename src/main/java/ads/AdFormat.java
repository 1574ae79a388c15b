package ads;

/** Categories of the ad log; each has its folder filesDir/logs_<name>, listed by LogsActivity. */
public enum AdFormat {
    Interstitial,
    RemoteConfig
}
