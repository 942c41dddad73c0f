package com.alronor.battle.util

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/** Lets the user pick one image from the device and hands its Uri back. */
object ImagePicker {
    private var next = 0

    /** callback(uri, success, error): success is false, with a null uri, when nothing was picked. */
    @JvmStatic
    fun pick(activity: ComponentActivity, callback: (Uri?, Boolean, String?) -> Unit) {
        var launcher: ActivityResultLauncher<String>? = null
        launcher = activity.activityResultRegistry.register("image_picker_" + next++, ActivityResultContracts.GetContent()) { uri ->
            launcher?.unregister()
            callback(uri, uri != null, if (uri == null) "no image picked" else null)
        }
        launcher.launch("image/*")
    }
}
