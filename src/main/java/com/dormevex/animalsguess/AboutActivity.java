/*
 * Shows the about screen. On newer devices it fades in with a fast window transition. It renders
 * the about text from an HTML string resource, makes the link view respond to taps, and returns to
 * the entrance screen when the back image is tapped.
 */
package com.dormevex.animalsguess;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);


        // Window transitions exist from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Transition slide = TransitionInflater.from(this).inflateTransition(R.transition.fade_fast);
            getWindow().setEnterTransition(slide);
        }


        TextView aboutText = findViewById(R.id.about);
        // Html.fromHtml parses the markup in the string resource into styled text, so the tags are
        // not shown as plain characters.
        aboutText.setText(Html.fromHtml(getString(R.string.about_text)));

        TextView paypalLinkText = findViewById(R.id.paypalLink);
        // Without a movement method, links inside this TextView would not react to taps.
        paypalLinkText.setMovementMethod(LinkMovementMethod.getInstance());


        ImageView backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts a new entrance screen and finishes this one, so Back does not return to
                // the about screen.
                Intent entranceIntent = new Intent(AboutActivity.this, EntranceActivity.class);
                startActivity(entranceIntent);
                finish();
            }
        });

    }
}
