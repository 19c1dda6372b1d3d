/*
 * Turns a list of StringsDetails entries into details_address_adapter rows, each with the name in
 * DejaVuSerif, the address plus an optional contact number, website and map links shown only when
 * set, and a share button. getView binds the entry at a position to a reused or newly inflated
 * row. The listeners it attaches re-read the entry by position at tap time. A website tap opens
 * the URL. A map tap first checks connectivity through ConnectionDetector and opens MapActivity. A
 * share tap does the same check, then writes Sharingtext and calls Sharedetails, whose dialog
 * hands that text to one of four messaging apps.
 */
package hyderabad.ifo.gsg.updated.version.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import hyderabad.ifo.gsg.updated.version.extras.StringsDetails;
import hyderabad.ifo.gsg.updated.version.services.ConnectionDetector;
import hyderabad.ifo.gsg.updated.version.services.ImageLoader;
import hyderabad.info.gsg.updated.version.paidapp.activity.MapActivity;
import hyderabad.info.gsg.updated.version.paidapp.activity.R;

import java.util.ArrayList;

/**
 * Holds the caller's list itself, not a copy; the owning list view sees changes after being told
 * the data changed.
 */
public class HotelsDetailsAdapter extends BaseAdapter {

	private Context mContext;
	private ArrayList<StringsDetails> AddressDetailsModels;
	/**
	 * Replaced on each map or share tap; the values describe connectivity at the most recent tap.
	 */
	ConnectionDetector cd;
	Boolean isInternetPresent = false;
	View view;
	Bitmap bmImg = null;
	/**
	 * Null until the first share tap, then overwritten by each later one.
	 */
	String Sharingtext;
	int[] colors = { 0xC0C0C0, 0xFFFFFF };

	private ImageLoader mImageLoader;

	public HotelsDetailsAdapter(Context c,
			ArrayList<StringsDetails> DetailsModels) {
		mContext = c;
		AddressDetailsModels = DetailsModels;
		mImageLoader = new ImageLoader(mContext);
	}

	@Override
	public int getCount() {
		return AddressDetailsModels.size();
	}

