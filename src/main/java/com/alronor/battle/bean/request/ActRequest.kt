/*
 * Request body sending an activity id as act_id, on top of BaseRequest.
 */
package com.alronor.battle.bean.request

import com.google.gson.annotations.SerializedName

class ActRequest : BaseRequest(){
    @SerializedName("act_id")
    var actId : Int? = null
}
