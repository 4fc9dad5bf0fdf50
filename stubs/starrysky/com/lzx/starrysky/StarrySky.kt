// Stand-in for the StarrySky music player (not served): holds the application it is started with
// and hands out its player.
package com.lzx.starrysky

import android.app.Application

class StarrySky {
    companion object {
        var application: Application? = null
            private set

        fun init(application: Application) {
            this.application = application
        }

        fun with(): PlayerControl = PlayerControl
    }
}

/** The player of the play queue. */
object PlayerControl {
    /** Readies the queued song; the app queues none, so there is none to ready. */
    fun prepare() {
    }
}
