/*
 * Abstract base for the charge screen binding. It takes the root and the ten views found by the
 * subclass, but passes only the binding component, root and local field count on to
 * ViewDataBinding; it keeps no view fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityChargeBindingBase extends ViewDataBinding {

    public ActivityChargeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCharge
        , RecyclerView chargeButtons
        , LinearLayout chargeLayout
        , TextView payAgreement
        , ImageView pointsAdd
        , EditText pointsInput
        , LinearLayout pointsLayout
        , ImageView potinsReduce
        , RecyclerView recyclerPayType
        , TabLayout tabPayType
    ) {
        // The ten view parameters go no further than this signature; subclasses must keep any view
        // they need themselves.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
