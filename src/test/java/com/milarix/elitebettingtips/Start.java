package com.milarix.elitebettingtips;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app with Robolectric as its host and prints what the screen holds, one card a line.
 * The tests launch MainActivity through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Does the host's part (Picasso's provider, which Robolectric does not start), then launches MainActivity. */
    static MainActivity launch() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.milarix.elitebettingtips.com.squareup.picasso");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper until the view shows a loaded image, ten seconds at most, as Picasso loads on its own threads. */
    static void waitForImage(ImageView view) {
        for (int i = 0; i < 400 && logo(view).equals("logo"); i++) {
            // The clock moves on too, for Picasso delivers its loads after a delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The holders of the cards that the list shows, top to bottom. */
    static List<RealRecyclerAdapter.RealViewHolder> cards(MainActivity activity) {
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        List<RealRecyclerAdapter.RealViewHolder> cards = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            cards.add((RealRecyclerAdapter.RealViewHolder) list.getChildViewHolder(list.getChildAt(i)));
        }
        return cards;
    }

    /** "logo" while the logo drawable shows, else the size of the image that was loaded. */
    static String logo(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (shadowOf(drawable).getCreatedFromResId() == R.drawable.logo) {
            return "logo";
        }
        return ((BitmapDrawable) drawable).getBitmap().getWidth() + "x" + ((BitmapDrawable) drawable).getBitmap().getHeight() + " image";
    }

    @Test
    public void start() {
        for (RealRecyclerAdapter.RealViewHolder card : cards(launch())) {
            waitForImage(card.fixture_logo1);
            waitForImage(card.fixture_logo2);
            System.out.println((card.date_lay.isShown() ? "[" + card.header.getText() + "] " : "")
                    + card.date.getText() + " " + card.time.getText() + " " + card.league.getText() + ": "
                    + card.home.getText() + " (" + logo(card.fixture_logo1) + ") v " + card.away.getText()
                    + " (" + logo(card.fixture_logo2) + "), pick: " + card.pick.getText());
        }
    }
}
