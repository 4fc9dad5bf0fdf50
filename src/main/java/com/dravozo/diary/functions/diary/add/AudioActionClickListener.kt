/*
 * Toggles playback of the diary's attached audio through the activity's shared MediaPlayer, using
 * the activity's audioPrepared flag to decide whether the player must be loaded first. A tap while
 * playing pauses it; otherwise the first tap resets the player, sets its source and prepares it
 * asynchronously, and later taps simply resume. The play and pause icon follows each change,
 * including completion.
 */
package com.dravozo.diary.functions.diary.add

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import com.dravozo.diary.R
import com.dravozo.diary.network.RetrofitClient
import java.io.IOException

internal class AudioActionClickListener(private val activity: DiaryAddActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (activity.mediaPlayer != null && activity.mediaPlayer?.isPlaying == true) {
            activity.mediaPlayer?.pause()
            activity.findViewById<ImageView>(R.id.diary_add_audio_action_iv)
                .setImageResource(R.drawable.ic_play)
        } else {
            // Without an attached file, a tap does nothing.
            if (activity.audioFile != null) {
                try {
                    if (!activity.audioPrepared) {
                        activity.mediaPlayer?.reset()
                        // A URL starting with "http" is passed through RetrofitClient.outsideUrl
                        // first; any other value is used as it is, as a local path.
                        activity.mediaPlayer?.setDataSource(activity.audioFile?.url?.let { if (it.startsWith("http")) RetrofitClient.outsideUrl(it) else it })
                        activity.mediaPlayer?.setOnCompletionListener {
                            activity.findViewById<ImageView>(R.id.diary_add_audio_action_iv)
                                .setImageResource(R.drawable.ic_play)
                        }
                        // prepareAsync returns at once, so a network source does not block the
                        // screen; playback starts once it is ready, if the screen is still in front.
                        activity.mediaPlayer?.setOnPreparedListener {
                            activity.audioPrepared = true
                            // If the screen is no longer resumed when preparation ends, playback
                            // waits; the next tap then starts it directly because the flag is
                            // already set.
                            if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                                it.start()
                                activity.findViewById<ImageView>(R.id.diary_add_audio_action_iv)
                                    .setImageResource(R.drawable.ic_pause)
                            }
                        }
                        activity.mediaPlayer?.prepareAsync()
                        // Returning here leaves starting playback to the prepared listener.
                        return
                    }
                    activity.mediaPlayer?.start()
                    activity.findViewById<ImageView>(R.id.diary_add_audio_action_iv)
                        .setImageResource(R.drawable.ic_pause)
                } catch (e: IOException) {
                    // An IOException from setDataSource is only printed, and the icon stays as it
                    // was.
                    e.printStackTrace()
                }
            }
        }
    }

}
