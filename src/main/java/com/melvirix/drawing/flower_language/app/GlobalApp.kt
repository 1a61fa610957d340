package com.melvirix.drawing.flower_language.app

import android.app.Application
import android.graphics.Bitmap

/** The application: keeps itself and the picture handed from the edit screen to the save screen. */
class GlobalApp : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: GlobalApp

        @JvmField
        var bitmap: Bitmap? = null
    }
}
