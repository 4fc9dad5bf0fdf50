/*
 * Lists the user's recordings page by page and plays them through one MediaPlayer. getFileList
 * appends each page to list and keeps the server total, and binding the last row starts the next
 * load. A row tap calls play, which pauses, resumes, or resets and prepares the player. The
 * completion and prepared listeners redraw the rows so each label follows the player, and the
 * player is released in onDestroy.
 */
package com.dravozo.diary.functions.diary.audio

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseActivity
import com.dravozo.diary.bean.statistics.FileListBean
import com.dravozo.diary.entity.FileEntity
import com.dravozo.diary.network.Response
import com.dravozo.diary.network.RetrofitClient
import com.dravozo.diary.network.api.DiaryService
import com.dravozo.diary.network.scheduler.SchedulerProvider
import com.dravozo.diary.util.PreferenceUtil
import com.dravozo.diary.util.ToastUtil
import com.dravozo.diary.view.recyclerview.EmptyRecyclerView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 所有音频页面: the user's recordings (getFiles, fileType 1), newest diary first, 20 a page. A tap
 * plays a recording, a second tap pauses it.
 */
class AudioActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun actionStart(context: Context) {
            context.startActivity(Intent(context, AudioActivity::class.java))
        }
    }

    private val list = ArrayList<FileEntity>()
    private var total = 0L
    /**
     * Set while a request is in flight, so binding the last row again does not send a second
     * request for the same offset.
     */
    private var loading = false
    private val adapter = AudioAdapter()
    private val mediaPlayer = MediaPlayer()
    /** The recording the player holds. */
    private var current: FileEntity? = null

    override fun getLayout(): Int {
        return R.layout.activity_audio
    }

    override fun initView() {
        val rv = findViewById<EmptyRecyclerView>(R.id.audio_list_rv)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        rv.setEmptyView(findViewById(R.id.audio_no_content_tv))
        // Once a recording ends, isPlaying turns false, so redrawing sets the row's label back to
        // play.
        mediaPlayer.setOnCompletionListener { adapter.notifyDataSetChanged() }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener.
        mediaPlayer.setOnErrorListener { _, _, _ ->
            ToastUtil.showShortToast(mContext, R.string.audio_play_error)
            true
        }
        getFileList(0)
    }

    private fun getFileList(offset: Int) {
        loading = true
        // Asks for file type 1, 20 rows, starting at offset. An answer that is not a success adds
        // nothing but still clears loading, as an error does.
        RetrofitClient.getService(DiaryService::class.java)
            .getFiles(PreferenceUtil.getString("user_id"), 1, 20, offset)
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe(object : Observer<Response<FileListBean>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(response: Response<FileListBean>) {
                    loading = false
                    if (response.isSuccess) {
                        // total is replaced with each page, so the latest answer decides whether
                        // more pages are loaded.
                        total = response.data.total
                        list.addAll(response.data.list)
                        adapter.notifyDataSetChanged()
                    }
                }
                override fun onError(e: Throwable) {
                    loading = false
                }
                override fun onComplete() {}
            })
    }

    private fun play(entity: FileEntity) {
        // Same recording and playing: pause, which keeps the position so a later tap resumes
        // there.
        if (current == entity && mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        } else {
            if (current != entity) {
                // current stays null until the new source is prepared, so no row shows pause for a
                // recording that is not ready.
                current = null
                mediaPlayer.reset()
                try {
                    // Uploaded files live on the outside host, which the setting points at.
                    mediaPlayer.setDataSource(RetrofitClient.outsideUrl(entity.url))
                    // prepareAsync returns at once, so the network source does not block the
                    // screen; the recording plays once it is ready.
                    mediaPlayer.setOnPreparedListener {
                        current = entity
                        it.start()
                        adapter.notifyDataSetChanged()
                    }
                    mediaPlayer.prepareAsync()
                } catch (e: Exception) {
                    // setDataSource can throw for a bad path or state; then nothing plays and
                    // current stays null.
                    ToastUtil.showShortToast(mContext, R.string.audio_play_error)
                }
                // Returns early because the start and the row refresh happen in the prepared
                // listener.
                return
            }
            // Same recording, paused or finished: start resumes it, or plays it again from the
            // beginning after completion.
            mediaPlayer.start()
        }
        adapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
    }

    inner class AudioAdapter : RecyclerView.Adapter<AudioAdapter.ViewHolder>() {

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvName: TextView = view.findViewById(R.id.audio_name_tv)
            val tvAction: TextView = view.findViewById(R.id.audio_action_tv)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_audio, parent, false))
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val entity = list[position]
            holder.tvName.text = getString(R.string.audio_name, position + 1)
            // Only the row whose entity is current while the player plays shows pause; a paused
            // current row shows play.
            holder.tvAction.setText(if (current == entity && mediaPlayer.isPlaying) R.string.audio_pause else R.string.audio_play)
            holder.itemView.setOnClickListener { play(entity) }
            // The last row asks for the next page while the server has more.
            if (!loading && position == list.size - 1 && list.size < total) {
                // The offset is the count held: with 20 rows and a total of 45, binding the 20th
                // row asks from offset 20, then from 40, and at 45 rows it stops.
                getFileList(list.size)
            }
        }
    }
}
