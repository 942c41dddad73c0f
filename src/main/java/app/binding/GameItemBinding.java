/*
 * Binds one game to a list item. setGame stores the game and sets bit 0x4, and the constructor
 * sets 0x8 for the first pass. When either bit is set, executeBindings reads the name, image and
 * sign-up count into the icon, count and name views. Position and listener are only stored and do
 * not request a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.CountdownController;
import app.util.ImageLoaderKt;

import com.alronor.battle.R;
import com.alronor.battle.bean.GameData;

public class GameItemBinding extends GameBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expressions to their slots in the bindings array;
     * mapBindings fills the other slots, and slot 0 is the root frame.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gameMsg, 4);
        sViewsWithIds.put(R.id.gameTip, 5);
        sViewsWithIds.put(R.id.gameNewAccount, 6);
    }
    // views
    public final FrameLayout rootFrame;

    /**
     * Bit set of pending work: 0x4 means the game changed and 0x8 means the initial full bind.
     * Every write happens inside synchronized(this), so setters and executeBindings see one
     * consistent value.
     */
    public long dirtyFlags = -1L;

    public GameItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }
    public GameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick views by slot and must follow the base constructor's parameter order,
        // e.g. slot 4 is the name switcher and slot 2 the name text.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextSwitcher) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        this.iconView.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with the initial bit, so the first executeBindings passes
        // the 0xc mask and fills every view.
        initDirtyState();
    }
    @Override
    public void setGame(GameData GameData) {
        this.game = GameData;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }
    @Override
    public void setListener(CountdownController listener) {
        this.listener = listener;
    }

    public void initDirtyState() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String gameSignupingCntString = null;
        String gameName = null;
        String gameImage = null;
        Object gameSignupingCnt = null;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // binding sets a fresh bit for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GameData game = this.game;

        if ((dirtyFlags & 0xcL) != 0) {
            if( game != null ) {
                gameName = game.getName();
                gameImage = game.getImage();
                gameSignupingCnt = game.getSignupingCnt();
            }
            // With a null game the concatenation still yields non-null text: the word null
            // followed by the suffix.
            gameSignupingCntString = gameSignupingCnt + "场";
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageLoaderKt.loadGameBackground(this.iconView, gameImage);
            TextViewBindingAdapter.setText(this.countText, gameSignupingCntString);
            TextViewBindingAdapter.setText(this.nameText, gameName);
        }
    }
}
