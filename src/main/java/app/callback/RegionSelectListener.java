package app.callback;

import com.beltalix.master.data.RegionModel;

/**
 * Interface for receiving callbacks when a region is selected.
 */
public interface RegionSelectListener {

    void onRegionDetail(RegionModel region);

    void onRegionConnect(RegionModel region, boolean hasPermission);
}
