// Stand-in for RWidgetHelper (com.ruffian, not served here): a view that owns a background helper.
package com.ruffian.library.widget.iface;

import com.ruffian.library.widget.helper.RBaseHelper;

public interface RHelper<T extends RBaseHelper> {

    T getHelper();
}
