package com.torleno.islearn.app

import android.app.Activity
import android.os.Bundle
import com.torleno.islearn.R

/** The launcher screen: the frame that every feature's fragments are shown in. */
class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
