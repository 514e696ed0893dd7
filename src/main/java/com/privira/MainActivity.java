/*
 * Keeps score for two teams. The user picks a team with its name button, then the +1 to +4 buttons
 * add points to that team, and long presses on the name or score buttons open dialogs that replace
 * the value. Selection flags, names and scores live in fields shared by the click handlers;
 * onSaveInstanceState saves them and onCreate reads them back. New Game and Rematch confirm
 * through a dialog before resetGame clears the board and shows an interstitial if one has loaded.
 * Two banner ads are reloaded by timers that onDestroy cancels.
 */
package com.privira;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DefaultAdListener;
import com.amazon.device.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {

    /**
     * Set only when the ad that loaded is this interstitial, and cleared on a failed load or a
     * dismissal, so resetGame shows the interstitial only after a completed load.
     */
    private boolean adReadyToShow = false;
    /**
     * At most one of the two selection flags is true, because the team buttons' click handlers
     * always set them as a pair and resetGame clears both.
     */
    private boolean team1Selected = false;
    private boolean team2Selected = false;
    /**
     * Each handler that changes a score also writes it into the matching score button's text.
     */
    private int team1Score = 0;
    private int team2Score = 0;
    /**
     * The OK handlers of the name dialogs and resetGame replace these starting names, and both are
     * written to the saved state.
     */
    private String team1Name = "Team 1";
    private String team2Name = "Team 2";
    private AdLayout mAdView;
    private AdLayout mAdViewBottom;
    private InterstitialAd mInterstitialAd;
    /**
     * Each Timer runs its tasks on its own background thread, which is why every task moves to the
     * UI thread before it touches an ad view.
     */
    private Timer topAdTimer;
    private Timer bottomAdTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Portrait is requested here and again in onConfigurationChanged.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Amazon Ad Stuff
        AdRegistration.setAppKey(getResources().getString(R.string.amazon_app_key));
        AdRegistration.enableTesting(false);
        setupInterstitial();
        setupBannerAds();

        // Buttons
        setupNewGameButton();
        setupRematchButton();
        setupTeam1Button();
        setupTeam2Button();
        setupPlus1Button();
        setupPlus2Button();
        setupPlus3Button();
        setupPlus4Button();
        setupTeam1ScoreButton();
        setupTeam2ScoreButton();

        // After the system recreates this activity, the labels restore their own text (freezesText).
        if(savedInstanceState != null){
            // These keys must match the ones written in onSaveInstanceState; a missing int key
            // reads as 0.
            team1Score = savedInstanceState.getInt("team1Score");
            team2Score = savedInstanceState.getInt("team2Score");
            team1Name = savedInstanceState.getString("team1Name");
            team2Name = savedInstanceState.getString("team2Name");
            // performClick runs the same handler as a tap, so the restored team gets its flag and
            // its highlight back. This only works because setupTeam1Button and setupTeam2Button
            // have already run above.
            if(savedInstanceState.getBoolean("team1Selected"))
                findViewById(R.id.team1Button).performClick();
            if(savedInstanceState.getBoolean("team2Selected"))
                findViewById(R.id.team2Button).performClick();
        }

        // This toast appears on every creation, including each time the system recreates the
        // activity.
        Toast.makeText(this, "Hold down on a team name to edit the name.  Hold down on a team score to edit the score.", Toast.LENGTH_LONG).show();
    }

    private void setupInterstitial(){
        // Prepare the Interstitial Ad Behavior
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setListener(new DefaultAdListener() {
            @Override
            public void onAdLoaded(Ad ad, AdProperties adProperties) {
                // The identity check ties readiness to this one interstitial instance.
                if(ad == mInterstitialAd)
                    adReadyToShow = true;
            }

            @Override
            public void onAdFailedToLoad(Ad ad, AdError adError) {
                // A failed load is retried at once, with no delay, and the flag stays false until
                // a later load succeeds.
                adReadyToShow = false;
                mInterstitialAd.loadAd();
            }

            @Override
            public void onAdDismissed(Ad ad) {
                // We need an Ad dismissed event to know when to call .loadAd()
                adReadyToShow = false;
                // Reloading after each dismissal keeps a fresh interstitial on hand for the next
                // reset.
                mInterstitialAd.loadAd();
            }
        });
        // Load the first ad
        mInterstitialAd.loadAd();
    }

    private void setupBannerAds(){
        // Banner Ad at top of screen
        mAdView = findViewById(R.id.adViewTop);
        // The banner loads once right away, and the timer set up below takes over after the first
        // delay.
        mAdView.loadAd();
        mAdView.setListener(new DefaultAdListener() {
            @Override
            public void  onAdDismissed(Ad ad) {
            }

            @Override
            public void onAdLoaded(Ad ad, AdProperties adProperties) {
            }

            @Override
            public void onAdFailedToLoad(Ad ad, AdError adError) {
                // Each failure schedules a one-shot retry on topAdTimer, so onDestroy cancels it.
                topAdTimer.schedule(
                        new TimerTask()
                        {
                            @Override
                            public void run()
                            {
                                // Load a new banner ad if the current ad failed to load
                                runOnUiThread(() -> mAdView.loadAd());
                            }
                        },
                        11000  // Retry after 11 seconds
                );
            }
        });

        // Force refresh of ad every 35 seconds
        topAdTimer = new Timer();
        // With a 30000 ms first delay and a 35000 ms period, forced reloads run at 30 s, 65 s, 100
        // s and so on after creation, whether or not the current ad loaded.
        TimerTask timerTaskObj = new TimerTask() {
            @Override
            public void run() {
                // Ad views are touched only on the UI thread, so the timer thread posts the reload
                // through runOnUiThread.
                runOnUiThread(() -> mAdView.loadAd());
            }};
        topAdTimer.scheduleAtFixedRate(timerTaskObj, 30000, 35000);


        // Banner ad at bottom of screen
        mAdViewBottom = findViewById(R.id.adViewBottom);
        // The bottom banner repeats the top banner's setup, with its own view, listener and timer.
        mAdViewBottom.loadAd();
        mAdViewBottom.setListener(new DefaultAdListener() {
            @Override
            public void  onAdDismissed(Ad ad) {
            }

            @Override
            public void onAdLoaded(Ad ad, AdProperties adProperties) {
            }

            @Override
            public void onAdFailedToLoad(Ad ad, AdError adError) {
                // This is the same one-shot 11-second retry as the top banner, scheduled on
                // bottomAdTimer so onDestroy cancels it too.
                bottomAdTimer.schedule(
                        new TimerTask()
                        {
                            @Override
                            public void run()
                            {
                                // Load a new banner ad if the current ad failed to load
                                runOnUiThread(() -> mAdViewBottom.loadAd());
                            }
                        },
                        11000  // Retry after 11 seconds
                );
            }
        });

        // Force refresh of ad every 35 seconds
        bottomAdTimer = new Timer();
        TimerTask timerTaskObj2 = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> mAdViewBottom.loadAd());
            }};
        // Same timing as the top banner: first forced reload at 30 s, then every 35 s.
        bottomAdTimer.scheduleAtFixedRate(timerTaskObj2, 30000, 35000);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads these keys back. The selection flags are restored by replaying a click
        // rather than by assigning them directly.
        outState.putInt("team1Score", team1Score);
        outState.putInt("team2Score", team2Score);
        outState.putString("team1Name", team1Name);
        outState.putString("team2Name", team2Name);
        outState.putBoolean("team1Selected", team1Selected);
        outState.putBoolean("team2Selected", team2Selected);
    }

    @Override
    public void onDestroy() {
        // The ad views are destroyed and both timers cancelled before the superclass call.
        // Cancelling stops pending refreshes and retries from posting loadAd after the activity is
        // gone.
        if(mAdView != null)
            mAdView.destroy();
        if(mAdViewBottom != null)
            mAdViewBottom.destroy();
        if(topAdTimer != null)
            topAdTimer.cancel();
        if(bottomAdTimer != null)
            bottomAdTimer.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Only the about item is handled here; any other id goes to the superclass.
        if (id == R.id.about) {
            launchAboutActivity();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly. The default back behaviour runs only from the dialog's Yes
        // button, and No just closes the dialog.
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setTitle("Exit Bocce Score Keeper? ");
        bld.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            // MainActivity.super is needed because a plain super inside this anonymous listener
            // would refer to the listener's own superclass.
            public void onClick(DialogInterface dialog, int which) {
                // Force the back button to actually funtion when using a dialog change
                MainActivity.super.onBackPressed();
            }
        });
        bld.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        bld.show();
    }

    // Force PORTRAIT orientation always
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait is requested again after any configuration change the activity handles itself.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void launchAboutActivity(){
        Intent intent = new Intent(getApplicationContext(), HelpActivity.class);
        startActivity(intent);
    }

    private void setupTeam1Button(){
        // The activity is captured as context because inside the listeners this refers to the
        // listener object.
        final Context context = this;
        final Button button = findViewById(R.id.team1Button);

        button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                LayoutInflater layoutInflaterAndroid = LayoutInflater.from(context);
                // A fresh prompt view is inflated for each long press, so each dialog gets its own
                // input field.
                View mView = layoutInflaterAndroid.inflate(R.layout.prompts, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(mView);

                final EditText userInput = mView.findViewById(R.id.userInput);
                // The dialog is not cancelable, so it closes only through OK or Cancel.
                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            // Empty input leaves the name and the button text unchanged. Any other
                            // text becomes the new name untrimmed, spaces included.
                            public void onClick(DialogInterface dialog, int id) {
                                // get user input and set it to result
                                if(!userInput.getText().toString().equals("")) {
                                    button.setText(userInput.getText().toString());
                                    team1Name = userInput.getText().toString();
                                }
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                AlertDialog alertDialog = alertDialogBuilder.create();
                // Asks for the keyboard to show when the dialog opens so the user can type at
                // once.
                alertDialog.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

                // show it
                alertDialog.show();

                // Returning true consumes the long press, so the click handler below does not also
                // select the team.
                return true;
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Select the team and update color
                team1Selected = true;
                team2Selected = false;
                // kan_pressed marks the selected team and kan the other one; the text stays white
                // in both states.
                button.setBackground(ContextCompat.getDrawable(context, R.drawable.kan_pressed));
                button.setTextColor(Color.WHITE);
                Button button2 = findViewById(R.id.team2Button);
                button2.setBackground(ContextCompat.getDrawable(context, R.drawable.kan));
                button2.setTextColor(Color.WHITE);
            }
        });
    }

    private void setupTeam2Button(){
        final Context context = this;
        final Button button = findViewById(R.id.team2Button);
         // Mirrors setupTeam1Button with the two teams, and their flags, swapped.
         button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                LayoutInflater layoutInflaterAndroid = LayoutInflater.from(context);
                View mView = layoutInflaterAndroid.inflate(R.layout.prompts, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(mView);

                final EditText userInput = mView.findViewById(R.id.userInput);
                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // get user input and set it to result
                                if(!userInput.getText().toString().equals("")) {
                                    button.setText(userInput.getText().toString());
                                    team2Name = userInput.getText().toString();
                                }
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

                // show it
                alertDialog.show();

                return true;
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Select the team and update color
                team1Selected = false;
                team2Selected = true;
                button.setBackground(ContextCompat.getDrawable(context, R.drawable.kan_pressed));
                button.setTextColor(Color.WHITE);
                Button button2 = findViewById(R.id.team1Button);
                button2.setBackground(ContextCompat.getDrawable(context, R.drawable.kan));
                button2.setTextColor(Color.WHITE);
            }
        });
    }

    /**
     * Score buttons have only a long-press handler; a plain tap on them does nothing.
     */
    private void setupTeam1ScoreButton(){
        final Context context= this;
        final Button button = findViewById(R.id.team1ScoreButton);

        button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                LayoutInflater layoutInflaterAndroid = LayoutInflater.from(context);
                View mView = layoutInflaterAndroid.inflate(R.layout.score, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(mView);
                final EditText userInput = mView.findViewById(R.id.scoreInput);

                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // get user input and set it to result
                                String score = userInput.getText().toString();
                                // An optional minus sign followed by digits passes the pattern.
                                // For example, "-3" sets the score to -3 and the button text to
                                // "-3", while "1.5" also passes but makes parseInt throw.
                                if (!score.isEmpty() && score.matches("-?\\d+(.\\d+)?")) {  //Checks for valid integer input for score
                                    try {
                                        team1Score = Integer.parseInt(score);
                                        // The button shows the raw input and is set only after
                                        // parseInt succeeds, so a rejected entry changes neither
                                        // the field nor the text.
                                        button.setText(score);
                                    } catch (NumberFormatException e) {
                                        // not a whole number in int range; keep the current score
                                    }
                                }
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

                // show it
                alertDialog.show();

                return true;
            }
        });
    }

    /**
     * Mirrors setupTeam1ScoreButton, writing team2Score instead.
     */
    private void setupTeam2ScoreButton(){
        final Context context= this;
        final Button button = findViewById(R.id.team2ScoreButton);
        button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                LayoutInflater layoutInflaterAndroid = LayoutInflater.from(context);
                View mView = layoutInflaterAndroid.inflate(R.layout.score, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(mView);
                final EditText userInput = mView.findViewById(R.id.scoreInput);
                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // get user input and set it to result
                                String score = userInput.getText().toString();
                                if(!score.isEmpty() && score.matches("-?\\d+(.\\d+)?")) {  //Checks for valid integer input for score
                                    try {
                                        team2Score = Integer.parseInt(score);
                                        button.setText(score);
                                    } catch (NumberFormatException e) {
                                        // not a whole number in int range; keep the current score
                                    }
                                }
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

                // show it
                alertDialog.show();

                return true;
            }
        });
    }

    private void setupNewGameButton(){
        final Context context = this;
        final Button button = findViewById(R.id.newGameButton);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each tap requests a new interstitial load before the user confirms, and the
                // listener sets adReadyToShow when that load completes.
                mInterstitialAd.loadAd();

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Are you sure?  All names and scores will be erased!");
                builder.setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Passing true also rewrites both name buttons with the default
                                // names.
                                resetGame(true);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                AlertDialog alert = builder.create();
                alert.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                alert.show();
            }
        });
    }

    private void setupRematchButton(){
        final Context context = this;
        final Button button = findViewById(R.id.rematchButton);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Load a fresh interstitial
                mInterstitialAd.loadAd();

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Are you sure?  All scores will be erased!");
                builder.setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Passing false clears scores and selection but leaves the name
                                // buttons' text as it is.
                                resetGame(false);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                AlertDialog alert = builder.create();
                alert.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                alert.show();
            }
        });
    }

    /**
     * Clears scores and selection and reads the default names from resources. It then shows the
     * interstitial if one has loaded, repaints both team buttons as unselected and sets both score
     * buttons to "0". The name buttons' text changes only when resetNames is true.
     */
    private void resetGame(boolean resetNames){
        team1Name = getResources().getString(R.string.team1_name);
        team2Name = getResources().getString(R.string.team2_name);
        team1Score = 0;
        team2Score = 0;
        team1Selected = false;
        team2Selected = false;

        // Play interstitial if ready
        if(adReadyToShow)
            mInterstitialAd.showAd();

        Button button = findViewById(R.id.team1Button);
        button.setBackground(ContextCompat.getDrawable(this, R.drawable.kan));
        button.setTextColor(Color.WHITE);

        // unselect team 2
        Button button2 = findViewById(R.id.team2Button);
        button2.setBackground(ContextCompat.getDrawable(this, R.drawable.kan));
        button2.setTextColor(Color.WHITE);

        if(resetNames){
            button.setText(team1Name);
            button2.setText(team2Name);
        }

        Button team1ScoreButton = findViewById(R.id.team1ScoreButton);
        team1ScoreButton.setText("0");

        Button team2ScoreButton = findViewById(R.id.team2ScoreButton);
        team2ScoreButton.setText("0");
    }

    /**
     * Team 1 is checked first, and with neither team selected a tap does nothing. For example,
     * with team 2 selected at 5, +1 makes it 6 and its score button shows "6".
     */
    private void setupPlus1Button(){
        Button button = findViewById(R.id.plus1Button);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(team1Selected){
                    team1Score++;
                    Button team1ScoreButton = findViewById(R.id.team1ScoreButton);
                    team1ScoreButton.setText(String.valueOf(team1Score));
                }
                else if(team2Selected){
                    team2Score++;
                    Button team2ScoreButton = findViewById(R.id.team2ScoreButton);
                    team2ScoreButton.setText(String.valueOf(team2Score));
                }
            }
        });
    }

    /**
     * Same selection rule as +1, adding 2; for example, team 1 at 7 becomes 9.
     */
    private void setupPlus2Button(){
        Button button = findViewById(R.id.plus2Button);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(team1Selected){
                    team1Score += 2;
                    Button team1ScoreButton = findViewById(R.id.team1ScoreButton);
                    team1ScoreButton.setText(String.valueOf(team1Score));
                }
                else if(team2Selected){
                    team2Score += 2;
                    Button team2ScoreButton = findViewById(R.id.team2ScoreButton);
                    team2ScoreButton.setText(String.valueOf(team2Score));
                }
            }
        });
    }

    /**
     * Same selection rule, adding 3; for example, 10 becomes 13 on the selected team.
     */
    private void setupPlus3Button(){
        Button button = findViewById(R.id.plus3Button);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(team1Selected){
                    team1Score += 3;
                    Button team1ScoreButton = findViewById(R.id.team1ScoreButton);
                    team1ScoreButton.setText(String.valueOf(team1Score));
                }
                else if(team2Selected){
                    team2Score += 3;
                    Button team2ScoreButton = findViewById(R.id.team2ScoreButton);
                    team2ScoreButton.setText(String.valueOf(team2Score));
                }
            }
        });
    }

    /**
     * Same selection rule, adding 4; for example, 0 becomes 4, and nothing changes until a team is
     * selected.
     */
    private void setupPlus4Button(){
        Button button = findViewById(R.id.plus4Button);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(team1Selected){
                    team1Score += 4;
                    Button team1ScoreButton = findViewById(R.id.team1ScoreButton);
                    team1ScoreButton.setText(String.valueOf(team1Score));
                }
                else if(team2Selected){
                    team2Score += 4;
                    Button team2ScoreButton = findViewById(R.id.team2ScoreButton);
                    team2ScoreButton.setText(String.valueOf(team2Score));
                }
            }
        });
    }
}
