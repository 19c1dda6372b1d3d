/*
 * Builds the main pager with eight pages, one per entry of PAGES, and uses each entry as its strip
 * title. For the first five pages the entry is also the argument that tells the shared area list
 * fragment which category it serves.
 */
package hyderabad.info.gsg.updated.version.paidapp.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import hyderabad.ifo.gsg.updated.version.fragments.AreaListFragment;
import hyderabad.ifo.gsg.updated.version.fragments.BusAreaListFragment;
import hyderabad.ifo.gsg.updated.version.fragments.FeedbackFragment;
import hyderabad.ifo.gsg.updated.version.fragments.Tourism_Fragment;

/**
 * The main screen: one page per category, titled in the strip above it. The first five titles
 * are the ones AreaListFragment tests to pick the list screen.
 */
public class MainActivity extends FragmentActivity {

	static final String[] PAGES = { "Hospital", "Education", "Hotels", "Shopping Malls",
			"Movie Theatre", "Bus", "Tourism", "Feedback" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_layout);

		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

			@Override
			public int getCount() {
				return PAGES.length;
			}

			@Override
			public Fragment getItem(int position) {
				// Positions 5 to 7 map to their own fragments and every lower position to the area
				// list, so inserting a title into PAGES shifts these numbers and the cases must
				// move with it; example: position 3 gives AreaListFragment.newInstance(3,
				// "Shopping Malls").
				switch (position) {
				case 5:
					return new BusAreaListFragment();
				case 6:
					return new Tourism_Fragment();
				case 7:
					return new FeedbackFragment();
				default:
					return AreaListFragment.newInstance(position, PAGES[position]);
				}
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return PAGES[position];
			}
		});
	}
}
