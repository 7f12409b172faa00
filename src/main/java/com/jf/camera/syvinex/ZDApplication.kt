/*
 * Runs once at process start. It stores the instance in the companion for code without a Context,
 * then starts Koin with the view-model and AI modules.
 */
package com.jf.camera.syvinex

import android.app.Application
import app.ai.feature.main.di.AiModule
import app.di.modules.viewModelModule
import org.koin.core.context.startKoin
import org.koin.dsl.module

class ZDApplication : Application() {
    companion object {
        /** Kept for the utils that take no Context. */
        lateinit var app: ZDApplication
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        startKoin { modules(viewModelModule, module(AiModule)) }
    }
}
