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
import hyderabad.info.gsg.updated.version.paidapp.activity.EducationActivity;
import hyderabad.info.gsg.updated.version.paidapp.activity.HospitalActivity;
import hyderabad.info.gsg.updated.version.paidapp.activity.HotelsActivity;
import hyderabad.info.gsg.updated.version.paidapp.activity.MovieActivity;
import hyderabad.info.gsg.updated.version.paidapp.activity.R;
import hyderabad.info.gsg.updated.version.paidapp.activity.ShoppingMallsActivity;

import java.util.ArrayList;

public class AreaListFragment extends Fragment implements SearchView.OnQueryTextListener{

	private int page;
	private String title;
	ListView lv;
	/**
	 * Static, so every instance shares this array; onCreateView trims its entries in place, and
	 * trimming again on later calls changes nothing. Order here is the order shown and the order
	 * search results keep. Each string is sent unchanged as the NAME extra on click.
	 */
	static final String[] TITLE = new String[] {"Abids", "Adarsh Nagar", "Amberpet","Ameerpet", "Attapur", 
		 "A.S Rao Nagar", "Afzal Gunj", 
		 "Alwal", "Bachupally", "Bala Nagar", 
		 "Bandlaguda", 
		 "Banjara Hills", "Begumpet", 
		 "Bhogaram", 
		 "Bhongir", "Bowrampet", "Bahadurpally", "Bahadurpura", "Basheerbagh",
		 "Beeramguda", 
		 "Bod Uppal", "Bowenpally", "Chanda Nagar",
		 "Chandrayanagutta", "Chevalla", "Chintal", "Champapet", "Chikkadapally,RTC Cross Road",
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
		 "Jawahar Nagar", "Jeedimetla", "Kachiguda", "Kanchanbagh",
		 "Karmanghat", "Khairatabad", "Karkhana", "Kokapet", "Kondapur","Koti",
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
		 "Outer RingRoad",
		 "Patancheru",
		 "Punjagutta", "Padma Rao Nagar", 
		 "Quthbullapur",
		 "Rajendra Nagar", "Ramanthapur", "Ramoji Film City", 
		 "R.K.Puram", "Ram Nagar", "Ramakrishnapuram", "Rani Gunj",  
		 "Saidabad", "Sanath Nagar", "Santosh Nagar", "Saroor Nagar", 
		 "Secunderabad", "Serilingampally", "Shahbaad", "Shamshabad", 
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
	 * Filled with every trimmed name when the view is built, then cleared and refilled with the
	 * matches on every keystroke; the search adapter shows this same list.
	 */
	ArrayList <String> mylist=new ArrayList<String>();
	String arreaname;
	ConnectionDetector cd;
	Boolean isInternetPresent = false;

	/**
	 * Newinstance method is used to pass the position/title and catches it for every fragment.
	 * @param page
	 * @param title
	 * @return
	 */
	public static AreaListFragment newInstance(int page, String title) {
		// The arguments bundle is kept when the fragment is recreated. The keys must match those
		// read in onCreateView. The title picks the activity a click opens, so it must be one of
		// the five strings tested there.
		AreaListFragment fragment = new AreaListFragment();
		Bundle args = new Bundle();
		args.putInt("someInt", page);
		args.putString("someTitle", title);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Builds the fragment's view.
	 */

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.arealist_layout, container, false);
		// Without the int key, page falls back to 0.
		page = getArguments().getInt("someInt", 0);
		title = getArguments().getString("someTitle");

		lv = (ListView) rootView.findViewById(R.id.listView1);
		m_edittext=(EditText) rootView.findViewById(R.id.searchView1);
		
		/**
		 * setting an adapter for list view and retriving the arraylist value to the searchview.
		 */

		try {
			
			AreaListAdapter m_adapter = new AreaListAdapter(getActivity(),
					TITLE,null);
			lv.setAdapter(m_adapter);
			for(int j=0;j<TITLE.length;j++){
				// Trimming matters for the prefix search, which compares from the first character.
				TITLE[j]=TITLE[j].trim();
				arreaname=TITLE[j];
				mylist.add(arreaname);
			}

		} catch (Exception e) {
			
			// A failure is only printed; the fragment still returns its view.
			e.printStackTrace();
			
		}

		/**
		 * Search box filters the area list by the typed prefix.
		 */
		
		
		lv.setTextFilterEnabled(true);
		m_edittext.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s,int start, int before, int count) {
			// Case-insensitive prefix match: "ba" keeps "Bala Nagar", "Banjara Hills",
			// "Bachupally" and the other names starting with those letters. Empty text has length
			// 0, so every name matches and the full list comes back.
			m_textlength = m_edittext.getText().length();
			values = TITLE;
			mylist.clear();
			for (int i = 0; i < values.length; i++) {
			          // Names shorter than the typed text are skipped, so subSequence never reads
			          // past a name's end.
			          if (m_textlength <= values[i].length()) {
			              if( m_edittext.getText().toString().equalsIgnoreCase(
				                    (String)values[i].subSequence(0, m_textlength)) ) {
				                    	mylist.add(values[i]);
			               }
			           }
			  }
			// A fresh adapter is set on every keystroke over the refilled list.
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

				// Read from the current adapter, so after a search the position points into the
				// filtered list, not into TITLE. A title matching none of the five strings makes
				// the click do nothing.
				String NAME = (String) parent.getAdapter()
						.getItem(position);

				/**
				 * Onclick event of an hospital list item and it opens an activty hospitallist passing the postion of item clicked to another activity.
				 */

				if (title.equals("Hospital")) {
					Intent intent = new Intent(getActivity(), HospitalActivity.class);
					intent.putExtra("NAME", NAME);
					startActivity(intent);
				}
				
				/**
				 * Onclick event of an education list item and it opens an activty educationlist passing the postion of item clicked to another activity.
				 */

				else if (title.equals("Education")) {
					Intent intent = new Intent(getActivity(), EducationActivity.class);
					intent.putExtra("NAME", NAME);
					startActivity(intent);
				}
				
				/**
				 * Onclick event of an hotels list item and it opens an activty hotellist passing the postion of item clicked to another activity.
				 */

				else if (title.equals("Hotels")) {
					Intent intent = new Intent(getActivity(), HotelsActivity.class);
					intent.putExtra("NAME", NAME);
					startActivity(intent);
				}
				
				/**
				 * Onclick event of a shopping malls list item and it opens an activty shoppingmallslist passing the postion of item clicked to another activity.
				 */

				 else if (title.equals("Shopping Malls")) {
					Intent intent = new Intent(getActivity(), ShoppingMallsActivity.class);
					intent.putExtra("NAME", NAME);
					startActivity(intent);
				}
				
				/**
				 * Onclick event of an movie list item and it opens an activty movielist passing the postion of item clicked to another activity.
				 */

				 else if (title.equals("Movie Theatre")) {
							Intent intent = new Intent(getActivity(), MovieActivity.class);
							intent.putExtra("NAME", NAME);
							startActivity(intent);
					}				
			}
		});
		return rootView;
	}

	/**
	 * Filters the list view by the query text.
	 */
	@Override
	public boolean onQueryTextChange(String newText) {
	// An empty query removes the ListView filter; other text filters through setTextFilterEnabled
	// above.
	if (TextUtils.isEmpty(newText)) {
		lv.clearTextFilter();
		} else {
		lv.setFilterText(newText.toString());
		}
		// True marks the query change as handled.
		return true;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		// False leaves the submit to the SearchView's default handling.
		return false;
	}
}
