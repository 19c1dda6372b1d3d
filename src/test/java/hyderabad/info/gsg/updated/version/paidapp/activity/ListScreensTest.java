/*
 * Checks the five list screens against the bundled data, and the database helper directly. Screens
 * are built with only a NAME extra, and rows are inflated straight from each list's adapter so
 * their buttons can be clicked. The screen table pairs each class with an area that has rows, the
 * expected row count and title, and the alert text for an area with none.
 */
package hyderabad.info.gsg.updated.version.paidapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import hyderabad.ifo.gsg.updated.version.extras.DBinRAW;
import hyderabad.ifo.gsg.updated.version.extras.StringsDetails;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The five list screens, their rows' actions, and the database rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

	private static <T extends Activity> T open(Class<T> screen, String area) {
		return Robolectric.buildActivity(screen, new Intent().putExtra("NAME", area)).setup().get();
	}

	private static View row(Activity screen, int position) {
		ListView list = (ListView) screen.findViewById(R.id.listView1);
		// A null convertView makes the adapter inflate a fresh row on each call.
		return list.getAdapter().getView(position, null, list);
	}

	@Test
	public void eachListShowsItsAreasRowsAndItsMapComesBackToIt() {
		Object[][] screens = {
				{ HospitalActivity.class, "Abids", 2, "Hospital List by Abids", "No Hospital Found in Kukatpally Area" },
				{ EducationActivity.class, "Ameerpet", 1, "Colleges List by Ameerpet", "No Colleges Found in Banjara Hills Area" },
				{ HotelsActivity.class, "Banjara Hills", 2, "Hotels List by Banjara Hills", "No Hotels Found in Kukatpally Area" },
				{ ShoppingMallsActivity.class, "Kukatpally", 1, "Shopping Malls List by Kukatpally", "No Shopping Malls Found in Abids Area" },
				{ MovieActivity.class, "Abids", 1, "Movie Theatres List by Abids", "No Movie Theatres Found in Banjara Hills Area" } };
		for (Object[] s : screens) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> screen = (Class<? extends Activity>) s[0];
			Activity list = open(screen, (String) s[1]);
			assertEquals(s[3], ((TextView) list.findViewById(R.id.title)).getText().toString());
			assertEquals(s[2], ((ListView) list.findViewById(R.id.listView1)).getAdapter().getCount());

			// The first row's map button must start MapActivity with the screen's simple name and
			// area, which the map screen uses to return to this list.
			row(list, 0).findViewById(R.id.mapvalues).performClick();
			Intent map = TestSupport.nextStarted();
			assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
			assertEquals(screen.getSimpleName(), map.getStringExtra("CLASSNAME"));
			assertEquals(s[1], map.getStringExtra("NAME"));

			// Takes the area back out of the expected message, e.g. "No Hospital Found in
			// Kukatpally Area" gives "Kukatpally", so each screen is also opened on an area
			// without rows.
			String otherArea = ((String) s[4]).replaceAll(".* in (.*) Area", "$1");
			Activity empty = open(screen, otherArea);
			AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(s[4], shadowOf(alert).getMessage());
			// OK must finish the empty screen; the looper is idled so the click's work runs before
			// isFinishing is read.
			alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(empty.isFinishing());
		}
	}

	@Test
	public void rowActionsOpenTheWebsiteTheMapAndTheShareDialog() {
		HotelsActivity hotels = open(HotelsActivity.class, "Banjara Hills");
		View grand = row(hotels, 0);
		// When a phone is present, the address line appends it after "\nContact No:".
		assertEquals("Road No. 3, Banjara Hills\nContact No:040-2335-0302",
				((TextView) grand.findViewById(R.id.address)).getText().toString());

		grand.findViewById(R.id.website).performClick();
		Intent browser = TestSupport.nextStarted();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://banjaragrand.example", browser.getDataString());

		grand.findViewById(R.id.mapvalues).performClick();
		Intent map = TestSupport.nextStarted();
		assertEquals("Banjara Grand Hotel", map.getStringExtra("TITLE"));
		assertEquals("17.4126,78.4410", map.getStringExtra("MAP"));

		grand.findViewById(R.id.share).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.whatsapp).performClick();
		assertEquals("WhatsApp Not Installed", ShadowToast.getTextOfLatestToast());

		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Clearing the active network makes the map button show a toast instead of starting the
		// map.
		shadowOf(cm).setActiveNetworkInfo(null);
		grand.findViewById(R.id.mapvalues).performClick();
		assertEquals("No Internet Connection.", ShadowToast.getTextOfLatestToast());
		assertNull(TestSupport.nextStarted());
	}

	@Test
	public void missingPhoneWebsiteAndMapAreLeftOutOfTheRow() {
		// The second Banjara Hills hotel has no phone or website, so its address stands alone and
		// the website button is hidden while the map stays.
		View lakeview = row(open(HotelsActivity.class, "Banjara Hills"), 1);
		assertEquals("Road No. 2, Banjara Hills", ((TextView) lakeview.findViewById(R.id.address)).getText().toString());
		assertEquals(View.GONE, lakeview.findViewById(R.id.website).getVisibility());
		assertEquals(View.VISIBLE, lakeview.findViewById(R.id.mapvalues).getVisibility());

		// The Begumpet hotel has no map, which hides the map button.
		View comforts = row(open(HotelsActivity.class, "Begumpet"), 0);
		assertEquals(View.GONE, comforts.findViewById(R.id.mapvalues).getVisibility());
	}

	@Test
	public void queriesMatchTheAreaAsGivenAndAddAndDeleteWorkOnTheirOwnTable() {
		DBinRAW db = new DBinRAW(RuntimeEnvironment.getApplication());
		// Queries bind the area as a ? argument and compare it exactly: another case, a trailing
		// space and quote text all miss, the quote text being matched as a literal name.
		assertEquals(2, db.getAllHOSPIATL("Abids").size());
		assertEquals(0, db.getAllHOSPIATL("abids").size());
		assertEquals(0, db.getAllHOSPIATL("Abids ").size());
		assertEquals(0, db.getAllHOSPIATL("' OR '1'='1").size());
		assertEquals(5, db.getAllTOURISM().size());

		// A null where clause deletes every hotel row, while the education table keeps its rows.
		db.deleteHOTEL(null);
		assertEquals(0, db.getAllHOTEL("Banjara Hills").size());
		assertEquals(1, db.getAllEDUCATION("Abids").size());
		// The apostrophe in the name and the text "null" for phone go in through ContentValues and
		// come back unchanged.
		db.addHotelList(new StringsDetails(7, "Abids", "O'Brien Lodge", "null", "Abids Road", "", "",
				"", null, null, null, null, null));
		List<StringsDetails> hotels = db.getAllHOTEL("Abids");
		assertEquals(1, hotels.size());
		assertEquals("O'Brien Lodge", hotels.get(0).name);
		assertEquals("null", hotels.get(0).phone);
		assertEquals("", hotels.get(0).map);
		db.close();
	}
}
