/*
 * Holds the styling and placement settings for one native ad (colors as hex strings, stroke flags
 * and sizes, corners, margin, position, layout choice), each with a default.
 */
package com.example.remotead

/**
 * Every property is a mutable var with a default, so it can be built with no arguments and edited
 * in place; data class adds copy and value equality over all properties.
 */
data class NativeAdsModel(
    var visible: Boolean = true,
    var adId: String = "ca-app-pub-3940256099942544/2247696110",
    var adType: String = "Native",
    var background: String = "#FFFFFF",
    var backgroundStrokeColor: String = "#000000",
    var backgroundStroke: Boolean = false,
    var backgroundStrokeSize: Int = 0,
    var ctaTextColor: String = "#000000",
    var ctaBackground: String = "",
    var ctaStroke: Boolean = false,
    var ctaStrokeSize: Int = 0,
    var ctaStrokeColor: String = "#000000",
    var ctaShadow: Boolean = false,
    var ctaStyle: Int = 0,
    var ctaWidth: Float = 0.5f,
    var adAttributeTextColor: String = "#000000",
    var adAttributeBackground: String = "#FFFFFF",
    var adAttributeStroke: Boolean = false,
    var adAttributeStrokeSize: Int = 0,
    var adAttributeStrokeColor: String = "#000000",
    var titleTextColor: String = "#000000",
    var bodyTextColor: String = "#000000",
    var isMediaView: Boolean = false,
    var adPosition: String = "top",
    var adMargin: Int = 0,
    var adAttributeCorner: Int = 0,
    var adMainCorner: Int = 0,
    var layoutID: Int = 1
)
