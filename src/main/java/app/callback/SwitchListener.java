package app.callback;

import com.beltalix.master.ui.view.SimpleSwitch;

/**
 * Receives toggle events from a SimpleSwitch together with its new state.
 */
public interface SwitchListener {

    /**
     * Callback method indicating that a switch has been toggled.
     * @param simpleSwitch the switch that was toggled
     * @param on the new state of the simpleSwitch
     */
    void onSwitchChanged(SimpleSwitch simpleSwitch, boolean on);
}
