/*
 * Robolectric tests that launch MainActivity through Start and compare the bound cards with
 * fixtures.json, which they read from the source tree. The relative paths mean the project
 * directory must be the working directory. The tests cover four things: the card texts, which pick
 * key is used for each default locale, the date row's visibility after a holder is rebound, and
 * logo loading.
 */
package com.milarix.elitebettingtips;

import android.os.Looper;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static JSONArray fixtures() throws Exception {
        return new JSONArray(new String(Files.readAllBytes(Paths.get("src/main/assets/fixtures.json")), StandardCharsets.UTF_8));
    }

    @Test
    public void showsOneCardForEachFixture() throws Exception {
        JSONArray rows = fixtures();
        List<RealRecyclerAdapter.RealViewHolder> cards = Start.cards(Start.launch());
        // Only the attached child views are counted, so this holds only while every fixture fits
        // on the test screen.
        assertEquals(rows.length(), cards.size());
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            RealRecyclerAdapter.RealViewHolder card = cards.get(i);
            assertEquals(row.getString("headerFixture"), card.header.getText().toString());
            assertEquals(row.getString("dateFixture"), card.date.getText().toString());
            assertEquals(row.getString("timeFixture"), card.time.getText().toString());
            assertEquals(row.getString("leagFixture"), card.league.getText().toString());
            assertEquals(row.getString("homeFixture"), card.home.getText().toString());
            assertEquals(row.getString("awayFixture"), card.away.getText().toString());
        }
    }

    @Test
    public void pickFollowsTheDeviceLanguage() throws Exception {
        JSONObject row = fixtures().getJSONObject(0);
        MainActivity activity = Start.launch();
        // Each pair is a language code and the JSON key the pick should come from. For example,
        // "de" has no key of its own, so it expects the plain pickFixture.
        String[][] languages = {{"en", "pickFixture"}, {"pt", "pickFixture_pr"}, {"tr", "pickFixture_tr"}, {"fr", "pickFixture_fr"}, {"de", "pickFixture"}};
        // The default locale is shared by the whole JVM, so it is restored in finally to keep
        // other tests unaffected.
        Locale before = Locale.getDefault();
        try {
            for (String[] language : languages) {
                Locale.setDefault(new Locale(language[0]));
                // The test relies on the pick being chosen at bind time, so rows are rebound and
                // the looper is idled to run the layout pass.
                activity.adapter.notifyDataSetChanged();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(language[0], row.getString(language[1]), Start.cards(activity).get(0).pick.getText().toString());
            }
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void dashHeaderHidesTheDateRowUntilTheHolderIsBoundAgain() throws Exception {
        MainActivity activity = Start.launch();
        List<RealRecyclerAdapter.RealViewHolder> cards = Start.cards(activity);
        int dash = -1;
        for (int i = 0; i < cards.size(); i++) {
            boolean hidden = activity.models.get(i).getHeaderFixture().equals("-");
            assertEquals(hidden ? View.GONE : View.VISIBLE, cards.get(i).date_lay.getVisibility());
            // The last row whose header is "-" is kept, and at least one such row is required, or
            // cards.get(-1) below throws.
            dash = hidden ? i : dash;
        }
        RealRecyclerAdapter.RealViewHolder reused = cards.get(dash);
        // Rebinding the dash row's holder to another row (1 when the dash row is 0, else 0) checks
        // that binding restores VISIBLE rather than leaving GONE. That other row must not have a
        // "-" header itself.
        activity.adapter.onBindViewHolder(reused, dash == 0 ? 1 : 0);
        assertEquals(View.VISIBLE, reused.date_lay.getVisibility());
    }

    @Test
    public void logoStaysWhenTheLocationFailsAndIsReplacedWhenItLoads() throws Exception {
        MainActivity activity = Start.launch();
        File image = File.createTempFile("logo", ".png");
        image.deleteOnExit();
        Files.copy(Paths.get("src/main/assets/logos/arsenal.png"), image.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The ".missing" suffix points logo1 at a file that does not exist, so its load fails,
        // while logo2 points at the copied PNG.
        activity.models.get(0).setLogo1Fixture("file://" + image.getPath() + ".missing");
        activity.models.get(0).setLogo2Fixture("file://" + image.getPath());
        activity.adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        RealRecyclerAdapter.RealViewHolder card = Start.cards(activity).get(0);
        Start.waitForImage(card.fixture_logo2);
        assertEquals("32x32 image", Start.logo(card.fixture_logo2));
        assertEquals("logo", Start.logo(card.fixture_logo1));
    }
}
