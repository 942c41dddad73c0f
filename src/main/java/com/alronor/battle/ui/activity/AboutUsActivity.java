/*
 * Shows the about screen. It sets up back navigation, a red page background and a title, then
 * fills the binding's title and content fields with the contact email and phone from the
 * application settings, and loads a partner image into the business view. A build whose app name
 * equals one fixed literal shows set values instead.
 */
package com.alronor.battle.ui.activity;

import android.widget.LinearLayout;

import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.ApplicationSetting;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import app.base.BaseActivity;
import app.binding.DialogBinding;
import app.util.ImageLoaderKt;

import java.util.Objects;

public final class AboutUsActivity extends BaseActivity<DialogBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        initBackNavigation();
        LinearLayout linearLayout = findViewById(R.id.qmuiBg);
        linearLayout.setBackgroundResource(R.drawable.bg_page_base_red);
        setTitleById(R.string.str_about);

        // This comes from the application companion and may be null. When it is null, nothing is
        // filled in, even in the set-value build, because the name check sits inside this null
        // check.
        ApplicationSetting appSetting = MqApplication.Companion.getAppSetting();
        if (appSetting != null)
            if (Objects.equals(getString(R.string.app_name), "演示应用")) {
                // this build shows fixed contact details instead of the server settings
                getViewDataBinding().setTitle("support@contact.example");
                getViewDataBinding().setContent("10000000000");
            } else {
                getViewDataBinding().setTitle(appSetting.getLinkEmail());
                getViewDataBinding().setContent(appSetting.getLinkPhone());
                // The partner image is loaded only in this branch, so the set-value build leaves
                // the business view as the layout defines it.
                QMUIRadiusImageView imageView = ((DialogBinding) getViewDataBinding()).business;
                ImageLoaderKt.loadGameIcon(imageView, appSetting.getPartnerWexin());
            }
    }
}
