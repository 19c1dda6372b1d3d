/*
 * Builds the map, tourism details and full picture screens from hand-made intents carrying the
 * same extras the list screens send. Pictures come from a local server, and each test waits for a
 * bitmap to appear. Back handling is checked through the next started activity. A map opened from
 * a list starts that list again with its area, while a map opened from tourism details only
 * finishes.
 */
package hyderabad.info.gsg.updated.version.paidapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The map screen, the tourism details screen and the full picture screen. */
@RunWith(RobolectricTestRunner.class)
public class MapAndPicturesTest {

	private static void pressBack(android.app.Activity screen) {
		// Calls onKeyUp directly with a back key release, so the screen's own key handling runs
		// without a window to dispatch to.
		screen.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void mapPointsAtTheRowAndBackReturnsToItsList() {
		// MAP is "latitude,longitude"; the leading space must not stop it being read as 17.4160.
		Intent intent = new Intent().putExtra("TITLE", "Banjara Mall").putExtra("CLASSNAME", "ShoppingMallsActivity")
				.putExtra("NAME", "Banjara Hills").putExtra("MAP", " 17.4160,78.4370");
		MapActivity map = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
		// The marker must sit on the row's point with the row's title, and the camera must move to
		// the same point.
		GoogleMap google = ((MapFragment) map.getFragmentManager().findFragmentById(R.id.fragment1)).getMap();
		assertEquals(17.4160, google.getMarkers().get(0).getPosition().latitude, 1e-9);
		assertEquals(78.4370, google.getMarkers().get(0).getPosition().longitude, 1e-9);
		assertEquals("Banjara Mall", google.getMarkers().get(0).getTitle());
		assertEquals(17.4160, google.getCameraTarget().latitude, 1e-9);

		pressBack(map);
		Intent back = TestSupport.nextStarted();
		assertEquals(ShoppingMallsActivity.class.getName(), back.getComponent().getClassName());
		assertEquals("Banjara Hills", back.getStringExtra("NAME"));
		assertTrue(map.isFinishing());
	}

	@Test
	public void tourismDetailsShowsItsExtrasAndPictureAndSharesAndMaps() throws Exception {
		String server = TestSupport.startPictureServer();
		// Empty PHONE and CHILDFEE stand for missing values, and the picture path holds a space
		// that the fetch must cope with.
		Intent intent = new Intent().putExtra("AREA", "Bahadurpura").putExtra("NAME", "Nehru Zoological Park")
				.putExtra("DES", "A large zoo.").putExtra("ADDRESS", "Bahadurpura").putExtra("PHONE", "")
				.putExtra("TIME", "8:30 AM - 4:00 PM").putExtra("ADULTFREE", "Rs 60").putExtra("CHILDFEE", "")
				.putExtra("CLOSE", "Monday").putExtra("MAP", "17.3511,78.4513").putExtra("PATH", server + "zoo picture.png");
		TourismDetailsActivity details = Robolectric.buildActivity(TourismDetailsActivity.class, intent).setup().get();
		// The main text joins area, description and address; the other extras fill their own
		// views, and an empty one, here the child fee, is hidden.
		assertEquals("Area : Bahadurpura\n\nAbout Nehru Zoological Park : \n\nA large zoo.\n\nAddress : Bahadurpura",
				((TextView) details.findViewById(R.id.textView1)).getText().toString());
		assertEquals("AdultFee : Rs 60", ((TextView) details.findViewById(R.id.textView3)).getText().toString());
		assertEquals(View.GONE, details.findViewById(R.id.textView4).getVisibility());
		assertEquals("Close : Monday", ((TextView) details.findViewById(R.id.textView5)).getText().toString());
		ImageView picture = (ImageView) details.findViewById(R.id.imageView1);
		TestSupport.waitFor(() -> picture.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) picture.getDrawable()).getBitmap() != null, 10000);

		details.findViewById(R.id.share).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.twitter).performClick();
		assertEquals("Twitter Not Installed", ShadowToast.getTextOfLatestToast());

		// textView6 opens the map with CLASSNAME "TourismDetails", for which back starts no
		// screen.
		details.findViewById(R.id.textView6).performClick();
		Intent mapIntent = TestSupport.nextStarted();
		assertEquals("TourismDetails", mapIntent.getStringExtra("CLASSNAME"));
		assertEquals("17.3511,78.4513", mapIntent.getStringExtra("MAP"));
		MapActivity map = Robolectric.buildActivity(MapActivity.class, mapIntent).setup().get();
		pressBack(map);
		assertTrue(map.isFinishing());
		assertNull(TestSupport.nextStarted());
	}

	@Test
	public void fullImageShowsThePictureAtItsUrlAndAnEmptyUrlGivesTheAlertBackToItsList() throws Exception {
		String server = TestSupport.startPictureServer();
		Intent intent = new Intent().putExtra("TITLE", "Charminar").putExtra("CLASSNAME", "HotelsActivity")
				.putExtra("NAME", "Abids").putExtra("URL", server + "charminar.png");
		FullImageActivity full = Robolectric.buildActivity(FullImageActivity.class, intent).setup().get();
		ImageView picture = (ImageView) full.findViewById(R.id.fullimg);
		TestSupport.waitFor(() -> picture.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) picture.getDrawable()).getBitmap() != null, 10000);

		// Changes the same intent, so TITLE and NAME carry over; an empty URL gives the alert
		// naming the title, and OK returns to the list named in CLASSNAME.
		Robolectric.buildActivity(FullImageActivity.class, intent.putExtra("URL", "").putExtra("CLASSNAME", "MovieActivity")).setup();
		assertEquals("No Image Found Charminar", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idles the main looper so the OK click's work runs before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent back = TestSupport.nextStarted();
		assertEquals(MovieActivity.class.getName(), back.getComponent().getClassName());
		assertEquals("Abids", back.getStringExtra("NAME"));
	}
}
