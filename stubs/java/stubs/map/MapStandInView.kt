/*
 * Stand-in for the Google Maps renderer (play-services-maps' MapView/GoogleMap need Google Play
 * services, which don't run here): a plain View that keeps the markers (position, title, bitmap)
 * and the camera position it is given, and draws each marker's bitmap, or a dot, where it lies
 * seen from the camera (Web Mercator, as Google's map). Only the members the app calls.
 */
package stubs.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.google.android.gms.maps.model.LatLng
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin

class MapStandInView(context: Context) : View(context) {

    class Marker(val position: LatLng, val title: String?, val bitmap: Bitmap?)

    val markers = ArrayList<Marker>()

    var cameraPosition = LatLng(0.0, 0.0)
        private set

    var zoom = 0f
        private set

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }

    fun addMarker(position: LatLng, title: String?, bitmap: Bitmap?): Marker {
        val marker = Marker(position, title, bitmap)
        markers.add(marker)
        invalidate()
        return marker
    }

    fun clear() {
        markers.clear()
        invalidate()
    }

    fun moveCamera(position: LatLng, zoom: Float) {
        cameraPosition = position
        this.zoom = zoom
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The whole world is 256 dp wide at zoom 0 and doubles with each zoom level.
        val worldSize = 256 * resources.displayMetrics.density * 2.0.pow(zoom.toDouble())
        val cameraX = x(cameraPosition, worldSize)
        val cameraY = y(cameraPosition, worldSize)
        for (marker in markers) {
            val px = (width / 2 + x(marker.position, worldSize) - cameraX).toFloat()
            val py = (height / 2 + y(marker.position, worldSize) - cameraY).toFloat()
            val bitmap = marker.bitmap
            if (bitmap != null) {
                // Anchored at the bottom centre, as Google's markers are by default.
                canvas.drawBitmap(bitmap, px - bitmap.width / 2f, py - bitmap.height, null)
            } else {
                canvas.drawCircle(px, py, 6 * resources.displayMetrics.density, dotPaint)
            }
        }
    }

    private fun x(position: LatLng, worldSize: Double) = (position.longitude + 180) / 360 * worldSize

    private fun y(position: LatLng, worldSize: Double): Double {
        val sinLat = sin(position.latitude * PI / 180).coerceIn(-0.9999, 0.9999)
        return (0.5 - ln((1 + sinLat) / (1 - sinLat)) / (4 * PI)) * worldSize
    }
}
