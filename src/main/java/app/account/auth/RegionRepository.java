/*
 * Holds the app's region lists as a shared instance and refreshes them from two JSON strings.
 * loadRegions persists both raw strings and parses them. It then copies details from the flat
 * region list onto each level's matching regions. Finally it replaces both lists together and
 * posts a RegionsUpdatedEvent.
 */
package app.account.auth;

import com.beltalix.master.data.LevelRegionsModel;
import com.beltalix.master.data.RegionModel;

import app.config.RegionInfoConfig;
import app.master.core.event.RegionsUpdatedEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RegionRepository {

    public static RegionRepository instance = new RegionRepository();

    public List<RegionModel> regions = new ArrayList<>();
    public List<LevelRegionsModel> levelRegions = new ArrayList<>();

    public void loadRegions(String regionsJson, String levelRegionsJson) {
        // If either string is null or empty, nothing is stored or changed.
        if (regionsJson == null || regionsJson.isEmpty() ||
                levelRegionsJson == null || levelRegionsJson.isEmpty()) {
            return;
        }

        // Both strings are stored before parsing, so they are persisted even if they later fail to
        // parse.
        RegionInfoConfig.Holder.instance.putString("d", regionsJson);
        RegionInfoConfig.Holder.instance.putString("e", levelRegionsJson);

        List<RegionModel> regions = AppUtils.parseList(regionsJson, RegionModel.class);
        List<LevelRegionsModel> levelRegions = AppUtils.parseList(levelRegionsJson, LevelRegionsModel.class);
        // Either string not parsing keeps the current lists, as when one is missing.
        if (regions == null || levelRegions == null) {
            return;
        }

        // copy the region details onto the matching regions of each level
        for (int i = 0; i < levelRegions.size(); i++) {
            LevelRegionsModel levelRegion = levelRegions.get(i);
            for (int j = 0; j < levelRegion.regions.size(); j++) {
                RegionModel model = levelRegion.regions.get(j);
                // Names are compared with contentEquals. Because the loop does not stop at the
                // first match, a later region with the same name overwrites an earlier one, and a
                // model without a match keeps its own fields.
                for (int k = 0; k < regions.size(); k++) {
                    RegionModel region = regions.get(k);
                    if (model.name.contentEquals(region.name)) {
                        model.fullName = region.fullName;
                        model.icon = region.icon;
                        model.bans = region.bans;
                    }
                }
            }
        }

        // Both fields are assigned only after merging, and the event is posted last, so listeners
        // see the merged lists.
        this.regions = regions;
        this.levelRegions = levelRegions;

        EventBus.getDefault().post(new RegionsUpdatedEvent());
    }

}
