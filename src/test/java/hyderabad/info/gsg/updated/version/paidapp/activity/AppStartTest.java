/*
 * Drives a cold start under Robolectric. It builds the launcher activity from the package's launch
 * intent and checks that the offline database file exists once the splash is set up. It then waits
 * for the splash to finish, builds the activity the splash started and reads every pager title.
 */
package hyderabad.info.gsg.updated.version.paidapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: launches the manifest's launcher activity, waits out the splash and
 * reaches MainActivity with its pages.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void launcherCreatesTheDatabaseThenOpensTheEightPages() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Splashscreen splash = Robolectric.buildActivity(Splashscreen.class, launch).setup().get();
		assertTrue(context.getDatabasePath("cityguide.db").exists());

		// Allows up to 15000 ms for the splash to finish before its started intent is read.
		TestSupport.waitFor(() -> splash.isFinishing(), 15000);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
		StringBuilder pages = new StringBuilder();
		// Titles are joined with " | ", so the expected string also fixes their order and the
		// count of eight.
		for (int i = 0; i < pager.getAdapter().getCount(); i++) {
			pages.append(i == 0 ? "" : " | ").append(pager.getAdapter().getPageTitle(i));
		}
		System.out.println("MainActivity pages: " + pages);
		assertEquals("Hospital | Education | Hotels | Shopping Malls | Movie Theatre | Bus | Tourism | Feedback",
				pages.toString());
	}
}
