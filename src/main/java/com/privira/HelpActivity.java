/*
 * Shows a help screen by rendering the about text resource as HTML, with working links, in a text
 * view. A close button finishes the activity.
 */
package com.privira;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class HelpActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        // set the content of the TextView
        TextView aboutText = findViewById(R.id.aboutTextView);
        // The link movement method makes taps on links in the HTML text open them; without it the
        // links would show but not respond.
        aboutText.setMovementMethod(LinkMovementMethod.getInstance());
        aboutText.setText(Html.fromHtml(getResources().getString(R.string.about_help_text)));

        setupCloseButton();
    }

    private void setupCloseButton(){
        Button closeButton = findViewById(R.id.closeButton);
        closeButton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                finish();
            }
        });
    }
}
