/*
 * Holds the twelve text values for one fixture card as plain strings, with getters and setters and
 * no checks. RealRecyclerAdapter reads one instance per row: most values go into TextViews, the
 * two logo strings go to Picasso, and one of four pick strings is chosen by device language.
 */
package com.milarix.elitebettingtips;

public class MyModel {
    /**
     * The adapter hands each logo string straight to Picasso.load and shows R.drawable.logo while
     * it loads or if it fails.
     */
    private String headerFixture, logo1Fixture, logo2Fixture;
    private String dateFixture, timeFixture, homeFixture, awayFixture, leagFixture, pickFixture, pickFixture_fr, pickFixture_tr, pickFixture_pr;

    /**
     * Every field stays null until a setter runs, and the adapter calls equals on the header, so
     * set the header before binding.
     */
    public MyModel() {
    }

    /**
     * Each team comes before its logo, and the four pick variants come last, which differs from
     * the field order; all twelve are strings, so swapped arguments still compile and only show as
     * wrong text.
     */
    public MyModel(String headerFixture, String dateFixture, String timeFixture, String homeFixture, String logo1Fixture, String awayFixture, String logo2Fixture, String leagFixture, String pickFixture, String pickFixture_fr, String pickFixture_tr, String pickFixture_pr) {
        this.headerFixture = headerFixture;
        this.dateFixture = dateFixture;
        this.timeFixture = timeFixture;
        this.homeFixture = homeFixture;
        this.logo1Fixture = logo1Fixture;
        this.awayFixture = awayFixture;
        this.logo2Fixture = logo2Fixture;
        this.leagFixture = leagFixture;
        this.pickFixture = pickFixture;
        this.pickFixture_fr = pickFixture_fr;
        this.pickFixture_tr = pickFixture_tr;
        this.pickFixture_pr = pickFixture_pr;
    }

    /**
     * The adapter reads this for language "fr", the _tr getter for "tr" and the _pr getter for
     * "pt".
     */
    public String getPickFixture_fr() {
        return pickFixture_fr;
    }

    public void setPickFixture_fr(String pickFixture_fr) {
        this.pickFixture_fr = pickFixture_fr;
    }

    public String getPickFixture_tr() {
        return pickFixture_tr;
    }

    public void setPickFixture_tr(String pickFixture_tr) {
        this.pickFixture_tr = pickFixture_tr;
    }

    public String getPickFixture_pr() {
        return pickFixture_pr;
    }

    public void setPickFixture_pr(String pickFixture_pr) {
        this.pickFixture_pr = pickFixture_pr;
    }

    public String getHeaderFixture() {
        return headerFixture;
    }

    public void setHeaderFixture(String headerFixture) {
        this.headerFixture = headerFixture;
    }

    public String getLogo1Fixture() {
        return logo1Fixture;
    }

    public void setLogo1Fixture(String logo1Fixture) {
        this.logo1Fixture = logo1Fixture;
    }

    public String getLogo2Fixture() {
        return logo2Fixture;
    }

    public void setLogo2Fixture(String logo2Fixture) {
        this.logo2Fixture = logo2Fixture;
    }

    public String getDateFixture() {
        return dateFixture;
    }

    public void setDateFixture(String dateFixture) {
        this.dateFixture = dateFixture;
    }

    public String getTimeFixture() {
        return timeFixture;
    }

    public void setTimeFixture(String timeFixture) {
        this.timeFixture = timeFixture;
    }

    public String getHomeFixture() {
        return homeFixture;
    }

    public void setHomeFixture(String homeFixture) {
        this.homeFixture = homeFixture;
    }

    public String getAwayFixture() {
        return awayFixture;
    }

    public void setAwayFixture(String awayFixture) {
        this.awayFixture = awayFixture;
    }

    public String getLeagFixture() {
        return leagFixture;
    }

    public void setLeagFixture(String leagFixture) {
        this.leagFixture = leagFixture;
    }

    /**
     * The default pick, used for "en" and for any language the adapter does not match.
     */
    public String getPickFixture() {
        return pickFixture;
    }

    public void setPickFixture(String pickFixture) {
        this.pickFixture = pickFixture;
    }
}
