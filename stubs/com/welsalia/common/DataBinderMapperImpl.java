// Stand-in for the data-binding mapper of the maker's common module (com.welsalia.common): it maps the module's
// layouts held here: the privacy-policy, good-comment and Alipay signing dialogs and the complaint-type popup.
package com.welsalia.common;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsalia.common.databinding.AhzyDialogAlipaySigningBindingImpl;
import com.welsalia.common.databinding.AhzyDialogComplaintPopBindingImpl;
import com.welsalia.common.databinding.AhzyDialogGoodCommentBindingImpl;
import com.welsalia.common.databinding.DialogPrivacyPolicyLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A mapped layout whose view tag is missing or does not match gives null here, while the
        // generated data-binding mapper throws in that case.
        if (layoutId == R.layout.dialog_privacy_policy_layout && "layout/dialog_privacy_policy_layout_0".equals(view.getTag())) {
            return new DialogPrivacyPolicyLayoutBindingImpl(component, view);
        }
        if (layoutId == R.layout.ahzy_dialog_good_comment && "layout/ahzy_dialog_good_comment_0".equals(view.getTag())) {
            return new AhzyDialogGoodCommentBindingImpl(component, view);
        }
        if (layoutId == R.layout.ahzy_dialog_alipay_signing && "layout/ahzy_dialog_alipay_signing_0".equals(view.getTag())) {
            return new AhzyDialogAlipaySigningBindingImpl(component, view);
        }
        if (layoutId == R.layout.ahzy_dialog_complaint_pop && "layout/ahzy_dialog_complaint_pop_0".equals(view.getTag())) {
            return new AhzyDialogComplaintPopBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/dialog_privacy_policy_layout_0".equals(tag)) return R.layout.dialog_privacy_policy_layout;
        if ("layout/ahzy_dialog_good_comment_0".equals(tag)) return R.layout.ahzy_dialog_good_comment;
        if ("layout/ahzy_dialog_alipay_signing_0".equals(tag)) return R.layout.ahzy_dialog_alipay_signing;
        if ("layout/ahzy_dialog_complaint_pop_0".equals(tag)) return R.layout.ahzy_dialog_complaint_pop;
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Always null here, while the generated mapper looks the id up in its table of BR names.
        return null;
    }
}
