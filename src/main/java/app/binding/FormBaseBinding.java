/*
 * Abstract data-binding base for a suggestion form with a category Spinner, an EditText, a submit
 * TextView, a second TextView and a button. Each view argument may be null, and the constructor
 * passes only the three framework arguments on to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FormBaseBinding extends ViewDataBinding
{
    public FormBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
                              @Nullable final Spinner suggestionCategory,
                              @Nullable final EditText suggestionEt,
                              @Nullable final TextView suggestionSubmit,
                              @Nullable final TextView textView2,
                              @Nullable final Button button
    ) {
        super(bindingComponent, root, localFieldCount);

    }
}
