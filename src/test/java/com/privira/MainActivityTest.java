/*
 * Robolectric tests that drive the app's launcher activity, a two-team score keeper, only through
 * its views, long-click edit dialogs, confirm dialogs, options menu and back key, then assert on
 * button text and backgrounds. Before each test, launch builds a new activity from the launch
 * intent, and after it, close tears it down. The helpers share the controller and activity fields.
 * Each action ends by idling the main looper, so work posted to it, such as the ad loads and the
 * ad dialog from InterstitialAd, has run before any assertion reads the screen.
 */
package com.privira;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Uses a wildcard type because the activity class is only known at runtime, from the launch
     * intent.
     */
    private ActivityController<? extends Activity> controller;
    /**
     * The helpers find views here, so it must be reassigned after controller.recreate(), or they
     * would keep reading the old instance.
     */
    private Activity activity;

    /** Starts the activity that the manifest's launcher intent names. */
    @Before
    public void launch() throws Exception {
        // Resolving the launcher from the package manager checks the manifest's launcher entry,
        // not just MainActivity itself; start then asserts the class it resolved to.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.privira");
        Class<? extends Activity> launched =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so the views exist
        // and are attached before any click.
        controller = Robolectric.buildActivity(launched, intent).setup();
        activity = controller.get();
        // Runs work posted during startup, so tests begin from a settled screen.
        idle();
    }

    @After
    public void close() {
        // Takes each test's activity through its remaining lifecycle, so teardown code also runs
        // under test.
        controller.pause().stop().destroy();
    }

    @Test
    public void start() {
        assertTrue(activity instanceof MainActivity);
        assertEquals("Team 1", text(R.id.team1Button));
        assertEquals("Team 2", text(R.id.team2Button));
        assertEquals("0", text(R.id.team1ScoreButton));
        assertEquals("0", text(R.id.team2ScoreButton));
        // The startup hint is checked only by prefix, so later wording can change without breaking
        // this.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Hold down on a team name"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void selectTeamAndScore() {
        click(R.id.team1Button);
        click(R.id.plus3Button);
        click(R.id.plus1Button);
        assertEquals("4", text(R.id.team1ScoreButton));
        assertEquals("0", text(R.id.team2ScoreButton));
        // kan_pressed marks the selected team and kan the unselected one; background() compares
        // them by resource id.
        assertEquals(R.drawable.kan_pressed, background(R.id.team1Button));
        assertEquals(R.drawable.kan, background(R.id.team2Button));

        click(R.id.team2Button);
        click(R.id.plus2Button);
        assertEquals("2", text(R.id.team2ScoreButton));
        assertEquals("4", text(R.id.team1ScoreButton));
        assertEquals(R.drawable.kan, background(R.id.team1Button));
        assertEquals(R.drawable.kan_pressed, background(R.id.team2Button));

        // recreate() gives a new instance, so the field is updated. Team 2 stays selected and its
        // 2 becomes 4, showing that the scores and the selection survive recreation.
        activity = controller.recreate().get();
        click(R.id.plus2Button);
        assertEquals("4", text(R.id.team2ScoreButton));
        assertEquals("4", text(R.id.team1ScoreButton));
    }

    @Test
    public void renameTeams() {
        edit(R.id.team1Button, R.id.userInput, "Reds", DialogInterface.BUTTON_POSITIVE);
        edit(R.id.team2Button, R.id.userInput, "Blues", DialogInterface.BUTTON_POSITIVE);
        assertEquals("Reds", text(R.id.team1Button));
        assertEquals("Blues", text(R.id.team2Button));
    }

    @Test
    public void editScore() {
        // A typed score becomes the base for later increments: 12 plus 1 gives 13.
        edit(R.id.team1ScoreButton, R.id.scoreInput, "12", DialogInterface.BUTTON_POSITIVE);
        assertEquals("12", text(R.id.team1ScoreButton));
        click(R.id.team1Button);
        click(R.id.plus1Button);
        assertEquals("13", text(R.id.team1ScoreButton));

        edit(R.id.team2ScoreButton, R.id.scoreInput, "7", DialogInterface.BUTTON_POSITIVE);
        assertEquals("7", text(R.id.team2ScoreButton));
    }

    @Test
    public void newGameClearsNamesAndScoresAndShowsAd() {
        playSome();
        confirm(R.id.newGameButton, DialogInterface.BUTTON_POSITIVE);
        assertAdShownAndClosed();
        assertEquals("Team 1", text(R.id.team1Button));
        assertEquals("Team 2", text(R.id.team2Button));
        assertEquals(R.drawable.kan, background(R.id.team1Button));
        assertScoresZeroAndNoTeamSelected();
    }

    @Test
    public void rematchClearsScoresKeepsNamesAndShowsAd() {
        playSome();
        confirm(R.id.rematchButton, DialogInterface.BUTTON_POSITIVE);
        assertAdShownAndClosed();
        assertEquals("Reds", text(R.id.team1Button));
        assertScoresZeroAndNoTeamSelected();
    }

    @Test
    public void cancelOnNewGameOrRematchChangesNothing() {
        playSome();
        confirm(R.id.newGameButton, DialogInterface.BUTTON_NEGATIVE);
        confirm(R.id.rematchButton, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Reds", text(R.id.team1Button));
        // Team 1 still shows the 3 from playSome and is still selected, since the next +1 lands on
        // it and gives 4.
        assertEquals("3", text(R.id.team1ScoreButton));
        click(R.id.plus1Button);
        assertEquals("4", text(R.id.team1ScoreButton));
    }

    @Test
    public void aboutOpensHelpAndCloseFinishesIt() {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals("About", menu.findItem(R.id.about).getTitle().toString());
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.about)));

        // The started intent is only recorded, not launched, so the test builds HelpActivity from
        // it by hand.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<HelpActivity> help = Robolectric.buildActivity(HelpActivity.class, started).setup();
        String shown = ((TextView) help.get().findViewById(R.id.aboutTextView)).getText().toString();
        assertTrue(shown.contains("Rematch clears scores only"));
        help.get().findViewById(R.id.closeButton).performClick();
        assertTrue(help.get().isFinishing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        playSome();
        pressBack();
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        // The title is compared exactly, trailing space included.
        assertEquals("Exit Bocce Score Keeper? ", shadowOf(question).getTitle().toString());
        press(question, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        assertEquals("3", text(R.id.team1ScoreButton));

        pressBack();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void plusButtonsNeedASelectedTeam() {
        // At launch no team is selected, so every plus button must leave both scores at 0.
        for (int id : new int[] {R.id.plus1Button, R.id.plus2Button, R.id.plus3Button, R.id.plus4Button})
            click(id);
        assertEquals("0", text(R.id.team1ScoreButton));
        assertEquals("0", text(R.id.team2ScoreButton));
    }

    @Test
    public void emptyOrCancelledNameKeepsTheOldName() {
        edit(R.id.team1Button, R.id.userInput, "", DialogInterface.BUTTON_POSITIVE);
        edit(R.id.team2Button, R.id.userInput, "", DialogInterface.BUTTON_POSITIVE);
        edit(R.id.team1Button, R.id.userInput, "Reds", DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Team 1", text(R.id.team1Button));
        assertEquals("Team 2", text(R.id.team2Button));
    }

    @Test
    public void onlyWholeNumbersInRangeReplaceAScore() {
        edit(R.id.team1ScoreButton, R.id.scoreInput, "5", DialogInterface.BUTTON_POSITIVE);
        // The four inputs are empty, a decimal, non-numeric text and a value above
        // Integer.MAX_VALUE (2147483647). Each must leave the scores at 5 and 0.
        for (String bad : new String[] {"", "3.5", "abc", "99999999999"}) {
            edit(R.id.team1ScoreButton, R.id.scoreInput, bad, DialogInterface.BUTTON_POSITIVE);
            edit(R.id.team2ScoreButton, R.id.scoreInput, bad, DialogInterface.BUTTON_POSITIVE);
        }
        edit(R.id.team1ScoreButton, R.id.scoreInput, "9", DialogInterface.BUTTON_NEGATIVE);
        assertEquals("5", text(R.id.team1ScoreButton));
        assertEquals("0", text(R.id.team2ScoreButton));

        // Negative scores are accepted: -4 plus 1 gives -3.
        edit(R.id.team2ScoreButton, R.id.scoreInput, "-4", DialogInterface.BUTTON_POSITIVE);
        click(R.id.team2Button);
        click(R.id.plus1Button);
        assertEquals("-3", text(R.id.team2ScoreButton));
    }

    /** Team 1 renamed "Reds" and selected with 3 points. */
    private void playSome() {
        edit(R.id.team1Button, R.id.userInput, "Reds", DialogInterface.BUTTON_POSITIVE);
        click(R.id.team1Button);
        click(R.id.plus3Button);
    }

    private void assertAdShownAndClosed() {
        // Only the latest dialog is checked, so this must run straight after the confirm that
        // shows the ad.
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        assertEquals("Advertisement", shadowOf(ad).getTitle().toString());
        press(ad, DialogInterface.BUTTON_POSITIVE);
        assertFalse(ad.isShowing());
    }

    private void assertScoresZeroAndNoTeamSelected() {
        assertEquals("0", text(R.id.team1ScoreButton));
        assertEquals("0", text(R.id.team2ScoreButton));
        // A +4 that changes nothing proves that the selection was cleared as well as the scores.
        click(R.id.plus4Button);
        assertEquals("0", text(R.id.team1ScoreButton));
        assertEquals("0", text(R.id.team2ScoreButton));
    }

    private void confirm(int buttonId, int which) {
        // Clears the recorded dialogs, so getLatestAlertDialog returns the one this click opens;
        // if the click opens none, press fails instead of reusing an earlier dialog.
        ShadowDialog.reset();
        click(buttonId);
        press(ShadowAlertDialog.getLatestAlertDialog(), which);
    }

    private void edit(int viewId, int fieldId, String input, int which) {
        // performLongClick returns true only when a long-click listener handled it, so a view
        // without one fails here.
        assertTrue(activity.findViewById(viewId).performLongClick());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The field lives in the dialog's own layout; assertNotNull catches a wrong field id
        // before setText.
        EditText field = dialog.findViewById(fieldId);
        assertNotNull(field);
        field.setText(input);
        press(dialog, which);
    }

    private void pressBack() {
        // Both key actions are sent, as a real key press would send them.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private void press(AlertDialog dialog, int which) {
        // Fails on a dialog that is already closed, so a test can't pass by clicking a button
        // nobody sees.
        assertTrue(dialog.isShowing());
        dialog.getButton(which).performClick();
        idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        // The team names and scores are all read as Buttons, so this cast holds for every id the
        // tests pass.
        return ((Button) activity.findViewById(id)).getText().toString();
    }

    private int background(int id) {
        // getCreatedFromResId gives the drawable resource the background was inflated from, so it
        // can be compared with R.drawable ids.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static void idle() {
        // Runs every task due on the main looper, including Handler.post callbacks like the ones
        // the ad classes use to deliver onAdLoaded.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
