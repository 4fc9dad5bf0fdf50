/*
 * Creates a new diary entry, or shows one passed in the intent, by gathering cover, title,
 * content, mood, activities, images and audio into the DiaryEntity held by DiaryViewModel.
 * initView wires every control and then picks add or edit mode from the DIARY_ENTITY extra; in
 * edit mode setData fills the views from the entity. Cover and image picking both pass a
 * storage-permission check and then open Matisse, and a picked cover goes on to UCrop for a square
 * crop; onActivityResult routes each result by its request code. mImagePaths and audioFile are the
 * working media state, and setDiaryMediaData rebuilds the entity's fileList from them after each
 * change. Saving either calls saveDiary directly or first calls getToken, and addDiaryData is
 * observed through SaveSuccessObserver.
 */
package com.dravozo.diary.functions.diary.add

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseActivity
import com.dravozo.diary.common.Constant
import com.dravozo.diary.entity.ActivityEntity
import com.dravozo.diary.entity.DiaryEntity
import com.dravozo.diary.entity.FileEntity
import com.dravozo.diary.functions.diary.add.adapter.AddImageAdapter
import com.dravozo.diary.functions.diary.add.adapter.DiaryAddActivityAdapter
import com.dravozo.diary.functions.diary.add.dialog.DiaryLoadingDialog
import com.dravozo.diary.functions.mine.premium.PremiumActivity
import com.dravozo.diary.functions.mine.setting.SettingActivity
import com.dravozo.diary.functions.user.LoginActivity
import com.dravozo.diary.util.IDUtil
import com.dravozo.diary.util.ImageLoader
import com.dravozo.diary.util.PreferenceUtil
import com.dravozo.diary.util.ScreenUtil
import com.dravozo.diary.util.ThemeUtil
import com.dravozo.diary.util.TimeUtil
import com.dravozo.diary.util.ToastUtil
import com.dravozo.diary.util.VIPUtil
import com.dravozo.diary.util.VibrateUtil
import com.dravozo.diary.view.decoration.VerticalDividerItemDecoration
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.jeremyliao.liveeventbus.LiveEventBus
import com.permissionx.guolindev.PermissionX
import com.skydoves.transformationlayout.TransformationLayout
import com.skydoves.transformationlayout.onTransformationEndContainer
import com.stfalcon.imageviewer.StfalconImageViewer
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Calendar
import java.util.Random
import pl.droidsonroids.gif.GifImageView

/**
 * Implements OnDateSetListener so the date picker opened from the toolbar reports the chosen day
 * back to onDateSet.
 */
class DiaryAddActivity : BaseActivity(), DatePickerDialog.OnDateSetListener {
    /**
     * Holds the diary being edited and the isEdit flag; obtained with viewModels, so it is scoped
     * to this activity and kept across configuration changes.
     */
    val viewModel by viewModels<DiaryViewModel>()

    /**
     * Audio attached to the diary, or null; setData copies it from the entity, the delete button
     * clears it, and setDiaryMediaData appends it after the images in fileList.
     */
    var audioFile: FileEntity? = null

    /**
     * Starts at the moment the activity is created, becomes a new diary's createTime, and is
     * replaced in onDateSet by the picked day combined with the current time of day.
     */
    private var mTimeInMillis: Long = System.currentTimeMillis()

    /**
     * Activities shown by activityAdapter; on save, only their ids are written to the diary's
     * activitiesList.
     */
    val activityList: MutableList<ActivityEntity> = ArrayList()
    var activityAdapter: DiaryAddActivityAdapter? = null

    /**
     * Cleared together with the media player reset when the audio is deleted.
     */
    var audioPrepared = false
    var mediaPlayer: MediaPlayer? = null

    /**
     * Created once in initView and shown each time a save starts.
     */
    var mLoadingDialog: DiaryLoadingDialog? = null

    /**
     * How many images the picker may still return; onAdd recomputes it before each pick as
     * MAX_COUNT minus the images already chosen, e.g. 3 - 1 = 2 for a non-VIP user who already has
     * one image.
     */
    private var mMaxSelectableCount = MAX_COUNT
    private var mImageAdapter: AddImageAdapter? = null
    /**
     * Image paths or URLs passed to AddImageAdapter; every change to this list is followed by an
     * adapter notify call and, for user edits, by setDiaryMediaData.
     */
    private var mImagePaths: ArrayList<String> = ArrayList()

