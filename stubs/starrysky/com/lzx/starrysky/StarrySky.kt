// Stand-in for the StarrySky music player (not served): holds the application it is started with.
package com.lzx.starrysky

import android.app.Application

class StarrySky {
    companion object {
        var application: Application? = null
            private set

        fun init(application: Application) {
            this.application = application
        }
    }
}
