/*
 * Holds one process-wide ApplianceSearchData that starts null and can be replaced only through
 * setDataMappingModel.
 */
package app.core

object DataMappingHolder {
    var dataMappingModels : ApplianceSearchData? = null
        private set

    fun setDataMappingModel(dataMappingModels: ApplianceSearchData) {
        this.dataMappingModels = dataMappingModels
    }
}
