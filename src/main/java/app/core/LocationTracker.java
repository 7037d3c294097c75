package app.core;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

/**
 * Holds the latest fix read at construction and passes later updates to listener.
 */
public final class LocationTracker implements LocationListener {

public LocationListener listener;

// Registers for updates from every enabled provider and keeps the last known fix.
public LocationTracker(Context context, LocationListener listener) {
    this.context = context;
    try {
        locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);

        // getting GPS status
        isGPSEnabled = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        Log.v("isGPSEnabled", "=" + isGPSEnabled);

        // getting network status
        isNetworkEnabled = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        Log.v("isNetworkEnabled", "=" + isNetworkEnabled);


        // hasLocationProvider is set only when at least one provider is enabled.
        if (isGPSEnabled || isNetworkEnabled) {
            this.hasLocationProvider = true;
            if (isNetworkEnabled) {
                location = null;
                // Asks for updates every 1 ms and 1 m, the finest granularity.
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        1,
                        1, this);
                Log.d("Network", "Network");
                if (locationManager != null) {
                    location = locationManager
                            .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                    }
                }
            }

                    // GPS is read after network, so its last fix overwrites the network one.
                    // location is reset first, so with no GPS fix it ends null while latitude and
                    // longitude keep the network values.
                    if (isGPSEnabled) {
                        location = null;
                        locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                1,
                                1, this);
                        Log.d("GPS Enabled", "GPS Enabled");
                        if (locationManager != null) {
                            location = locationManager
                                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
        
                            if (location != null) {
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                            }
                        }
                    }

        }

    } catch (Exception e) {
        // Any exception, such as a missing permission, is printed, and the fields keep their
        // defaults.
        e.printStackTrace();
    }
    this.listener = listener;


}


    /**
     * Flag for GPS status
     */
    public boolean isGPSEnabled = false;

    /**
     * Flag for network status
     */
    public boolean isNetworkEnabled = false;
    
    public boolean hasLocationProvider = false;
    
    public Location location;

    public double latitude;
    public double longitude;
    public final Context context;
    public LocationManager locationManager;

    /**
     * Forwards only. location, latitude and longitude keep their constructor values.
     */
    @Override
    public void onLocationChanged(Location location)
    {
        // Forwards every location update to the external listener.
        listener.onLocationChanged(location);
    }

    /**
     * Provider changes are ignored, and the enabled flags are not refreshed.
     */
    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
