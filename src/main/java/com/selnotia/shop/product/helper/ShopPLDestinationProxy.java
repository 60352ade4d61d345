/*
 * Runs the destination panel of a product list, which has a 4-column grid of cached hot cities, a
 * link that opens a destination screen and a confirm button. A grid tap sets or clears
 * selectedDestination and selectedDestinationId. Confirm writes them into the request, updates the
 * title and reports onConfirm to the listener. loadData fills the grid and seeds the selection and
 * title from the request's current destination, so setRequest or getRequest must come before it.
 * setActivity is needed for the destination screen.
 */
package com.selnotia.shop.product.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnotia.shop.ShopDrawables;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.ShopViewIds;
import com.selnotia.shop.adapter.ShopPLDestinationAdapter;
import com.selnotia.shop.model.ShopHotCity;
import com.selnotia.shop.model.ShopProductListReq;
import com.selnotia.shop.util.ShopCache;
import com.selnotia.views.recyclerview.decorations.GridDecoration;

import lib.common.base.proxy.BaseViewProxy;
import app.core.utils.StringUtils;

import java.util.List;

public class ShopPLDestinationProxy extends BaseViewProxy<ShopProductListReq> {
	ShopProductListReq request;

	Context context;
	FragmentActivity activity;

	TextView destinationView;
	ViewGroup container;
	BaseViewProxy.Callback listener;

	private String selectedDestination, selectedDestinationId; //最终的值

	@BindView(3604)
	RecyclerView rvHot;
	@BindView(3796)
	TextView tvDepartureOk;
	@BindView(3961)
	View viewEmpty;

	ShopPLDestinationAdapter adapter;

	private ShopPLDestinationProxy(){}

	/**
	 * 如果要使用下面的 bindXXX 方法，这个方法应该第一个调用
	 */
	public ShopPLDestinationProxy setActivity(FragmentActivity activity) {
		this.activity = activity;
		return this;
	}


	public ShopPLDestinationProxy bindFromActivity(Activity activity, @IdRes int id, @IdRes int idBottomParent){
		if(activity==null||id<=0||idBottomParent<=0){
			return this;
		}
		return bindViews(activity.findViewById(id),activity.findViewById(idBottomParent));
	}


	/**
	 *
	 * @param tv 标题控件，为null时从 bottomParent 取 Context
	 * @param bottomParent 弹框容器
	 * @return
	 */
	public ShopPLDestinationProxy bindViews(TextView tv, ViewGroup bottomParent){
		// tv may be null here, but loadData, setExpanded and confirm later use destinationView.
		this.context = tv==null?bottomParent.getContext():tv.getContext();
		destinationView = tv;
		container = bottomParent;
		ButterKnife.bind(this,bottomParent);

		rvHot.setLayoutManager(new GridLayoutManager(context, 4));
		rvHot.addItemDecoration(new GridDecoration(context,4, 10f, 10f));

		adapter = new ShopPLDestinationAdapter(ShopLayouts.shop_item_product_list_destination);
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// A second tap on the selected item deselects it and empties both values.
				if(ShopPLDestinationProxy.this.adapter.selectedPosition==position){
					ShopPLDestinationProxy.this.adapter.selectedPosition = -1;
					selectedDestination = "";
					selectedDestinationId = "";
				}else {
					ShopPLDestinationProxy.this.adapter.selectedPosition = position;
					// The name is taken as is; the id is turned into a String with ""+.
					selectedDestination = ShopPLDestinationProxy.this.adapter.getItem(position).regionName;
					selectedDestinationId = ""+ShopPLDestinationProxy.this.adapter.getItem(position).regionId;
				}
				ShopPLDestinationProxy.this.adapter.notifyDataSetChanged();
			}
		});
		rvHot.setAdapter(adapter);

		// An empty listener makes the panel clickable, so taps on its blank area stop there.
		bottomParent.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
			}
		});
		viewEmpty.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only reports the cancel; collapsing the panel is left to the listener.
				if(listener!=null){
					listener.onCancel();
				}
			}
		});
		return this;
	}

	public ShopPLDestinationProxy setListener(BaseViewProxy.Callback listener) {
		this.listener = listener;
		return this;
	}

	public ShopProductListReq getRequest() {
		// Creates an empty request on first use, so callers always get one to fill.
		if(request==null){
			request = new ShopProductListReq();
		}
		return request;
	}

	public ShopPLDestinationProxy setRequest(ShopProductListReq request) {
		this.request = request;
		return this;
	}

	protected void loadCities() {
		List<ShopHotCity> list = ShopCache.getHotCities();
		// Replaces the grid items; selectedPosition is not reset here.
		adapter.setNewData(list);
	}

	public ShopPLDestinationProxy loadData() {
		loadCities();

		//这里还需要标记一下已有的选择
		selectedDestination = request.destination;
		selectedDestinationId = request.productDestinationId;
		// The title keeps its current text when the request has no destination.
		if(!StringUtils.isEmpty(request.destination)) {
			destinationView.setText(request.destination);
		}

		return this;
	}



	public void toggle(){
		// Decided by container visibility; this panel does not animate.
		setExpanded(!(container.getVisibility()==View.VISIBLE));
	}

	public void setExpanded(boolean expand){
		if(expand){
			destinationView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			destinationView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, ShopDrawables.arrow_balck_up_11_solid, 0);
			container.setVisibility(View.VISIBLE);
		}else{
			destinationView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
			destinationView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, ShopDrawables.arrow_balck_down_11_solid, 0);
			container.setVisibility(View.GONE);
		}
	}

	@OnClick({3795, 3796})
	public void onViewClicked(View view) {
		if (view.getId() == ShopViewIds.tv_destination_more) {
			// Opens the destination screen for a result with request code 111 on activity, which
			// must be set.
			ARouter.getInstance().build("/destination/DestinationActivity").navigation(activity, 111);
		} else if (view.getId() == ShopViewIds.tv_destination_ok) {
			// This needs a request. Without a pick, the destination it already carries is kept.
			request.destination = selectedDestination;
			request.productDestinationId = selectedDestinationId;

			// An empty choice restores the placeholder title 目的地.
			destinationView.setText(StringUtils.isEmpty(selectedDestination)?"目的地":selectedDestination);

			if (listener != null) {
				listener.onConfirm(request);
			}
		}
	}
}
