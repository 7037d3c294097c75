/*
 * Stand-in for play-services-maps' model classes (the served AAR leaves the build with the
 * renderer, see ../GoogleMap.kt): a position, a marker's options and icon, and the marker the map
 * keeps. Only the members the app calls.
 */
package com.google.android.gms.maps.model

import android.graphics.Bitmap

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

class BitmapDescriptor internal constructor(val bitmap: Bitmap)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(image: Bitmap): BitmapDescriptor = BitmapDescriptor(image)
}

class MarkerOptions {
    internal var markerPosition: LatLng? = null
    internal var markerTitle: String? = null
    internal var markerIcon: BitmapDescriptor? = null

    fun position(latlng: LatLng): MarkerOptions = apply { markerPosition = latlng }

    fun title(title: String?): MarkerOptions = apply { markerTitle = title }

    fun icon(iconDescriptor: BitmapDescriptor?): MarkerOptions = apply { markerIcon = iconDescriptor }
}

class Marker internal constructor(val position: LatLng, val title: String?, val icon: BitmapDescriptor?)
