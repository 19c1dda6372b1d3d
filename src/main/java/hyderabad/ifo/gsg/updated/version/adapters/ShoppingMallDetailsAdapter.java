/*
 * Binds a list of StringsDetails records to rows of the details_address_adapter layout. Each row
 * shows a name, an address with an optional contact number, an optional website link, a map link
 * and a share button. getView fills a row and attaches click listeners that capture the row
 * position and read the record from the list again when tapped. The website link opens the stored
 * address with ACTION_VIEW, and the map link checks connectivity before starting MapActivity. The
 * share button writes its text into the Sharingtext field before calling Sharedetails, whose
 * dialog options all send that field, so that order must be kept.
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

public class ShoppingMallDetailsAdapter extends BaseAdapter {
	
	int[] colors = { 0xC0C0C0, 0xFFFFFF };
	/**
	 * The caller's list is held by reference; getCount, getItem and every listener index into it
	 * as it stands at call time.
	 */
	private ArrayList<StringsDetails>AddressDetailsModels;
	private Context mContext;
	private ImageLoader mImageLoader;
	ConnectionDetector cd;
	/**
	 * Overwritten by each map or share tap with a new connectivity check, so it holds only the
	 * latest result.
	 */
	Boolean isInternetPresent = false;
	/**
	 * Filled by the share listener right before Sharedetails. The dialog's options send whatever
	 * it holds when they are tapped.
	 */
	String Sharingtext;
	View view;
	// constructor
	public ShoppingMallDetailsAdapter(Context context,ArrayList<StringsDetails>DetailsModels) {
		mContext = context;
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
		// The position serves as the id, so an id follows a row only while the list order is
		// unchanged.
		return position;
	}

	Bitmap bmImg = null;
	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		// A recycled row is reused as is, and a new one is inflated only when none is given. Every
		// field below is therefore set on every call to clear the previous record's contents.
		view = convertView;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.details_address_adapter, null);

		}
	
		StringsDetails model = AddressDetailsModels.get(position);
		
		// Loaded from assets on each bind and applied to the name only.
		Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "DejaVuSerif.ttf");
		TextView name =  (TextView) view.findViewById(R.id.name);
		name.setText(model.name);
		name.setTypeface(tf);
		
		
		
		TextView address =  (TextView) view.findViewById(R.id.address);
		// A phone equal to the text "null" means there is no number. Otherwise, address "Road 1"
		// and phone "12345" display as "Road 1\nContact No:12345".
		if(model.phone.equals("null"))
		{
			
			address.setText(model.address);
			
		}
		else
		{
			
			address.setText(model.address+"\nContact No:"+model.phone);
			
		}
		
		final TextView website =  (TextView) view.findViewById(R.id.website);
		if(model.website.equals(""))
		{
			
			website.setVisibility(View.GONE);
			
		}
		else
		{
			website.setVisibility(View.VISIBLE);
			website.setText("Website : "+model.website);
			
			// Unlike the map link, this link opens without a connectivity check.
			website.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Shows a pressed color, and a handler on this thread restores the other color
					// after 1000 ms.
					website.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#565656")));
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						public void run() {
							website.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#212021")));
						}
					}, 1000);
					
					// The record is read again at tap time, using the position captured at bind
					// time.
					StringsDetails model = AddressDetailsModels.get(position);
					try {
						Intent intent = new Intent();
						intent.setAction(Intent.ACTION_VIEW);
						// The stored website is parsed exactly as it is. ACTION_VIEW lets the
						// system choose the app that handles the URI.
						Uri uri = Uri.parse(model.website);
						intent.setData(uri);
						mContext.startActivity(intent);
					}catch (Exception e) {
						// A failure, such as no app handling the URI, prints the website and the
						// stack trace to standard output. Nothing is shown to the user.
						System.out.println("AAAAAAAAAA"+model.website);
						e.printStackTrace();
					}
				}
			});
		}
		
		
		
		
		final TextView map= (TextView) view.findViewById(R.id.mapvalues);
		
		// An empty map value hides the link, and both branches set the visibility for recycled
		// rows.
		if(model.map.equals(""))
		{
			
			map.setVisibility(View.GONE);
			
		}
		else
		{
			map.setVisibility(View.VISIBLE);
			
			map.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Check if there is Internet connection
					cd = new ConnectionDetector(mContext);
					// Without a connection, only the toast below appears and no screen starts.
					isInternetPresent = cd.isConnectingToInternet();
					if (isInternetPresent) {

						try {
							map.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#565656")));
							Handler handler = new Handler();

							handler.postDelayed(new Runnable() {
								public void run() {
									map.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#212021")));
								}
							}, 1000);
							// Fetched again when tapped, so the extras match the list at that
							// moment.
							StringsDetails model = AddressDetailsModels.get(position);
							Intent zoom = new Intent(parent.getContext(), MapActivity.class);
							// The list screen that made this adapter: its class name is its CLASSNAME.
							zoom.putExtra("CLASSNAME", mContext.getClass().getSimpleName());
							zoom.putExtra("TITLE",model.name);
							// MapActivity receives the name as TITLE, the Area as NAME and the map
							// value as MAP.
							zoom.putExtra("NAME",model.Area);
							zoom.putExtra("MAP",model.map);
							parent.getContext().startActivity(zoom);

						} catch (Exception e) {
							// A failure to start the map screen is only printed, with no message
							// to the user.
							e.printStackTrace();
						}
					} else {

						Toast.makeText(mContext,"No Internet Connection.", Toast.LENGTH_LONG).show();
					}
				}
			});
		}
		
		
		
		
		Button share =  (Button) view.findViewById(R.id.share);
		// The share button is shown on every row.
		share.setVisibility(View.VISIBLE);
		
		share.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Check if there is Internet connection
				cd = new ConnectionDetector(mContext);
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {

					try {
						 StringsDetails model = AddressDetailsModels.get(position);
						 // Each label and value goes on its own line. For name "Mall", address
						 // "Road 1" and phone "12345" the text is "Name:\nMall\nAddress:\nRoad
						 // 1\nContact No:\n12345", and the contact part is left out when the phone
						 // is "null".
						 if(model.phone.equals("null"))
							 Sharingtext="Name:\n"+model.name+"\nAddress:\n"+model.address;
						 else
							 Sharingtext="Name:\n"+model.name+"\nAddress:\n"+model.address+"\nContact No:\n"+model.phone;
						// Must follow the assignment above, since the dialog's options read
						// Sharingtext when tapped.
						Sharedetails();
						
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {

					Toast.makeText(mContext,"No Internet Connection.", Toast.LENGTH_LONG).show();
				}
			}
		});
		
		
		
		return view;
	}

	/**
	 * Builds and shows a share dialog from the shareing layout with four app options and a cancel
	 * button. Each option sends Sharingtext as plain text to one package, and choosing an option
	 * does not close the dialog.
	 */
	public void Sharedetails(){
		
		
			 final Dialog dialog = new Dialog(mContext);
			 dialog.setContentView(R.layout.shareing);
				dialog.setTitle("Share");
				// Cancelable, so the back button also closes it.
				dialog.setCancelable(true);
			 final TextView fb = (TextView)dialog.findViewById(R.id.fb);
			 final TextView whatsapp = (TextView)dialog.findViewById(R.id.whatsapp);
			 final TextView twitt = (TextView)dialog.findViewById(R.id.twitter);
			 final TextView  gplus= (TextView)dialog.findViewById(R.id.gplus);
			 
			 fb.setOnClickListener(new View.OnClickListener() {
				 
					@Override
					public void onClick(View v) {
						PackageManager pm = mContext.getPackageManager();
						   

						   try {                      
						       Intent shareIntent = new Intent(Intent.ACTION_SEND);
						       shareIntent.setType("text/plain");
						      
						       // getPackageInfo throws NameNotFoundException when the package is
						       // missing, which jumps to the not-installed toast. The returned
						       // info itself is unused.
						       pm.getPackageInfo("com.facebook.orca", PackageManager.GET_META_DATA);
						      
						           // Setting the package limits the send to that app, and the
						           // chooser wraps it under the given title.
						           shareIntent.setPackage("com.facebook.orca");   
						           shareIntent.putExtra(Intent.EXTRA_TEXT, Sharingtext);
						           mContext.startActivity(Intent.createChooser(shareIntent, "Share with Facebook"));

						       

						   } catch (PackageManager.NameNotFoundException e) {
						          Toast.makeText(mContext, "Messenger Not Installed", Toast.LENGTH_SHORT)
						                 .show();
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
						       
						       // The same presence check as the first option.
						       pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
						          
						           shareIntent.setPackage("com.whatsapp");   
						           shareIntent.putExtra(Intent.EXTRA_TEXT, Sharingtext);
						           mContext.startActivity(Intent.createChooser(shareIntent, "Share with WhatsApp"));

						       

						   } catch (PackageManager.NameNotFoundException e) {
						          Toast.makeText(mContext, "WhatsApp Not Installed", Toast.LENGTH_SHORT)
						                 .show();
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
						       
						       // The same presence check; a missing package ends in the toast
						       // below.
						       pm.getPackageInfo("com.twitter.android", PackageManager.GET_META_DATA);
						          
						           shareIntent.setPackage("com.twitter.android");   
						           shareIntent.putExtra(Intent.EXTRA_TEXT, Sharingtext);
						           mContext.startActivity(Intent.createChooser(shareIntent, "Share with Twitter"));

						       

						   } catch (PackageManager.NameNotFoundException e) {
						          Toast.makeText(mContext, "Twitter Not Installed", Toast.LENGTH_SHORT)
						                 .show();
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
						     
						       // The same presence check for the last option.
						       pm.getPackageInfo("com.google.android.apps.plus", PackageManager.GET_META_DATA);
						          
						           shareIntent.setPackage("com.google.android.apps.plus");   
						           shareIntent.putExtra(Intent.EXTRA_TEXT, Sharingtext);
						           mContext.startActivity(Intent.createChooser(shareIntent, "Share with Google+"));

						       

						   } catch (PackageManager.NameNotFoundException e) {
						          Toast.makeText(mContext, "Google+ Not Installed", Toast.LENGTH_SHORT)
						                 .show();
						   }

						
					}
				});
				
				final Button cancel = (Button) dialog.findViewById(R.id.button1);
				cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						dialog.cancel();

					}
				});
				// The dialog is shown once all listeners are attached.
				dialog.show();	
	}
}
