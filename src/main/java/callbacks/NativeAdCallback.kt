package callbacks

/** Result of a native-ad load of the remote-styled ads (ads.AdDisplayHelper): true when an ad arrived. */
interface NativeAdCallback : (Boolean) -> Unit
