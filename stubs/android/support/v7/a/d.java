/*
 * Stand-in for the compat library's base activity, called by the game under the shrunk name
 * android.support.v7.a.d: a plain platform Activity whose action bar is the platform's.
 */
package android.support.v7.a;

import android.app.ActionBar;
import android.app.Activity;

public class d extends Activity {

    /** The action bar, or null where the window has none. */
    public a e() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new a(actionBar);
    }
}
