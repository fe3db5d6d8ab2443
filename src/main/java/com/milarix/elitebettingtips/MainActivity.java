/*
 * Reads a JSON array from the app's assets, turns each object into a MyModel and shows the models
 * in a RecyclerView that is built in code and set as the whole content view. The adapter is
 * created over the empty list before parsing starts, and onCreate then fills that same list.
 */
package com.milarix.elitebettingtips;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Shows the fixtures that the app ships in assets/fixtures.json, one card a row.
 */
public class MainActivity extends Activity {

    ArrayList<MyModel> models = new ArrayList<>();
    RealRecyclerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RealRecyclerAdapter(this, models);
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);

        try (InputStream in = getAssets().open("fixtures.json")) {
            // The "\\A" delimiter matches only at the start of input, so next() returns the whole
            // stream as one string.
            JSONArray rows = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                // Every object needs all twelve keys, because getString throws JSONException for a
                // missing key and that stops the whole launch.
                models.add(new MyModel(row.getString("headerFixture"), row.getString("dateFixture"), row.getString("timeFixture"), row.getString("homeFixture"), row.getString("logo1Fixture"), row.getString("awayFixture"), row.getString("logo2Fixture"), row.getString("leagFixture"), row.getString("pickFixture"), row.getString("pickFixture_fr"), row.getString("pickFixture_tr"), row.getString("pickFixture_pr")));
            }
        } catch (IOException | JSONException e) {
            // A missing or malformed asset ends onCreate with an exception instead of showing a
            // partial or empty list.
            throw new RuntimeException(e);
        }
        // The adapter holds this list by reference, so it is told that the rows changed.
        adapter.notifyDataSetChanged();
    }
}
