/*
 * Receives an uploaded image URL from the JSON key image_url through Gson.
 */
package com.alronor.battle.bean

import com.google.gson.annotations.SerializedName

class UploadMatchImageBean {
    @SerializedName("image_url")
    var imageUrl: String? = null
}
