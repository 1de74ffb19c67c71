// Stand-in for the maker's binding of its privacy-policy dialog (com.welsalia.common), in the generated form.
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welsalia.common.R;

public abstract class DialogPrivacyPolicyLayoutBinding extends ViewDataBinding {
    public final TextView btnSubmit;
    public final TextView tvDisagree;
    public final TextView tvMessage;

    protected DialogPrivacyPolicyLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            TextView btnSubmit, TextView tvDisagree, TextView tvMessage) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.tvDisagree = tvDisagree;
        this.tvMessage = tvMessage;
    }

    /**
     * Only this inflate is offered, while generated bindings also have inflate(inflater) and
     * bind(view).
     */
    public static DialogPrivacyPolicyLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy_policy_layout, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
