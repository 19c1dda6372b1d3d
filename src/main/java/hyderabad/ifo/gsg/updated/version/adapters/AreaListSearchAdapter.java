package hyderabad.ifo.gsg.updated.version.adapters;

import android.content.Context;

import java.util.ArrayList;

/**
 * The area names that match the search, in the same rows as AreaListAdapter.
 */
public class AreaListSearchAdapter extends AreaListAdapter {

	/**
	 * The layout argument is the caller's screen layout, not a row, so it is not used.
	 */
	public AreaListSearchAdapter(Context context, int layout, ArrayList<String> names) {
		super(context, names);
	}
}
