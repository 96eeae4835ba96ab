/*
 * Stand-in for the compat library's action bar, called by the game under the shrunk name
 * android.support.v7.a.a: hands each call on to the platform ActionBar.
 */
package android.support.v7.a;

import android.app.ActionBar;

public class a {

    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Shows the icon beside the title. */
    public void b(boolean showIcon) {
        actionBar.setDisplayShowHomeEnabled(showIcon);
    }

    public void a(CharSequence title) {
        actionBar.setTitle(title);
    }

    public void a(int iconId) {
        actionBar.setIcon(iconId);
    }

    /** Shows the home button, whose tap reaches onOptionsItemSelected as android.R.id.home. */
    public void a(boolean homeButton) {
        actionBar.setDisplayHomeAsUpEnabled(homeButton);
    }
}