    override fun getLayout(): Int {
        return R.layout.activity_diary_add
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //启动activity过渡动画结束
        intent.getParcelableExtra<TransformationLayout.Params>(PARAMS_EXTRA_NAME)?.let { onTransformationEndContainer(it) }
        // The transition params are put only by the second actionStart overload and are applied
        // before this call; launches through the first overload carry none, so that step is
        // skipped.
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        mLoadingDialog = DiaryLoadingDialog.newInstance()

        /*绑定妙记 pro tips*/
        if (VIPUtil.isVip() || PreferenceUtil.getBoolean(
                "diary_mode_pro_tips",
                false
            )
        ) {
            // The premium card stays hidden for VIP users or once diary_mode_pro_tips has been
            // set.
            findViewById<MaterialCardView>(R.id.diary_add_pro_mcv).visibility = View.GONE
        } else {
            findViewById<MaterialCardView>(R.id.diary_add_pro_mcv).visibility = View.VISIBLE
            findViewById<MaterialCardView>(R.id.diary_add_pro_mcv).setOnClickListener {
                PremiumActivity.actionStart(
                    mContext,
                    "diary_mode_top_tips",
                    false
                )
                // Storing the tap keeps the card hidden on later visits too, not only in this one.
                PreferenceUtil.setBoolean("diary_mode_pro_tips", true)
                findViewById<MaterialCardView>(R.id.diary_add_pro_mcv).visibility = View.GONE
            }
        }

        // Mood 0 is the default and matches the moodId of 0 given to a new diary below; setData
        // overwrites it in edit mode.
        findViewById<GifImageView>(R.id.diary_add_mood_iv).setImageResource(ThemeUtil.getMood(0).resId)
        findViewById<TextView>(R.id.diary_add_mood_name_tv).setText(ThemeUtil.getMood(0).strId)
        findViewById<EditText>(R.id.diary_add_content_et).hint = getString(R.string.add_media_text_hint)

        /*活动*/
        activityAdapter = DiaryAddActivityAdapter(activityList)
        findViewById<RecyclerView>(R.id.diary_add_activity_rv).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.diary_add_activity_rv).adapter = activityAdapter
        activityAdapter?.addActivityClickListener = AddActivityClickListener(this)

        //TODO 媒体处理
        initMediaImage()
        initMediaAudio()

