/*
 * Robolectric tests that drive MainActivity through its six input fields and its buttons, then
 * check the click sound, the screen each click starts and what that screen shows. Each test starts
 * from a fresh activity built by launch. The helpers chain: calculate fills the fields with type,
 * clicks CALC1, then uses opened to check the sound and the intent and build the started screen
 * from it. Saved input lives in the "mydata" preferences, which later clicks read back.
 */
package com.zaltanor.tarek.coord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Launches MainActivity, the launcher, in Robolectric and drives it as a user would. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Replaced before every test by launch, so no test sees another's field text.
     */
    MainActivity main;

    @Before
    public void launch() {
        // The host's part: Robolectric's media player is told about the click sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Sets only the first values.length fields, in the listed order, and ignores extra values.
     * Returns every field's text plus a space, so with no arguments it only reads: six empty
     * fields give six spaces.
     */
    String type(String... values) {
        EditText[] fields = {main.EST1, main.NRT1, main.DST1, main.DIG1, main.MIN1, main.SCN1};
        String shown = "";
        for (int i = 0; i < fields.length; i++) {
            if (i < values.length) fields[i].setText(values[i]);
            shown += fields[i].getText() + " ";
        }
        return shown;
    }

    /** Checks that the click played and the screen was started, then opens it. */
    <T extends Activity> T opened(Class<T> screen) {
        assertTrue(main.playclik.isPlaying());
        // Taking the next started intent consumes it, so each started screen is checked once.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Builds the screen with the intent that was started, so it gets whatever the click put in
        // it.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    String calculate(String... values) {
        type(values);
        main.CALC1.performClick();
        Padg2 result = opened(Padg2.class);
        return result.east_p.getText() + " " + result.north_p.getText();
    }

    @Test
    public void calculateSavesAndShowsThePointCutTowardZero() {
        // 30°15'36" is 30.26°: east 1050.3924..., north 2086.3747...
        assertEquals("1050.392 2086.374", calculate("1000", "2000", "100", "30", "15", "36"));
        // Mode 0 is private; the seconds field, "36", is stored under "sacande".
        assertEquals("36", main.getSharedPreferences("mydata", 0).getString("sacande", null));
        // 210°: east -5.000..., north -8.6602...
        assertEquals("-5.0 -8.66", calculate("0", "0", "10", "210", "0", "0"));
        // A projected northing in metres is well above the 2147483.647 an int of thousandths holds.
        assertEquals("500000.0 3500100.0", calculate("500000", "3500000", "100", "0", "0", "0"));
    }

    @Test
    public void calculateWithAnEmptyOrNonNumericFieldSavesAndOpensNothing() {
        // Neither "" nor "-" parses as a number, so both must be refused without saving.
        for (String minutes : new String[] {"", "-"}) {
            type("1000", "2000", "100", "30", minutes, "36");
            main.CALC1.performClick();
            assertTrue(main.playclik.isPlaying());
            assertNull(shadowOf(main).getNextStartedActivity());
            assertTrue(main.myData.getAll().isEmpty());
        }
    }

    @Test
    public void backRestoresTheLastSavedInput() {
        type("1", "2", "3", "4", "5", "6");
        main.BACK1.performClick();
        assertTrue(main.playclik.isPlaying());
        // With nothing saved yet, back clears all six fields.
        assertEquals("      ", type());

        calculate("1000", "2000", "100", "30", "15", "36");
        type("1", "2", "3", "4", "5", "6");
        main.BACK1.performClick();
        // After a calculation, back overwrites the later typing with the six values saved by that
        // calculation.
        assertEquals("1000 2000 100 30 15 36 ", type());
    }

    @Test
    public void helpOpensTheHelpScreen() {
        main.HELP1.performClick();
        ViewGroup content = opened(Padg1.class).findViewById(android.R.id.content);
        assertTrue(((TextView) content.getChildAt(0)).getText().toString().contains("Calculate"));
    }

    @Test
    public void resultsBeforeAnyCalculationShowEmpty() {
        Padg2 result = Robolectric.buildActivity(Padg2.class).setup().get();
        // Opened with no intent and nothing calculated, both results show "empty".
        assertEquals("empty empty", result.east_p.getText() + " " + result.north_p.getText());
    }
}
