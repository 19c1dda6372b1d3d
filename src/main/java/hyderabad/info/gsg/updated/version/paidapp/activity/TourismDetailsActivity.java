/*
 * Shows the details of one tourist place passed in through Intent extras, hides each row whose
 * value is empty, and downloads the place's picture in the background. onCreate copies the extras
 * into fields, fills the text views, builds Sharingtext for the share dialog and starts
 * loadSingleView. loadSingleView shows a progress dialog, fetches the image URL into bmImg on a
 * worker thread, then sets it on the image view and dismisses the dialog. Tapping the map row
 * opens MapActivity and closes this screen; tapping the title closes it; the share button opens
 * Sharedetails, which sends Sharingtext to one chosen app.
 */
package hyderabad.info.gsg.updated.version.paidapp.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import hyderabad.ifo.gsg.updated.version.services.ImageLoader;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The fields keep the Intent extras for the whole life of the screen, because the click listeners
 * and the background task read them after onCreate returns.
 */
public class TourismDetailsActivity extends Activity {
    ProgressDialog mProgressDialog;
    ImageLoader imageLoader;
    Context context;
    ImageView imagview;
    /**
     * Written by doInBackground on the worker thread and read by onPostExecute on the UI thread;
     * it stays null when the download or decoding fails, so the image view then receives a null
     * bitmap.
     */
    Bitmap bmImg = null;
    String name, des, address, phoneno, time, afee, cfee, close, map, image,
            area;
    TextView name_tv, time_tv, afee_tv, cfee_tv, close_tv, map_tv;
    TextView title;
    /**
     * Sent to MapActivity under the "CLASSNAME" extra when the map row is tapped.
     */
    public static String CLASSNAME = "TourismDetails";
    /**
     * Built only in onCreate, so it is ready before the share button, the only route to
     * Sharedetails, can be pressed.
     */
    String Sharingtext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tourismdetails_layout);

        imageLoader = new ImageLoader(context);

        // Each of these extras must be present, because the checks below call equals on them; an
        // empty string, not a missing extra, is what hides a row.
        Intent this_intent = getIntent();
        area = this_intent.getStringExtra("AREA");
        name = this_intent.getStringExtra("NAME");
        des = this_intent.getStringExtra("DES");
        address = this_intent.getStringExtra("ADDRESS");
        phoneno = this_intent.getStringExtra("PHONE");
        time = this_intent.getStringExtra("TIME");
        afee = this_intent.getStringExtra("ADULTFREE");
        cfee = this_intent.getStringExtra("CHILDFEE");
        close = this_intent.getStringExtra("CLOSE");
        map = this_intent.getStringExtra("MAP");
        image = this_intent.getStringExtra("PATH");

        title = (TextView) findViewById(R.id.title);
        name_tv = (TextView) findViewById(R.id.textView1);
        time_tv = (TextView) findViewById(R.id.textView2);
        afee_tv = (TextView) findViewById(R.id.textView3);
        cfee_tv = (TextView) findViewById(R.id.textView4);
        close_tv = (TextView) findViewById(R.id.textView5);
        map_tv = (TextView) findViewById(R.id.textView6);
        Typeface tf = Typeface.createFromAsset(getAssets(), "Royalacid.ttf");
        title.setText(name);
        title.setTypeface(tf);
        // An empty phone number drops the contact line from both the screen and the shared text;
        // for example, PHONE "" gives shared text ending in "Address :\n" plus the address, with
        // no "Contact No" line.
        if (phoneno.equals("")) {
            name_tv.setText("Area : " + area + "\n\nAbout " + name + " : "
                    + "\n\n" + des + "\n\nAddress : " + address);
            Sharingtext = "Name :\n" + name + "\nArea :\n" + area
                    + "\nAddress :\n" + address;
        } else {
            name_tv.setText("Area : " + area + "\n\nAbout " + name + " : "
                    + "\n\n" + des + "\n\nAddress : " + address
                    + "\n\nContact No : " + phoneno);
            Sharingtext = "Name :\n" + name + "\nArea :\n" + area
                    + "\nAddress :\n" + address + "\nContact No :\n" + phoneno;
        }

        // GONE rather than INVISIBLE, so a hidden row also gives up its space in the layout.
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
        // The click listener below is still attached, but a GONE view cannot be tapped, so
        // MapActivity is only reachable when a map value was passed.
        if (map.equals("")) {
            map_tv.setVisibility(View.GONE);
        }
        map_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Darkens the row as press feedback; the posted Runnable restores the normal
                // colour 1000 ms later on the main thread.
                map_tv.setBackgroundDrawable(new ColorDrawable(Color
                        .parseColor("#565656")));
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {

                        map_tv.setBackgroundDrawable(new ColorDrawable(Color
                                .parseColor("#212021")));
                    }

                }, 1000);
                Intent intent = new Intent(TourismDetailsActivity.this,
                        MapActivity.class);
                intent.putExtra("CLASSNAME", CLASSNAME);
                // NAME is sent blank, and the place name travels as TITLE together with the MAP
                // value.
                intent.putExtra("NAME", "");
                intent.putExtra("TITLE", name);
                intent.putExtra("MAP", map);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so going back from the map
                // does not return here.
                finish();

            }
        });

        try {
            // A new task instance is created on every onCreate, so execute is never called twice
            // on the same AsyncTask.
            new loadSingleView().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The title doubles as a back control.
        title.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Button share = (Button) findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Sharedetails();
            }
        });
    }

    /**
     * Each of the four targets follows one pattern: getPackageInfo throws NameNotFoundException
     * when the app is missing, which shows a toast instead of starting anything. Otherwise a
     * text/plain ACTION_SEND carrying Sharingtext is limited by setPackage to that app.
     */
    public void Sharedetails() {

        final Dialog dialog = new Dialog(TourismDetailsActivity.this);
        dialog.setContentView(R.layout.shareing);
        dialog.setTitle("Share");
        dialog.setCancelable(true);
        TextView fb = (TextView) dialog.findViewById(R.id.fb);
        TextView whatsapp = (TextView) dialog.findViewById(R.id.whatsapp);
        TextView twitt = (TextView) dialog.findViewById(R.id.twitter);
        TextView gplus = (TextView) dialog.findViewById(R.id.gplus);

        fb.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                PackageManager pm = TourismDetailsActivity.this
                        .getPackageManager();
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // The lookup comes before setPackage and startActivity, so a missing app jumps
                    // to the catch before any Intent is launched.
                    pm.getPackageInfo("com.facebook.orca",
                            PackageManager.GET_META_DATA);
                    shareIntent.setPackage("com.facebook.orca");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, Sharingtext);
                    // Because the package is fixed, the chooser offers only that app's share
                    // targets.
                    startActivity(Intent.createChooser(shareIntent,
                            "Share with Facebook"));

                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(TourismDetailsActivity.this,
                            "Messenger Not Installed", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });

        whatsapp.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                PackageManager pm = TourismDetailsActivity.this
                        .getPackageManager();
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    pm.getPackageInfo("com.whatsapp",
                            PackageManager.GET_META_DATA);
                    shareIntent.setPackage("com.whatsapp");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, Sharingtext);
                    startActivity(Intent.createChooser(shareIntent,
                            "Share with WhatsApp"));

                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(TourismDetailsActivity.this,
                            "WhatsApp Not Installed", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });

        twitt.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                PackageManager pm = TourismDetailsActivity.this
                        .getPackageManager();
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    pm.getPackageInfo(
                            "com.twitter.android",
                            PackageManager.GET_META_DATA);
                    shareIntent.setPackage("com.twitter.android");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, Sharingtext);
                    startActivity(Intent.createChooser(shareIntent,
                            "Share with Twitter"));

                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(TourismDetailsActivity.this,
                            "Twitter Not Installed", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });

        gplus.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                PackageManager pm = TourismDetailsActivity.this
                        .getPackageManager();
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    pm.getPackageInfo(
                            "com.google.android.apps.plus",
                            PackageManager.GET_META_DATA);
                    shareIntent.setPackage("com.google.android.apps.plus");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, Sharingtext);
                    startActivity(Intent.createChooser(shareIntent,
                            "Share with Google+"));

                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(TourismDetailsActivity.this,
                            "Google+ Not Installed", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });

        // Cancel only closes the dialog; it is also cancelable with the back key through
        // setCancelable(true).
        Button cancel = (Button) dialog.findViewById(R.id.button1);
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * The String parameters and result are unused: doInBackground takes no arguments and returns
     * null. onPreExecute and onPostExecute run on the UI thread around the background download.
     */
    public class loadSingleView extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Kept in the activity field so onPostExecute can dismiss the same dialog.
            mProgressDialog = new ProgressDialog(TourismDetailsActivity.this);
            mProgressDialog.setMessage("Loading...");
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();
        }

        protected String doInBackground(String... args) {
            try {
                URL myFileUrl = new URL(image.replaceAll(" ", "%20"));
                HttpURLConnection conn = (HttpURLConnection) myFileUrl
                        .openConnection();
                // The inner finally disconnects even when reading or decoding throws. The
                // IOException then reaches the outer catch, which also covers a malformed URL,
                // since MalformedURLException is an IOException.
                try {
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    // decodeStream returns null when the bytes are not a decodable image, which
                    // also leaves bmImg null.
                    bmImg = BitmapFactory.decodeStream(is);
                    is.close();
                } finally {
                    conn.disconnect();
                }
            } catch (IOException e) {
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs after doInBackground whether or not the download succeeded, because IOException is
         * caught there. The progress dialog is therefore dismissed in both cases, and a null
         * bitmap just leaves the image view empty.
         */
        protected void onPostExecute(String args) {

            imagview = (ImageView) findViewById(R.id.imageView1);
            imagview.setImageBitmap(bmImg);
            mProgressDialog.dismiss();
        }
    }
}
