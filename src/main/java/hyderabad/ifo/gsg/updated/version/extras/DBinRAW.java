package hyderabad.ifo.gsg.updated.version.extras;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import hyderabad.info.gsg.updated.version.paidapp.activity.R;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The app's offline database, created once from the SQL script shipped as res/raw/cityguide.sql.
 * The context is only used when the database is first opened, so it may be given before the
 * activity is attached, or be null when the database is never opened.
 */
public class DBinRAW extends SQLiteOpenHelper {

	private static final String DB_NAME = "cityguide.db";
	private static final String COLUMNS = "id, area, name, phone, address, website, map, image, time, afee, cfee, close";
	private final Context myContext;

	public DBinRAW(Context context) {
		super(context, DB_NAME, null, 1);
		myContext = context;
	}

	/**
	 * Creates the database from the bundled script if it does not exist yet.
	 */
	public void createDataBase() throws IOException {
		try {
			getWritableDatabase();
		} catch (UncheckedIOException e) {
			throw e.getCause();
		}
	}

	public void openDataBase() {
		getReadableDatabase();
	}

	/**
	 * Runs the bundled script, one statement per ";" at a line end, in the transaction that
	 * SQLiteOpenHelper opens for a new database, so a failed script is run again on the next open.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		Scanner script = new Scanner(myContext.getResources().openRawResource(R.raw.cityguide), "UTF-8");
		try {
			script.useDelimiter(";\\s*\\n");
			while (script.hasNext()) {
				db.execSQL(script.next());
			}
			if (script.ioException() != null) {
				throw new UncheckedIOException(script.ioException());
			}
		} finally {
			script.close();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	private List<StringsDetails> query(String table, String selection, String... args) {
		List<StringsDetails> list = new ArrayList<StringsDetails>();
		Cursor c = getReadableDatabase().rawQuery("SELECT " + COLUMNS + " FROM " + table + selection, args);
		try {
			while (c.moveToNext()) {
				list.add(new StringsDetails(c.getInt(0), c.getString(1), c.getString(2), c.getString(3),
						c.getString(4), c.getString(5), c.getString(6), c.getString(7), c.getString(8),
						c.getString(9), c.getString(10), c.getString(11), null));
			}
		} finally {
			c.close();
		}
		return list;
	}

	private void add(String table, StringsDetails row) {
		ContentValues values = new ContentValues();
		values.put("id", row.id);
		values.put("area", row.Area);
		values.put("name", row.name);
		values.put("phone", row.phone);
		values.put("address", row.address);
		values.put("website", row.website);
		values.put("map", row.map);
		values.put("image", row.Image);
		values.put("time", row.time);
		values.put("afee", row.afee);
		values.put("cfee", row.cfee);
		values.put("close", row.close);
		getWritableDatabase().insert(table, null, values);
	}

	public List<StringsDetails> getAllHOSPIATL(String area) {
		return query("hospital", " WHERE area = ?", area);
	}

	public List<StringsDetails> getAllEDUCATION(String area) {
		return query("education", " WHERE area = ?", area);
	}

	public List<StringsDetails> getAllHOTEL(String area) {
		return query("hotel", " WHERE area = ?", area);
	}

	public List<StringsDetails> getAllSHOPING(String area) {
		return query("shopping", " WHERE area = ?", area);
	}

	public List<StringsDetails> getAllMOVIE(String area) {
		return query("theatre", " WHERE area = ?", area);
	}

	public List<StringsDetails> getAllBUS(String area) {
		return query("bus", " WHERE area = ?", area);
	}

	public List<StringsDetails> getAllTOURISM() {
		return query("tourism", "");
	}

	public void deleteEDUCATION(String whereClause) {
		getWritableDatabase().delete("education", whereClause, null);
	}

	public void deleteHOSPIATL(String whereClause) {
		getWritableDatabase().delete("hospital", whereClause, null);
	}

	public void deleteHOTEL(String whereClause) {
		getWritableDatabase().delete("hotel", whereClause, null);
	}

	public void addEDUCATIONList(StringsDetails row) {
		add("education", row);
	}

	public void addHOSPIATLList(StringsDetails row) {
		add("hospital", row);
	}

	public void addHotelList(StringsDetails row) {
		add("hotel", row);
	}
}
