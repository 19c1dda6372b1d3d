/*
 * Shows a full-screen splash, prepares the bundled local database and opens MainActivity after a
 * fixed delay. onCreate creates the database through DBinRAW, then opens and closes it once. It
 * checks connectivity with ConnectionDetector and starts an IntentLauncher thread, which sleeps
 * and then launches MainActivity. Three AsyncTask classes each fetch a JSON list from the server,
 * clear the matching local table and insert one StringsDetails row per entry. They share the
 * activity's jsonobject and jsonarray fields and the db helper.
 */
package hyderabad.info.gsg.updated.version.paidapp.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.SQLException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import hyderabad.ifo.gsg.updated.version.extras.DBinRAW;
import hyderabad.ifo.gsg.updated.version.extras.StringsDetails;
import hyderabad.ifo.gsg.updated.version.services.ConnectionDetector;
import hyderabad.ifo.gsg.updated.version.services.JSONfunctions;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Splashscreen extends Activity {
	private static String TAG = Splashscreen.class.getName();
	/**
	 * Multiplied by 2000 in IntentLauncher, so 5 gives a 10000 ms, or ten second, delay.
	 */
	private static long SLEEP_TIME = 5;
	ConnectionDetector cd;
	Boolean isInternetPresent = false;
	DBinRAW db=new DBinRAW(this);
	ProgressDialog mProgressDialog;
	TextView Time_tv;
	int Sec ;
	JSONArray jsonarray;
	JSONObject jsonobject;
	ListView listview;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar is removed and the window made full screen before setContentView, which is
		// the order requestWindowFeature requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.spleshscreen);

		new DBinRAW(null);
		DBinRAW myDbHelper = new DBinRAW(this);
		try {

			// createDataBase runs and the helper is closed before openDataBase is tried. An
			// IOException from creation becomes an Error that ends the app, and an SQLException
			// from opening is rethrown unchanged.
			myDbHelper.createDataBase();

			myDbHelper.close();
		} catch (IOException ioe) {

			throw new Error("Unable to create database");

		}
		try {

			myDbHelper.openDataBase();

			myDbHelper.close();

		} catch (SQLException sqle) {

			throw sqle;
		}
		cd = new ConnectionDetector(this);
		isInternetPresent = cd.isConnectingToInternet();
		// Both branches start the same launcher, so the splash moves on whether or not a
		// connection was reported.
		if (isInternetPresent) {
			try {

				IntentLauncher launcher = new IntentLauncher();
				launcher.start();

			} catch (Exception e) {

				e.printStackTrace();
			}
		}

		else {

			
			IntentLauncher launcher = new IntentLauncher();
			launcher.start();

		}

	}

	private class IntentLauncher extends Thread {
		
		
		
		

		/**
		 * Runs on its own thread so the sleep does not block the splash. A failed or interrupted
		 * sleep is logged, and the launch goes ahead at once.
		 */
		public void run() {
			try {
				// Sleeping
				Thread.sleep(SLEEP_TIME * 2000);
			} catch (Exception e) {
				Log.e(TAG, e.getMessage());
			}

			// Start main activity
			Intent intent = new Intent(Splashscreen.this, MainActivity.class);
			// Runs on the worker thread after the sleep and finishes the splash, so back does not
			// return to it. If the user already left the splash with back, nothing is started.
			if (!isFinishing()) {
				startActivity(intent);
				finish();
			}
		}
		
		
	}
	/**
	 * Shows a fixed no-connection notice. Pressing Ok cancels the dialog and finishes the splash,
	 * so the launcher's isFinishing check then skips starting MainActivity.
	 */
	public void IntenetconnectionDailog(String string) {

		final AlertDialog alertDialog = new AlertDialog.Builder(
				Splashscreen.this).create();

		// Setting Dialog Title
		alertDialog.setTitle("Attention");
		alertDialog.setIcon(R.drawable.attenction);

		// Setting Dialog Message
		alertDialog.setMessage("No Internet Connection...");

		// Setting OK Button
		alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				alertDialog.cancel();

				finish();

			}
		});

		// Showing Alert Message
		alertDialog.show();

	}
	/**
	 * doInBackground does all fetching, deleting and inserting off the main thread; onPreExecute
	 * and onPostExecute add nothing beyond the superclass call.
	 */
	private class DownloadJSONEducation extends AsyncTask<Void, Void, Void> {
		

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			
		}

		@Override
		protected Void doInBackground(Void... params) {
			
	        // Fetch the JSON from the server
			 jsonobject = JSONfunctions
			      .getJSONfromURL("http://data.example/CityInfo/education_details.php?area=");
			
	        // The education table is cleared before the response is parsed, so a JSONException
	        // partway through leaves only the rows inserted before it.
	        db.deleteEDUCATION(null);
			try {
				// Locate the array name in JSON
				jsonarray = jsonobject.getJSONArray("Eduaction_Details");

				

				for (int i = 0; i < jsonarray.length(); i++) {
				
					// jsonobject first holds the whole response and is then reused for each array
					// element in turn.
					jsonobject = jsonarray.getJSONObject(i);
					// Retrive JSON Objects
					int id = jsonobject.getInt("id");
					 // Only area is trimmed. Every field has the literal "&#150" removed before
					 // storing.
					 String Area = jsonobject
						      .getString("area").trim().replaceAll("&#150", "");
					 String name = jsonobject
						      .getString("c_name").replaceAll("&#150", "");
					 String address = jsonobject
						      .getString("c_address").replaceAll("&#150", "");
					 String phone = jsonobject
						      .getString("c_cno").replaceAll("&#150", "");
					 String website = jsonobject
						      .getString("c_web_addrs").replaceAll("&#150", "");
					 String map = jsonobject
						      .getString("c_map_values").replaceAll("&#150", "");
					
					String Image = jsonobject
						      .getString("path").replaceAll("&#150", "");
					
					// The constructor order is id, area, name, phone, address, website, map,
					// image, so phone comes before address; the five trailing fields stay null for
					// these rows.
					db.addEDUCATIONList(new StringsDetails(id, Area, name,
						     phone, address,website,map,  Image,null,null,null,null,null));

				}
			} catch (JSONException e) {
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return null;

		}

		@Override
		protected void onPostExecute(Void args) {

			
			

		}
	}
	private class DownloadJSONHOspital extends AsyncTask<Void, Void, Void> {
		

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			
		}

		@Override
		protected Void doInBackground(Void... params) {
			
	        // Fetch the JSON from the server
			 jsonobject = JSONfunctions
			      .getJSONfromURL("http://data.example/CityInfo/hospitals_details.php?area=");
			// Same steps as the education task, against the hospital table, the "Hosiptal_Details"
			// array and the "hp_"-prefixed fields.
			db.deleteHOSPIATL(null);
			try {
				// Locate the array name in JSON
				jsonarray = jsonobject.getJSONArray("Hosiptal_Details");

				

				for (int i = 0; i < jsonarray.length(); i++) {
				
					jsonobject = jsonarray.getJSONObject(i);
					// Retrive JSON Objects
					int id = jsonobject.getInt("id");
					 String Area = jsonobject
						      .getString("area").trim().replaceAll("&#150", "");
					 String name = jsonobject
						      .getString("hp_name").replaceAll("&#150", "");
					 String address = jsonobject
						      .getString("hp_address").replaceAll("&#150", "");
					 String phone = jsonobject
						      .getString("hp_cno").replaceAll("&#150", "");
					 String website = jsonobject
						      .getString("hp_web_addrs").replaceAll("&#150", "");
					 String map = jsonobject
						      .getString("hp_map_values").replaceAll("&#150", "");
					
					String Image = jsonobject
						      .getString("path").replaceAll("&#150", "");
					
					db.addHOSPIATLList(new StringsDetails(id, Area, name,
						     phone, address,website,map,  Image,null,null,null,null,null));

				}
			} catch (JSONException e) {
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return null;

		}

		@Override
		protected void onPostExecute(Void args) {

			
			

		}
	}
	private class DownloadJSONHotels extends AsyncTask<Void, Void, Void> {
		

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			
		}

		@Override
		protected Void doInBackground(Void... params) {
			
	        // Fetch the JSON from the server
			 jsonobject = JSONfunctions
			      .getJSONfromURL("http://data.example/CityInfo/hotels_details.php?area=");
			// Same steps for hotels, reading the "Hotel_Details" array and the "h_"-prefixed
			// fields into the hotel table through addHotelList.
			db.deleteHOTEL(null);
			try {
				// Locate the array name in JSON
				jsonarray = jsonobject.getJSONArray("Hotel_Details");

				

				for (int i = 0; i < jsonarray.length(); i++) {
				
					jsonobject = jsonarray.getJSONObject(i);
					// Retrive JSON Objects
					int id = jsonobject.getInt("id");
					 String Area = jsonobject
						      .getString("area").trim().replaceAll("&#150", "");
					 String name = jsonobject
						      .getString("h_name").replaceAll("&#150", "");
					 String address = jsonobject
						      .getString("h_address").replaceAll("&#150", "");
					 String phone = jsonobject
						      .getString("h_cno").replaceAll("&#150", "");
					 String website = jsonobject
						      .getString("h_web_addrs").replaceAll("&#150", "");
					 String map = jsonobject
						      .getString("h_map_values").replaceAll("&#150", "");
					
					String Image = jsonobject
						      .getString("path").replaceAll("&#150", "");
					
					db.addHotelList(new StringsDetails(id, Area, name,
						     phone, address,website,map,  Image,null,null,null,null,null));

				}
			} catch (JSONException e) {
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return null;

		}

		@Override
		protected void onPostExecute(Void args) {

			
			

		}
	}
}
