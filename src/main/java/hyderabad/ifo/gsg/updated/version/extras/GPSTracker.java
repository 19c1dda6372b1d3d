package hyderabad.ifo.gsg.updated.version.extras;

/**
 * MapActivity declares a field of this type and never uses it; nothing calls a member of it.
 */
public class GPSTracker {
}
