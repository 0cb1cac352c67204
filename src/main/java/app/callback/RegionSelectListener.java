package app.callback;

/**
 * Interface for receiving callbacks when a region is selected.
 */
public interface RegionSelectListener {

}
