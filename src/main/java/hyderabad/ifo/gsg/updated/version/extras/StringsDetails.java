package hyderabad.ifo.gsg.updated.version.extras;

/**
 * One row of a list or of the tourism grid. A missing phone is the text "null" (tourism rows use
 * ""), a missing website or map is "". For tourism rows website holds the description.
 */
public class StringsDetails {

	public int id;
	public String Area, name, phone, address, website, map, Image, time, afee, cfee, close;

	/**
	 * The last value has no reader in the app and is not kept.
	 */
	public StringsDetails(int id, String Area, String name, String phone,
			String address, String website, String map, String Image,
			String time, String afee, String cfee, String close, String extra) {
		this.id = id;
		this.Area = Area;
		this.name = name;
		this.phone = phone;
		this.address = address;
		this.website = website;
		this.map = map;
		this.Image = Image;
		this.time = time;
		this.afee = afee;
		this.cfee = cfee;
		this.close = close;
	}

	public String getArea() {
		return Area;
	}

	public String getImage() {
		return Image;
	}
}
