package hyderabad.ifo.gsg.updated.version.services;

import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class JSONfunctions {

	/**
	 * GETs the address and parses the body as a JSON object. Any failure is logged and gives null.
	 */
	public static JSONObject getJSONfromURL(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			try {
				InputStream is = conn.getInputStream();
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buffer = new byte[8192];
				for (int n; (n = is.read(buffer)) != -1;) {
					body.write(buffer, 0, n);
				}
				return new JSONObject(body.toString("UTF-8"));
			} finally {
				conn.disconnect();
			}
		} catch (Exception e) {
			Log.e("log_tag", "Error reading " + url + ": " + e.toString());
			return null;
		}
	}
}
