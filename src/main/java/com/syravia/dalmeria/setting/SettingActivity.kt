package com.syravia.dalmeria.setting

import android.os.Bundle
import app.setting.SettingHost
import app.setting.SharedLambdas

/**
 * The voice settings screen, opened from the home screen's gear icon.
 */
class SettingActivity : SettingHost() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        d.a_2.a(this, SharedLambdas.footerLambda)
    }
}
