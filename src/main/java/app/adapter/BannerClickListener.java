/*
 * Opens a web screen for a tapped banner by passing the bean's title and URL to
 * AppUtils.startWebActivity; nothing happens when the bean is null or its URL is null or empty.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alronor.battle.bean.BannerBean;

import app.util.AppUtils;

public final class BannerClickListener implements View.OnClickListener {
    public final BannerBean bean;

    public BannerClickListener(BannerBean bean) {
        this.bean = bean;
    }

    @Override
    public final void onClick(View it) {
        // The URL check comes first, so a banner with a title but no link is not clickable.
        if (!TextUtils.isEmpty(bean == null ? null : bean.getUrl())) {
            Context context = it.getContext();
            if (context != null) {
                String title = bean == null ? null : bean.getTitle();
                AppUtils.startWebActivity(context, title, bean != null ? bean.getUrl() : null);
            }
        }
    }
}
