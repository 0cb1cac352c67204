/*
 * Resolves data binding requests for this module's layouts. Given an inflated root view, or a set
 * of root views, plus a layout resource id, it picks the matching binding class and builds it; it
 * also turns binding tag strings back into layout ids. The path runs in steps. First,
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a dense number from 1 to 59. Next, each
 * getDataBinder overload switches on that number and requires the root view's tag to equal one
 * fixed string. Only then does it construct the binding. InnerLayoutIdLookup holds the reverse
 * table from those same tag strings to R.layout ids, and InnerBrLookup names binding variable ids.
 */
package com.beltalix.master;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.beltalix.master.databinding.AboutFragmentBindingImpl;
import com.beltalix.master.databinding.AlertDialogBindingImpl;
import com.beltalix.master.databinding.BuyTrafficPackageDialogBindingImpl;
import com.beltalix.master.databinding.BuyTrafficPkgAdapterItemBigBindingImpl;
import com.beltalix.master.databinding.BuyTrafficPkgAdapterItemSmallBindingImpl;
import com.beltalix.master.databinding.BuyTrafficPkgFragmentBindingImpl;
import com.beltalix.master.databinding.ConnectionFragmentBindingImpl;
import com.beltalix.master.databinding.ConnectionRateViewBindingImpl;
import com.beltalix.master.databinding.ConnectionSpeedViewBindingImpl;
import com.beltalix.master.databinding.ConnectionTitleBarBindingImpl;
import com.beltalix.master.databinding.ContactUsViewBindingImpl;
import com.beltalix.master.databinding.ContainerActivityBindingImpl;
import com.beltalix.master.databinding.CountryDisableAppFragmentBindingImpl;
import com.beltalix.master.databinding.DisableAppFragmentBindingImpl;
import com.beltalix.master.databinding.DisableAppListFragmentBindingImpl;
import com.beltalix.master.databinding.DisableAppListItemBindingImpl;
import com.beltalix.master.databinding.DrawerFragmentBindingImpl;
import com.beltalix.master.databinding.DrawerItemViewBindingImpl;
import com.beltalix.master.databinding.DrawerLevelViewBindingImpl;
import com.beltalix.master.databinding.EmptyViewBindingImpl;
import com.beltalix.master.databinding.ForgotPasswordDialogBindingImpl;
import com.beltalix.master.databinding.ForgotPasswordFragmentBindingImpl;
import com.beltalix.master.databinding.GuideActivityBindingImpl;
import com.beltalix.master.databinding.GuideItemFragmentBindingImpl;
import com.beltalix.master.databinding.InAppTipChildBlackViewBindingImpl;
import com.beltalix.master.databinding.InAppTipChildViewBindingImpl;
import com.beltalix.master.databinding.InAppTipFragmentBindingImpl;
import com.beltalix.master.databinding.InAppTipViewBindingImpl;
import com.beltalix.master.databinding.LearningFragmentBindingImpl;
import com.beltalix.master.databinding.LearningItemBypassBindingImpl;
import com.beltalix.master.databinding.LearningItemServerBindingImpl;
import com.beltalix.master.databinding.LevelUpDialogBindingImpl;
import com.beltalix.master.databinding.LevelUpDialogCountryItemBindingImpl;
import com.beltalix.master.databinding.LevelUpItemViewBindingImpl;
import com.beltalix.master.databinding.LoadingDialogBindingImpl;
import com.beltalix.master.databinding.LocationFragmentBindingImpl;
import com.beltalix.master.databinding.LocationItemViewBindingImpl;
import com.beltalix.master.databinding.LoginActivityBindingImpl;
import com.beltalix.master.databinding.LoginFragmentBindingImpl;
import com.beltalix.master.databinding.MainActivityBindingImpl;
import com.beltalix.master.databinding.MainFragmentBindingImpl;
import com.beltalix.master.databinding.NewsAdapterItemMainBindingImpl;
import com.beltalix.master.databinding.NewsAdapterItemTimeBindingImpl;
import com.beltalix.master.databinding.NewsFragmentBindingImpl;
import com.beltalix.master.databinding.RateToastViewBindingImpl;
import com.beltalix.master.databinding.RouteInfoViewBindingImpl;
import com.beltalix.master.databinding.RouteItemViewBindingImpl;
import com.beltalix.master.databinding.SearchFragmentBindingImpl;
import com.beltalix.master.databinding.ServiceItemAppItemBindingImpl;
import com.beltalix.master.databinding.ServicesFragmentBindingImpl;
import com.beltalix.master.databinding.ServicesHeaderBindingImpl;
import com.beltalix.master.databinding.ServicesItemBindingImpl;
import com.beltalix.master.databinding.SingleButtonDialogFragmentBindingImpl;
import com.beltalix.master.databinding.SplashActivityBindingImpl;
import com.beltalix.master.databinding.TestFragmentBindingImpl;
import com.beltalix.master.databinding.TitleBarLayoutBindingImpl;
import com.beltalix.master.databinding.TrafficInfoViewBindingImpl;
import com.beltalix.master.databinding.UserAccountViewBindingImpl;
import com.beltalix.master.databinding.UserCenterFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances keep no fields of their own; every method reads the static tables declared in this
 * class, so any instance answers the same way. Unregistered layout ids give null from both
 * getDataBinder overloads rather than an exception, which a caller can read as "not handled by
 * this mapper". A registered layout whose view has a missing or wrong tag throws instead. The
 * constants, the lookup table, the switch cases and the tag table must all list the same layouts
 * for lookups to agree in both directions.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * both getDataBinder overloads treat only values above 0 as registered. Number 0 must therefore
   * stay unused. These are compile-time constants, which is what lets them serve as switch case
   * labels in both overloads.
   */
  private static final int LAYOUT_ABOUTFRAGMENT = 1;

  private static final int LAYOUT_ALERTDIALOG = 2;

  private static final int LAYOUT_BUYTRAFFICPACKAGEDIALOG = 3;

  private static final int LAYOUT_BUYTRAFFICPKGADAPTERITEMBIG = 4;

  private static final int LAYOUT_BUYTRAFFICPKGADAPTERITEMSMALL = 5;

  private static final int LAYOUT_BUYTRAFFICPKGFRAGMENT = 6;

  private static final int LAYOUT_CONNECTIONFRAGMENT = 7;

  /**
   * Numbers 8 through 11 are layouts whose bindings take a View array. That grouping is recorded
   * nowhere in the numbers themselves, only in which constructor form each getDataBinder case
   * calls.
   */
  private static final int LAYOUT_CONNECTIONRATEVIEW = 8;

  private static final int LAYOUT_CONNECTIONSPEEDVIEW = 9;

  private static final int LAYOUT_CONNECTIONTITLEBAR = 10;

  private static final int LAYOUT_CONTACTUSVIEW = 11;

  private static final int LAYOUT_CONTAINERACTIVITY = 12;

  private static final int LAYOUT_COUNTRYDISABLEAPPFRAGMENT = 13;

  private static final int LAYOUT_DISABLEAPPFRAGMENT = 14;

  private static final int LAYOUT_DISABLEAPPLISTFRAGMENT = 15;

  private static final int LAYOUT_DISABLEAPPLISTITEM = 16;

  private static final int LAYOUT_DRAWERFRAGMENT = 17;

  private static final int LAYOUT_DRAWERITEMVIEW = 18;

  private static final int LAYOUT_DRAWERLEVELVIEW = 19;

  private static final int LAYOUT_EMPTYVIEW = 20;

  private static final int LAYOUT_FORGOTPASSWORDDIALOG = 21;

  private static final int LAYOUT_FORGOTPASSWORDFRAGMENT = 22;

  private static final int LAYOUT_GUIDEACTIVITY = 23;

  private static final int LAYOUT_GUIDEITEMFRAGMENT = 24;

  private static final int LAYOUT_INAPPTIPCHILDBLACKVIEW = 25;

  private static final int LAYOUT_INAPPTIPCHILDVIEW = 26;

  private static final int LAYOUT_INAPPTIPFRAGMENT = 27;

  private static final int LAYOUT_INAPPTIPVIEW = 28;

  private static final int LAYOUT_LEARNINGFRAGMENT = 29;

  private static final int LAYOUT_LEARNINGITEMBYPASS = 30;

  private static final int LAYOUT_LEARNINGITEMSERVER = 31;

  private static final int LAYOUT_LEVELUPDIALOG = 32;

  private static final int LAYOUT_LEVELUPDIALOGCOUNTRYITEM = 33;

  private static final int LAYOUT_LEVELUPITEMVIEW = 34;

  private static final int LAYOUT_LOADINGDIALOG = 35;

  private static final int LAYOUT_LOCATIONFRAGMENT = 36;

  private static final int LAYOUT_LOCATIONITEMVIEW = 37;

  private static final int LAYOUT_LOGINACTIVITY = 38;

  private static final int LAYOUT_LOGINFRAGMENT = 39;

  private static final int LAYOUT_MAINACTIVITY = 40;

  private static final int LAYOUT_MAINFRAGMENT = 41;

  private static final int LAYOUT_NEWSADAPTERITEMMAIN = 42;

  private static final int LAYOUT_NEWSADAPTERITEMTIME = 43;

  private static final int LAYOUT_NEWSFRAGMENT = 44;

  private static final int LAYOUT_RATETOASTVIEW = 45;

  private static final int LAYOUT_ROUTEINFOVIEW = 46;

  private static final int LAYOUT_ROUTEITEMVIEW = 47;

  private static final int LAYOUT_SEARCHFRAGMENT = 48;

  private static final int LAYOUT_SERVICEITEMAPPITEM = 49;

  private static final int LAYOUT_SERVICESFRAGMENT = 50;

  private static final int LAYOUT_SERVICESHEADER = 51;

  private static final int LAYOUT_SERVICESITEM = 52;

  private static final int LAYOUT_SINGLEBUTTONDIALOGFRAGMENT = 53;

  private static final int LAYOUT_SPLASHACTIVITY = 54;

  private static final int LAYOUT_TESTFRAGMENT = 55;

  private static final int LAYOUT_TITLEBARLAYOUT = 56;

  private static final int LAYOUT_TRAFFICINFOVIEW = 57;

  private static final int LAYOUT_USERACCOUNTVIEW = 58;

  /**
   * The highest number, 59, equals the count of registered layouts and the initial capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Those capacities only size the
   * starting storage; both containers grow if more entries are put.
   */
  private static final int LAYOUT_USERCENTERFRAGMENT = 59;

  /**
   * Maps R.layout resource ids, whose values this class does not choose, to the dense LAYOUT_*
   * numbers above. Being public and static, the one table is shared by every instance of the
   * mapper and can be read by any other code in the program.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Each put pairs one layout resource with its internal number. A layout left out of this block
    // gets 0 from get in getDataBinder, so it yields null even if it has a switch case and a tag
    // entry. A repeated resource key would keep only the number put last.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_fragment, LAYOUT_ABOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog, LAYOUT_ALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_traffic_package_dialog, LAYOUT_BUYTRAFFICPACKAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_traffic_pkg_adapter_item_big, LAYOUT_BUYTRAFFICPKGADAPTERITEMBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_traffic_pkg_adapter_item_small, LAYOUT_BUYTRAFFICPKGADAPTERITEMSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_traffic_pkg_fragment, LAYOUT_BUYTRAFFICPKGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connection_fragment, LAYOUT_CONNECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connection_rate_view, LAYOUT_CONNECTIONRATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connection_speed_view, LAYOUT_CONNECTIONSPEEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connection_title_bar, LAYOUT_CONNECTIONTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_view, LAYOUT_CONTACTUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_activity, LAYOUT_CONTAINERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_disable_app_fragment, LAYOUT_COUNTRYDISABLEAPPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disable_app_fragment, LAYOUT_DISABLEAPPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disable_app_list_fragment, LAYOUT_DISABLEAPPLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disable_app_list_item, LAYOUT_DISABLEAPPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_fragment, LAYOUT_DRAWERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_item_view, LAYOUT_DRAWERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_level_view, LAYOUT_DRAWERLEVELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_dialog, LAYOUT_FORGOTPASSWORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_fragment, LAYOUT_FORGOTPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_activity, LAYOUT_GUIDEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_item_fragment, LAYOUT_GUIDEITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_app_tip_child_black_view, LAYOUT_INAPPTIPCHILDBLACKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_app_tip_child_view, LAYOUT_INAPPTIPCHILDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_app_tip_fragment, LAYOUT_INAPPTIPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_app_tip_view, LAYOUT_INAPPTIPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learning_fragment, LAYOUT_LEARNINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learning_item_bypass, LAYOUT_LEARNINGITEMBYPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learning_item_server, LAYOUT_LEARNINGITEMSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level_up_dialog, LAYOUT_LEVELUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level_up_dialog_country_item, LAYOUT_LEVELUPDIALOGCOUNTRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level_up_item_view, LAYOUT_LEVELUPITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_fragment, LAYOUT_LOCATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_item_view, LAYOUT_LOCATIONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_adapter_item_main, LAYOUT_NEWSADAPTERITEMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_adapter_item_time, LAYOUT_NEWSADAPTERITEMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment, LAYOUT_NEWSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_toast_view, LAYOUT_RATETOASTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_info_view, LAYOUT_ROUTEINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_item_view, LAYOUT_ROUTEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_item_app_item, LAYOUT_SERVICEITEMAPPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.services_fragment, LAYOUT_SERVICESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.services_header, LAYOUT_SERVICESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.services_item, LAYOUT_SERVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_button_dialog_fragment, LAYOUT_SINGLEBUTTONDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_fragment, LAYOUT_TESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar_layout, LAYOUT_TITLEBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.traffic_info_view, LAYOUT_TRAFFICINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_account_view, LAYOUT_USERACCOUNTVIEW);
    // The last of 59 puts, one per LAYOUT_* constant, so each internal number can be reached from
    // exactly one layout resource.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_center_fragment, LAYOUT_USERCENTERFRAGMENT);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. Steps, in order: resource id
   * to internal number, a null-tag check, then a per-layout comparison of the tag before
   * construction. Example: a layoutId of R.layout.about_fragment gives 1, and the view's tag must
   * then be "layout/about_fragment_0" for an AboutFragmentBindingImpl to be returned. The same
   * view tagged "layout/alert_dialog_0" would throw IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId missing from the table comes back as 0, SparseIntArray's default for an absent
    // key, rather than raising an error.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unregistered layouts skip everything below, including the tag checks. An untagged view of
    // some other layout therefore reaches return null without throwing.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be registered. Its value is what ties
      // this particular root view to the layout the caller says it came from.
      final Object tag = view.getTag();
      // A null tag means the view carries no binding tag at all. It is reported with a plain
      // RuntimeException, distinct from the IllegalArgumentException thrown when a tag is present
      // but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so none falls through into the next. The switch has a
      // case for each of the 59 numbers, so a registered layout never reaches the final return
      // null from here.
      switch(localizedLayoutId) {
        // Each case has the same shape: compare the tag with one fixed string, construct one
        // binding class on a match, and throw otherwise.
        case  LAYOUT_ABOUTFRAGMENT: {
          // Calling equals on the string literal makes a non-String tag compare false instead of
          // failing a cast. Any tag object other than this exact string ends at the throw below.
          if ("layout/about_fragment_0".equals(tag)) {
            return new AboutFragmentBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the tag received. For example, "The
          // tag for about_fragment is invalid. Received: layout/alert_dialog_0" shows which two
          // layouts were mixed up.
          throw new IllegalArgumentException("The tag for about_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOG: {
          if ("layout/alert_dialog_0".equals(tag)) {
            return new AlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BUYTRAFFICPACKAGEDIALOG: {
          if ("layout/buy_traffic_package_dialog_0".equals(tag)) {
            return new BuyTrafficPackageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_traffic_package_dialog is invalid. Received: " + tag);
        }
        // The big and small package item layouts are separate resources with their own numbers, 4
        // and 5, and their own tags. Each binding class is built only from a view inflated from
        // its own layout.
        case  LAYOUT_BUYTRAFFICPKGADAPTERITEMBIG: {
          if ("layout/buy_traffic_pkg_adapter_item_big_0".equals(tag)) {
            return new BuyTrafficPkgAdapterItemBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_traffic_pkg_adapter_item_big is invalid. Received: " + tag);
        }
        case  LAYOUT_BUYTRAFFICPKGADAPTERITEMSMALL: {
          if ("layout/buy_traffic_pkg_adapter_item_small_0".equals(tag)) {
            return new BuyTrafficPkgAdapterItemSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_traffic_pkg_adapter_item_small is invalid. Received: " + tag);
        }
        case  LAYOUT_BUYTRAFFICPKGFRAGMENT: {
          if ("layout/buy_traffic_pkg_fragment_0".equals(tag)) {
            return new BuyTrafficPkgFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_traffic_pkg_fragment is invalid. Received: " + tag);
        }
        // Built from the single root. connection_fragment has no array-form binding, unlike the
        // connection rate, speed and title bar views numbered 8 to 10.
        case  LAYOUT_CONNECTIONFRAGMENT: {
          if ("layout/connection_fragment_0".equals(tag)) {
            return new ConnectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connection_fragment is invalid. Received: " + tag);
        }
        // First of the layouts whose binding constructor takes a View array. The single root is
        // wrapped in a one-element array, so one constructor serves this path and the View[]
        // overload, which passes its whole array.
        case  LAYOUT_CONNECTIONRATEVIEW: {
          if ("layout/connection_rate_view_0".equals(tag)) {
            return new ConnectionRateViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for connection_rate_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTIONSPEEDVIEW: {
          if ("layout/connection_speed_view_0".equals(tag)) {
            return new ConnectionSpeedViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for connection_speed_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTIONTITLEBAR: {
          if ("layout/connection_title_bar_0".equals(tag)) {
            return new ConnectionTitleBarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for connection_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUSVIEW: {
          if ("layout/contact_us_view_0".equals(tag)) {
            return new ContactUsViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for contact_us_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERACTIVITY: {
          if ("layout/container_activity_0".equals(tag)) {
            return new ContainerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for container_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRYDISABLEAPPFRAGMENT: {
          if ("layout/country_disable_app_fragment_0".equals(tag)) {
            return new CountryDisableAppFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for country_disable_app_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DISABLEAPPFRAGMENT: {
          if ("layout/disable_app_fragment_0".equals(tag)) {
            return new DisableAppFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for disable_app_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DISABLEAPPLISTFRAGMENT: {
          if ("layout/disable_app_list_fragment_0".equals(tag)) {
            return new DisableAppListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for disable_app_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DISABLEAPPLISTITEM: {
          if ("layout/disable_app_list_item_0".equals(tag)) {
            return new DisableAppListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for disable_app_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERFRAGMENT: {
          if ("layout/drawer_fragment_0".equals(tag)) {
            return new DrawerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERITEMVIEW: {
          if ("layout/drawer_item_view_0".equals(tag)) {
            // Like the other array-taking bindings, drawer_item_view also has a case in the View[]
            // overload. A layout that gains or loses the array form must be changed in both
            // switches together.
            return new DrawerItemViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for drawer_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERLEVELVIEW: {
          if ("layout/drawer_level_view_0".equals(tag)) {
            return new DrawerLevelViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for drawer_level_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYVIEW: {
          if ("layout/empty_view_0".equals(tag)) {
            // Constructed from the single view directly. This layout has no case in the View[]
            // overload, which therefore returns null for it.
            return new EmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORDDIALOG: {
          if ("layout/forgot_password_dialog_0".equals(tag)) {
            return new ForgotPasswordDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORDFRAGMENT: {
          if ("layout/forgot_password_fragment_0".equals(tag)) {
            return new ForgotPasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEACTIVITY: {
          if ("layout/guide_activity_0".equals(tag)) {
            return new GuideActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEITEMFRAGMENT: {
          if ("layout/guide_item_fragment_0".equals(tag)) {
            return new GuideItemFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_item_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INAPPTIPCHILDBLACKVIEW: {
          if ("layout/in_app_tip_child_black_view_0".equals(tag)) {
            // The black and plain child-tip layouts are separate resources with separate tags. A
            // view inflated from one cannot be bound as the other, since each case accepts only
            // its own tag string.
            return new InAppTipChildBlackViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for in_app_tip_child_black_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INAPPTIPCHILDVIEW: {
          if ("layout/in_app_tip_child_view_0".equals(tag)) {
            return new InAppTipChildViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for in_app_tip_child_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INAPPTIPFRAGMENT: {
          if ("layout/in_app_tip_fragment_0".equals(tag)) {
            return new InAppTipFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_app_tip_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INAPPTIPVIEW: {
          if ("layout/in_app_tip_view_0".equals(tag)) {
            return new InAppTipViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for in_app_tip_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LEARNINGFRAGMENT: {
          if ("layout/learning_fragment_0".equals(tag)) {
            return new LearningFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for learning_fragment is invalid. Received: " + tag);
        }
        // Both learning item layouts, bypass and server, use the array constructor, while
        // learning_fragment just above is built from the single view.
        case  LAYOUT_LEARNINGITEMBYPASS: {
          if ("layout/learning_item_bypass_0".equals(tag)) {
            return new LearningItemBypassBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for learning_item_bypass is invalid. Received: " + tag);
        }
        case  LAYOUT_LEARNINGITEMSERVER: {
          if ("layout/learning_item_server_0".equals(tag)) {
            return new LearningItemServerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for learning_item_server is invalid. Received: " + tag);
        }
        case  LAYOUT_LEVELUPDIALOG: {
          if ("layout/level_up_dialog_0".equals(tag)) {
            return new LevelUpDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for level_up_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LEVELUPDIALOGCOUNTRYITEM: {
          if ("layout/level_up_dialog_country_item_0".equals(tag)) {
            // Unlike level_up_item_view just below, this item layout is built from the single
            // view, so it has no case in the View[] overload.
            return new LevelUpDialogCountryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for level_up_dialog_country_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LEVELUPITEMVIEW: {
          if ("layout/level_up_item_view_0".equals(tag)) {
            return new LevelUpItemViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for level_up_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGDIALOG: {
          if ("layout/loading_dialog_0".equals(tag)) {
            return new LoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONFRAGMENT: {
          if ("layout/location_fragment_0".equals(tag)) {
            return new LocationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONITEMVIEW: {
          if ("layout/location_item_view_0".equals(tag)) {
            return new LocationItemViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for location_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENT: {
          if ("layout/main_fragment_0".equals(tag)) {
            return new MainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSADAPTERITEMMAIN: {
          if ("layout/news_adapter_item_main_0".equals(tag)) {
            return new NewsAdapterItemMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_adapter_item_main is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSADAPTERITEMTIME: {
          if ("layout/news_adapter_item_time_0".equals(tag)) {
            return new NewsAdapterItemTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_adapter_item_time is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENT: {
          if ("layout/news_fragment_0".equals(tag)) {
            return new NewsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RATETOASTVIEW: {
          if ("layout/rate_toast_view_0".equals(tag)) {
            return new RateToastViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for rate_toast_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTEINFOVIEW: {
          if ("layout/route_info_view_0".equals(tag)) {
            return new RouteInfoViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for route_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTEITEMVIEW: {
          if ("layout/route_item_view_0".equals(tag)) {
            return new RouteItemViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for route_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENT: {
          if ("layout/search_fragment_0".equals(tag)) {
            return new SearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMAPPITEM: {
          if ("layout/service_item_app_item_0".equals(tag)) {
            // service_item_app_item and services_item have distinct tag strings. A view inflated
            // from one and passed with the other's layout id reaches the throw rather than
            // producing the wrong binding.
            return new ServiceItemAppItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_app_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICESFRAGMENT: {
          if ("layout/services_fragment_0".equals(tag)) {
            return new ServicesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for services_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICESHEADER: {
          if ("layout/services_header_0".equals(tag)) {
            return new ServicesHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for services_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICESITEM: {
          if ("layout/services_item_0".equals(tag)) {
            return new ServicesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for services_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEBUTTONDIALOGFRAGMENT: {
          if ("layout/single_button_dialog_fragment_0".equals(tag)) {
            return new SingleButtonDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_button_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITY: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTFRAGMENT: {
          if ("layout/test_fragment_0".equals(tag)) {
            return new TestFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARLAYOUT: {
          if ("layout/title_bar_layout_0".equals(tag)) {
            return new TitleBarLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for title_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAFFICINFOVIEW: {
          if ("layout/traffic_info_view_0".equals(tag)) {
            return new TrafficInfoViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for traffic_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACCOUNTVIEW: {
          if ("layout/user_account_view_0".equals(tag)) {
            return new UserAccountViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for user_account_view is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCENTERFRAGMENT: {
          if ("layout/user_center_fragment_0".equals(tag)) {
            // Last case of the single-view switch. A new layout needs its own case here in the
            // same check-then-construct form; a registered number with no case would fall out of
            // the switch and return null.
            return new UserCenterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_center_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null here means this mapper
    // has no binding for that layout.
    return null;
  }

  /**
   * Builds the binding for a layout whose inflation yields several root views, passed together as
   * an array. Only the 19 layouts whose bindings accept a View array have cases here. Any other
   * registered layout, such as about_fragment, falls out of the switch and returns null even when
   * its tag is correct.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps the views[0] read
    // below from going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-number step as the single-view overload, with 0 again meaning the layout is
    // not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the tags of later elements are not checked here, so
      // the tagged root has to be at index 0. A null first element fails with a
      // NullPointerException from getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Case labels reuse the LAYOUT_* constants, so this overload needs no separate numbering
      // table.
      switch(localizedLayoutId) {
        case  LAYOUT_CONNECTIONRATEVIEW: {
          if ("layout/connection_rate_view_0".equals(tag)) {
            // The whole array is handed to the binding unchanged. The single-view overload reaches
            // this same constructor with a one-element array holding its one view.
            return new ConnectionRateViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for connection_rate_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTIONSPEEDVIEW: {
          if ("layout/connection_speed_view_0".equals(tag)) {
            return new ConnectionSpeedViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for connection_speed_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTIONTITLEBAR: {
          if ("layout/connection_title_bar_0".equals(tag)) {
            return new ConnectionTitleBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for connection_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUSVIEW: {
          if ("layout/contact_us_view_0".equals(tag)) {
            return new ContactUsViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for contact_us_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERITEMVIEW: {
          if ("layout/drawer_item_view_0".equals(tag)) {
            return new DrawerItemViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for drawer_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERLEVELVIEW: {
          if ("layout/drawer_level_view_0".equals(tag)) {
            return new DrawerLevelViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for drawer_level_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INAPPTIPCHILDBLACKVIEW: {
          if ("layout/in_app_tip_child_black_view_0".equals(tag)) {
            return new InAppTipChildBlackViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for in_app_tip_child_black_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INAPPTIPCHILDVIEW: {
          if ("layout/in_app_tip_child_view_0".equals(tag)) {
            return new InAppTipChildViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for in_app_tip_child_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INAPPTIPVIEW: {
          if ("layout/in_app_tip_view_0".equals(tag)) {
            return new InAppTipViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for in_app_tip_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LEARNINGITEMBYPASS: {
          if ("layout/learning_item_bypass_0".equals(tag)) {
            return new LearningItemBypassBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for learning_item_bypass is invalid. Received: " + tag);
        }
        case  LAYOUT_LEARNINGITEMSERVER: {
          if ("layout/learning_item_server_0".equals(tag)) {
            return new LearningItemServerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for learning_item_server is invalid. Received: " + tag);
        }
        case  LAYOUT_LEVELUPITEMVIEW: {
          if ("layout/level_up_item_view_0".equals(tag)) {
            return new LevelUpItemViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for level_up_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONITEMVIEW: {
          if ("layout/location_item_view_0".equals(tag)) {
            return new LocationItemViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for location_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RATETOASTVIEW: {
          if ("layout/rate_toast_view_0".equals(tag)) {
            return new RateToastViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for rate_toast_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTEINFOVIEW: {
          if ("layout/route_info_view_0".equals(tag)) {
            return new RouteInfoViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for route_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTEITEMVIEW: {
          if ("layout/route_item_view_0".equals(tag)) {
            return new RouteItemViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for route_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARLAYOUT: {
          if ("layout/title_bar_layout_0".equals(tag)) {
            // Tag mismatches throw here exactly as in the single-view overload and with the same
            // message text. The message alone does not show which overload was called.
            return new TitleBarLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for title_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAFFICINFOVIEW: {
          if ("layout/traffic_info_view_0".equals(tag)) {
            return new TrafficInfoViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for traffic_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACCOUNTVIEW: {
          if ("layout/user_account_view_0".equals(tag)) {
            // Last array-form case. The cases here must stay the same set as the cases above that
            // wrap the view in a new View array; otherwise one path would bind a layout that the
            // other answers with null.
            return new UserAccountViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for user_account_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unregistered layoutId, and also for a registered layout whose binding takes a
    // single View, since no case exists for it here.
    return null;
  }

  /**
   * Maps a binding tag string back to its R.layout id, the reverse of the check each getDataBinder
   * case makes. Returns 0 for null or unknown tags. For example, "layout/about_fragment_0" gives
   * R.layout.about_fragment, while "layout/about_fragment" without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns the same 0 an unknown tag would get, without consulting the map.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and a missing key gives null. The next line turns that into 0
    // rather than letting auto-unboxing throw a NullPointerException.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id in InnerBrLookup. Only id 0 is registered, giving
   * "_all". SparseArray.get returns null for any other id, and that null is passed back to the
   * caller as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new one-element list holding a fresh mapper from the data binding
   * base-adapters library. This lets the framework's combined mapper look up there any layouts and
   * variable ids this class does not list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Created with new on every call; nothing in this class keeps or reuses the instance.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable ids to their names, read by convertBrIdToString. It holds one
   * entry, so this mapper knows no named variable besides the one at id 0.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 2 only sizes storage; the static block puts a single key.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // convertBrIdToString(0) returns this string.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table from binding tag strings to R.layout ids, read by getLayoutId. Its keys are the
   * strings the getDataBinder cases compare tags against. Its values are the same resource ids
   * INTERNAL_LAYOUT_ID_LOOKUP maps to internal numbers.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are compared with String.equals, so a tag must match character for character, including
     * the "layout/" prefix and the trailing "_0".
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Round trip for one layout: this key gives R.layout.about_fragment,
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 1, and case 1 in getDataBinder accepts exactly
      // this key as the view's tag.
      sKeys.put("layout/about_fragment_0", R.layout.about_fragment);
      sKeys.put("layout/alert_dialog_0", R.layout.alert_dialog);
      sKeys.put("layout/buy_traffic_package_dialog_0", R.layout.buy_traffic_package_dialog);
      sKeys.put("layout/buy_traffic_pkg_adapter_item_big_0", R.layout.buy_traffic_pkg_adapter_item_big);
      sKeys.put("layout/buy_traffic_pkg_adapter_item_small_0", R.layout.buy_traffic_pkg_adapter_item_small);
      sKeys.put("layout/buy_traffic_pkg_fragment_0", R.layout.buy_traffic_pkg_fragment);
      sKeys.put("layout/connection_fragment_0", R.layout.connection_fragment);
      sKeys.put("layout/connection_rate_view_0", R.layout.connection_rate_view);
      sKeys.put("layout/connection_speed_view_0", R.layout.connection_speed_view);
      sKeys.put("layout/connection_title_bar_0", R.layout.connection_title_bar);
      sKeys.put("layout/contact_us_view_0", R.layout.contact_us_view);
      sKeys.put("layout/container_activity_0", R.layout.container_activity);
      sKeys.put("layout/country_disable_app_fragment_0", R.layout.country_disable_app_fragment);
      sKeys.put("layout/disable_app_fragment_0", R.layout.disable_app_fragment);
      sKeys.put("layout/disable_app_list_fragment_0", R.layout.disable_app_list_fragment);
      sKeys.put("layout/disable_app_list_item_0", R.layout.disable_app_list_item);
      sKeys.put("layout/drawer_fragment_0", R.layout.drawer_fragment);
      sKeys.put("layout/drawer_item_view_0", R.layout.drawer_item_view);
      sKeys.put("layout/drawer_level_view_0", R.layout.drawer_level_view);
      sKeys.put("layout/empty_view_0", R.layout.empty_view);
      sKeys.put("layout/forgot_password_dialog_0", R.layout.forgot_password_dialog);
      sKeys.put("layout/forgot_password_fragment_0", R.layout.forgot_password_fragment);
      sKeys.put("layout/guide_activity_0", R.layout.guide_activity);
      sKeys.put("layout/guide_item_fragment_0", R.layout.guide_item_fragment);
      sKeys.put("layout/in_app_tip_child_black_view_0", R.layout.in_app_tip_child_black_view);
      sKeys.put("layout/in_app_tip_child_view_0", R.layout.in_app_tip_child_view);
      sKeys.put("layout/in_app_tip_fragment_0", R.layout.in_app_tip_fragment);
      sKeys.put("layout/in_app_tip_view_0", R.layout.in_app_tip_view);
      sKeys.put("layout/learning_fragment_0", R.layout.learning_fragment);
      sKeys.put("layout/learning_item_bypass_0", R.layout.learning_item_bypass);
      sKeys.put("layout/learning_item_server_0", R.layout.learning_item_server);
      sKeys.put("layout/level_up_dialog_0", R.layout.level_up_dialog);
      sKeys.put("layout/level_up_dialog_country_item_0", R.layout.level_up_dialog_country_item);
      sKeys.put("layout/level_up_item_view_0", R.layout.level_up_item_view);
      sKeys.put("layout/loading_dialog_0", R.layout.loading_dialog);
      sKeys.put("layout/location_fragment_0", R.layout.location_fragment);
      sKeys.put("layout/location_item_view_0", R.layout.location_item_view);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/main_fragment_0", R.layout.main_fragment);
      sKeys.put("layout/news_adapter_item_main_0", R.layout.news_adapter_item_main);
      sKeys.put("layout/news_adapter_item_time_0", R.layout.news_adapter_item_time);
      sKeys.put("layout/news_fragment_0", R.layout.news_fragment);
      sKeys.put("layout/rate_toast_view_0", R.layout.rate_toast_view);
      sKeys.put("layout/route_info_view_0", R.layout.route_info_view);
      sKeys.put("layout/route_item_view_0", R.layout.route_item_view);
      sKeys.put("layout/search_fragment_0", R.layout.search_fragment);
      sKeys.put("layout/service_item_app_item_0", R.layout.service_item_app_item);
      sKeys.put("layout/services_fragment_0", R.layout.services_fragment);
      sKeys.put("layout/services_header_0", R.layout.services_header);
      sKeys.put("layout/services_item_0", R.layout.services_item);
      sKeys.put("layout/single_button_dialog_fragment_0", R.layout.single_button_dialog_fragment);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout/test_fragment_0", R.layout.test_fragment);
      sKeys.put("layout/title_bar_layout_0", R.layout.title_bar_layout);
      sKeys.put("layout/traffic_info_view_0", R.layout.traffic_info_view);
      sKeys.put("layout/user_account_view_0", R.layout.user_account_view);
      // Last entry. A layout added to INTERNAL_LAYOUT_ID_LOOKUP and the switches needs a matching
      // key here too; otherwise getLayoutId returns 0 for its tag even though getDataBinder can
      // bind it.
      sKeys.put("layout/user_center_fragment_0", R.layout.user_center_fragment);
    }
  }
}
