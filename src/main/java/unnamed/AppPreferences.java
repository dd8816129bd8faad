/*
 * Serves app settings from the SharedPreferences supplied by a NightModeChecker, kept in a
 * process-wide singleton. Getters read strings under encoded keys and fall back to a StringTable
 * default or another encoded string. Setters write strings, or one boolean, under their own keys.
 * Every call decodes its key afresh with a StringDecoder, and writes go through one shared Editor
 * with apply, so the in-memory value changes at once while the disk write happens later.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    /**
     * Created on the first getInstance call and reused for every later call.
     */
    public static AppPreferences instance;
    /**
     * Overwritten by the constructor and by every getInstance call, so it holds the most recent
     * caller's context, while prefs stay bound to the context used at creation.
     */
    public static Context appContext;
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;
    public NightModeChecker storage;

    public AppPreferences(Context context) {
        appContext = context;
        this.storage = new NightModeChecker(context);
        SharedPreferences sharedPreferences = this.storage.getPreferences();
        this.prefs = sharedPreferences;
        // A single editor serves all setters; each setter applies right after its put, so no
        // change is left waiting between calls.
        this.editor = sharedPreferences.edit();
    }

    /**
     * Only the first caller's context chooses the preferences store; later contexts only refresh
     * appContext.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        appContext = context;
        return instance;
    }

    public String getBannerAdUnit() {
        // Returns the stored value when the key exists, otherwise the StringTable default.
        return this.prefs.getString(new StringDecoder(new long[]{-1552451502498233730L, 3016828493022928358L, 2049845041191269136L}).toString(), StringTable.defaultBannerAdUnit);
    }

    public String getInterstitialAdUnit() {
        return this.prefs.getString(new StringDecoder(new long[]{-879850379585052811L, 1504176648334216256L}).toString(), StringTable.defaultInterstitialAdUnit);
    }

    public String getPrimaryLink() {
        // Both the key and the fallback are decoded on each call; nothing is cached.
        return this.prefs.getString(new StringDecoder(new long[]{-7835217485490606196L, 1197775102637172101L, 8930816723453954506L}).toString(), new StringDecoder(new long[]{-610612804534147657L, -9008744937736966672L}).toString());
    }

    public String getWarningText() {
        return this.prefs.getString(new StringDecoder(new long[]{5811255498333894792L, 6015428874270182055L, 107545121453999983L}).toString(), new StringDecoder(new long[]{3324308881556488401L, -8897674841258898246L, -9183510835655439975L}).toString());
    }

    public String getVersionName() {
        return this.prefs.getString(new StringDecoder(new long[]{-6080233229079534532L, 4552798761733928691L, 438069852121266202L, 3864252083608503439L}).toString(), new StringDecoder(new long[]{-7322371779868381049L, 4732644132730345538L}).toString());
    }

    public String getRewardedAdUnit() {
        return this.prefs.getString(new StringDecoder(new long[]{8093242970644145483L, -7596125864163821468L, -3535324711537419525L}).toString(), StringTable.defaultRewardedAdUnit);
    }

    public String readSettingH() {
        // Falls back to StringTable.fourthValue when the key is unset.
        return this.prefs.getString(new StringDecoder(new long[]{-3160856656036436889L, 3969574005669811577L, -431433749001157407L}).toString(), StringTable.fourthValue);
    }

    public void setPrimaryText(String value) {
        // apply writes asynchronously and reports no failure, unlike commit, which blocks and
        // returns whether the write succeeded.
        this.editor.putString(new StringDecoder(new long[]{4733775283340848798L, -1955931897633296278L, -7740840043969452434L}).toString(), value).apply();
    }

    public void setEnabledFlag(boolean value) {
        // The only setter that stores a boolean; every other setter stores a string.
        this.editor.putBoolean(new StringDecoder(new long[]{-5485471684387342158L, 4700608941441455465L}).toString(), value).apply();
    }

    public void setSecondaryText(String value) {
        this.editor.putString(new StringDecoder(new long[]{-4781280705243978491L, 1001444714062398687L}).toString(), value).apply();
    }

    public void setTertiaryText(String value) {
        this.editor.putString(new StringDecoder(new long[]{7462160936394925383L, 8365218629737088577L, 5837225256424307207L}).toString(), value).apply();
    }

    public void setQuaternaryText(String value) {
        this.editor.putString(new StringDecoder(new long[]{-2011353344597931693L, 7940187270158272799L, 8911361920761645965L}).toString(), value).apply();
    }

    public void setLabelText(String value) {
        this.editor.putString(new StringDecoder(new long[]{-3822007558267165305L, -8645920278842841441L, -7420503670259064786L, -7105593472144831250L}).toString(), value).apply();
    }

    public void setMessageText(String value) {
        this.editor.putString(new StringDecoder(new long[]{-3739639172987155472L, 4532708412173750915L, 8099748235650230940L}).toString(), value).apply();
    }

    public void setMessageDetail(String value) {
        this.editor.putString(new StringDecoder(new long[]{3759283912099273451L, 314477605966392180L, 6452348474580345269L}).toString(), value).apply();
    }
}
