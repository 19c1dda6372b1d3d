// Stand-in for the Google Maps library's CameraUpdate, which cannot run here: it keeps the new
// camera target, or null where only the zoom changes, which the blank view does not show.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
