/*
 * Builds the app's two Koin modules: a network module holding one shared MyApi client produced by
 * MyApiDefinition, and a view-model module registering a factory per screen view model. Each
 * nested object is an ordinary (Module) -> Unit function that module() runs on the new Module it
 * creates, so the registrations happen when networkModule and viewModelModule are initialised. The
 * two modules are only declarations; they take effect once they are loaded into Koin at startup.
 */
package app.di2

import org.koin.dsl.module
import com.telvalin.drivingtestexpress.data.net.MyApi
import com.telvalin.drivingtestexpress.module.careful.CarefulDetailViewModel
import com.telvalin.drivingtestexpress.module.careful.CarefulViewModel
import com.telvalin.drivingtestexpress.module.get_the_license.GetTheLicenseViewModel
import com.telvalin.drivingtestexpress.module.get_the_license.text2.Text2ViewModel
import com.telvalin.drivingtestexpress.module.home_page_tab.HomePageTabViewModel
import com.telvalin.drivingtestexpress.module.home_page_tab.HomeVideoViewModel
import com.telvalin.drivingtestexpress.module.home_page_tab.VideoDetailItemViewModel
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.Subject14ViewModel
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination.ExaminationListViewModel
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination_details.ExaminationDetailsListViewModel
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.records.RecordsListViewModel
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.simulate.SimulateViewModel
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.TrafficSignListViewModel
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.TrafficSignMoreListViewModel
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.traffic_sign_details.TrafficSignDetailsViewModel
import com.telvalin.drivingtestexpress.module.home_page_tab.subject23.Subject23ListViewModel
import com.telvalin.drivingtestexpress.module.home_tab.HomeTabViewModel
import com.telvalin.drivingtestexpress.module.mine.MineViewModel
import com.telvalin.drivingtestexpress.module.mine.vip.VipViewModel
import com.telvalin.drivingtestexpress.module.sign_up.SignUpViewModel
import com.telvalin.drivingtestexpress.module.sign_up.text1.Text1ViewModel
import com.telvalin.drivingtestexpress.module.splash.guide.GuideViewModel
import com.telvalin.drivingtestexpress.module.splash.select_type.SelectTypeViewModel
import com.telvalin.drivingtestexpress.module.test.TestViewModel
import org.koin.core.module.Module as KoinModule
import org.koin.androidx.viewmodel.dsl.viewModel

object AppModules {

    /**
     * Kotlin treats (Module) -> Unit and Module.() -> Unit as the same type, so this object can be
     * handed to module() as its declaration block.
     */
    object NetworkModule : (KoinModule) -> Unit {
        override fun invoke(module: KoinModule) {
            val definition = MyApiDefinition
            // A single definition builds MyApi on first request and hands back that same instance
            // afterwards, so every consumer shares one Retrofit-backed client.
            module.single(definition = definition)
        }
    }

    object ViewModelModule : (KoinModule) -> Unit {
        /**
         * Each entry is resolved by the view-model type its definition returns, so the order of
         * these calls does not affect lookup.
         */
        override fun invoke(module: KoinModule) {
            // Koin's view-model definitions are factories: each request runs the factory and returns a new
            // view model.
            module.viewModel(definition = GuideViewModelFactory)
            module.viewModel(definition = TrafficSignDetailsViewModelFactory)
            // This entry and the SelectType one pass an instance value instead of a factory
            // object; Koin infers the registered type from that value's function type.
            module.viewModel(definition = TrafficSignMoreViewModelDefinition.instance)
            module.viewModel(definition = TrafficSignListViewModelFactory)
            module.viewModel(definition = RecordsListViewModelFactory)
            module.viewModel(definition = ExaminationDetailsListViewModelFactory)
            module.viewModel(definition = SimulateViewModelFactory)
            module.viewModel(definition = ExaminationListViewModelFactory)
            module.viewModel(definition = SelectTypeViewModelDefinition.instance)
            // Subject23ListViewModelFactory needs only the Application, while
            // Subject14ViewModelFactory also expects a Bundle from the caller's definition
            // parameters.
            module.viewModel(definition = Subject23ListViewModelFactory)
            module.viewModel(definition = Subject14ViewModelFactory)
            module.viewModel(definition = HomePageTabViewModelFactory)
            module.viewModel(definition = Text2ViewModelFactory)
            module.viewModel(definition = Text1ViewModelFactory)
            module.viewModel(definition = GetTheLicenseViewModelFactory)
            module.viewModel(definition = SignUpViewModelFactory)
            module.viewModel(definition = TestViewModelFactory)
            module.viewModel(definition = VipViewModelFactory)
            module.viewModel(definition = MineViewModelFactory)
            module.viewModel(definition = HomeTabViewModelFactory)
            module.viewModel(definition = HomeVideoViewModelFactory)
            module.viewModel(definition = VideoDetailItemViewModelFactory)
            module.viewModel(definition = CarefulDetailViewModelFactory)
            module.viewModel(definition = CarefulViewModelFactory)
        }
    }

    /**
     * Evaluated when AppModules is first initialised, since module() invokes the declaration right
     * away; the result is a Module that still has to be loaded into Koin.
     */
    val networkModule: KoinModule = module(moduleDeclaration = NetworkModule)
    val viewModelModule: KoinModule = module(moduleDeclaration = ViewModelModule)
}