	@Override
	public Object getItem(int position) {
		return AddressDetailsModels.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it changes if entries are reordered.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		// view is a field that ends up holding the most recently bound row; the listeners use
		// final locals instead, keeping each tied to its own widgets.
		view = convertView;

		// A recycled row keeps its previous text, visibility and listeners, so every branch below
		// sets visibility rather than relying on the layout default.
		if (convertView == null) {
			view = ((LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.details_address_adapter, null);

		}
		final StringsDetails model = AddressDetailsModels.get(position);

		Typeface tf = Typeface.createFromAsset(mContext.getAssets(),
				"DejaVuSerif.ttf");

		final TextView name = (TextView) view.findViewById(R.id.name);

		name.setText(model.name);
		name.setTypeface(tf);
		TextView address = (TextView) view.findViewById(R.id.address);
		// The string "null", not a null reference, means no phone; with phone "555" and address
		// "Y" the row reads "Y\nContact No:555".
		if (model.phone.equals("null")) {
			address.setText(model.address);
		} else {
			address.setText(model.address + "\nContact No:" + model.phone);
		}

		final TextView website = (TextView) view.findViewById(R.id.website);
		// An empty string hides the website link; any other value shows it and makes it clickable.
		if (model.website.equals("")) {
			website.setVisibility(View.GONE);
		} else {
			website.setVisibility(View.VISIBLE);
			website.setText("Website : " + model.website);
			website.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Flashes a lighter grey as tap feedback, restored to dark grey after 1000 ms
					// by a Handler bound to the UI thread.
					website.setBackgroundDrawable(new ColorDrawable(Color
							.parseColor("#565656")));
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						public void run() {
							website.setBackgroundDrawable(new ColorDrawable(
									Color.parseColor("#212021")));
						}
					}, 1000L);
					// Reads the entry again by position when tapped, not when the row was bound.
					StringsDetails model = AddressDetailsModels.get(position);
					try {

						Intent intent = new Intent();

						intent.setAction(Intent.ACTION_VIEW);

						// Now you set the data using Uri parse

						Uri uri = Uri.parse(model.website);

						intent.setData(uri);

						// With no app able to handle the URI, startActivity throws; the catch only
						// logs, so nothing visible happens.
						mContext.startActivity(intent);
					} catch (Exception e) {
						System.out.println("AAAAAAAAAA" + model.website);
						e.printStackTrace();
					}
				}
			});

		}

		final TextView map = (TextView) view.findViewById(R.id.mapvalues);

		// An empty map value hides the map link.
		if (model.map.equals("")) {
			map.setVisibility(View.GONE);
		} else {
			map.setVisibility(View.VISIBLE);
			map.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Without a connection the map screen never opens; a long toast is shown
					// instead.
					cd = new ConnectionDetector(mContext);
					isInternetPresent = cd.isConnectingToInternet();

					if (isInternetPresent) {
						try {
							map.setBackgroundDrawable(new ColorDrawable(Color
									.parseColor("#565656")));
							Handler handler = new Handler();
							handler.postDelayed(new Runnable() {
								public void run() {
									map.setBackgroundDrawable(new ColorDrawable(
											Color.parseColor("#212021")));
								}
							}, 1000L);
							StringsDetails model = AddressDetailsModels
									.get(position);
							Intent zoom = new Intent(parent.getContext(),
									MapActivity.class);
							// MapActivity receives the CLASSNAME, TITLE, NAME and MAP extras. The
							// receiving side must use the same keys.
							// The list screen that made this adapter: its class name is its CLASSNAME.
							zoom.putExtra("CLASSNAME", mContext.getClass().getSimpleName());
							zoom.putExtra("TITLE", model.name);
							zoom.putExtra("NAME", model.Area);
							zoom.putExtra("MAP", model.map);
							// Launched from the list view's context.
							parent.getContext().startActivity(zoom);
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						Toast.makeText(mContext, "No Internet Connection.",
								Toast.LENGTH_LONG).show();
					}

				}
			});

		}
		Button share = (Button) view.findViewById(R.id.share);
		// Share is always shown, whatever the entry holds.
		share.setVisibility(View.VISIBLE);
		share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				cd = new ConnectionDetector(mContext);
				isInternetPresent = cd.isConnectingToInternet();

				if (isInternetPresent) {
					try {
						StringsDetails model = AddressDetailsModels
								.get(position);
						if (model.phone.equals("null")) {
							// Sharingtext is one field shared by all rows. It must be filled
							// before Sharedetails runs, because the share targets read it when
							// tapped. Example: "Name:\nX\nAddress:\nY\nContact No:\n123".
							Sharingtext = "Name:\n" + model.name + "\nAddress:\n"
									+ model.address;
						} else {
							Sharingtext = "Name:\n" + model.name + "\nAddress:\n"
									+ model.address + "\nContact No:\n"
									+ model.phone;
						}
						// A new dialog is built on every tap.
						Sharedetails();
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					Toast.makeText(mContext, "No Internet Connection.",
							Toast.LENGTH_LONG).show();
				}
			}
		});

		return view;
	}

	/**
	 * Each call creates a new dialog. Every target checks that its package is installed, restricts
	 * a text/plain ACTION_SEND intent to it, attaches Sharingtext and launches a chooser.
	 */
	public void Sharedetails() {
		final Dialog dialog = new Dialog(mContext);
		dialog.setContentView(R.layout.shareing);
		dialog.setTitle("Share");
		dialog.setCancelable(true);
		final TextView fb = (TextView) dialog.findViewById(R.id.fb);
		final TextView whatsapp = (TextView) dialog.findViewById(R.id.whatsapp);
		final TextView twitt = (TextView) dialog.findViewById(R.id.twitter);
		final TextView gplus = (TextView) dialog.findViewById(R.id.gplus);
		fb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PackageManager pm = mContext.getPackageManager();
				try {

					Intent shareIntent = new Intent(Intent.ACTION_SEND);
					shareIntent.setType("text/plain");
					// Throws NameNotFoundException if com.facebook.orca is not installed, which
					// skips to the Messenger toast.
					pm.getPackageInfo(
							"com.facebook.orca", PackageManager.GET_META_DATA);
					// Check if package exists or not. If not then code
					// in catch block will be called
					shareIntent.setPackage("com.facebook.orca");

					shareIntent.putExtra(Intent.EXTRA_TEXT, Sharingtext);
					// The chooser can only list the one package set above.
					mContext.startActivity(Intent.createChooser(shareIntent,
							"Share with Facebook"));

				} catch (PackageManager.NameNotFoundException e) {
					Toast.makeText(mContext, "Messenger Not Installed",
							Toast.LENGTH_SHORT).show();

				}
			}
		});
		whatsapp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PackageManager pm = mContext.getPackageManager();
				try {

					Intent shareIntent = new Intent(Intent.ACTION_SEND);
					shareIntent.setType("text/plain");
					pm.getPackageInfo("com.whatsapp",
							PackageManager.GET_META_DATA);
					// Check if package exists or not. If not then code
					// in catch block will be called
					shareIntent.setPackage("com.whatsapp");

					shareIntent.putExtra(Intent.EXTRA_TEXT, Sharingtext);
					mContext.startActivity(Intent.createChooser(shareIntent,
							"Share with WhatsApp"));

				} catch (PackageManager.NameNotFoundException e) {
					Toast.makeText(mContext, "WhatsApp Not Installed",
							Toast.LENGTH_SHORT).show();

				}
			}
		});
		twitt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PackageManager pm = mContext.getPackageManager();
				try {

					Intent shareIntent = new Intent(Intent.ACTION_SEND);
					shareIntent.setType("text/plain");
					// A missing com.twitter.android package throws here, and no intent is started.
					pm.getPackageInfo(
							"com.twitter.android", PackageManager.GET_META_DATA);
					// Check if package exists or not. If not then code
					// in catch block will be called
					shareIntent.setPackage("com.twitter.android");

					shareIntent.putExtra(Intent.EXTRA_TEXT, Sharingtext);
					mContext.startActivity(Intent.createChooser(shareIntent,
							"Share with Twitter"));

				} catch (PackageManager.NameNotFoundException e) {
					Toast.makeText(mContext, "Twitter Not Installed",
							Toast.LENGTH_SHORT).show();

				}
			}
		});
		gplus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PackageManager pm = mContext.getPackageManager();
				try {

					Intent shareIntent = new Intent(Intent.ACTION_SEND);
					shareIntent.setType("text/plain");
					pm.getPackageInfo(
							"com.google.android.apps.plus",
							PackageManager.GET_META_DATA);
					// Check if package exists or not. If not then code
					// in catch block will be called
					shareIntent.setPackage("com.google.android.apps.plus");

					shareIntent.putExtra(Intent.EXTRA_TEXT, Sharingtext);
					mContext.startActivity(Intent.createChooser(shareIntent,
							"Share with Google+"));

				} catch (PackageManager.NameNotFoundException e) {
					Toast.makeText(mContext, "Google+ Not Installed",
							Toast.LENGTH_SHORT).show();

				}
			}
		});
		// button1 in the shareing layout acts as cancel.
		Button cancel = (Button) dialog.findViewById(R.id.button1);
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Closes the dialog; the back key can too, since it is cancelable.
				dialog.cancel();

			}
		});
		dialog.show();

	}

}
