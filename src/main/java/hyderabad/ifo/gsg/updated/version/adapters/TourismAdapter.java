/*
 * Binds a list of StringsDetails records to rows of the tourisam_adapter layout. Each row shows
 * the record's name in a serif font loaded from assets, and an image that the adapter's
 * ImageLoader places into the row's ImageView from the record's Image value. These rows have no
 * click handling.
 */
package hyderabad.ifo.gsg.updated.version.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import hyderabad.ifo.gsg.updated.version.extras.StringsDetails;
import hyderabad.ifo.gsg.updated.version.services.ImageLoader;
import hyderabad.info.gsg.updated.version.paidapp.activity.R;

import java.util.ArrayList;

public class TourismAdapter extends BaseAdapter {

	int[] colors = { 0xC0C0C0, 0xFFFFFF };
	private ArrayList<StringsDetails> AddressDetailsModels;
	private Context mContext;
	private ImageLoader mImageLoader;

	String Sharingtext;
	View view;
	// constructor
	public TourismAdapter(Context context,
			ArrayList<StringsDetails> DetailsModels) {
		mContext = context;
		AddressDetailsModels = DetailsModels;
		mImageLoader = new ImageLoader(mContext);
	}

	@Override
	public int getCount() {
		// The row count follows the list passed to the constructor, which is held by reference.
		return AddressDetailsModels.size();
	}

	@Override
	public Object getItem(int position) {
		return AddressDetailsModels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	Bitmap bmImg = null;

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A recycled row is reused, and both the name and the image are set again on every bind,
		// so nothing from the row's previous record is left.
		view = convertView;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.tourisam_adapter, null);

		}

		StringsDetails model = AddressDetailsModels.get(position);

		Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "DejaVuSerif.ttf");
		TextView name = (TextView) view.findViewById(R.id.textView1);
		name.setText(model.name);
		name.setTypeface(tf);

		
			ImageView img = (ImageView) view.findViewById(R.id.imageView1);
			
			// The ImageLoader built in the constructor receives the Image value and the target
			// view; how and when the picture appears is decided inside it.
			mImageLoader.DisplayImage(model.Image, img);
		
		
		return view;
	}

}
