/*
 * Stand-in for the compat library's alert dialog, called by the game under the shrunk name
 * android.support.v7.a.c: its builder c.a hands on to the platform AlertDialog.
 */
package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class c {

    public static class a {

        private final AlertDialog.Builder builder;
        private AlertDialog dialog;

        public a(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        /** Sets the title. */
        public a a(int titleId) {
            builder.setTitle(titleId);
            return this;
        }

        /** Sets the icon. */
        public a b(int iconId) {
            builder.setIcon(iconId);
            return this;
        }

        /** Lists the items of an array resource; a pick calls the listener with its index. */
        public a a(int itemsId, DialogInterface.OnClickListener listener) {
            builder.setItems(itemsId, listener);
            return this;
        }

        /** Creates the dialog. */
        public AlertDialog b() {
            dialog = builder.create();
            return dialog;
        }

        /** Shows the dialog that b() created. */
        public AlertDialog c() {
            dialog.show();
            return dialog;
        }
    }
}
