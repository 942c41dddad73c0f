/*
 * Lets the signed-in user change their nickname and avatar. initData fills the views from
 * MqApplication.userInfo. If that is null, it shows loading and calls refreshLoginState, and a
 * LoginConfig event delivered on the main thread later fills the same views. Tapping the avatar
 * goes through a storage-permission check to the gallery picker (request 10), whose uri is passed
 * to cropImage. A result under request 13 supplies a bitmap, which is kept in avatarBitmap,
 * written to the external cache as a PNG and previewed. Submit sends that bitmap and the trimmed
 * nickname to the presenter, and success refreshes the login state and closes the screen.
 */
package com.alronor.battle.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.provider.MediaStore
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.ResourceIds
import app.base.BaseActivity
import app.binding.UserInfoBaseBinding
import app.dialog3.CommonTipDialog
import app.presenter.UserInfoPresenter
import app.result.LoginConfig
import app.util.cropImage
import app.util.ImageLoaderKt.loadAvatar
import app.util.ImageLoaderKt.loadCircleAvatar
import app.util.ToastKt.showLayoutToastText
import app.util.ToastKt.showStyledToastRes
import app.util.ToastKt.showStyledToastText
import app.view.ResultView
import com.lfh.custom.common.util.permission.IPermissionClient
import com.lfh.custom.common.util.permission.PermissionUtil
import com.alronor.battle.MqApplication
import com.alronor.battle.R
import com.alronor.battle.bean.BaseResponse
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserInfoActivity : BaseActivity<UserInfoBaseBinding>(), ResultView {

    override fun getLayoutId(): Int {
        return R.layout.activity_userinfo
    }

    private lateinit var presenter: UserInfoPresenter

    /**
     * A fixed name, so each new avatar overwrites the same cache file.
     */
    private val avatarFileName = "avatar.png"
    /**
     * Stays null until a request-13 result delivers a bitmap, so submit sends null when no avatar
     * was chosen.
     */
    private var avatarBitmap: Bitmap? = null
    override fun initData() {
        setTitleById(R.string.title_userinfo)
        initBackNavigation()
        presenter = UserInfoPresenter()
        presenter.attachView(this)


        val userInfo = MqApplication.userInfo
        if (userInfo != null) {

            // The current nickname is shown only as a hint, so the field's text stays empty.
            // Submitting without typing sends an empty nickname.
            findViewById<AppCompatEditText>(ResourceIds.userInfoNickname).hint = userInfo.nickName
            findViewById<TextView>(ResourceIds.userInfoMobile).text = userInfo.mobile

            val imgAvatar = findViewById<QMUIRadiusImageView>(ResourceIds.userInfoAvatar)
            loadCircleAvatar(imgAvatar, userInfo.avatar)
        } else {
            showLoadingAndRefreshUser()
        }

    }

    fun showLoadingAndRefreshUser() {
        showLoading(null)
        MqApplication.refreshLoginState()
    }

    override fun initView() {
        findViewById<LinearLayout>(ResourceIds.avatarLayout).setOnClickListener {

            // Without permission, an explanatory dialog appears first and the permission is
            // requested from its callback. With permission already granted, the gallery opens
            // straight away.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                CommonTipDialog(
                        this,
                        {
                            PermissionUtil.request(
                                    this, object : IPermissionClient {
                                override fun onFailure(context: Context) {
                                    showStyledToastRes(this@UserInfoActivity, R.string.permission_decline)
                                }

                                override fun onSuccess(context: Context) {
                                    openGallery()
                                }
                            },
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        }).apply {
                    show()
                    setMessage(R.string.tip_permission_stroage)
                }

            } else {
                openGallery()

            }

        }

        // The bitmap and nickname are read when the button is clicked, so a later avatar pick
        // replaces the earlier one.
        findViewById<Button>(ResourceIds.userInfoSubmit).setOnClickListener {
            val bitmap = avatarBitmap
            val userName = findViewById<AppCompatEditText>(ResourceIds.userInfoNickname).text.toString().trim()
            presenter.updateUserInfo(bitmap, userName)
        }
    }

    override fun showResultError(code: Int, message: String?) {
        showStyledToastText(this, message)
    }

    /**
     * Refreshes the shared login state before closing, so other screens can pick up the updated
     * profile.
     */
    override fun onResultSuccess(response: BaseResponse<Any?>) {
        MqApplication.refreshLoginState()
        showLayoutToastText(this, response.msg)
        finish()
    }

    private fun openGallery() {
        val intent4openGallery = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Request code 10 is matched in onActivityResult.
        startActivityForResult(intent4openGallery, 10)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK, such as a cancelled pick, are ignored for both request
        // codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                10 -> {
                    // The uri is null when the result has no data, and it is passed to cropImage
                    // as is.
                    val uri = data?.data
                    cropImage(uri)
                }
                13 -> {
                    val bitmap = data?.extras?.getParcelable<Bitmap>("data")
                    if (bitmap != null) {
                        // Set before the file is written, so the bitmap is still submitted even if
                        // opening the file fails.
                        avatarBitmap = bitmap
                        val path = externalCacheDir?.path + File.separator + avatarFileName
                        val file = File(path)
                        // Removes the previous avatar file before writing the new one.
                        if (file.exists()) {
                            file.delete()
                        }
                        try {
                            val fos = FileOutputStream(file)
                            // PNG is lossless, so Bitmap.compress ignores the quality value of 80.
                            if (bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos)) {
                                fos.flush()
                                fos.close()
                            }
                            // The preview is updated only when the file stream opened without a
                            // FileNotFoundException.
                            loadAvatar(viewDataBinding.avatar, bitmap)
                        } catch (e: FileNotFoundException) {
                            showStyledToastRes(this, R.string.error_chose_avatar)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * onStart runs each time the screen comes back to the foreground. The isRegistered check
     * avoids registering twice, which EventBus rejects with an exception.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Delivered on the main thread because it updates views. A null userInfo leaves the views
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoEvent(event: LoginConfig) {


        val userInfo = MqApplication.userInfo
        if (userInfo != null) {

            findViewById<AppCompatEditText>(ResourceIds.userInfoNickname).hint = userInfo.nickName
            findViewById<TextView>(ResourceIds.userInfoMobile).text = userInfo.mobile

            val imgAvatar = findViewById<QMUIRadiusImageView>(ResourceIds.userInfoAvatar)
            loadCircleAvatar(imgAvatar, userInfo.avatar)
        }
    }


}
