/*
 * Shows the tourism places from DBinRAW in a grid and opens a details dialog for the tapped place.
 * onCreateView loads the records into listarray and binds them to the grid. The item listener
 * copies the tapped record into the fragment's String fields, then calls fulldetails, which reads
 * those fields to fill the dialog. When a connection is reported, fulldetails also enables the map
 * link and the share button, which opens Sharedetails to send the Sharingtext that fulldetails
 * composed.
 */
package hyderabad.ifo.gsg.updated.version.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import hyderabad.ifo.gsg.updated.version.adapters.TourismAdapter;
import hyderabad.ifo.gsg.updated.version.extras.DBinRAW;
import hyderabad.ifo.gsg.updated.version.extras.StringsDetails;
import hyderabad.ifo.gsg.updated.version.services.ConnectionDetector;
import hyderabad.info.gsg.updated.version.paidapp.activity.MapActivity;
import hyderabad.info.gsg.updated.version.paidapp.activity.R;

import java.util.ArrayList;
import java.util.List;

public class Tourism_Fragment extends Fragment {
	View rootView;
	GridView grid;
	TextView title;
	ImageView imagview;
	/**
	 * State of the last tapped place; the click listener overwrites all of these but image before
	 * each fulldetails call.
	 */
	String image, area, name, des, address, phoneno, time, afee, cfee, close,
			map;
	/**
	 * Handed to the adapter and indexed by the click listener; cleared before reloading so a
	 * recreated view does not append duplicates to this field.
	 */
	ArrayList<StringsDetails> listarray = new ArrayList<StringsDetails>();
	TextView name_tv, time_tv, afee_tv, cfee_tv, close_tv, map_tv;
	Button share;
	/**
	 * Built by fulldetails and read later by every share target; it holds name, area, address and
	 * phone only, without description or fees.
	 */
	String Sharingtext;
	ConnectionDetector cd;
	Boolean isInternetPresent = false;

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.torisum_layout, container, false);
		grid = (GridView) rootView.findViewById(R.id.gridView1);
		// If loading or binding throws, the trace is printed and the grid has no adapter, so there
		// are no items to tap.
		try {
			// offline data from raw folder database
			DBinRAW db = new DBinRAW(getActivity());
			List<StringsDetails> contacts = db.getAllTOURISM();
			listarray.clear();
			for (StringsDetails cn : contacts) {
				image = cn.getImage();
				listarray.add(cn);
			}
			TourismAdapter adapter = new TourismAdapter(getActivity(),
					listarray);
			grid.setAdapter(adapter);
		} catch (Exception e) {
			e.printStackTrace();
		}
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Uses the grid position as an index into listarray, the same list given to the
				// adapter.
				StringsDetails model = listarray.get(position);
				area = model.Area;
				name = model.name;
				des = model.website;
				address = model.address;
				phoneno = model.phone;
				time = model.time;
				afee = model.afee;
				cfee = model.cfee;
				close = model.close;
				map = model.map;
				// Must run after the fields above are set, because fulldetails reads them instead
				// of taking the record as an argument.
				fulldetails();
			}
		});

		return rootView;
	}

	/**
	 * Builds a new dialog on every call; an empty optional field hides its line, e.g. time ""
	 * hides time_tv, while time "10-6" shows "Timeings : 10-6".
	 */
	public void fulldetails() {
		final Dialog dialog = new Dialog(getActivity());
		dialog.setContentView(R.layout.tourismdetails_layout);
		dialog.setTitle(name + " Details");
		dialog.setCancelable(true);
		name_tv = (TextView) dialog.findViewById(R.id.textView1);
		time_tv = (TextView) dialog.findViewById(R.id.textView2);
		afee_tv = (TextView) dialog.findViewById(R.id.textView3);
		cfee_tv = (TextView) dialog.findViewById(R.id.textView4);
		close_tv = (TextView) dialog.findViewById(R.id.textView5);
		map_tv = (TextView) dialog.findViewById(R.id.textView6);
		cd = new ConnectionDetector(getActivity());

		// Both paths fill the same text lines; only the online path shows the map link for a
		// non-empty map and makes share visible and active, so offline those views keep the
		// layout's own state.
		isInternetPresent = cd.isConnectingToInternet();
		// check for Internet status
		if (isInternetPresent) {
			// Internet Connection is Present
			try {
				// With phoneno "" the Contact No line is left out of both the dialog and
				// Sharingtext; a null field throws NullPointerException here, which this try
				// catches, leaving the dialog partly filled.
				if (phoneno.equals("")) {
					name_tv.setText("Area : " + area + "\n\nAbout " + name
							+ " : \n\n" + des + "\n\nAddress : " + address);
					Sharingtext = "Name :\n" + name + "\nArea :\n" + area
							+ "\nAddress :\n" + address;
				} else {
					name_tv.setText("Area : " + area + "\n\nAbout " + name
							+ " : \n\n" + des + "\n\nAddress : " + address
							+ "\n\nContact No : " + phoneno);
					Sharingtext = "Name :\n" + name + "\nArea :\n" + area
							+ "\nAddress :\n" + address + "\nContact No :\n"
							+ phoneno;
				}

				if (time.equals("")) {
					time_tv.setVisibility(View.GONE);
				} else {
					time_tv.setText("Timeings : " + time);
				}
				if (cfee.equals("")) {
					cfee_tv.setVisibility(View.GONE);
				} else {
					cfee_tv.setText("ChildFee : " + cfee);
				}
				if (afee.equals("")) {
					afee_tv.setVisibility(View.GONE);
				} else {
					afee_tv.setText("AdultFee : " + afee);
				}

				if (close.equals("")) {
					close_tv.setVisibility(View.GONE);
				} else {
					close_tv.setText("Close : " + close);
				}

				// Hidden when empty and made visible below otherwise; the click listener is
				// attached either way, but a GONE view gets no clicks.
				if (map.equals("")) {
					map_tv.setVisibility(View.GONE);
				}

				Button button = (Button) dialog.findViewById(R.id.button1);
				button.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.cancel();
					}
				});
				if (!map.equals("")) {
					map_tv.setVisibility(View.VISIBLE);
				}
				map_tv.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// MapActivity gets the place name as TITLE and the map value unchanged as
						// MAP.
						Intent i = new Intent(getActivity(), MapActivity.class);
						i.putExtra("CLASSNAME", "TourismDetails");
						i.putExtra("NAME", "");
						i.putExtra("TITLE", name);
						i.putExtra("MAP", map);
						startActivity(i);

					}
				});

				// Share is wired only on this path; it opens Sharedetails, which reads the
				// Sharingtext built above.
				share = (Button) dialog.findViewById(R.id.share);
				share.setVisibility(View.VISIBLE);
				share.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Sharedetails();
					}
				});

			} catch (Exception e) {
				e.printStackTrace();
			}

			dialog.show();

		} else {
			// Same text and hiding rules as the online path, but outside any try, so a null field
			// throws out of fulldetails before the dialog is shown.
			if (phoneno.equals("")) {
				name_tv.setText("Area : " + area + "\n\nAbout " + name
						+ " : \n\n" + des + "\n\nAddress : " + address);
				Sharingtext = "Name :\n" + name + "\nArea :\n" + area
						+ "\nAddress :\n" + address;
			} else {
				name_tv.setText("Area : " + area + "\n\nAbout " + name
						+ " : \n\n" + des + "\n\nAddress : " + address
						+ "\n\nContact No : " + phoneno);
				Sharingtext = "Name :\n" + name + "\nArea :\n" + area
						+ "\nAddress :\n" + address + "\nContact No :\n"
						+ phoneno;
			}

			if (time.equals("")) {
				time_tv.setVisibility(View.GONE);
			} else {
				time_tv.setText("Timeings : " + time);
			}
			if (cfee.equals("")) {
				cfee_tv.setVisibility(View.GONE);
			} else {
				cfee_tv.setText("ChildFee : " + cfee);
			}
			if (afee.equals("")) {
				afee_tv.setVisibility(View.GONE);
			} else {
				afee_tv.setText("AdultFee : " + afee);
			}

			if (close.equals("")) {
				close_tv.setVisibility(View.GONE);
			} else {
				close_tv.setText("Close : " + close);
			}
		}
		// Wires the close button for both paths.
		Button button = (Button) dialog.findViewById(R.id.button1);
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		dialog.show();
	}

	/**
	 * Opens a dialog of share targets; each builds a plain-text send intent carrying Sharingtext,
	 * limited by setPackage to one app package.
	 */
	public void Sharedetails() {
		final Dialog dialog = new Dialog(getActivity());
		dialog.setContentView(R.layout.shareing);
		dialog.setTitle("Share");
		dialog.setCancelable(true);
		TextView fb = (TextView) dialog.findViewById(R.id.fb);
		TextView whatsapp = (TextView) dialog.findViewById(R.id.whatsapp);
		TextView twitt = (TextView) dialog.findViewById(R.id.twitter);
		TextView gplus = (TextView) dialog.findViewById(R.id.gplus);
		fb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PackageManager pm = getActivity().getPackageManager();
				try {
					Intent shareIntent = new Intent(Intent.ACTION_SEND);
					shareIntent.setType("text/plain");
					// getPackageInfo throws NameNotFoundException when the package is absent, so
					// the chooser starts only for an installed app and otherwise a short toast
					// appears; the other three targets repeat this.
					pm.getPackageInfo("com.facebook.orca",
							PackageManager.GET_META_DATA);
					shareIntent.setPackage("com.facebook.orca");
					shareIntent.putExtra(Intent.EXTRA_TEXT, Sharingtext);
					getActivity().startActivity(
							Intent.createChooser(shareIntent,
									"Share with Facebook"));
				} catch (PackageManager.NameNotFoundException e) {
					Toast.makeText(getActivity(), "Facebook Not Installed",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		whatsapp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PackageManager pm = getActivity().getPackageManager();
				try {
					Intent shareIntent = new Intent(Intent.ACTION_SEND);
					shareIntent.setType("text/plain");
					pm.getPackageInfo("com.whatsapp",
							PackageManager.GET_META_DATA);
					shareIntent.setPackage("com.whatsapp");
					shareIntent.putExtra(Intent.EXTRA_TEXT, Sharingtext);
					getActivity().startActivity(
							Intent
									.createChooser(shareIntent,
											"Share with WhatsApp"));
				} catch (PackageManager.NameNotFoundException e) {
					Toast.makeText(getActivity(), "WhatsApp Not Installed",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		twitt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PackageManager pm = getActivity().getPackageManager();
				try {
					Intent shareIntent = new Intent(Intent.ACTION_SEND);
					shareIntent.setType("text/plain");
					pm.getPackageInfo(
							"com.twitter.android", PackageManager.GET_META_DATA);
					shareIntent.setPackage("com.twitter.android");
					shareIntent.putExtra(Intent.EXTRA_TEXT, Sharingtext);
					getActivity().startActivity(
							Intent.createChooser(shareIntent, "Share with Twitter"));
				} catch (PackageManager.NameNotFoundException e) {
					Toast.makeText(getActivity(), "Twitter Not Installed",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		gplus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PackageManager pm = getActivity().getPackageManager();
				try {
					Intent shareIntent = new Intent(Intent.ACTION_SEND);
					shareIntent.setType("text/plain");
					pm.getPackageInfo(
							"com.google.android.apps.plus",
							PackageManager.GET_META_DATA);
					shareIntent.setPackage("com.google.android.apps.plus");
					shareIntent.putExtra(Intent.EXTRA_TEXT, Sharingtext);
					getActivity().startActivity(
							Intent.createChooser(shareIntent, "Share with Google+"));
				} catch (PackageManager.NameNotFoundException e) {
					Toast.makeText(getActivity(), "Google+ Not Installed",
							Toast.LENGTH_SHORT).show();
				}
			}
		});

		// The share layout reuses the id button1 for its cancel button, which closes only this
		// share dialog.
		Button cancel = (Button) dialog.findViewById(R.id.button1);
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		dialog.show();
	}
}
