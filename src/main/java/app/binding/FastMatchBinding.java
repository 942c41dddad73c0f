/*
 * Abstract binding that keeps typed references to the match screen's views plus three nullable
 * Boolean flags. The getters only read the stored flags. The abstract setters leave storing, dirty
 * marking and rebinding to the subclass, which turns the flags into list visibility.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views and variables of fragment_game: two match lists, each shown while its flag is true,
 * with their headers, counts and banners.
 */
public abstract class FastMatchBinding extends ViewDataBinding {
    public final ImageView canJoinBackground;
    public final ImageView joinedBackground;
    public final ViewGroup fastMatchHeader;
    public final ViewGroup joinedMatchHeader;
    public final RecyclerView fastMatchList;
    public final RecyclerView joinedMatchList;
    public final TextView fastMatchCount;
    public final TextView joinedMatchCount;
    public final LinearLayout fastMatchContainer;

    /**
     * Boxed, so three states reach the binding, and only true makes joinedMatchList visible in
     * FastMatchBindingImpl.
     */
    @Nullable
    public Boolean mJoinedMatchEnabled;

    /**
     * The same three-state rule governs fastMatchList.
     */
    @Nullable
    public Boolean mGameListEnabled;

    @Nullable
    public Boolean mSecondGameStyle;

    public FastMatchBinding(Object bindingComponent, View root, int localFieldCount, ImageView canJoinBackground,
            ImageView joinedBackground, ViewGroup fastMatchHeader, ViewGroup joinedMatchHeader,
            RecyclerView fastMatchList, RecyclerView joinedMatchList, TextView fastMatchCount,
            TextView joinedMatchCount, LinearLayout fastMatchContainer) {
        super(bindingComponent, root, localFieldCount);
        this.canJoinBackground = canJoinBackground;
        this.joinedBackground = joinedBackground;
        this.fastMatchHeader = fastMatchHeader;
        this.joinedMatchHeader = joinedMatchHeader;
        this.fastMatchList = fastMatchList;
        this.joinedMatchList = joinedMatchList;
        this.fastMatchCount = fastMatchCount;
        this.joinedMatchCount = joinedMatchCount;
        this.fastMatchContainer = fastMatchContainer;
    }

    /**
     * Returns the last value passed to the setter, or null before any call. Reading it never
     * schedules a rebind.
     */
    @Nullable
    public Boolean getJoinedMatchEnabled() {
        return mJoinedMatchEnabled;
    }

    @Nullable
    public Boolean getGameListEnabled() {
        return mGameListEnabled;
    }

    @Nullable
    public Boolean getSecondGameStyle() {
        return mSecondGameStyle;
    }

    /**
     * In FastMatchBindingImpl each setter stores the value, marks its dirty bit and requests a
     * rebind, so the views change later, not inside the call.
     */
    public abstract void setJoinedMatchEnabled(@Nullable Boolean joinedMatchEnabled);

    public abstract void setGameListEnabled(@Nullable Boolean gameListEnabled);

    public abstract void setSecondGameStyle(@Nullable Boolean secondGameStyle);
}
