/*
 * Shows one place's picture full screen and leads back to the list it came from. onCreate reads
 * the title, the caller's class name, the area and the picture address from the intent extras. An
 * empty address goes straight to the no-image alert; otherwise loadSingleView downloads the
 * picture on a background thread behind a progress dialog and puts it in the ImageView. The title
 * tap, the Back key and the alert's OK all reopen the list screen named by CLASSNAME with the same
 * area, then finish this one.
 */
package hyderabad.info.gsg.updated.version.paidapp.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hyderabad.ifo.gsg.updated.version.services.ImageLoader;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FullImageActivity extends Activity {

	String TITLE, CLASSNAME, Area;
	/**
	 * Static and read by doInBackground on the worker thread; as a variable it takes precedence
	 * over the java.net.URL type in expressions, so URL.replaceAll there operates on this string.
	 */
	static String URL;
	ImageView img;
	Context context;
	/**
	 * Written on the worker thread in doInBackground and read on the UI thread in onPostExecute;
	 * it stays null when the download or decoding fails.
	 */
	Bitmap bmImg = null;
	ProgressDialog mProgressDialog;
	ImageLoader imageLoader;
	TextView title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.fullimage);

		imageLoader = new ImageLoader(context);

		title = (TextView) findViewById(R.id.title);
		img = (ImageView) findViewById(R.id.fullimg);

		Intent intent = getIntent();

		TITLE = intent.getStringExtra("TITLE");
		CLASSNAME = intent.getStringExtra("CLASSNAME");
		Area = intent.getStringExtra("NAME");
		URL = intent.getStringExtra("URL");

		title.setText(TITLE);

		Typeface tf = Typeface.createFromAsset(getAssets(), "Royalacid.ttf");
		title.setTypeface(tf);

		if (URL.equals("")) {
			showAlertDailog("No Image Found " + TITLE);
		} else {
			try {
				new loadSingleView().execute();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		title.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Each branch sends Area back as NAME so the list screen reloads the same area; a
				// CLASSNAME matching no branch makes the tap do nothing.
				if (CLASSNAME.equals("HospitalActivity")) {

					Intent intent = new Intent(
							FullImageActivity.this,
							HospitalActivity.class);
					intent.putExtra("NAME", Area);
					startActivity(intent);
					finish();

				} else if (CLASSNAME.equals("EducationActivity")) {

					Intent intent = new Intent(
							FullImageActivity.this,
							EducationActivity.class);
					intent.putExtra("NAME", Area);
					startActivity(intent);
					finish();

				} else if (CLASSNAME.equals("HotelsActivity")) {

					Intent intent = new Intent(
							FullImageActivity.this,
							HotelsActivity.class);
					intent.putExtra("NAME", Area);
					startActivity(intent);
					finish();
				}

				else if (CLASSNAME.equals("ShoppingMallsActivity")) {

					Intent intent = new Intent(
							FullImageActivity.this,
							ShoppingMallsActivity.class);
					intent.putExtra("NAME", Area);
					startActivity(intent);
					finish();
				} else if (CLASSNAME.equals("MovieActivity")) {

					Intent intent = new Intent(
							FullImageActivity.this,
							MovieActivity.class);
					intent.putExtra("NAME", Area);
					startActivity(intent);
					finish();
				}

			}
		});

	}

	public class loadSingleView extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Created here on the UI thread and dismissed in onPostExecute, so it covers exactly
			// the download's lifetime.
			mProgressDialog = new ProgressDialog(FullImageActivity.this);
			mProgressDialog.setMessage("Loading...");
			mProgressDialog.setIndeterminate(false);
			mProgressDialog.show();
		}

		// downloads the image from URL into bmImg
		protected String doInBackground(String... args) {

			try {

				// Only spaces are escaped before parsing; for example "img/a b.jpg" becomes
				// "img/a%20b.jpg", and every other character passes through unchanged.
				URL url = new URL(URL.replaceAll(" ", "%20"));
				HttpURLConnection conn = (HttpURLConnection) url
						.openConnection();
				try {
					conn.setDoInput(true);
					conn.connect();

					InputStream is;
					is = conn.getInputStream();
					// decodeStream returns null for data it cannot decode, which onPostExecute
					// treats the same as a failed download.
					bmImg = BitmapFactory.decodeStream(is);
					is.close();
				} finally {
					// The finally block disconnects even when getInputStream or decoding throws,
					// before the outer catch runs.
					conn.disconnect();
				}

			} catch (IOException e) {
				// On an I/O failure bmImg stays null, so onPostExecute shows the no-image alert
				// and still dismisses the dialog.
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}

			// The result is unused; onPostExecute reads bmImg instead.
			return null;
		}

		protected void onPostExecute(String args) {

			img.setImageBitmap(bmImg);
			// The progress dialog is dismissed whether or not a picture arrived, before any alert
			// is shown.
			mProgressDialog.dismiss();
			if (bmImg == null) {
				showAlertDailog("No Image Found " + TITLE);
			}

		}
	}

	/**
	 * OK leaves the way Back does: it reopens the list screen named by CLASSNAME with this area.
	 */
	private void showAlertDailog(String msg) {

		AlertDialog alertDialog = new AlertDialog.Builder(this).create();

		alertDialog.setTitle("Attention");

		alertDialog.setMessage(msg);

		alertDialog.setIcon(R.drawable.attenction);

		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				alertDialog.cancel();

				// Passing null as the event is harmless because the BACK case never reads it.
				onKeyUp(KeyEvent.KEYCODE_BACK, null);

			}
		});

		alertDialog.show();

	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {

		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:

			if (CLASSNAME.equals("HospitalActivity")) {

				Intent intent = new Intent(
						FullImageActivity.this,
						HospitalActivity.class);
				intent.putExtra("NAME", Area);
				startActivity(intent);
				finish();

			} else if (CLASSNAME.equals("EducationActivity")) {

				Intent intent = new Intent(
						FullImageActivity.this,
						EducationActivity.class);
				intent.putExtra("NAME", Area);
				startActivity(intent);
				finish();

			} else if (CLASSNAME.equals("HotelsActivity")) {

				Intent intent = new Intent(
						FullImageActivity.this,
						HotelsActivity.class);
				intent.putExtra("NAME", Area);
				startActivity(intent);
				finish();
			}

			else if (CLASSNAME.equals("ShoppingMallsActivity")) {

				Intent intent = new Intent(
						FullImageActivity.this,
						ShoppingMallsActivity.class);
				intent.putExtra("NAME", Area);
				startActivity(intent);
				finish();
			} else if (CLASSNAME.equals("MovieActivity")) {

				Intent intent = new Intent(
						FullImageActivity.this,
						MovieActivity.class);
				intent.putExtra("NAME", Area);
				startActivity(intent);
				finish();
			}
			// Back is consumed even when CLASSNAME matches no branch; then nothing happens and
			// this screen stays open.
			return true;
		}
		// Every key other than Back keeps the default handling.
		return super.onKeyUp(keyCode, event);
	}

}
