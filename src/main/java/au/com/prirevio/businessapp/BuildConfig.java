package au.com.prirevio.businessapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "au.com.prirevio.businessapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "businessapp";
  public static final int VERSION_CODE = 5070500;
  public static final String VERSION_NAME = "5.7.5";
  public static final String RELEASE_URL = "https://www.service-market.example";
  public static final String SEASONAL_VERSION = "1.10.00";
  public static final String URL = "https://www.service-market.example";
  public static final String API_URL = "https://api.service-market.example";
  public static final String API_GRAPHQL_URL = "https://api.service-market.example/api/mobile/graphql";
}
