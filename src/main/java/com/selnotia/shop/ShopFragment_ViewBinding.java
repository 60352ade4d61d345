/*
 * Binds a ShopFragment's views. The constructor looks each one up by id in the source view, casts
 * it to its field type and stores it in the fragment. For the nine clickable views it also
 * installs a DebouncingOnClickListener that forwards to onViewClicked. Those clickable views are
 * kept in this class's own fields so unbind can detach their listeners later. unbind clears every
 * fragment field the constructor set, each listener and the target; it may run only once, since a
 * second call throws IllegalStateException.
 */
package com.selnotia.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public class ShopFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private ShopFragment target;

    /**
     * The clickable views are kept here only so unbind can remove their listeners after the
     * fragment's fields are nulled.
     */
    private View viewArea;
    private View viewSearch;
    private View viewZhoubianyou;
    private View viewGuoneiyou;
    private View viewMenpiao;
    private View viewJiudian;
    private View viewJipiao;
    private View viewCustomized;
    private View viewSales;

    @UiThread
    public ShopFragment_ViewBinding(final ShopFragment target, View source) {
        this.target = target;
        // The required-view lookups throw when the layout lacks the id, naming the field in the
        // given description, so a missing view fails here instead of later.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        // For clickable views, the lookup and the cast are separate steps so the same View can be
        // cast into the field, stored for unbind and given a listener.
        View view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
        target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
        viewArea = view;
        // The debouncing listener drops further clicks until its posted re-enable runs;
        // onViewClicked applies its own fast-click check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        view = Utils.findRequiredView(source, R.id.tv_zhoubianyou, "field 'tvZhoubianyou' and method 'onViewClicked'");
        target.tvZhoubianyou = Utils.castView(view, R.id.tv_zhoubianyou, "field 'tvZhoubianyou'", TextView.class);
        viewZhoubianyou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_guoneiyou, "field 'tvGuoneiyou' and method 'onViewClicked'");
        target.tvGuoneiyou = Utils.castView(view, R.id.tv_guoneiyou, "field 'tvGuoneiyou'", TextView.class);
        viewGuoneiyou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menpiao, "field 'tvMenpiao' and method 'onViewClicked'");
        target.tvMenpiao = Utils.castView(view, R.id.tv_menpiao, "field 'tvMenpiao'", TextView.class);
        viewMenpiao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jiudian, "field 'tvJiudian' and method 'onViewClicked'");
        target.tvJiudian = Utils.castView(view, R.id.tv_jiudian, "field 'tvJiudian'", TextView.class);
        viewJiudian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jipiao, "field 'tvJipiao' and method 'onViewClicked'");
        target.tvJipiao = Utils.castView(view, R.id.tv_jipiao, "field 'tvJipiao'", TextView.class);
        viewJipiao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_customized, "field 'ivCustomized' and method 'onViewClicked'");
        target.ivCustomized = Utils.castView(view, R.id.iv_customized, "field 'ivCustomized'", ImageView.class);
        viewCustomized = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvCustomized is only looked up and gets no listener. Its tag decides where a click on
        // ivCustomized goes.
        target.tvCustomized = Utils.findRequiredViewAsType(source, R.id.tv_customized, "field 'tvCustomized'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_sales, "field 'ivSales' and method 'onViewClicked'");
        target.ivSales = Utils.castView(view, R.id.iv_sales, "field 'ivSales'", ImageView.class);
        viewSales = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
        // The remaining views are bound without listeners.
        target.tvPopularRecommendation = Utils.findRequiredViewAsType(source,
                R.id.tv_popular_recommendation, "field 'tvPopularRecommendation'", TextView.class);
        target.rvPopular = Utils.findRequiredViewAsType(source, R.id.rv_popular_recommendation, "field 'rvPopular'", RecyclerView.class);
        target.tlTravel = Utils.findRequiredViewAsType(source, R.id.tl_travel, "field 'tlTravel'", TabLayout.class);
        target.rvTravel = Utils.findRequiredViewAsType(source, R.id.rv_travel, "field 'rvTravel'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied into a local before the field is cleared, so a second call sees null
        // and throws.
        ShopFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's view fields are nulled so it holds no views after unbinding.
        target.llRoot = null;
        target.tvArea = null;
        target.tvSearch = null;
        target.banner = null;
        target.tvZhoubianyou = null;
        target.tvGuoneiyou = null;
        target.tvMenpiao = null;
        target.tvJiudian = null;
        target.tvJipiao = null;
        target.ivCustomized = null;
        target.tvCustomized = null;
        target.ivSales = null;
        target.tvSales = null;
        target.tvPopularRecommendation = null;
        target.rvPopular = null;
        target.tlTravel = null;
        target.rvTravel = null;

        // Each listener captures target, so removing them keeps the views from reaching the
        // fragment after unbind.
        viewArea.setOnClickListener(null);
        viewArea = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewZhoubianyou.setOnClickListener(null);
        viewZhoubianyou = null;
        viewGuoneiyou.setOnClickListener(null);
        viewGuoneiyou = null;
        viewMenpiao.setOnClickListener(null);
        viewMenpiao = null;
        viewJiudian.setOnClickListener(null);
        viewJiudian = null;
        viewJipiao.setOnClickListener(null);
        viewJipiao = null;
        viewCustomized.setOnClickListener(null);
        viewCustomized = null;
        viewSales.setOnClickListener(null);
        viewSales = null;
    }
}
