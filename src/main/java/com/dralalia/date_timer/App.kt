package com.dralalia.date_timer

import android.app.Application

import androidx.work.Configuration

import com.dralalia.date_timer.data.dagger.AppComponent
import com.dralalia.date_timer.data.dagger.AppModule
import com.dralalia.date_timer.data.dagger.DaggerAppComponent

class App : Application(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        // Set before any activity, receiver or view model asks for it; each of them injects itself
        // from this one graph.
        component = DaggerAppComponent.builder().appModule(AppModule(this)).build()
    }

    // The library manifests are not merged, so WorkManager is started on demand from here.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    companion object {
        // Built once, when the app starts, for the classes that inject themselves.
        lateinit var component: AppComponent
    }
}
