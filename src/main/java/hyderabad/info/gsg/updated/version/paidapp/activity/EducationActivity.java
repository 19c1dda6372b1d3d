/*
 * Lists the colleges for one area. onCreate reads the area from the NAME extra and loads matching
 * rows with getAllEDUCATION. It shows them in the list through HospitelDetailsAdapter, or shows an
 * alert whose OK closes the screen when the check below fails. Tapping the title also closes the
 * screen.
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

public class EducationActivity extends Activity {

	public static String CLASSNAME = "EducationActivity";
	DBinRAW db = new DBinRAW(this);
	ListView lv;
	String lastArea;
	ArrayList<StringsDetails> listarray = new ArrayList<StringsDetails>();

	/**
	 * Static, so each onCreate overwrites it and every instance of this class sees the area opened
	 * most recently.
	 */
	public static String TITLE;
	private ArrayList<StringsDetails> Addressadapter;

	TextView tv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.details_layout);

		tv = (TextView) findViewById(R.id.title);

		TITLE = getIntent().getStringExtra("NAME");

		tv.setText("Colleges List by " + TITLE);
		Typeface tf = Typeface.createFromAsset(getAssets(), "Royalacid.ttf");
		tv.setTypeface(tf);

		lv = (ListView) findViewById(R.id.listView1);
		tv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();
			}
		});

		// A missing NAME extra makes TITLE.trim() throw; the catch prints it and the screen stays
		// with an empty list and no alert.
		try {

			List<StringsDetails> contacts = db.getAllEDUCATION(TITLE.trim());
			for (StringsDetails cn : contacts) {

				// Only the final row's area survives the loop, and it serves as the found-anything
				// flag below.
				lastArea = cn.getArea();
				listarray.add(cn);

			}
			// With zero rows lastArea stays null, so the alert replaces the list; the list is
			// shown only when the last row's area is non-null.
			if (lastArea != null) {
				HospitelDetailsAdapter adapter = new HospitelDetailsAdapter(this, listarray);
				lv.setAdapter(adapter);

			} else {
				showAlertDailog("No Colleges Found in " + TITLE + " Area");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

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
