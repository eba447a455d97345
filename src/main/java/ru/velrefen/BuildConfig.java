package ru.velrefen;

/**
 * Build settings. The backend endpoints are not fixed in the code: they are read from the system
 * properties velrefen.endpoint and velrefen.router_endpoint (or the environment variables
 * VELREFEN_ENDPOINT and VELREFEN_ROUTER_ENDPOINT), which point at the backend this build talks to.
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "ru.velrefen";
  public static final String BUILD_TYPE = "debug";
  public static final String CITY = setting("velrefen.city", "VELREFEN_CITY", "velrefen");
  public static final String ENDPOINT = setting("velrefen.endpoint", "VELREFEN_ENDPOINT", "");
  public static final String[] ROUTER_ENDPOINT = new String[] {
      setting("velrefen.router_endpoint", "VELREFEN_ROUTER_ENDPOINT", ENDPOINT)
  };

  private BuildConfig() {
  }

  private static String setting(String property, String variable, String fallback) {
    String value = System.getProperty(property);
    if (value == null || value.isEmpty()) value = System.getenv(variable);
    return value == null || value.isEmpty() ? fallback : value;
  }
}
