/*
 * Koin definition function for VideoDetailItemViewModel; it builds the view model first and then
 * hands it its arguments.
 */
package app.di2

import android.app.Application
import android.os.Bundle
import com.telvalin.drivingtestexpress.module.home_page_tab.VideoDetailItemViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new VideoDetailItemViewModel per request from the scope's Application and hands it the page's
 * arguments (the video's url and title) through initArguments.
 */
object VideoDetailItemViewModelFactory : (Scope, DefinitionParameters) -> VideoDetailItemViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): VideoDetailItemViewModel {
        val application: Application = scope.get()
        // also runs initArguments before the instance is returned, so Koin hands out a view model
        // that is already initialised. When no Bundle parameter was passed, initArguments receives
        // null.
        return VideoDetailItemViewModel(application).also { it.initArguments(params.getOrNull(Bundle::class)) }
    }
}
