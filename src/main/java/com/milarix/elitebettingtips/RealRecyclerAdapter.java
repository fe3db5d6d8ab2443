/*
 * Turns a list of MyModel rows into fixture cards in a RecyclerView. RecyclerView gets the row
 * count from getItemCount and inflates cards through onCreateViewHolder, which caches their views
 * in a RealViewHolder. It then calls onBindViewHolder for each visible position to copy one
 * model's strings into those views, choose the pick text and start both logo loads. Holders are
 * reused, so each bind must reset everything it sets.
 */
package com.milarix.elitebettingtips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Locale;

public class RealRecyclerAdapter extends RecyclerView.Adapter<RealRecyclerAdapter.RealViewHolder> {

    /**
     * The caller's list is stored by reference without a copy, so changes to it appear only after
     * the caller notifies the adapter.
     */
    ArrayList<MyModel> models;
    Context context;

    public RealRecyclerAdapter(Context context, ArrayList<MyModel> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public RealViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies the card's layout params.
        return new RealViewHolder(LayoutInflater.from(context).inflate(R.layout.cardview, parent, false));
    }

    @Override
    public void onBindViewHolder(RealViewHolder holder, int position) {

        holder.header.setText(models.get(position).getHeaderFixture());

        holder.date.setText(models.get(position).getDateFixture());

        holder.time.setText(models.get(position).getTimeFixture());

        holder.league.setText(models.get(position).getLeagFixture());

        holder.home.setText(models.get(position).getHomeFixture());

        holder.away.setText(models.get(position).getAwayFixture());

        // Show the pick text in the device language, falling back to English
        if (Locale.getDefault().getLanguage().equals("en")) {
            // The locale is read again on each bind, so "de", for example, matches no branch and
            // gets the same pick as "en".
            holder.pick.setText(models.get(position).getPickFixture());
        } else {
            if (Locale.getDefault().getLanguage().equals("pt")) {
                holder.pick.setText(models.get(position).getPickFixture_pr());
            } else {
                if (Locale.getDefault().getLanguage().equals("tr")) {
                    holder.pick.setText(models.get(position).getPickFixture_tr());
                } else {
                    if (Locale.getDefault().getLanguage().equals("fr")) {
                        holder.pick.setText(models.get(position).getPickFixture_fr());
                    } else {
                        holder.pick.setText(models.get(position).getPickFixture());
                    }
                }
            }
        }

        // A header of "-" hides the date row
        if (models.get(position).getHeaderFixture().equals("-")) {
            // Both branches are needed because a reused holder may still hold GONE from an earlier
            // row.
            holder.date_lay.setVisibility(View.GONE);
        } else {
            holder.date_lay.setVisibility(View.VISIBLE);
        }


        // A new load into the same ImageView replaces the earlier request, so a reused holder does
        // not end up with the previous row's logo.
        Picasso.get()
                .load(models.get(position).getLogo1Fixture())
                .placeholder(R.drawable.logo)
                .error(R.drawable.logo)
                .into(holder.fixture_logo1);
        Picasso.get()
                .load(models.get(position).getLogo2Fixture())
                .placeholder(R.drawable.logo)
                .error(R.drawable.logo)
                .into(holder.fixture_logo2);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, and no bind happens.
        return models.size();
    }

    static class RealViewHolder extends RecyclerView.ViewHolder {

        TextView header, date, time, league, home, away, pick;
        ImageView fixture_logo1, fixture_logo2;
        LinearLayout date_lay;

        /**
         * Looks up each view once per card; an id missing from R.layout.cardview leaves its field
         * null, and binding then throws.
         */
        public RealViewHolder(View itemView) {
            super(itemView);

            date_lay = itemView.findViewById(R.id.datelayout);
            header = itemView.findViewById(R.id.date_header);
            date = itemView.findViewById(R.id.fixture_mini_date);
            time = itemView.findViewById(R.id.fixture_time);
            league = itemView.findViewById(R.id.fixture_league);
            home = itemView.findViewById(R.id.fixture_home);
            away = itemView.findViewById(R.id.fixture_away);
            pick = itemView.findViewById(R.id.fixture_pick);
            fixture_logo1 = itemView.findViewById(R.id.fixture_logo1);
            fixture_logo2 = itemView.findViewById(R.id.fixture_logo2);
        }
    }
}
