/*
 * Stand-in for the Google Maps renderer (play-services-maps needs Google Play services, which
 * don't run here, so its AAR leaves the build): SupportMapFragment shows a plain View and hands
 * its GoogleMap to getMapAsync's callback. The map keeps the markers and the camera it is given
 * and draws each marker's bitmap, or a dot, where it lies seen from the camera (Web Mercator, as
 * Google's map); a tap on it reaches the map-click listener. Only the members the app calls,
 * and what tests read (markers, cameraTarget, zoom).
 */
package com.google.android.gms.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

class CameraUpdate internal constructor(internal val target: LatLng, internal val zoom: Float)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate = CameraUpdate(latLng, zoom)
}

class SupportMapFragment : Fragment() {

    private var map: GoogleMap? = null
    private val callbacks = ArrayList<OnMapReadyCallback>()

    companion object {
        @JvmStatic
        fun newInstance(): SupportMapFragment = SupportMapFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = MapView(inflater.context)
        map = view.map
        val waiting = ArrayList(callbacks)
        callbacks.clear()
        view.post { waiting.forEach { it.onMapReady(view.map) } }
        return view
    }

    /** The callback gets the map once its view is made (later, on the main thread, as Google's). */
    fun getMapAsync(callback: OnMapReadyCallback) {
        val ready = map
        val shown = view
        if (ready == null || shown == null) callbacks.add(callback) else shown.post { callback.onMapReady(ready) }
    }

    private class MapView(context: Context) : View(context) {
        val map = GoogleMap(this)
        private var tapX = -1f
        private var tapY = -1f

        override fun onTouchEvent(event: MotionEvent): Boolean {
            tapX = event.x
            tapY = event.y
            if (event.action == MotionEvent.ACTION_UP) performClick()
            return true
        }

        override fun performClick(): Boolean {
            super.performClick()
            // A click without a touch (accessibility) taps the centre.
            map.tapped(if (tapX < 0) width / 2f else tapX, if (tapY < 0) height / 2f else tapY)
            return true
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            map.draw(canvas)
        }
    }
}

class GoogleMap internal constructor(private val view: View) {

    fun interface OnMapClickListener {
        fun onMapClick(point: LatLng)
    }

    val markers = ArrayList<Marker>()

    var cameraTarget = LatLng(0.0, 0.0)
        private set

    var zoom = 0f
        private set

    private var clickListener: OnMapClickListener? = null
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }

    fun addMarker(options: MarkerOptions): Marker {
        val marker = Marker(options.markerPosition ?: LatLng(0.0, 0.0), options.markerTitle, options.markerIcon)
        markers.add(marker)
        view.invalidate()
        return marker
    }

    fun clear() {
        markers.clear()
        view.invalidate()
    }

    fun moveCamera(update: CameraUpdate) {
        cameraTarget = update.target
        zoom = update.zoom
        view.invalidate()
    }

    fun setOnMapClickListener(listener: OnMapClickListener?) {
        clickListener = listener
    }

    internal fun tapped(px: Float, py: Float) {
        val worldSize = worldSize()
        val x = x(cameraTarget, worldSize) + px - view.width / 2
        val y = y(cameraTarget, worldSize) + py - view.height / 2
        val latitude = (2 * atan(exp((0.5 - y / worldSize) * 2 * PI)) - PI / 2) * 180 / PI
        clickListener?.onMapClick(LatLng(latitude, x / worldSize * 360 - 180))
    }

    internal fun draw(canvas: Canvas) {
        val worldSize = worldSize()
        val cameraX = x(cameraTarget, worldSize)
        val cameraY = y(cameraTarget, worldSize)
        for (marker in markers) {
            val px = (view.width / 2 + x(marker.position, worldSize) - cameraX).toFloat()
            val py = (view.height / 2 + y(marker.position, worldSize) - cameraY).toFloat()
            val bitmap = marker.icon?.bitmap
            if (bitmap != null) {
                // Anchored at the bottom centre, as Google's markers are by default.
                canvas.drawBitmap(bitmap, px - bitmap.width / 2f, py - bitmap.height, null)
            } else {
                canvas.drawCircle(px, py, 6 * view.resources.displayMetrics.density, dotPaint)
            }
        }
    }

    // The whole world is 256 dp wide at zoom 0 and doubles with each zoom level.
    private fun worldSize() = 256 * view.resources.displayMetrics.density * 2.0.pow(zoom.toDouble())

    private fun x(position: LatLng, worldSize: Double) = (position.longitude + 180) / 360 * worldSize

    private fun y(position: LatLng, worldSize: Double): Double {
        val sinLat = sin(position.latitude * PI / 180).coerceIn(-0.9999, 0.9999)
        return (0.5 - ln((1 + sinLat) / (1 - sinLat)) / (4 * PI)) * worldSize
    }
}
