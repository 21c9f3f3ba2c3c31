package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance

/**
 * Holds the suggested-appliance screen's state: the appliance ids the remote detection suggested
 * (in the order given), the one being tried, and how many have been tried.
 */
class MiniSplitSuggestedApplianceVM(val applianceRepository: ApplianceManager) : ViewModel() {

    private val suggestedApplianceIds = mutableListOf<Int>()
    private var selectedAppliance: EntityAppliance? = null
    private var tries = 0

    /**
     * Ids that are not numbers are skipped. The device's current appliance counts as the first try.
     */
    fun setSuggestedApplianceList(suggestedList: MutableList<String>, currentApplianceId: Int) {
        suggestedApplianceIds.clear()
        suggestedList.mapNotNullTo(suggestedApplianceIds) { it.trim().toIntOrNull() }
        tries = if (currentApplianceId in suggestedApplianceIds) 1 else 0
    }

    fun getSelectedAppliance(): EntityAppliance? = selectedAppliance

    fun setSelectedAppliance(entityAppliance: EntityAppliance?) {
        selectedAppliance = entityAppliance
    }

    /**
     * The suggestion after currentApplianceId and the try number it will be; first is -1 when every
     * suggestion has been tried.
     */
    fun getApplianceForNextTest(currentApplianceId: Int): Pair<Int, Int> {
        val nextIndex = suggestedApplianceIds.indexOf(currentApplianceId) + 1
        if (nextIndex >= suggestedApplianceIds.size) return Pair(-1, tries)
        tries++
        return Pair(suggestedApplianceIds[nextIndex], tries)
    }

    class Factory(private val applianceRepository: ApplianceManager) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(MiniSplitSuggestedApplianceVM::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return MiniSplitSuggestedApplianceVM(applianceRepository) as T
            }
            // Only MiniSplitSuggestedApplianceVM can be built. Any other class throws.
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }
}
