/*
 * Keeps app-wide defaults in the "def" store, reached only through static methods on the lazily
 * built Holder.instance. Reads that find nothing use defaults written in the code, including a
 * built-in goods list in JSON and a fixed set of package names. The reward timestamp and watched
 * count are only written in this class.
 */
package app.config;

import com.beltalix.master.data.GoodsModel;
import com.beltalix.master.data.RegionInfoData;

import app.account.auth.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Static accessors over the store named "def". Each key is one or two letters, and
 * getters fall back to built-in defaults.
 */
public class DefaultConfig extends SettingsBase {

    /**
     * The nested holder defers building the store, and with it the read of AppState.appContext,
     * until a static accessor first touches Holder.instance. Class initialization makes that
     * single construction thread-safe.
     */
    public static class Holder {
        public static final DefaultConfig instance = new DefaultConfig();
    }

    private DefaultConfig() {
        super("def");
    }

    public static String getProtocol() {
        // KEY_PROTOCOL is declared further down, which a method body may reference. An unset key
        // yields "tcp".
        return Holder.instance.getString(KEY_PROTOCOL, "tcp");
    }

    private static final String KEY_COUNTRY_CODE = "r";

    public static String getCountryCode() {
        return Holder.instance.getString(KEY_COUNTRY_CODE, "us");
    }


    private static final String KEY_REWARD_TIMESTAMP = "y";

    public static void setRewardTimestamp(long timestamp) {
        Holder.instance.putLong(KEY_REWARD_TIMESTAMP, timestamp);
    }


    private static final String KEY_SERVER_HOST = "s";

    /**
     * Returns null when the key was never written, so callers must handle a missing host.
     */
    public static String getServerHost() {
        return Holder.instance.getString(KEY_SERVER_HOST, null);
    }

    private static final String KEY_PROTOCOL = "q";


    private static final String KEY_GOODS_LIST = "k";

    /**
     * Each call builds the JSON text again. That text is parsed only when key "k" is absent or the
     * read throws, because getString then returns the default.
     */
    public static List<GoodsModel> getGoodsList() {
        String DEFAULT_GOODS_LIST_JSON = "[\n" +
                "        {\n" +
                "            \"title\": \"1 Month\",\n" +
                "            \"desc\": \"10 diamonds\",\n" +
                "            \"type\": 1,\n" +
                "            \"price\": \"9.99\",\n" +
                "            \"sku_id\": \"subscription_monthly\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"title\": \"1 Years\",\n" +
                "            \"desc\": \"50 (+20)#diamonds\",\n" +
                "            \"type\": 1,\n" +
                "            \"price\": \"59.99\",\n" +
                "            \"sku_id\": \"subscription_yearly\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"title\": \"2 Years\",\n" +
                "            \"desc\": \"100 (+50)#diamonds\",\n" +
                "            \"type\": 1,\n" +
                "            \"price\": \"99.99\",\n" +
                "            \"sku_id\": \"subscription_2_yearly\"\n" +
                "        }\n" +
                "    ]";
        List<GoodsModel> list = AppUtils.parseList(Holder.instance.getString(KEY_GOODS_LIST, DEFAULT_GOODS_LIST_JSON), GoodsModel.class);
        // When parseList yields null, callers get an empty mutable list rather than the three
        // built-in goods, so they never see null.
        if (list == null) return new ArrayList<>();
        return list;
    }

    private static final String KEY_REGION_INFO = "aa";

    public static RegionInfoData getRegionInfo() {
        // Unlike the list getters, nothing here replaces the parse result, so whatever parseJson
        // returns, null included, reaches the caller unchanged.
        return AppUtils.parseJson(Holder.instance.getString(KEY_REGION_INFO, ""), RegionInfoData.class);
    }

    private static final String KEY_WATCHED_COUNT = "v";

    public static void setWatchedCount(int watched) {
        Holder.instance.putInt(KEY_WATCHED_COUNT, watched);
    }

    private static final String KEY_TORRENT_APPS = "j";

    /**
     * Returns the stored JSON set when it parses to a non-null set. Otherwise it returns a new
     * HashSet filled with the built-in package names, and changes to that set are never written
     * back.
     */
    public static Set<String> getTorrentAppPackages() {
        Set<String> set = AppUtils.parseSet(Holder.instance.getString(KEY_TORRENT_APPS, ""), String.class);
        if (set == null) {
            set = new HashSet<>();
            Collections.addAll(set, "com.utorrent.client", "hu.tagsoft.ttorrent.lite", "com.fgrouptech.kickasstorrents", "megabyte.dm", "com.vuze.torrent.downloader", "dwleee.torrentsearch", "com.oidapps.bittorrent", "com.delphicoder.flud", "com.indris.yifytorrents", "com.AndroidA.DroiDownloader", "torrent", "com.bittorrent.client", "com.utorrent.client.pro", "com.mobilityflow.torrent", "com.bittorrent.client.pro", "megabyte.tdm", "com.teeonsoft.ztorrent", "com.delphicoder.flud.paid", "com.paolod.torrentsearch2", "com.utorrent.web", "com.akingi.torrent", "com.vuze.android.remote", "com.frostwire.android", "com.gabordemko.torrnado", "com.mobilityflow.tvp", "org.transdroid.lite", "bitking.torrent.downloader", "com.DroiDownloader", "tv.bitx.media", "com.nebula.swift", "com.brute.torrentolite", "com.mobilityflow.torrent.prof", "hu.bute.daai.amorg.drtorrent", "com.epic.app.iTorrent", "com.xunlei.downloadprovider");
        }
        return set;
    }


}
