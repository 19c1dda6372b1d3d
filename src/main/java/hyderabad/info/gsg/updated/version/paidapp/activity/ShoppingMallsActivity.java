/*
 * Lists the shopping malls stored for one area, or tells the user none were found. onCreate takes
 * the area from the "NAME" extra and keeps it in the static TITLE. It loads matching rows from the
 * local database through DBinRAW and hands them to a ShoppingMallDetailsAdapter on the list view.
 * Tapping the title, or confirming the alert, closes the screen.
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

import hyderabad.ifo.gsg.updated.version.adapters.ShoppingMallDetailsAdapter;
import hyderabad.ifo.gsg.updated.version.extras.DBinRAW;
import hyderabad.ifo.gsg.updated.version.extras.StringsDetails;

import java.util.ArrayList;
import java.util.List;

public class ShoppingMallsActivity extends Activity {
	 private ArrayList<StringsDetails> Addressadapter;
	DBinRAW db=new DBinRAW(this);
	  public static String CLASSNAME = "ShoppingMallsActivity";
	TextView tv;
	ListView lv;
	String lastArea;
	public static String TITLE;
	ArrayList<StringsDetails> listarray =  new ArrayList<StringsDetails>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.details_layout);
	
		tv=(TextView)findViewById(R.id.title);
		TITLE=getIntent().getStringExtra("NAME");
		tv.setText("Shopping Malls List by "+TITLE);
		Typeface tf = Typeface.createFromAsset(getAssets(),"Royalacid.ttf");
		tv.setTypeface(tf);
		lv=(ListView)findViewById(R.id.listView1);
		
		tv.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				finish();
				
			}
		});
		try{
		// The area is trimmed before the query; a null NAME extra makes trim throw, and the catch
		// below prints it.
		List<StringsDetails> contacts = db.getAllSHOPING(TITLE.trim());

		for (StringsDetails cn : contacts) {
			
		

			// lastArea ends as the area of the last row, so it stays null when the query returns
			// no rows, and the alert is shown instead of the list.
			lastArea= cn.getArea();
			 
					  listarray.add(cn);
			
		
		
		}
		if(lastArea!=null){
			ShoppingMallDetailsAdapter Addressadapter = new ShoppingMallDetailsAdapter(ShoppingMallsActivity.this,listarray);
			lv.setAdapter(Addressadapter);
		}
		else{
			showAlertDailog("No Shopping Malls Found in "+TITLE+" Area");
			
		}
		}catch(Exception e){
			e.printStackTrace();
		}

	}
	private void showAlertDailog(String s) {

		final AlertDialog alertDialog = new AlertDialog.Builder(ShoppingMallsActivity.this)
				.create();

		// Setting Dialog Title
		alertDialog.setTitle("Attention");

		// Setting Dialog Message
		alertDialog.setMessage(s);

		// Setting alert dialog icon

		alertDialog.setIcon(R.drawable.attenction);

		// Setting OK Button
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			// Cancels the dialog and then finishes, so dismissing the notice also leaves the empty
			// screen.
			public void onClick(DialogInterface dialog, int which) {
				alertDialog.cancel();
				finish();

					

			}
		});

		// Showing Alert Message
		alertDialog.show();

	}
	
}
