/*
 * Works MainActivity's pages through their views: the search box and a tap on an area list, the
 * bus area list into BusActivity, the tourism grid with its details dialog and a local picture
 * server, and the feedback form's checks. Each test reaches a page by its pager index, which
 * follows the order of MainActivity.PAGES, and reads the screen a tap opened through
 * TestSupport.nextStarted.
 */
package hyderabad.info.gsg.updated.version.paidapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import hyderabad.ifo.gsg.updated.version.extras.DBinRAW;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The pages of MainActivity, as a user works them. */
@RunWith(RobolectricTestRunner.class)
public class AreaPagesTest {

	@Test
	public void typingAPrefixFiltersTheAreasAndATapOpensThatPagesList() {
		// Page 3 is "Shopping Malls"; the mixed-case prefix "bA" checks that matching ignores
		// case, and the bundled data holds seven areas starting with "ba".
		View page = TestSupport.page(3);
		ListView list = (ListView) page.findViewById(R.id.listView1);
		((EditText) page.findViewById(R.id.searchView1)).setText("bA");

		assertEquals(7, list.getAdapter().getCount());
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			assertTrue(((String) list.getAdapter().getItem(i)).toLowerCase().startsWith("ba"));
		}
		// The tapped row comes from the filtered adapter, so the name passed on must be the one
		// shown after filtering.
		TestSupport.tapItem(list, "Banjara Hills");
		Intent opened = TestSupport.nextStarted();
		assertEquals(ShoppingMallsActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("Banjara Hills", opened.getStringExtra("NAME"));
	}

	@Test
	public void busPageOpensTheBusesOfTheTappedArea() {
		// Page 5 holds the bus area list; the Abids bus rows in the bundled data number two.
		ListView areas = (ListView) TestSupport.page(5).findViewById(R.id.listView1);
		TestSupport.tapItem(areas, "Abids");
		Intent opened = TestSupport.nextStarted();
		assertEquals(BusActivity.class.getName(), opened.getComponent().getClassName());

		BusActivity buses = Robolectric.buildActivity(BusActivity.class, opened).setup().get();
		assertEquals("Bus List by Abids", ((TextView) buses.findViewById(R.id.title)).getText().toString());
		ListView rows = (ListView) buses.findViewById(R.id.listView1);
		assertEquals(2, rows.getAdapter().getCount());
	}

	@Test
	public void tourismGridShowsEachPlaceOnceAfterReturningAndATapOpensDetailsWithEmptyFieldsHidden() throws Exception {
		String server = TestSupport.startPictureServer();
		// Points each tourism picture at the local server, e.g. image = server + "Public Gardens",
		// and blanks the Public Gardens map so the details dialog shows an empty field being
		// hidden.
		new DBinRAW(RuntimeEnvironment.getApplication()).getWritableDatabase()
				.execSQL("UPDATE tourism SET image = ? || name, map = CASE name WHEN 'Public Gardens' THEN '' ELSE map END",
						new Object[] { server });

		View page = TestSupport.page(6);
		ViewPager pager = (ViewPager) ((Activity) page.getContext()).findViewById(R.id.pager);
		// Moving to page 0 and back to 6 rebuilds the tourism view; the grid is looked up again,
		// and five entries there mean no place was added twice.
		pager.setCurrentItem(0, false);
		pager.setCurrentItem(6, false);
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = (GridView) pager.findViewById(R.id.gridView1);
		assertTrue(grid != page.findViewById(R.id.gridView1));
		assertEquals(5, grid.getAdapter().getCount());
		View cell = grid.getAdapter().getView(2, null, grid);
		assertEquals("Public Gardens", ((TextView) cell.findViewById(R.id.textView1)).getText().toString());
		ImageView picture = (ImageView) cell.findViewById(R.id.imageView1);
		// The picture arrives from a background fetch, so the test waits up to 10000 ms for a
		// bitmap to be set.
		TestSupport.waitFor(() -> picture.getDrawable() instanceof BitmapDrawable, 10000);

		grid.performItemClick(cell, 2, 2);
		Dialog details = ShadowDialog.getLatestDialog();
		TextView about = (TextView) details.findViewById(R.id.textView1);
		// Tourism rows carry their description in website, so the text runs Area, then About with
		// that description, then Address.
		assertTrue(about.getText().toString().startsWith("Area : Nampally\n\nAbout Public Gardens : \n\nOld gardens"));
		assertTrue(about.getText().toString().endsWith("Address : Nampally"));
		// All five extra detail views are expected GONE for this row, whose map was blanked above.
		for (int id : new int[] { R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5, R.id.textView6 }) {
			assertEquals(View.GONE, details.findViewById(id).getVisibility());
		}
		((Button) details.findViewById(R.id.share)).performClick();
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.whatsapp));
	}

	@Test
	public void feedbackIsCheckedBeforeTheMailChooserOpens() {
		View page = TestSupport.page(7);
		EditText name = (EditText) page.findViewById(R.id.editTextname);
		EditText number = (EditText) page.findViewById(R.id.editTextnumber);
		EditText email = (EditText) page.findViewById(R.id.editTextemail);
		EditText feedback = (EditText) page.findViewById(R.id.editTextfeedback);
		Button send = (Button) page.findViewById(R.id.send);

		// Each send fixes the previous problem and leaves one other: name blank first, then
		// feedback, then a malformed email; none of these may start an activity.
		number.setText("9876543210");
		feedback.setText("Add more parks");
		email.setText("ravi@mail.example");
		send.performClick();
		assertEquals("Name cannot be blank.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertNull(TestSupport.nextStarted());

		name.setText("Ravi");
		feedback.setText("");
		send.performClick();
		assertEquals("Feedback cannot be blank.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertNull(TestSupport.nextStarted());

		feedback.setText("Add more parks");
		email.setText("ravi at mail");
		send.performClick();
		assertEquals("Please enter valid email adress.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// A rejected email is also cleared from its field.
		assertEquals("", email.getText().toString());
		assertNull(TestSupport.nextStarted());

		// Surrounding spaces are accepted and trimmed, as the mail body shows the bare address.
		email.setText(" ravi@mail.example ");
		send.performClick();
		Intent chooser = TestSupport.nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Name : Ravi\nContact No : 9876543210\nEmail : ravi@mail.example\nFeedback : Add more parks",
				mail.getStringExtra(Intent.EXTRA_TEXT));
	}
}
