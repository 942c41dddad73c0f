/*
 * Declares the abstract base for the rank list binding. It holds references to the rank header
 * texts, the recycler, the refresh layout and the viewer's own rank texts, plus three layout
 * variables: nickname, myRank and rankList. Concrete subclasses supply the setters, while the
 * getters only return whatever was last assigned to the public fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.bean.MyRank;

import java.util.ArrayList;

abstract public class RankListBaseBinding extends ViewDataBinding {
    public RankListBaseBinding(Object bindingComponent, View root, int localFieldCount
                , android.widget.LinearLayout rankHeader
                , android.widget.LinearLayout rankLayout
                , android.widget.LinearLayout rankList2
                , android.widget.TextView rankNumber
                , android.widget.TextView rankName
                , android.widget.TextView rankScore
                , androidx.recyclerview.widget.RecyclerView rankRecycler
                , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
                , android.widget.TextView myRankNumber
                , android.widget.TextView myRankName
                , android.widget.TextView myRankScore
                ) {
        // Eight of the eleven views are kept as fields; rankHeader, rankLayout and rankList2 are
        // accepted by the constructor but not stored.
        super(bindingComponent, root, localFieldCount);
        this.rankNumber = rankNumber;
        this.rankName = rankName;
        this.rankScore = rankScore;
        this.rankRecycler = rankRecycler;
        this.refreshLayout = refreshLayout;
        this.myRankNumber = myRankNumber;
        this.myRankName = myRankName;
        this.myRankScore = myRankScore;
    }

    @Nullable
    public String nickname;
    @Nullable
    public final android.widget.TextView rankNumber;
    @Nullable
    public final android.widget.TextView rankName;
    @Nullable
    public final android.widget.TextView rankScore;
    @Nullable
    public final androidx.recyclerview.widget.RecyclerView rankRecycler;
    @Nullable
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @Nullable
    public final android.widget.TextView myRankNumber;
    @Nullable
    public final android.widget.TextView myRankName;
    @Nullable
    public final android.widget.TextView myRankScore;
    @Nullable
    public MyRank myRank;
    /**
     * getRankList returns the stored reference itself, so changes made through it do not go
     * through setRankList and set no dirty flag.
     */
    @Nullable
    public ArrayList<com.alronor.battle.bean.Rank> rankList;


    public String getNickname() {
        return nickname;
    }
    public ArrayList<com.alronor.battle.bean.Rank> getRankList() {
        return rankList;
    }

    /**
     * The setters are abstract here, so only the subclass decides which views each variable
     * refreshes.
     */
    public abstract void setMyRank(@Nullable MyRank myRank);
    public abstract void setNickname(@Nullable String nickname);
    public abstract void setRankList(@Nullable ArrayList<com.alronor.battle.bean.Rank> rankList);
}
