/*
 * Declares the abstract base for the ticket layout binding. Its constructor takes the exchange
 * button, the coin and bonus icons, the ticket image and four text views, yet forwards only the
 * component, root and field count to ViewDataBinding and keeps no fields or variables.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class TicketBaseBinding extends ViewDataBinding {
    public TicketBaseBinding(Object bindingComponent, View root, int localFieldCount
                , android.widget.Button btnExchange
                , android.widget.ImageView ivBonusIcon
                , android.widget.ImageView ivCoinIcon
                , android.widget.TextView ticketAmount
                , android.widget.TextView ticketDesc
                , android.widget.ImageView ticketImage
                , android.widget.TextView ticketName
                , android.widget.TextView ticketTotalNum
                ) {
        super(bindingComponent, root, localFieldCount);
    }

}
