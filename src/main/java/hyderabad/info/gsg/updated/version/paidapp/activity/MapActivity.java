/*
 * Shows one place on a Google map and returns the user to the list screen that opened it. onCreate
 * reads a title, the caller's class name, an area name and a "latitude,longitude" string from the
 * launching Intent. It stores the parsed point in the static PLACE, drops a titled marker there
 * and animates the camera to it. Tapping the title and pressing back run the same dispatch on
 * CLASSNAME, which relaunches the matching list activity with the area under "NAME" and finishes
 * this one. onLocationChanged recenters the camera on each location fix it receives.
 */
package hyderabad.info.gsg.updated.version.paidapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import hyderabad.ifo.gsg.updated.version.extras.GPSTracker;

public class MapActivity extends Activity implements LocationListener {
	private GoogleMap googleMap;
	
	// latitude and longitude
	double latitude;
	double longitude;
	double latitude1, longitude1;
	/**
	 * Static, so the last place parsed by any instance stays on the class until the next onCreate
	 * overwrites it.
	 */
	static LatLng PLACE = null;
	GPSTracker gps;
	TextView title;
	Context context;
	/**
	 * Filled once in onCreate from the extras TITLE, CLASSNAME, NAME and MAP; the click listener
	 * and onKeyUp read CLASSNAME and Area later.
	 */
	String TITLE ,CLASSNAME,Area,MAP;
 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maplayout);
		title=(TextView)findViewById(R.id.title);
		Intent i=getIntent();
		TITLE=i.getStringExtra("TITLE");
		CLASSNAME=i.getStringExtra("CLASSNAME");
		Area=i.getStringExtra("NAME");
		MAP=i.getStringExtra("MAP");
		
		
		title.setText(TITLE);
		Typeface tf = Typeface.createFromAsset(getAssets(),"Royalacid.ttf");
		title.setTypeface(tf);
		// MAP must hold at least two comma-separated numbers, latitude first: "17.38,78.48" is
		// trimmed and split into ["17.38","78.48"], giving latitude 17.38 and longitude 78.48.
		String[] values=MAP.trim().split(",");
		latitude=Double.parseDouble(values[0]);
		longitude=Double.parseDouble(values[1]);
		
		 PLACE = new LatLng(latitude, longitude);
	
		try {
			// The map is taken from the layout's fragment only on the first pass. Any exception
			// during this setup is printed, and the activity stays open without the marker or
			// camera move.
			if (googleMap == null) {
				googleMap = ((MapFragment) getFragmentManager()
						.findFragmentById(R.id.fragment1)).getMap();
				googleMap.getUiSettings().setZoomGesturesEnabled(true);
				googleMap.setMyLocationEnabled(true);
			}
			googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

			// enabling map controls and gestures
			googleMap.getUiSettings().setZoomControlsEnabled(true);
			googleMap.getUiSettings().setMyLocationButtonEnabled(true);
			googleMap.getUiSettings().setCompassEnabled(true);
			googleMap.getUiSettings().setRotateGesturesEnabled(true);
			googleMap.getUiSettings().setZoomGesturesEnabled(true);

	        googleMap.addMarker(new MarkerOptions().position(PLACE).title(TITLE));
			

			float zoom = 16;

			// Zoom defaults to 16 and is replaced by a float stored under "zoom" when the activity
			// is recreated with saved state.
			if (savedInstanceState != null) {
				zoom = savedInstanceState.getFloat("zoom", zoom);
			}

			// Zoom in, animating the camera.
			googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
					PLACE, zoom));

		} catch (Exception e) {

			e.printStackTrace();

		}

		
	
		title.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
              
				// The five list activities are restarted with Area under "NAME" so they reload the
				// same area. TourismDetails only closes this screen, and any other value does
				// nothing.
				if(CLASSNAME.equals("HospitalActivity")){
					Intent i =new Intent(MapActivity.this,HospitalActivity.class);
					i.putExtra("NAME", Area);
					startActivity(i);
					finish();
				}
				else if(CLASSNAME.equals("EducationActivity")){
					Intent i =new Intent(MapActivity.this,EducationActivity.class);
					i.putExtra("NAME", Area);
					startActivity(i);
					finish();
				}
				else if(CLASSNAME.equals("HotelsActivity")){
					Intent i =new Intent(MapActivity.this,HotelsActivity.class);
					i.putExtra("NAME", Area);
					startActivity(i);
					finish();
				}
				else if(CLASSNAME.equals("ShoppingMallsActivity")){
					Intent i =new Intent(MapActivity.this,ShoppingMallsActivity.class);
					i.putExtra("NAME", Area);
					startActivity(i);
					finish();
				}
				else if(CLASSNAME.equals("MovieActivity")){
					Intent i =new Intent(MapActivity.this,MovieActivity.class);
					i.putExtra("NAME", Area);
					startActivity(i);
					finish();
				}
				else if(CLASSNAME.equals("TourismDetails")){
					finish();
				}
				
			}
		});
		
	}
	
	public void onLocationChanged(Location location) {

		// These locals shadow the fields, so a fix moves the camera but leaves PLACE and the
		// stored coordinates unchanged. The camera jumps to the point, then animates to zoom 15.
		double latitude = location.getLatitude();
		double longitude = location.getLongitude();
		LatLng latLng = new LatLng(latitude, longitude);
		googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
		googleMap.animateCamera(CameraUpdateFactory.zoomTo(15));

	}

	@Override
	public void onStatusChanged(String arg0, int arg1, Bundle arg2) {

	}

	@Override
	public void onProviderEnabled(String arg0) {

	}

	@Override
	public void onProviderDisabled(String arg0) {

	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back repeats the title-click dispatch. Every back press returns true, so default back
		// handling is skipped even when CLASSNAME matches none of the cases.
		if ((keyCode == KeyEvent.KEYCODE_BACK)  ) {
			if(CLASSNAME.equals("HospitalActivity")){
				Intent i =new Intent(MapActivity.this,HospitalActivity.class);
				i.putExtra("NAME", Area);
				startActivity(i);
				finish();
			}
			else if(CLASSNAME.equals("EducationActivity")){
				Intent i =new Intent(MapActivity.this,EducationActivity.class);
				i.putExtra("NAME", Area);
				startActivity(i);
				finish();
			}
			else if(CLASSNAME.equals("HotelsActivity")){
				Intent i =new Intent(MapActivity.this,HotelsActivity.class);
				i.putExtra("NAME", Area);
				startActivity(i);
				finish();
			}
			else if(CLASSNAME.equals("ShoppingMallsActivity")){
				Intent i =new Intent(MapActivity.this,ShoppingMallsActivity.class);
				i.putExtra("NAME", Area);
				startActivity(i);
				finish();
			}
			else if(CLASSNAME.equals("MovieActivity")){
				Intent i =new Intent(MapActivity.this,MovieActivity.class);
				i.putExtra("NAME", Area);
				startActivity(i);
				finish();
			}
			else if(CLASSNAME.equals("TourismDetails")){
				finish();
			}
			
	        return true;
	}
	return super.onKeyUp(keyCode, event);

	}
	
}
