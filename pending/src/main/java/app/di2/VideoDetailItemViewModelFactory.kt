package app.di2

import android.app.Application
import com.telvalin.drivingtestexpress.module.home_page_tab.VideoDetailItemViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new VideoDetailItemViewModel per request from the scope's Application; parameters are ignored.
 */
object VideoDetailItemViewModelFactory : (Scope, DefinitionParameters) -> VideoDetailItemViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): VideoDetailItemViewModel {
        return VideoDetailItemViewModel(scope.get())
    }
}