        /*日期*/
        findViewById<Toolbar>(R.id.diary_add_toolbar).title =
            TimeUtil.getTime(mTimeInMillis, TimeUtil.DAY_WITH_CHINESE)
        findViewById<Toolbar>(R.id.diary_add_toolbar).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The date picker's dark theme follows the system night-mode flag.
                val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = mTimeInMillis
                // The picker opens on the currently chosen day; Calendar.MONTH is zero based, and
                // onDateSet adds one back when it builds the date string.
                val dpd = DatePickerDialog.newInstance(
                    this@DiaryAddActivity,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                dpd.isThemeDark = nightModeFlags == Configuration.UI_MODE_NIGHT_YES
                dpd.setOkColor(Color.WHITE)
                dpd.setCancelColor(Color.WHITE)
                dpd.version = DatePickerDialog.Version.VERSION_2
                // Setting today as maxDate keeps a diary from being dated in the future.
                dpd.maxDate = Calendar.getInstance()
                dpd.show(supportFragmentManager, "Datepickerdialog")
            }
        })

        /*toolbar*/
        findViewById<Toolbar>(R.id.diary_add_toolbar).setNavigationOnClickListener { onBackPressed() }
        findViewById<Toolbar>(R.id.diary_add_toolbar).inflateMenu(R.menu.menu_diary_add)
        findViewById<Toolbar>(R.id.diary_add_toolbar).setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_add_save -> {
                    // Saving needs a stored user_id; without one, the user is sent to login and
                    // nothing is saved.
                    if (TextUtils.isEmpty(PreferenceUtil.getString("user_id"))) {
                        ToastUtil.showShortToast(mContext, R.string.need_to_login_to_use)
                        LoginActivity.actionStart(mContext)
                        return@setOnMenuItemClickListener false
                    }
                    mLoadingDialog?.show(supportFragmentManager, mLoadingDialog?.javaClass?.simpleName)
                    /*活动*/
                    val ids: MutableList<Int> = ArrayList(activityList.size)
                    // Only activity ids are stored, in list order.
                    for (activity in activityList) {
                        ids.add(activity.id)
                    }
                    viewModel.diary?.activitiesList = ids
                    viewModel.diary?.title = findViewById<EditText>(R.id.diary_add_title_et).text.toString()
                    viewModel.diary?.content = findViewById<EditText>(R.id.diary_add_content_et).text.toString()
                    /*封面不是本地图片且没有媒体文件时直接保存，否则先获取上传 token*/
                    if ((TextUtils.isEmpty(viewModel.diary?.cover)
                                || viewModel.diary?.cover?.startsWith("http") != false)
                        && (viewModel.diary?.fileList?.size ?: 0) <= 0
                    ) {
                        // The direct save happens when there is nothing local to upload: the cover
                        // is empty or starts with http, and fileList is empty. For example, an
                        // http cover with no images or audio saves at once, while a cover set from
                        // a cropped file path, which starts with a slash, goes through getToken.
                        viewModel.saveDiary()
                        return@setOnMenuItemClickListener false
                    }
                    // Any local cover or media file leads here, so the upload token is requested
                    // before anything is saved.
                    viewModel.getToken()
                }
                // The settings entry exists only in add mode; initView hides it when isEdit is
                // true.
                R.id.menu_diary_add_setting -> {
                    SettingActivity.actionStart(mContext)
                }
            }
            // Every branch falls through to false, so menu clicks are reported as not consumed.
            false
        }

        /*心情*/
        findViewById<GifImageView>(R.id.diary_add_mood_iv).setOnClickListener(MoodClickListener(this))

        /*封面*/
        findViewById<MaterialCardView>(R.id.diary_add_cover_cv).setOnClickListener(DiaryCoverClickListener(this))

        /*录音*/
        findViewById<MaterialCardView>(R.id.diary_add_audio_cv).setOnClickListener { addAudio() }

        /*添加媒体和排序*/
        findViewById<ExtendedFloatingActionButton>(R.id.diary_add_media_fab)
            .setOnClickListener(MediaChooseClickListener(this))

        /*混合模式  不确定是详情入口还是 添加入口 从添加入口进入是没有实体类的*/
        viewModel.diary = intent.getSerializableExtra(DIARY_ENTITY) as DiaryEntity?
        if (viewModel.diary == null) {
            // With no DIARY_ENTITY extra this is add mode: a fresh entity gets a generated id, the
            // stored user id, status 0, mTimeInMillis as creation time, mood 0 and a random preset
            // cover.
            viewModel.isEdit = false
            viewModel.diary = DiaryEntity()
            viewModel.diary!!.id = IDUtil.generateDiaryId()//TODO 不要在这里生成 id
            viewModel.diary!!.userId = PreferenceUtil.getString("user_id")
            viewModel.diary!!.status = 0
            viewModel.diary!!.createTime = mTimeInMillis
            viewModel.diary!!.moodId = 0
            customCover()
        } else {
            // An entity passed through actionStart means edit mode, and setData fills every field
            // from it.
            viewModel.isEdit = true
            viewModel.diary?.let { setData(it) }
        }
        // Edit mode always shows every section, whatever the user's section preference says.
        setDiaryAddItemVisibility(viewModel.isEdit)

        //preview 隐藏设置
        findViewById<Toolbar>(R.id.diary_add_toolbar).menu.findItem(R.id.menu_diary_add_setting).isVisible =
            !viewModel.isEdit

        // The observer is bound to this activity's lifecycle and receives the save result from
        // addDiaryData.
        viewModel.addDiaryData.observe(this, SaveSuccessObserver(this))

        /*监听添加项设置修改*/
        LiveEventBus.get("diary_add_item", Boolean::class.java).observe(this, Observer {
            // Any diary_add_item event on the bus makes the sections recompute their visibility
            // from the stored preference.
            setDiaryAddItemVisibility(viewModel.isEdit)
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setData(diaryEntity: DiaryEntity) {
        /*封面*/
        if (!TextUtils.isEmpty(diaryEntity.cover)) {
            // A non-empty cover is loaded as it is, whether remote URL or local path; an empty
            // cover shows the placeholder shape instead.
            ImageLoader.loadImage(diaryEntity.cover!!, findViewById(R.id.diary_add_cover_iv))
        } else {
            findViewById<AppCompatImageView>(R.id.diary_add_cover_iv).setImageResource(R.drawable.shape_bg_item_home_diary)
        }
        /*标题*/
        findViewById<EditText>(R.id.diary_add_title_et).setText(diaryEntity.title)
        /*日期*/
        findViewById<Toolbar>(R.id.diary_add_toolbar).title =
            TimeUtil.getTime(diaryEntity.createTime, TimeUtil.DAY_WITH_CHINESE)
        /*内容*/
        findViewById<EditText>(R.id.diary_add_content_et).setText(diaryEntity.content)
        /*心情*/
        findViewById<GifImageView>(R.id.diary_add_mood_iv).setImageResource(ThemeUtil.getMood(diaryEntity.moodId).resId)
        findViewById<TextView>(R.id.diary_add_mood_name_tv).setText(ThemeUtil.getMood(diaryEntity.moodId).strId)
        /*活动*/
        activityList.clear()
        // Each stored id is looked up in Constant.sActivityEntities; an id with no match throws
        // NullPointerException and stops setData at this point.
        activityList.addAll(diaryEntity.activitiesList.map { id ->
            Constant.sActivityEntities.firstOrNull {
                it.id == id
            } ?: throw NullPointerException()
        })
        activityAdapter?.notifyDataSetChanged()
        /*图片*/
        diaryEntity.imageFileList.forEach {
            // Stored image URLs are appended, so in edit mode the list can hold remote URLs next
            // to local paths picked later.
            mImagePaths.add(it.url)
        }
        mImageAdapter?.notifyDataSetChanged()
        /*音频*/
        audioFile = diaryEntity.audioFile
        // The audio card shows the file entity's id as its name.
        findViewById<TextView>(R.id.diary_add_audio_name_tv).text = audioFile?.id
        setMediaVisibility()
    }

    /**
     * Sets up the horizontal image strip and its add, remove and preview callbacks; it must run
     * before setData, which notifies mImageAdapter.
     */
    private fun initMediaImage() {
        mImageAdapter = AddImageAdapter(mContext, mImagePaths)
        // The transparent divider only adds horizontal-margin spacing between thumbnails.
        findViewById<RecyclerView>(R.id.diary_add_image_rv).addItemDecoration(
            VerticalDividerItemDecoration.Builder(mContext)
                .size(mContext.resources.getDimension(R.dimen.activity_horizontal_margin).toInt())
                .color(Color.TRANSPARENT)
                .build()
        )
        findViewById<RecyclerView>(R.id.diary_add_image_rv).layoutManager =
            LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.diary_add_image_rv).adapter = mImageAdapter
        mImageAdapter?.setOnImageClickListener(object : AddImageAdapter.OnImageClickListener {
            override fun onAdd(view: View) {
                // For a non-VIP user with 3 images, 3 - 3 = 0, so the premium prompt appears; a
                // VIP gets 9, and at 9 images a tap does nothing, because neither branch below
                // runs.
                mMaxSelectableCount = MAX_COUNT - mImagePaths.size
                if (mMaxSelectableCount <= 0 && !VIPUtil.isVip()) {
                    ToastUtil.showShortToast(mContext, getString(R.string.unlock_to_use_more_pictures))
                    PremiumActivity.actionStart(mContext, "source_add_picture", false)
                    return
                }
                if (mMaxSelectableCount > 0) {
                    addImageWithPermission()
                }
            }

            override fun onCloseImage(view: View, path: String, position: Int) {
                // The removed row and the rows after it are notified so later callbacks get
                // correct positions, then fileList is rebuilt.
                mImagePaths.removeAt(position)
                mImageAdapter?.notifyItemRemoved(position)
                mImageAdapter?.notifyItemRangeChanged(position, mImagePaths.size)
                setDiaryMediaData()
            }

            override fun onPreview(view: ImageView, path: String, position: Int) {
                // Opens a full-screen viewer over every path, starting at the tapped image and
                // animating from its thumbnail.
                StfalconImageViewer.Builder<String>(
                    mContext,
                    mImagePaths,
                    ImagePreviewLoader
                ).withStartPosition(
                    position
                ).withTransitionFrom(
                    view
                ).show()
            }
        })
    }

    private fun initMediaAudio() {
        // One MediaPlayer serves the whole activity; onPause pauses it and onDestroy releases it.
        mediaPlayer = MediaPlayer()

        findViewById<ImageView>(R.id.diary_add_audio_action_iv).setOnClickListener(AudioActionClickListener(this))
        findViewById<ImageView>(R.id.diary_add_audio_delete_iv).setOnClickListener {
            // Deleting the audio clears the file, resets the player and hides the file card;
            // setDiaryMediaData then drops the audio from fileList.
            audioFile = null
            audioPrepared = false
            mediaPlayer?.reset()
            findViewById<FrameLayout>(R.id.diary_add_audio_file_ll).visibility = View.GONE
            setDiaryMediaData()
        }
    }

    private fun setDiaryAddItemVisibility(isEdit: Boolean) {
        val sp = PreferenceUtil.getString("diary_add_item")
        // An empty preference or edit mode shows every section and hides the media FAB.
        if (sp.isEmpty() || isEdit) {
            findViewById<MaterialCardView>(R.id.diary_add_cover_cv).visibility = View.VISIBLE
            findViewById<MaterialCardView>(R.id.diary_add_text_cv).visibility = View.VISIBLE
            findViewById<MaterialCardView>(R.id.diary_add_activity_cv).visibility = View.VISIBLE
            findViewById<MaterialCardView>(R.id.diary_add_audio_cv).visibility = View.VISIBLE
            findViewById<MaterialCardView>(R.id.diary_add_image_cv).visibility = View.VISIBLE
            findViewById<ExtendedFloatingActionButton>(R.id.diary_add_media_fab).visibility = View.GONE
        } else {
            /*每一位对应一个添加项，1 显示，其他隐藏*/
            var index = 0
            // Each character is one digit matched by position to Constant.sDiaryAddItemList: 1
            // shows the card of that entry's id, and any other digit hides it. For example, 10110
            // shows the entries at positions 0, 2 and 3 and hides 1 and 4. Every character must be
            // a digit, and the string must be no longer than the list.
            for (char: Char in sp) {
                val isShow = Integer.parseInt(char.toString())
                val diaryAddItemEntity = Constant.sDiaryAddItemList[index++]
                // The flag is also written back onto the shared entry in Constant.
                diaryAddItemEntity.isShown = isShow == 1
                if (diaryAddItemEntity.id == 1) {
                    findViewById<MaterialCardView>(R.id.diary_add_cover_cv).visibility =
                        if (diaryAddItemEntity.isShown) View.VISIBLE else View.GONE
                } else if (diaryAddItemEntity.id == 2) {
                    findViewById<MaterialCardView>(R.id.diary_add_text_cv).visibility =
                        if (diaryAddItemEntity.isShown) View.VISIBLE else View.GONE
                } else if (diaryAddItemEntity.id == 3) {
                    findViewById<MaterialCardView>(R.id.diary_add_activity_cv).visibility =
                        if (diaryAddItemEntity.isShown) View.VISIBLE else View.GONE
                } else if (diaryAddItemEntity.id == 4) {
                    findViewById<MaterialCardView>(R.id.diary_add_audio_cv).visibility =
                        if (diaryAddItemEntity.isShown) View.VISIBLE else View.GONE
                } else if (diaryAddItemEntity.id == 5) {
                    findViewById<MaterialCardView>(R.id.diary_add_image_cv).visibility =
                        if (diaryAddItemEntity.isShown) View.VISIBLE else View.GONE
                }
            }
            // The FAB appears only when some digit is 0, that is, when at least one section is
            // hidden.
            setMediaFabVisibility(sp.contains("0"))
        }
    }

    /**
     * Runs inside post so that the FAB has been measured; the tips text's bottom margin then
     * becomes 30dp plus the FAB height plus the horizontal margin, or just 30dp when the FAB is
     * hidden.
     */
    fun setMediaFabVisibility(show: Boolean) {
        findViewById<ExtendedFloatingActionButton>(R.id.diary_add_media_fab).post {
            if (show) {
                findViewById<ExtendedFloatingActionButton>(R.id.diary_add_media_fab).visibility = View.VISIBLE
                val layoutParams = (findViewById<TextView>(R.id.diary_add_tips_tv).layoutParams as LinearLayout.LayoutParams)
                layoutParams.bottomMargin =
                    (ScreenUtil.dip2px(mContext, 30f) + findViewById<ExtendedFloatingActionButton>(R.id.diary_add_media_fab).measuredHeight + resources.getDimension(
                        R.dimen.activity_horizontal_margin
                    )).toInt()
                findViewById<TextView>(R.id.diary_add_tips_tv).layoutParams = layoutParams
            } else {
                findViewById<ExtendedFloatingActionButton>(R.id.diary_add_media_fab).visibility = View.GONE
                val layoutParams = (findViewById<TextView>(R.id.diary_add_tips_tv).layoutParams as LinearLayout.LayoutParams)
                layoutParams.bottomMargin = ScreenUtil.dip2px(mContext, 30f)
                findViewById<TextView>(R.id.diary_add_tips_tv).layoutParams = layoutParams
            }
        }
    }

    /**
     * 生成封面
     */
    private fun customCover(needVibrate: Boolean = false) {
        // Picks a random preset cover; an empty sDiaryCoverList would make nextInt throw.
        val index = Random().nextInt(Constant.sDiaryCoverList.size)
        val diaryCoverBean = Constant.sDiaryCoverList[index]
        ImageLoader.loadImage(diaryCoverBean.url, findViewById(R.id.diary_add_cover_iv))
        // The preset URL becomes the cover, and the save path checks it for an http prefix.
        viewModel.diary?.cover = diaryCoverBean.url
        // Only callers that pass true get the 50 ms vibration; initView uses the default false.
        if (needVibrate) {
            VibrateUtil.vibrate(this, 50)
        }
    }

    /**
     * 添加音频
     */
    private fun addAudio() {
        // Audio recording is for VIP users only; others see a toast and the premium screen.
        if (!VIPUtil.isVip()) {
            ToastUtil.showShortToast(mContext, getString(R.string.need_unlock_to_use))
            PremiumActivity.actionStart(mContext, "source_theme", false)
            return
        }

        // Asks for microphone and external-storage write permission together;
        // AddAudioPermissionCallback receives the outcome.
        PermissionX.init(this)
            .permissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request(AddAudioPermissionCallback(this))
    }

    /**
     * Below API 23, permissions are granted at install, so the picker opens at once; from API 23
     * on, a missing READ_EXTERNAL_STORAGE grant is requested with the cover request code, and the
     * picker is opened from onRequestPermissionsResult.
     */
    fun addCoverWithPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                val permissions = ArrayList<String>()
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                requestPermissions(permissions.toTypedArray(), REQUEST_ADD_COVER_STORAGE_PERMISSION)
            } else {
                addCover()
            }
        } else {
            addCover()
        }
    }

    /**
     * Picks exactly one image; onActivityResult sends it on to UCrop instead of using it directly.
     */
    private fun addCover() {
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .showSingleMediaType(true)
            .countable(true)
            .maxSelectable(1)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .showPreview(true)
            .theme(R.style.Matisse_Dracula)
            .forResult(REQUEST_ADD_COVER)
    }

    /**
     * Same flow as the cover, but it uses its own request code so the grant resumes addImage.
     */
    private fun addImageWithPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                val permissions = ArrayList<String>()
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                requestPermissions(permissions.toTypedArray(), REQUEST_ADD_IMAGE_STORAGE_PERMISSION)
            } else {
                addImage()
            }
        } else {
            addImage()
        }
    }

    /**
     * Allows up to mMaxSelectableCount images, as last computed in onAdd.
     */
    private fun addImage() {
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .showSingleMediaType(true)
            .countable(true)
            .maxSelectable(mMaxSelectableCount)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .showPreview(true)
            .theme(R.style.Matisse_Dracula)
            .forResult(REQUEST_ADD_IMAGE)
    }

    /**
     * The request code tells a cover request from an image request; each granted entry goes on to
     * the matching picker, and each denied one shows a long toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_ADD_COVER_STORAGE_PERMISSION) {
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    addCover()
                } else {
                    ToastUtil.showLongToast(mContext, getString(R.string.add_image_need_permission))
                }
            }
        } else if (requestCode == REQUEST_ADD_IMAGE_STORAGE_PERMISSION) {
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    addImage()
                } else {
                    ToastUtil.showLongToast(mContext, getString(R.string.add_image_need_permission))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled here, except for a crop error below.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_ADD_COVER) {
                val list: MutableList<Uri?>? = data?.let { Matisse.obtainResult(it) }
                if (null != list && list.size > 0) {
                    // The crop output goes to a new jpg in the external cache, named with the
                    // current millisecond time, with the aspect ratio fixed at 1:1.
                    val fileName = System.currentTimeMillis().toString() + ".jpg"
                    val corpImage = File(mContext.externalCacheDir, fileName)
                    list[0]?.let {
                        UCrop.of(it, Uri.fromFile(corpImage))
                            .withAspectRatio(1f, 1f)
                            .withOptions(setupOptions())
                            .start(this)
                    }
                }
            } else if (requestCode == REQUEST_ADD_IMAGE) {
                val list = data?.let { Matisse.obtainPathResult(it) }
                if (null != list && list.size > 0) {
                    // Picked paths are appended after the existing ones, then fileList is rebuilt.
                    mImagePaths.addAll(list)
                    mImageAdapter?.notifyDataSetChanged()
                    setDiaryMediaData()
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                if (null != data) {
                    val resultUri = UCrop.getOutput(data)
                    val file = File(resultUri!!.path)
                    ImageLoader.loadImage(file.absolutePath, findViewById(R.id.diary_add_cover_iv))
                    // The cover becomes a local absolute path, so the next save requests a token
                    // before saving.
                    viewModel.diary?.cover = file.absolutePath
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) {
            // A failed crop is only printed, and the cover is left unchanged.
            val cropError: Throwable = UCrop.getError(data!!)!!
            cropError.printStackTrace()
        }
    }

    /**
     * Rebuilds fileList from scratch on each call: one FileEntity per image path, then the audio
     * file last if there is one. For example, two images plus audio give three entries.
     */
    fun setDiaryMediaData() {
        viewModel.diary?.let { diaryEntity ->
            diaryEntity.fileList = mImagePaths.map { FileEntity(it) }.toMutableList().apply {
                audioFile?.let {
                    add(it)
                }
            }
        }
        setMediaVisibility()
    }

    private fun setMediaVisibility() {
        // Shows either the record-action row or the attached-file card, never both.
        if (audioFile != null) {
            findViewById<LinearLayout>(R.id.diary_add_audio_action_ll).visibility = View.GONE
            findViewById<FrameLayout>(R.id.diary_add_audio_file_ll).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.diary_add_audio_action_ll).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.diary_add_audio_file_ll).visibility = View.GONE
        }
    }

    /**
     * Hides the bottom controls, allows no gestures on the third tab, caps the output at 1000 by
     * 1000 pixels, and takes widget colours from the current theme.
     */
    private fun setupOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.setToolbarCancelDrawable(R.drawable.ic_return)
        options.setStatusBarColor(Color.GRAY)
        options.setActiveWidgetColor(resources.getColor(ThemeUtil.getTheme().resId))
        options.setActiveControlsWidgetColor(resources.getColor(ThemeUtil.getTheme().resId))
        options.setHideBottomControls(true)
        options.setAllowedGestures(
            UCropActivity.ALL,
            UCropActivity.ALL,
            UCropActivity.NONE
        )
        options.withMaxResultSize(1000, 1000)
        return options
    }

    /**
     * Pausing playback resets the action icon to play, so the icon matches the player state when
     * the user returns.
     */
    override fun onPause() {
        super.onPause()
        if (mediaPlayer != null) {
            mediaPlayer?.pause()
            if (findViewById<ImageView>(R.id.diary_add_audio_action_iv) != null) {
                findViewById<ImageView>(R.id.diary_add_audio_action_iv).setImageResource(R.drawable.ic_play)
            }
        }
    }

    /**
     * The player is released and set to null, so any later ?. calls on it do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mediaPlayer != null) {
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The picked day is joined with the current time of day and parsed with
        // DEFAULT_DATE_FORMAT; monthOfYear is zero based, so January is written as month 1.
        val time = TimeUtil.getTime((System.currentTimeMillis()), TimeUtil.TIME)
        mTimeInMillis = TimeUtil.string2Millis(
            "$year-${monthOfYear + 1}-$dayOfMonth $time",
            TimeUtil.DEFAULT_DATE_FORMAT.toPattern()
        )
        // Only the diary's createTime and the toolbar title change; the picker's maxDate already
        // kept the day from being in the future.
        viewModel.diary?.createTime = mTimeInMillis
        findViewById<Toolbar>(R.id.diary_add_toolbar).title =
            TimeUtil.getTime(mTimeInMillis, TimeUtil.DAY_WITH_CHINESE)
    }

    override fun onBackPressed() {
        // The first back press shows a snack and arms isExit for 1500 ms; a second press within
        // that window leaves the screen.
        if (!isExit) {
            isExit = true
            ToastUtil.showShortSnack(findViewById(R.id.diary_add_container_ll), R.string.press_to_exit)
            handler.sendEmptyMessageDelayed(0, 1500)
        } else {
            super.onBackPressed()
        }
    }

    private var isExit = false
    private val handler = ExitHandler(this)

    /**
     * Holds the activity through a weak reference so a pending message does not keep it alive;
     * when the message arrives, it clears isExit.
     */
    private class ExitHandler(mainActivity: DiaryAddActivity) : Handler() {
        private val activityWeakReference: WeakReference<DiaryAddActivity> = WeakReference(mainActivity)

        override fun handleMessage(msg: Message) {
            val mainActivity = activityWeakReference.get()
            super.handleMessage(msg)
            mainActivity?.isExit = false
        }
    }

    companion object {
        private const val PARAMS_EXTRA_NAME = "params_extra_name"
        private const val DIARY_ENTITY = "diary_entity"

        /**
         * A null entity opens add mode; a non-null entity opens edit mode with its fields shown.
         */
        @JvmStatic
        fun actionStart(context: Context, entity: DiaryEntity?) {
            val intent = Intent(context, DiaryAddActivity::class.java)
            intent.putExtra(DIARY_ENTITY, entity)
            context.startActivity(intent)
        }

        /**
         * Carries transition params and a launch bundle but no diary, so it always opens add mode.
         */
        @JvmStatic
        fun actionStart(context: Context, parcelable: Parcelable?, bundle: Bundle?) {
            val intent = Intent(context, DiaryAddActivity::class.java)
            intent.putExtra(PARAMS_EXTRA_NAME, parcelable)
            context.startActivity(intent, bundle)
        }

        /**
         * The permission codes and picker codes are kept distinct so that
         * onRequestPermissionsResult and onActivityResult can tell cover flows from image flows.
         */
        private const val REQUEST_ADD_COVER_STORAGE_PERMISSION = 2
        private const val REQUEST_ADD_IMAGE_STORAGE_PERMISSION = 3
        private const val REQUEST_ADD_COVER = 12
        private const val REQUEST_ADD_IMAGE = 13
        /**
         * Read at each use: 9 for VIP, otherwise 3, so a membership bought meanwhile counts.
         */
        private val MAX_COUNT get() = if (VIPUtil.isVip()) 9 else 3
    }
}
