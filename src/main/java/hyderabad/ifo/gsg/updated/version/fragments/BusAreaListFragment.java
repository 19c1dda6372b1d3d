/*
 * Shows a fixed list of area names, narrows it as the user types a prefix into the search box, and
 * opens the bus screen for the tapped area. View setup fills the list and the result list. The
 * text watcher refills that result list on each keystroke and swaps in a new adapter. The click
 * handler reads the tapped name from whichever adapter is current.
 */
package hyderabad.ifo.gsg.updated.version.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;

import hyderabad.ifo.gsg.updated.version.adapters.AreaListAdapter;
import hyderabad.ifo.gsg.updated.version.adapters.AreaListSearchAdapter;
import hyderabad.ifo.gsg.updated.version.services.ConnectionDetector;
import hyderabad.info.gsg.updated.version.paidapp.activity.BusActivity;
import hyderabad.info.gsg.updated.version.paidapp.activity.R;

import java.util.ArrayList;

public class BusAreaListFragment extends Fragment implements SearchView.OnQueryTextListener{

	ListView lv;
	/**
	 * Static, so every instance shares it. onCreateView trims each entry in place, and the prefix
	 * search reads it on every keystroke. The order here is the order shown.
	 */
	static final String[] TITLE = new String[] {"Abids", "Amberpet","Ameerpet", "Attapur", 
		 "A.S Rao Nagar", "Afzal Gunj", 
		 "Alwal", "Bachupally", "Bala Nagar", 
		 "Borabanda", 
		 "Bandlaguda", 
		 "Banjara Hills", "Begumpet", 
		 "Bhogaram", 
		 "Bhongir", "Bowrampet", "Bahadurpally", "Bahadurpura", "Basheerbagh",
		 "Beeramguda", 
		 "Bod Uppal", "Bowenpally", "Chanda Nagar",
		 "Chandrayanagutta", "Chintal", "Champapet", "Chikkadapally",
		 "Chilkur","Dilsukhnagar", "Domalguda", "Erragadda","East Marredpally", 
		 "ECIL", "Falaknuma",
		 "Film Nagar",
		 "Gachibowli",
		 "Golkonda", "Gandhi Nagar",
		 "Ghatkesar",
		 "Himayath Nagar",
		 "Habsiguda",
		 "Hakimpet", "Hastinapuram", "Hayat Nagar", "Hi Tech City",
		 "Hyderguda", 
		 "Ibrahimpatnam",
		 "Jubilee Hills", 
		 "Jawahar Nagar", "Jeedimetla", "Kachiguda", 
		 "Karmanghat", "Khairatabad", "Kokapet", "Kondapur","Koti",
		 "Kukatpally",
		 "Keesara", 
		 "Kompally", "KPHB", 
		 "Kushaiguda",
		 "L B Nagar",
		 "Lakdi Ka Pul",
		 "Langar Houz", 
		 "Lingampally",
		 "Madhapur", "Malakpet", "Manikonda","Masab Tank",
		 "Miyapur",
		 "Madinaguda",
		 "Malkajgiri", "Medchal", "Mehadipatnam", "Moghalpura", "Moinabad", "Moosapet", "Moula Ali",  
		 "Musheerabad", 
		 "Nagole", "Nallakunta", "Nampally", "Nizampet", "Nagaram", 
		 "Narayanguda", "Nawab Saheb Kunta", "Neredmet", "New Mallepally", "Old Bowenpally",
		 "Patancheru",
		 "Punjagutta", "Padma Rao Nagar", 
		 "Quthbullapur",
		 "Rajendra Nagar", "Ramanthapur", "Ramoji Film City", 
		 "R.K.Puram", "RTC Cross Road", "Ram Nagar", "Ramakrishnapuram", "Rani Gunj",  
		 "Saidabad", "Sanath Nagar", "Santosh Nagar", "Saroor Nagar", 
		 "Secunderabad", "Shahbaad", "Shamshabad", 
		 "Somajiguda","Suraram", "S D Road, Saifabad", "Sainikpuri", "Sangeet Theatre Juntion", 
		 "Sanjeeva Reddy Nagar","Shamshabad Road", "Srinivas Nagar", "Subhash Nagar",
		 "Toli Chowki", "Tarnaka", "Trimulgherry", 
		 "Uppal",
		 "Vanasthalipuram",
		 "West Marredpally",
		 "Yousufguda"};
	EditText  m_edittext;
	String[] values;
	int m_textlength=0;
	/**
	 * Holds the names currently matched, cleared and refilled in place on each text change.
	 */
	ArrayList <String> mylist=new ArrayList<String>();
	String arreaname;
	ConnectionDetector cd;
	Boolean isInternetPresent = false;


