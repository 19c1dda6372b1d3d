/*
 * Holds the web service addresses as constants, one per data category.
 */
package hyderabad.ifo.gsg.updated.version.services;

public class ServicesUrls {
    public static final String Areanames = "http://cityguide.example/CityInfo/area_details.php";
    /**
     * Constants ending in "area=" need an area value appended to form a request; Areanames and
     * Tourism have no parameter slot.
     */
    public static final String Hotels = "http://cityguide.example/CityInfo/hotels_details.php?area=";
    public static final String Movies = "http://cityguide.example/CityInfo/theater_details.php?area=";
    public static final String Tourism = "http://cityguide.example/CityInfo/places_details.php";
    public static final String Shopping = "http://cityguide.example/CityInfo/shopingmall_details.php?area=";
    public static final String Educations = "http://cityguide.example/CityInfo/education_details.php?area=";
    public static final String Hospiteals = "http://cityguide.example/CityInfo/hospitals_details.php?area=";
}
