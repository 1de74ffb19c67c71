package app.di2

import dsl.module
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
import definition.BeanDefinition
import modules.DefinitionRegistry
import modules.KoinModule
import viewmodel.ViewModelBinder
import org.koin.core.definition.Kind

/**
 * Koin definitions for the app: one shared MyApi, plus one factory per screen view model.
 */
object AppModules {

    /**
     * Registers MyApi in the root scope as Kind.Single, so every consumer gets the same instance
     * built by MyApiDefinition.
     */
    object NetworkModule : (KoinModule) -> Unit {
        override fun invoke(module: KoinModule) {
            val definition = MyApiDefinition
            val options = module.makeOptions(false)
            val scopeQualifier = module.rootScopeQualifier
            val beanDefinition = BeanDefinition(scopeQualifier, MyApi::class, definition, Kind.Single, emptyList(), options)
            DefinitionRegistry.addDefinition(module.definitions, beanDefinition)
        }
    }

    /**
     * Registers every screen view model in the root scope. Each registration points at a factory
     * object in this package.
     */
    object ViewModelModule : (KoinModule) -> Unit {
        override fun invoke(module: KoinModule) {
            val guideOptions = module.makeOptions(false)
            val scopeQualifier = module.rootScopeQualifier
            // All registrations below share this kind. With Kind.Factory, each request runs the
            // factory and returns a new view model. Kind.Single would give one instance to every
            // screen that asks.
            val kind = Kind.Factory
            // Every block follows the same three steps: build the definition, add it to the
            // module's list, then mark it as a view model. A new view model needs all three steps
            // and its own factory object.
            val guide = BeanDefinition(scopeQualifier, GuideViewModel::class, GuideViewModelFactory, kind, emptyList(), guideOptions)
            // One list, read once, receives every definition, so all of them end up in this
            // module.
            val definitions = module.definitions
            DefinitionRegistry.addDefinition(definitions, guide)
            ViewModelBinder.markAsViewModel(guide)

            val trafficSignDetailsOptions = module.makeOptions(false)
            val trafficSignDetails = BeanDefinition(scopeQualifier, TrafficSignDetailsViewModel::class, TrafficSignDetailsViewModelFactory, kind, emptyList(), trafficSignDetailsOptions)
            DefinitionRegistry.addDefinition(definitions, trafficSignDetails)
            ViewModelBinder.markAsViewModel(trafficSignDetails)

            val trafficSignMoreListOptions = module.makeOptions(false)
            val trafficSignMoreList = BeanDefinition(scopeQualifier, TrafficSignMoreListViewModel::class, TrafficSignMoreListViewModelFactory, kind, emptyList(), trafficSignMoreListOptions)
            DefinitionRegistry.addDefinition(definitions, trafficSignMoreList)
            ViewModelBinder.markAsViewModel(trafficSignMoreList)

            val trafficSignListOptions = module.makeOptions(false)
            val trafficSignList = BeanDefinition(scopeQualifier, TrafficSignListViewModel::class, TrafficSignListViewModelFactory, kind, emptyList(), trafficSignListOptions)
            DefinitionRegistry.addDefinition(definitions, trafficSignList)
            ViewModelBinder.markAsViewModel(trafficSignList)

            val recordsListOptions = module.makeOptions(false)
            val recordsList = BeanDefinition(scopeQualifier, RecordsListViewModel::class, RecordsListViewModelFactory, kind, emptyList(), recordsListOptions)
            DefinitionRegistry.addDefinition(definitions, recordsList)
            ViewModelBinder.markAsViewModel(recordsList)

            val examinationDetailsListOptions = module.makeOptions(false)
            val examinationDetailsList = BeanDefinition(scopeQualifier, ExaminationDetailsListViewModel::class, ExaminationDetailsListViewModelFactory, kind, emptyList(), examinationDetailsListOptions)
            DefinitionRegistry.addDefinition(definitions, examinationDetailsList)
            ViewModelBinder.markAsViewModel(examinationDetailsList)

            val simulateOptions = module.makeOptions(false)
            val simulate = BeanDefinition(scopeQualifier, SimulateViewModel::class, SimulateViewModelFactory, kind, emptyList(), simulateOptions)
            DefinitionRegistry.addDefinition(definitions, simulate)
            ViewModelBinder.markAsViewModel(simulate)

            val examinationListOptions = module.makeOptions(false)
            val examinationList = BeanDefinition(scopeQualifier, ExaminationListViewModel::class, ExaminationListViewModelFactory, kind, emptyList(), examinationListOptions)
            DefinitionRegistry.addDefinition(definitions, examinationList)
            ViewModelBinder.markAsViewModel(examinationList)

            val selectTypeOptions = module.makeOptions(false)
            val selectType = BeanDefinition(scopeQualifier, SelectTypeViewModel::class, SelectTypeViewModelFactory, kind, emptyList(), selectTypeOptions)
            DefinitionRegistry.addDefinition(definitions, selectType)
            ViewModelBinder.markAsViewModel(selectType)

            val subject23ListOptions = module.makeOptions(false)
            val subject23List = BeanDefinition(scopeQualifier, Subject23ListViewModel::class, Subject23ListViewModelFactory, kind, emptyList(), subject23ListOptions)
            DefinitionRegistry.addDefinition(definitions, subject23List)
            ViewModelBinder.markAsViewModel(subject23List)

            val subject14Options = module.makeOptions(false)
            val subject14 = BeanDefinition(scopeQualifier, Subject14ViewModel::class, Subject14ViewModelFactory, kind, emptyList(), subject14Options)
            DefinitionRegistry.addDefinition(definitions, subject14)
            ViewModelBinder.markAsViewModel(subject14)

            val homePageTabOptions = module.makeOptions(false)
            val homePageTab = BeanDefinition(scopeQualifier, HomePageTabViewModel::class, HomePageTabViewModelFactory, kind, emptyList(), homePageTabOptions)
            DefinitionRegistry.addDefinition(definitions, homePageTab)
            ViewModelBinder.markAsViewModel(homePageTab)

            val text2Options = module.makeOptions(false)
            val text2 = BeanDefinition(scopeQualifier, Text2ViewModel::class, Text2ViewModelFactory, kind, emptyList(), text2Options)
            DefinitionRegistry.addDefinition(definitions, text2)
            ViewModelBinder.markAsViewModel(text2)

            val text1Options = module.makeOptions(false)
            val text1 = BeanDefinition(scopeQualifier, Text1ViewModel::class, Text1ViewModelFactory, kind, emptyList(), text1Options)
            DefinitionRegistry.addDefinition(definitions, text1)
            ViewModelBinder.markAsViewModel(text1)

            val getTheLicenseOptions = module.makeOptions(false)
            val getTheLicense = BeanDefinition(scopeQualifier, GetTheLicenseViewModel::class, GetTheLicenseViewModelFactory, kind, emptyList(), getTheLicenseOptions)
            DefinitionRegistry.addDefinition(definitions, getTheLicense)
            ViewModelBinder.markAsViewModel(getTheLicense)

            val signUpOptions = module.makeOptions(false)
            val signUp = BeanDefinition(scopeQualifier, SignUpViewModel::class, SignUpViewModelFactory, kind, emptyList(), signUpOptions)
            DefinitionRegistry.addDefinition(definitions, signUp)
            ViewModelBinder.markAsViewModel(signUp)

            val testOptions = module.makeOptions(false)
            val test = BeanDefinition(scopeQualifier, TestViewModel::class, TestViewModelFactory, kind, emptyList(), testOptions)
            DefinitionRegistry.addDefinition(definitions, test)
            ViewModelBinder.markAsViewModel(test)

            val vipOptions = module.makeOptions(false)
            val vip = BeanDefinition(scopeQualifier, VipViewModel::class, VipViewModelFactory, kind, emptyList(), vipOptions)
            DefinitionRegistry.addDefinition(definitions, vip)
            ViewModelBinder.markAsViewModel(vip)

            val mineOptions = module.makeOptions(false)
            val mine = BeanDefinition(scopeQualifier, MineViewModel::class, MineViewModelFactory, kind, emptyList(), mineOptions)
            DefinitionRegistry.addDefinition(definitions, mine)
            ViewModelBinder.markAsViewModel(mine)

            val homeTabOptions = module.makeOptions(false)
            val homeTab = BeanDefinition(scopeQualifier, HomeTabViewModel::class, HomeTabViewModelFactory, kind, emptyList(), homeTabOptions)
            DefinitionRegistry.addDefinition(definitions, homeTab)
            ViewModelBinder.markAsViewModel(homeTab)

            val homeVideoOptions = module.makeOptions(false)
            val homeVideo = BeanDefinition(scopeQualifier, HomeVideoViewModel::class, HomeVideoViewModelFactory, kind, emptyList(), homeVideoOptions)
            DefinitionRegistry.addDefinition(definitions, homeVideo)
            ViewModelBinder.markAsViewModel(homeVideo)

            val videoDetailItemOptions = module.makeOptions(false)
            val videoDetailItem = BeanDefinition(scopeQualifier, VideoDetailItemViewModel::class, VideoDetailItemViewModelFactory, kind, emptyList(), videoDetailItemOptions)
            DefinitionRegistry.addDefinition(definitions, videoDetailItem)
            ViewModelBinder.markAsViewModel(videoDetailItem)

            val carefulDetailOptions = module.makeOptions(false)
            val carefulDetail = BeanDefinition(scopeQualifier, CarefulDetailViewModel::class, CarefulDetailViewModelFactory, kind, emptyList(), carefulDetailOptions)
            DefinitionRegistry.addDefinition(definitions, carefulDetail)
            ViewModelBinder.markAsViewModel(carefulDetail)

            val carefulOptions = module.makeOptions(false)
            val careful = BeanDefinition(scopeQualifier, CarefulViewModel::class, CarefulViewModelFactory, kind, emptyList(), carefulOptions)
            DefinitionRegistry.addDefinition(definitions, careful)
            ViewModelBinder.markAsViewModel(careful)
        }
    }

    /**
     * Both modules are built when AppModules is first accessed. networkModule holds only MyApi,
     * and viewModelModule holds only the view models.
     */
    val networkModule: KoinModule = module(NetworkModule)
    val viewModelModule: KoinModule = module(ViewModelModule)
}
