/**
 * Automatically generated file. DO NOT MODIFY
 */
package ru.velrefen;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "ru.velrefen";
  public static final String BUILD_TYPE = "debug";
  // Field from default config.
  public static final String CITY = "velrefen";
}
