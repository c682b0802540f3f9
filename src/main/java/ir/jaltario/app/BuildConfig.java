package ir.jaltario.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = java.lang.Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "ir.jaltario.app";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 1018;

  public static final String VERSION_NAME = "1.18";

  /**
   * The server address: the api.base.url system property where set, so runs and tests can point
   * the app at another server.
   */
  public static final String API_BASE_URL = System.getProperty("api.base.url", "https://api.recipes.example");

  public static final String GOOGLE_SERVER_CLIENT_ID = "YOUR_GOOGLE_SERVER_CLIENT_ID";
}
