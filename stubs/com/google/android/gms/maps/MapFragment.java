// Stand-in for the Google Maps library's MapFragment: the served library has no getMap() and needs
// Google Play services on a device, so it cannot run here. It shows a blank view and hands out a
// GoogleMap that keeps what it is told.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View blank = new View(inflater.getContext());
        blank.setBackgroundColor(Color.rgb(0xE8, 0xE4, 0xD8));
        return blank;
    }

    public GoogleMap getMap() {
        return map;
    }
}