	/**
	 * Builds the fragment's view.
	 */

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.arealist_layout, container, false);

		lv = (ListView) rootView.findViewById(R.id.listView1);
		m_edittext=(EditText) rootView.findViewById(R.id.searchView1);
		
		/**
		 * setting an adapter for list view and retriving the arraylist value to the searchview.
		 */

		try {
			
			// The full list is shown until the first text change replaces this adapter with a
			// search adapter.
			AreaListAdapter m_adapter = new AreaListAdapter(getActivity(),
					TITLE,null);
			lv.setAdapter(m_adapter);
			// Trimming keeps the prefix compare from failing on stray spaces. Repeating it on a
			// later view creation changes nothing, since the entries are already trimmed.
			for(int j=0;j<TITLE.length;j++){
				TITLE[j]=TITLE[j].trim();
				arreaname=TITLE[j];
				mylist.add(arreaname);
			}

		} catch (Exception e) {
			
			// A failure here is only logged, so the view is still returned and both listeners are
			// still attached.
			e.printStackTrace();
			
		}

		/**
		 * Search box filters the area list by the typed prefix.
		 */
		
		
		lv.setTextFilterEnabled(true);
		m_edittext.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s,int start, int before, int count) {
			// The typed length decides how much of each name is compared. Empty text gives zero,
			// so every name matches and the full list comes back.
			m_textlength = m_edittext.getText().length();
			values = TITLE;
			mylist.clear();
			for (int i = 0; i < values.length; i++) {
			          // Names shorter than the typed text are skipped, which also keeps
			          // subSequence within bounds.
			          if (m_textlength <= values[i].length()) {
			              // Example: typing "ko" keeps Kokapet, Kondapur, Koti and Kompally in
			              // array order, because each one's first two characters equal "ko"
			              // ignoring case.
			              if( m_edittext.getText().toString().equalsIgnoreCase(
				                    (String)values[i].subSequence(0, m_textlength)) ) {
				                    	mylist.add(values[i]);
			               }
			           }
			  }
			// A new adapter is built on every keystroke over the same mylist object.
			lv.setAdapter(new AreaListSearchAdapter(getActivity(),
					R.layout.arealist_layout,mylist));
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			    
			}

			@Override
			public void afterTextChanged(Editable s) {
			    
			}
			});

		/**
		 * We have an every click event on the listview and on clicking an item in listview.
		 * we can pass the info to another activity.
		 */
		
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// The name comes from the adapter currently set, so after filtering the tapped
				// position maps to the filtered entry, not to TITLE.
				String NAME = (String) parent.getAdapter()
						.getItem(position);

				/**
				 * Onclick event of an area list item and it opens the bus activity passing the area clicked to another activity.
				 */

				Intent intent = new Intent(getActivity(), BusActivity.class);
				// The area travels under the key "NAME".
				intent.putExtra("NAME", NAME);
				startActivity(intent);
				}
		});
		return rootView;
	}

	/**
	 * Filters the list view by the query text.
	 */
	@Override
	public boolean onQueryTextChange(String newText) {
	// An empty query clears the text filter and any other text becomes the filter. Returning true
	// marks the change as handled.
	if (TextUtils.isEmpty(newText)) {
		lv.clearTextFilter();
		} else {
		lv.setFilterText(newText.toString());
		}
		return true;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		// Returning false leaves submit to the SearchView's default handling.
		return false;
	}
}
