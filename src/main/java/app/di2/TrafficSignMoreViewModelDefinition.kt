/*
 * Koin definition lambda that builds a TrafficSignMoreListViewModel from the scope's Application
 * and the first definition parameter. That parameter must be a Bundle, so callers have to pass one
 * when they resolve the definition.
 */
package app.di2

import android.app.Application
import android.os.Bundle
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.TrafficSignMoreListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TrafficSignMoreViewModelDefinition {
    val instance = {scope: Scope, params: DefinitionParameters ->
        val type = params.component1<Bundle>()
        TrafficSignMoreListViewModel(scope.get<Application>(), type)
    }
}
