/*
 * Supplies this app's fixed build identity (package name, version code 274 and version name
 * "6.2.4") to core code through the BuildConfigFieldsProvider contract.
 */
package com.brinono.app.cielohome.dagger.modules

import androidx.compose.runtime.internal.StabilityInferred
import com.brinono.smart.app.core.callbacks.BuildConfigFieldsProvider
import com.brinono.smart.app.core.model.BuildConfigFields

@StabilityInferred(parameters = 0)
class ApplicationBuildConfigProvider: BuildConfigFieldsProvider {
    override fun get(): BuildConfigFields {
        return BuildConfigFields(
            "com.brinono.app.cielohome",
            274,
            "6.2.4"
        )
    }
}
