package app.measurement;

import android.os.Build;

/**
 * Managed proxy to android.os.Build.
 */
public class BuildSupport {

  // True when running below Android N.
  public static volatile boolean isPreN = !BuildSupport.isAndroidNOrLater();

  public static boolean isAndroidNOrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
  }

}
