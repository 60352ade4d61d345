/*
 * Drives a price-detail panel made of a title view and a bottom container whose inner content
 * slides up and down over a list of the cost's detail rows. bindViews or bindFromActivity must run
 * first: it binds the annotated views inside the container and then builds the list, after which
 * setData fills the adapter from the cost's details. toggle and setExpanded swap the title arrow
 * and animate the content. The container stays visible while the content slides and is hidden only
 * when a collapse ends. release undoes the view binding.
 */
package com.selnotia.shop.product.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selnotia.shop.ShopDrawables;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.ShopViewIds;
import com.selnotia.shop.adapter.ShopProductCostDetailAdapter;
import com.selnotia.shop.model.ShopProductCost;

import lib.common.base.proxy.BaseViewProxy;

/**
 * 列表-日期选择弹框-价格详情
 *
 */
public class ShopDateSelectDetailProxy extends BaseViewProxy<ShopProductCost> {
	TextView titleView;
	ViewGroup detailContainer;

	@BindView(3268)
	ConstraintLayout clContent;
	@BindView(3605)
	RecyclerView rvDetail;
	/**
	 * Set by ButterKnife.bind in bindViews; it stays null if no bind method ran, which release
	 * checks for.
	 */
	private Unbinder unbinder;

	ShopProductCostDetailAdapter detailAdapter;

	ShopProductCost cost;

	/**
	 * Needs rvDetail, so it only works after ButterKnife.bind has filled the bound fields.
	 */
	protected void setupList(Context context){
		rvDetail.setLayoutManager(new LinearLayoutManager(context));
		rvDetail.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));

		detailAdapter = new ShopProductCostDetailAdapter(ShopLayouts.shop_item_product_date_select_cost_detail_item);
		rvDetail.setAdapter(detailAdapter);

	}

	public ShopDateSelectDetailProxy bindFromActivity(Activity activity, @IdRes int id,@IdRes int idBottomParent){
		// With a null activity or a negative id, the proxy is returned as is and its view fields
		// stay null.
		if(activity==null||id<0||idBottomParent<0){
			return this;
		}
		return bindViews(activity.findViewById(id),activity.findViewById(idBottomParent));
	}
	public ShopDateSelectDetailProxy bindViews(TextView tv, ViewGroup bottomParent){
		titleView = tv;
		detailContainer = bottomParent;
		unbinder= ButterKnife.bind(this,bottomParent);
		// tv supplies the Context, so it must be non-null here.
		setupList(tv.getContext()); //在这之后调用
		return this;
	}

	/**
	 * 如果使用 bindXXX 系列方法，应该在页面销毁的时候调用此方法
	 */
	public void release() {
		// After unbind, rvDetail and clContent are null, so setExpanded must not run again after
		// this.
		if (unbinder != null) {
			unbinder.unbind();
		}
	}

	public ShopDateSelectDetailProxy setData(ShopProductCost cost) {
		this.cost = cost;
		renderDetails();
		return this;
	}

	/**
	 * Requires bindViews to have created detailAdapter, and setData to have given a non-null cost.
	 */
	protected void renderDetails() {
		detailAdapter.setNewData(cost.details);
	}


	public void toggle(){
		// Decided by container visibility, which stays VISIBLE during a collapse until its
		// animation ends, so a toggle mid-collapse expands again.
		setExpanded(!(detailContainer.getVisibility()==View.VISIBLE));
	}

	public void setExpanded(boolean expand){
		ViewPropertyAnimator anim;
		if(expand){
			this.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, ShopDrawables.arrow_blue_up_18, 0);
			this.detailContainer.setVisibility(View.VISIBLE);
			// Slides the content back to its resting offset over 280 ms. The container is shown
			// before the slide so the motion is visible.
			anim = this.clContent.animate().translationY(0)
					.setInterpolator(new LinearInterpolator()).setDuration(280);
			anim.setListener(new AnimatorListenerAdapter() {
				@Override public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					detailContainer.setVisibility(View.VISIBLE);
				}
			});
		}else {
			this.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, ShopDrawables.arrow_blue_down_18, 0);
			// Moves the content down by its own height over 260 ms, e.g. 400 px for a 400 px tall
			// panel, and hides the container only once that ends.
			anim = this.clContent.animate().translationY(this.clContent.getHeight())
					.setInterpolator(new LinearInterpolator()).setDuration(260);
			anim.setListener(new AnimatorListenerAdapter() {
				@Override public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					detailContainer.setVisibility(View.GONE);
				}
			});
		}
	}

	@OnClick({3415, 3959})
	public void onViewClicked(View view) {
		// The other bound view also calls here but has no branch, so a tap on it does nothing.
		if(view.getId() == ShopViewIds.iv_detail_close) {
			setExpanded(false);
		}
	}

}
