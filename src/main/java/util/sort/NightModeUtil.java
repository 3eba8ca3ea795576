/*
 * Reports night mode when the uiMode bits share the night-yes flag.
 */
package util.sort;

import android.content.res.Configuration;

public class NightModeUtil {
    public static boolean isNightMode(Configuration configuration) {
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_YES) > 0;
    }
}
