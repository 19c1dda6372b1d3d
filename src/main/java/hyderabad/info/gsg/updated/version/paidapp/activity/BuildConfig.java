package hyderabad.info.gsg.updated.version.paidapp.activity;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
