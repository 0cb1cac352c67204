package app.config;

public class RegionInfoConfig extends SettingsBase {

    public static class Holder {
        public static final RegionInfoConfig instance = new RegionInfoConfig();
    }

    /**
     * The constructor is private, so Holder.instance is the only instance. It is built when Holder
     * is first used and reads the store named "region_info".
     */
    private RegionInfoConfig() {
        super("region_info");
    }

}
