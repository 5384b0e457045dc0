/*
 * Fixed build constants: DEBUG is false and BUILD_TYPE is release, with version code 3010 and
 * version name 3.1.
 */
package com.wellavo.main;

public final class AppConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.wellavo.main";
  public static final String BUILD_TYPE = "release";
  public static final String CHANNEL = "";
  public static final int VERSION_CODE = 3010;
  public static final String VERSION_NAME = "3.1";
}
