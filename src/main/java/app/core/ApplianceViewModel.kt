/*
 * The view model loads manufacturers and appliances from the database for the device passed to
 * loadApplianceAndManufacture, builds display lists split by preferred ids read from shared
 * preferences, and exposes the chosen manufacturer and appliance as LiveData. Control runs from
 * loadApplianceAndManufacture to fetchManufacturer, setUpManufacturer, fetchAppliance and the
 * restore of the device's saved appliance, and only then does isDataLoadedFromDb turn true.
 * setPopularManufacturer and setOtherTitle must run before loading, because setUpManufacturer
 * copies those titles into its header entries. The nested factory builds the view model from the
 * repository, DAO and preferences.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceMin
import com.brinono.smart.app.core.dagger.db.entities.EntityManufacturer
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.brinono.smart.app.core.enums.EnumProductTypeVersion
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ApplianceViewModel(
    val applianceRepository: ApplianceManager,
    val manufactureDao: ManufacturerDao,
    val appPreferencesHelper: SharedAppPreferences
) : ViewModel() {
    /**
     * The device is stored before fetchManufacturer starts, because both fetch steps and the
     * preference lookups read its device info.
     */
    fun loadApplianceAndManufacture(cieloMiniSplitDeviceModel: ApplianceRulesController) {
        this.cieloMiniSplitDeviceModel = cieloMiniSplitDeviceModel
        fetchManufacturer()
    }

    /**
     * While this is null, every ?. chain on it yields null, so the elvis defaults (false, 0)
     * apply.
     */
    var cieloMiniSplitDeviceModel: ApplianceRulesController? = null
    private val selectedAppliance = MutableLiveData<EntityApplianceMin?>()
    private val selectedManufacturer = MutableLiveData<EntityManufacturer?>()
    /**
     * Set false when fetchManufacturer starts and true only after fetchAppliance finishes, so
     * observers can treat it as the loading flag.
     */
    var isDataLoadedFromDb = MutableLiveData(false)

    private var listOfAllManufacturer: List<EntityManufacturer> = ArrayList()
    private var listOfAllAppliance: List<EntityApplianceMin> = ArrayList()
    /**
     * setUpApplianceSelectedModels may replace this with a new list instance, so a caller holding
     * the old reference does not see later filtering.
     */
    var listOfDisplayAppliance: MutableList<EntityApplianceMin> = ArrayList()
    var listOfDisplayManufacturer: MutableList<EntityManufacturer> = ArrayList()
    private var popularManufacturer: String = ""
    private var otherTitle: String = ""

    private fun fetchAppliance() {
        viewModelScope.launch {
            // The query runs on the IO dispatcher and is awaited at once, so the coroutine
            // suspends and the result is assigned back on the view model's dispatcher.
            listOfAllAppliance = async(Dispatchers.IO) {
                val isBreezMax = cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezMaxWithVersion110() ?: false
                applianceRepository.getAllAppliance(
                    isBreezMax,
                    cieloMiniSplitDeviceModel?.deviceBasicInfo?.isCurDeviceType
                )
            }.await()

            // The saved appliance is restored only when the device has an appliance id above 0.
            if ((cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.applianceId ?: 0) > 0) {
                val appliance: EntityApplianceMin? = async(Dispatchers.IO) {
                    if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.deviceTypeVersion == EnumProductTypeVersion.BREEZ_PRO_02.type) {
                        applianceRepository.applianceDao.getApplianceDetail(
                            cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.applianceId ?: 0
                        )
                    } else {
                        applianceRepository.applianceDao.getApplianceDetail(
                            cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.applianceId ?: 0
                        )
                    }
                }.await()
                // If the lookup returns null, the stored id is passed on, and the restore step
                // queries it again.
                setSelectedApplianceManufacturer(appliance?.applianceId ?: (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.applianceId ?: 0))
            }

            // This is set after the restore, so observers see the selection before the loading
            // flag flips to true.
            isDataLoadedFromDb.value = true
        }
    }

    private fun fetchManufacturer() {
        isDataLoadedFromDb.value = false
        viewModelScope.launch {
            listOfAllManufacturer = async(Dispatchers.IO) {
                if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezEdge() == true) {
                    manufactureDao.allManufacturerForEdge
                } else {
                    manufactureDao.allManufacturer
                }
            }.await()
            // setUpManufacturer goes on to call fetchAppliance, so appliances load only after
            // listOfAllManufacturer is filled, which the restore step needs for its manufacturer
            // lookup.
            setUpManufacturer()
        }
    }

    /**
     * A new instance with id 202 is built on each read; it is used instead of a list lookup when
     * the saved appliance's manufacturerId is 202.
     */
    private val manufacturer: EntityManufacturer
        get() = EntityManufacturer().apply { manufacturerId = 202 }


    /**
     * get most popular id list stored under the given key
     * according to the device's type version
     */
    private fun getMostPopularList(key: String): List<Int?> {
        // Uppercasing with Locale.ENGLISH keeps the preference key the same whatever the device
        // locale is.
        val deviceVersionType: String? =
            cieloMiniSplitDeviceModel?.deviceBasicInfo?.deviceTypeVersion?.uppercase(Locale.ENGLISH)
        return appPreferencesHelper.getPopularManufacturer(deviceVersionType, key)
    }

    /**
     * This is a linear scan; null entries never equal an Int. For example, a list [5, null, 9]
     * with id 9 returns true.
     */
    private fun isManufacturerPreferred(list: List<Int?>, id: Int): Boolean {
        for (i in list.indices) {
            if (id == list[i]) {
                return true
            }
        }
        return false
    }

    fun getSelectedAppliance(): EntityApplianceMin? {
        return selectedAppliance.value
    }

    fun setAppliance(entityAppliance: EntityApplianceMin) {
        selectedAppliance.value = entityAppliance
    }

    fun onApplianceChanged(): MutableLiveData<EntityApplianceMin?> {
        return selectedAppliance
    }

    fun onLoadingManufacturerAndAppliance(): MutableLiveData<Boolean> {
        return isDataLoadedFromDb
    }

    fun onManufacturerChanged(): MutableLiveData<EntityManufacturer?> {
        return selectedManufacturer
    }

    fun getSelectedManufacturer(): EntityManufacturer? {
        return selectedManufacturer.value
    }

    /**
     * A manufacturer picked by the user passes byUser true, so the first listed appliance of that
     * manufacturer becomes the selection.
     */
    fun setSelectedApplianceManufacturer(entityManufacturer: EntityManufacturer) {
        selectedManufacturer.value = entityManufacturer
        setUpApplianceSelectedModels(entityManufacturer.manufacturerId, true)
    }

    private suspend fun setSelectedApplianceManufacturer(applianceId: Int) {
        if (applianceId > 0) {
            selectedAppliance.value = withContext(Dispatchers.IO) { applianceRepository.applianceDao.getApplianceDetail(applianceId) }
            // If the appliance is missing, the manufacturer becomes null; otherwise it is looked
            // up by manufacturerId, except that id 202 uses the built-in entity.
            if ((selectedAppliance.value == null) || (selectedAppliance.value?.manufacturerId != 202)) {
                selectedManufacturer.value =
                    listOfAllManufacturer.firstOrNull { selectedAppliance.value != null && it.manufacturerId == selectedAppliance.value?.manufacturerId }
            } else {
                selectedManufacturer.value = manufacturer
            }
            // byUser false keeps the restored appliance instead of replacing it with the first in
            // the list. A null appliance filters by manufacturer id 0.
            setUpApplianceSelectedModels((selectedAppliance.value?.manufacturerId) ?: 0, false)
        }
    }

    private fun setUpApplianceSelectedModels(manufacturerId: Int, byUser: Boolean) {
        listOfDisplayAppliance.clear()
        val deviceVersionType: String? =
            cieloMiniSplitDeviceModel?.deviceBasicInfo?.deviceTypeVersion?.uppercase(Locale.ENGLISH)
        // When the flag is on and remoteModels is not empty, only listed appliance ids are shown.
        // For example, with manufacturer 7 and remoteModels [11, 12], the appliances (11, m7),
        // (13, m7) and (12, m8) reduce to 11 alone.
        if (appPreferencesHelper.getPopularRemoteModelStatus(
                deviceVersionType,
                "showPrefferedManufacturersOnly"
            )
        ) {
            val remoteModelList = getMostPopularList("remoteModels")
            if (remoteModelList.isNotEmpty()) {
                for (da in listOfAllAppliance) {
                    if ((da.manufacturerId == manufacturerId) &&
                        isManufacturerPreferred(remoteModelList, da.applianceId)
                    ) {
                        listOfDisplayAppliance.add(da)
                    }
                }
            } else {
                listOfDisplayAppliance = listOfAllAppliance.filter { it.manufacturerId == manufacturerId }.toMutableList()
            }
        } else {
            listOfDisplayAppliance = listOfAllAppliance.filter { it.manufacturerId == manufacturerId }.toMutableList()
        }

        // An empty result leaves the earlier selection in place.
        if ((listOfDisplayAppliance.isNotEmpty()) && byUser) {
            selectedAppliance.value = listOfDisplayAppliance[0]
        }
    }

    /**
     * With preferred ids the list becomes a popular header (id 0, type 1), the preferred
     * manufacturers in database order, an other header, and then the rest. Each manufacturer's
     * isPreferred flag is set along the way. Without preferred ids, the list is a plain copy and
     * isPreferred is left unchanged.
     */
    private fun setUpManufacturer() {
        listOfDisplayManufacturer.clear()
        val manufacturerList = getMostPopularList("manufacturersList")
        if (manufacturerList.isNotEmpty()) {
            val popular = EntityManufacturer().apply {
                manufacturerId = 0
                manufacturerName = popularManufacturer
                type = 1
            }
            listOfDisplayManufacturer.add(popular)
            val other: MutableList<EntityManufacturer> = ArrayList()
            for (man in listOfAllManufacturer) {
                man.isPreferred = (isManufacturerPreferred(manufacturerList, man.manufacturerId))
                if (man.isPreferred) {
                    listOfDisplayManufacturer.add(man)
                } else {
                    other.add(man)
                }
            }

            val otherMan = EntityManufacturer().apply {
                manufacturerId = 0
                manufacturerName = otherTitle
                type = 1
            }
            listOfDisplayManufacturer.add(otherMan)
            listOfDisplayManufacturer.addAll(other)

            fetchAppliance()
        } else {
            listOfDisplayManufacturer.addAll(listOfAllManufacturer)
            fetchAppliance()
        }
    }

    fun setPopularManufacturer(context: Context?) {
        // A null context falls back to the literal English title.
        popularManufacturer = context?.getString(R.string.popular_manufacture) ?: "Popular Manufacturer"
    }

    fun setOtherTitle(context: Context?) {
        otherTitle = context?.getString(R.string.other) ?: "Other"
    }

    class ApplianceViewModelFactory(
        private val applianceRepository: ApplianceManager,
        private val manufactureDao: ManufacturerDao,
        private val appPreferencesHelper: SharedAppPreferences
    ) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom accepts ApplianceViewModel or any supertype of it that was
            // requested, and any other class makes the factory throw.
            if (modelClass.isAssignableFrom(ApplianceViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return ApplianceViewModel(applianceRepository, manufactureDao, appPreferencesHelper) as T
            }
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }
}
