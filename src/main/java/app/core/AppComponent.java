/*
 * Declares the object graph's entry points: many inject overloads, each taking one screen, widget
 * provider or the application object so its dependencies can be filled in, plus getters that hand
 * out shared preference, DAO, repository and manager objects to code that is not injected. A
 * nested builder takes the Application and yields the component. Because the interface extends
 * AndroidInjector for AppController, that type is also covered by the inherited inject method.
 */
package app.core;

import android.app.Application;
import app.ScheduleScreen;
import android.appwidget.AppWidgetProvider;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.fragments.NewAcBaseFragment;
import com.brinono.app.cielohome.fragments.history.CumulativeInnerHistoryActivity;
import com.brinono.smart.app.accontroller.preferences.MaxScreenDisplayMiniSplitAcFragment;
import com.brinono.smart.app.core.weather.ThermostatWeatherFragment;
import com.brinono.smart.app.thermostat.registration.FragmentRegThermostatStepTwo;

import dagger.android.AndroidInjector;
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao;
import com.brinono.smart.app.core.dagger.db.dao.DeviceDao;
import app.ScheduleScreen;

public interface AppComponent extends AndroidInjector<AppController> {




  void inject(NewAcBaseFragment obj);

  void inject(RangeControlFragment target);

  void inject (DisplaySettingsFragment target);

  void inject(DeviceSettingFragment obj);

  void inject(SuggestedApplianceFragment obj);
  void inject(DevDefaultSettingsFragment obj);
  void inject(ThermostatTimelineFragment obj);

  void inject(ScheduleScreen obj);
  void inject(ZoneGroupFragment obj);


  void inject(DeviceSettingFragment2 easyCode);

  void inject(DeviceSettingFragment3 easyCode);

  void inject(MyLinksFragment myLinksFragment);

  void inject (EsaverFragment2 easyCode);
  void inject(ThermostatHistoryFragment target);



  void inject(LocationSensingFragment locationSensingFragment);

  void inject(HistoryGraphFragment historyGraphFragment);

  void inject (MiniSplitControlFragment easyCode);

  void inject(RemoteApplianceFragment remoteApplianceFragment);

  void inject(CumulativeHistoryFragment easyCode);


  void inject(DevDisplayFragment targetClass);

  /**
   * This takes the framework AppWidgetProvider type, so any widget provider subclass passed in
   * resolves to this overload unless a more specific one is declared.
   */
  void inject(AppWidgetProvider application);

  void inject(a.ChangeWifiFragment target);
  void inject(DeviceNameFragment4 target);
  /**
   * This has the same signature as the inject method inherited from AndroidInjector for
   * AppController, so it overrides that method and does not add a second entry point.
   */
  void inject(AppController easyCode);
  void inject(MiniSplitControlFragment2 easyCode);
  void inject(MiniSplitControlFragment3 easyCode);

  void  inject(FragmentRegThermostatStepTwo easyCode);

  void inject(HumidityControlFragment2 target);
  void inject(ThermostatWeatherFragment target);

  void inject(RemoteDetectionFragment fragment);

  void inject(VacationScheduleFragment2 fragment);
  void inject(ComfyTemplateFragment fragment);


  void inject(DevAboutSettingsFragment2 targetClass);
  void inject(SyncDeviceFragment targetClass);

  void inject(ZoneSelectFragment fragment);
  void inject(DeviceGroupFragment deviceGroupFragment);


  void inject (CalibrationFragment easyCode);
  void inject(CumulativeInnerHistoryActivity easyCode);

  /**
   * Overloads are chosen at compile time by the argument's static type, so a BaseFragment2
   * subclass with no overload of its own falls through to this one.
   */
  void inject(BaseFragment2 easyCode);


  void inject(ChangeApplianceFragment fragment);
  void inject(ChangeImageFragment fragment);
  void inject(ComfyFragment fragment);
  void inject(EsaverFragment fragment);
  void inject(TimelineFragment fragment);




  /**
   * The getters from here on let callers pull shared objects straight from the component, without
   * going through an inject call.
   */
  SharedAppPreferences getAppPreferencesHelper();

  LocationDao getLocationDao();

  DeviceDao getDeviceDao();


  RatingManager getRatingAlgoRepository();

  ScheduleRepository getScheduleRepository();


  DeviceRepository getDeviceRepository();

  TimelineRepository getTimelineRepository();

  ApplianceManager getApplianceRepository();


  ApplianceCodesDao getApplianceCodesDao();
  ApplianceRulesDao getApplianceRulesDao();

  void inject(MaxScreenDisplayMiniSplitAcFragment easyCode);

  /**
   * The application method returns the builder so calls can chain, and build then produces the
   * component from the supplied Application.
   */
  interface AppComponentBuilder {

    AppComponent build();


    AppComponentBuilder application(Application application);

  }

}
