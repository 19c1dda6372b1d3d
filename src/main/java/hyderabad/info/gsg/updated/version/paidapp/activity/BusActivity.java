/*
 * Reads the area from the launching intent and titles the screen with it. It then loads that
 * area's bus rows from the offline database and shows them with the hospital row adapter. When
 * none match, it shows an alert whose OK closes the screen. The database is first opened by the
 * query inside onCreate, so the helper can be built as a field before the activity is attached.
 */
package hyderabad.info.gsg.updated.version.paidapp.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import hyderabad.ifo.gsg.updated.version.adapters.HospitelDetailsAdapter;
import hyderabad.ifo.gsg.updated.version.extras.DBinRAW;
import hyderabad.ifo.gsg.updated.version.extras.StringsDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists buses for the area passed in the "NAME" extra. Tapping the title closes the
 * screen.
 */
public class BusActivity extends Activity {

    DBinRAW db = new DBinRAW(this);
    ListView lv;
    String lastArea;
    ArrayList<StringsDetails> listarray = new ArrayList<StringsDetails>();

    public static String TITLE;
    TextView tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.details_layout);

        tv = (TextView) findViewById(R.id.title);
        // Kept in a static field, so it holds the area of the latest bus screen created; the query
        // below trims it, so a padded extra still matches.
        TITLE = getIntent().getStringExtra("NAME");

        tv.setText("Bus List by " + TITLE);
        Typeface tf = Typeface.createFromAsset(getAssets(), "Royalacid.ttf");
        tv.setTypeface(tf);

        lv = (ListView) findViewById(R.id.listView1);
        tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                finish();
            }
        });

        try {

            List<StringsDetails> contacts = db.getAllBUS(TITLE.trim());
            for (StringsDetails cn : contacts) {

                // Every row matched area = ?, so its area is never null; lastArea therefore ends
                // non-null exactly when at least one row came back.
                lastArea = cn.getArea();
                listarray.add(cn);

            }
            if (lastArea != null) {
                HospitelDetailsAdapter adapter = new HospitelDetailsAdapter(this, listarray);
                lv.setAdapter(adapter);

            } else {
                showAlertDailog("No Buses Found in " + TITLE + " Area");
            }
        } catch (Exception e) {
            // A failed query is only logged, leaving the titled screen with an empty list and no
            // alert.
            e.printStackTrace();
        }
    }

    /**
     * OK also finishes the activity, so an empty result never leaves a blank list open.
     */
    private void showAlertDailog(String msg) {

        AlertDialog alertDialog = new AlertDialog.Builder(this).create();

        alertDialog.setTitle("Attention");

        alertDialog.setMessage(msg);

        alertDialog.setIcon(R.drawable.attenction);

        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                alertDialog.cancel();
                finish();
            }
        });

        alertDialog.show();

    }

}
