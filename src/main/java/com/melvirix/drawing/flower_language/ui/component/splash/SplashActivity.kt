package com.melvirix.drawing.flower_language.ui.component.splash

import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.ui.callbacks.ActivityTask
import base.BaseActivity
import com.melvirix.drawing.flower_language.R
import com.melvirix.drawing.flower_language.ui.component.main.MainActivity
import databinding.ActivitySplashBinding

/** The launcher: shows the app's name, then proceeds to the main screen. */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initViews() {
        Handler(Looper.getMainLooper()).postDelayed(ActivityTask(this, LAUNCH_STATE), 1500)
    }

    override fun bindListeners() {}

    fun proceed() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    companion object {
        /** The ActivityTask take that proceeds from this screen. */
        const val LAUNCH_STATE = 3
    }
}
