/*
 * Pairs a MyRank value with a nullable list of nullable Rank entries.
 */
package com.alronor.battle.bean

import java.util.ArrayList

data class RankListBean(
    var myRank: MyRank? = null,
    var rankList: ArrayList<Rank?>? = null
)
