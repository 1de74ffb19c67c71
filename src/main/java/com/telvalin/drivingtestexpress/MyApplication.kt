/*
 * onCreate first stores the instance, the context and the files directory, before Logger.init and
 * startKoin run, and only then wires pay and the container. instance unwraps sInstance with !!, so
 * reading it before onCreate throws a NullPointerException.
 */
package com.telvalin.drivingtestexpress

import android.app.Application
import app.global.AppGlobals
import app.log.LogcatLogSink
import app.log2.LogConfig
import app.log2.Logger
import app.storage.AppPaths
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The application: holds the app context for the helpers, gives the SDK file logger the app's files directory,
 * starts the log pipeline, registers the app's WeChat pay with the framework, and starts Koin with both module sets.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        sInstance = this
        AppGlobals.context = this
        AppPaths.appDir = filesDir
        Logger.init(LogConfig(this).apply { printers.add(LogcatLogSink()) })
        // apply runs configureAppId on the manager and returns the manager itself, so PayHelper
        // receives it already configured.
        com.welsalia.common.PayHelper.wxPayApi = app.pay.WechatPayManager.apply { configureAppId() }
        // A host that makes a new application in the same process (the test host does) gets a fresh container.
        stopKoin()
        startKoin {
            androidContext(this@MyApplication)
            modules(
                app.di.AppModules.networkModule,
                app.di.AppModules.viewModelModule,
                app.di2.AppModules.networkModule,
                app.di2.AppModules.viewModelModule
            )
        }
    }

    companion object {
        private var sInstance: MyApplication? = null

        /**
         * Without this name, the getter's JVM name would be getInstance(), which clashes with the
         * function below. Java callers see current() instead.
         */
        @get:JvmName("current")
        val instance: MyApplication get() = sInstance!!

        @JvmStatic
        fun getInstance(): MyApplication = instance
    }
}
