package d.a.a.a.e.a.c1;

import android.app.Activity;

/** The app's base activity. */
public class BaseActivity extends Activity {
}
