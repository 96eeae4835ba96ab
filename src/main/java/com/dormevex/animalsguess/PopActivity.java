/*
 * Shows the popup that the launch screen opens on chosen visits. It displays an HTML-formatted
 * message and a link view made tappable through LinkMovementMethod.
 */
package com.dormevex.animalsguess;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class PopActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop);

        TextView popupView = findViewById(R.id.popupText);
        TextView paypalLinkView = findViewById(R.id.paypal);

        popupView.setText(Html.fromHtml(getString(R.string.popup)));
        paypalLinkView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
