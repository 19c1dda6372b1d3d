package hyderabad.ifo.gsg.updated.version.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * One row per area name; getItem gives the name.
 */
public class AreaListAdapter extends ArrayAdapter<String> {

	/**
	 * The third argument is null at every caller, and nothing reads it.
	 */
	public AreaListAdapter(Context context, String[] names, Object unused) {
		this(context, Arrays.asList(names));
	}

	AreaListAdapter(Context context, List<String> names) {
		super(context, android.R.layout.simple_list_item_1, names);
	}
}
