/*
 * Runs the departure-city panel of a product list, which has a 4-column grid of cached hot cities,
 * a location chip, a link to the full city picker and a confirm button. A grid tap, a pick in the
 * full picker or a chip tap sets selectedDeparture and selectedDepartureId. Confirm writes them
 * into the request, looks up a missing id by name in the cached provinces, updates the title and
 * reports onConfirm. The calls need the order setActivity, bindViews, setRequest, then loadData. A
 * location request shares locationUtil and waitingLocation with its callback, and release stops
 * it.
 */
package com.selnotia.shop.product.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnotia.map.util.LocationUtil;
import com.selnotia.shop.ShopBackgroundDrawables;
import com.selnotia.shop.ShopColors;
import com.selnotia.shop.ShopDrawables;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.ShopViewIds;
import com.selnotia.shop.adapter.ShopPLDestinationAdapter;
import com.selnotia.shop.model.DataBean;
import com.selnotia.shop.model.ShopHotCity;
import com.selnotia.shop.model.ShopProductListReq;
import com.selnotia.android.models.Province;
import com.selnotia.shop.util.ShopCache;
import com.selnotia.shop.views.city.ShopCityPicker;
import com.selnotia.views.recyclerview.decorations.GridDecoration;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.selnotia.shop.R;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import lib.common.base.proxy.BaseViewProxy;
import app.core.utils.StringUtils;

import java.util.List;

public class ShopPLDepartureProxy extends BaseViewProxy<ShopProductListReq> {
	/**
	 * Must be set before confirm, which writes into it.
	 */
	ShopProductListReq request;

	Context context;
	/**
	 * Used for the full picker and for the chip colours, which is why setActivity comes first.
	 */
	FragmentActivity activity;

	TextView departureView;
	ViewGroup container;
	BaseViewProxy.Callback listener;
	/**
	 * True when locating was started from the chip and false when started from the full picker; it
	 * decides where a successful fix goes.
	 */
	public boolean waitingLocation;

	private String selectedDeparture, selectedDepartureId; //最终的值

	@BindView(3603)
	RecyclerView rvHot;
	@BindView(3790)
	TextView tvLocation;
	@BindView(3792)
	TextView tvDepartureOk;
	@BindView(3960)
	View viewEmpty;

	ShopPLDestinationAdapter adapter;

	private ShopPLDepartureProxy(){}

	/**
	 * 如果要使用下面的 bindXXX 方法，这个方法应该第一个调用
	 */
	public ShopPLDepartureProxy setActivity(FragmentActivity activity) {
		this.activity = activity;
		return this;
	}


	public ShopPLDepartureProxy bindFromActivity(Activity activity, @IdRes int id, @IdRes int idBottomParent){
		// A null activity or an id of zero or less leaves the proxy unbound.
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
	public ShopPLDepartureProxy bindViews(TextView tv, ViewGroup bottomParent){
		// bottomParent is always required. tv may be null here, but setExpanded and confirm later
		// write to departureView.
		this.context = tv==null?bottomParent.getContext():tv.getContext();
		departureView = tv;
		container = bottomParent;
		// Fills the annotated fields from bottomParent; the grid setup below needs rvHot from this
		// call.
		ButterKnife.bind(this,bottomParent);

		rvHot.setLayoutManager(new GridLayoutManager(context, 4));
		rvHot.addItemDecoration(new GridDecoration(context,4, 10f, 10f));

		adapter = new ShopPLDestinationAdapter(ShopLayouts.shop_item_product_list_destination);
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Tapping the selected item again deselects it and empties both values: with
				// position 2 selected, a tap on 2 gives -1 and "".
				if(ShopPLDepartureProxy.this.adapter.selectedPosition==position){
					ShopPLDepartureProxy.this.adapter.selectedPosition = -1;
					selectedDeparture = "";
					selectedDepartureId = "";
				}else {
					ShopPLDepartureProxy.this.adapter.selectedPosition = position;
					// ""+ turns the region values into Strings.
					selectedDeparture = ""+ShopPLDepartureProxy.this.adapter.getItem(position).regionName;
					selectedDepartureId = ""+ShopPLDepartureProxy.this.adapter.getItem(position).regionId;
				}
				ShopPLDepartureProxy.this.adapter.notifyDataSetChanged();

				// Greys the location chip, since the grid choice has replaced any chip choice.
				refreshLocationStyle(false);
			}
		});
		rvHot.setAdapter(adapter);

		// An empty listener makes the panel clickable, so taps on its blank area stop there
		// instead of reaching views behind it.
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

	public ShopPLDepartureProxy setListener(BaseViewProxy.Callback listener) {
		this.listener = listener;
		return this;
	}
	public ShopPLDepartureProxy setRequest(ShopProductListReq request) {
		this.request = request;
		return this;
	}

	protected void loadCities() {
		List<ShopHotCity> list = ShopCache.getHotCities();
		// Replaces the grid items; selectedPosition is not reset here.
		adapter.setNewData(list);
	}

	public ShopPLDepartureProxy loadData() {
		loadCities();
		return this;
	}

	public void clearSelection() {
		// -1 means no item is highlighted; the stored selection strings are kept.
		adapter.selectedPosition = -1;
		adapter.notifyDataSetChanged();
	}

	/**
	 * 更新位置状态
	 *
	 */
	public void updateLocationText(String text,boolean success) {
		// A null text keeps the current chip text and only restyles it.
		if(text!=null) {
			tvLocation.setText(text);
		}
		tvLocation.setBackgroundResource(success?ShopBackgroundDrawables.shop_bg_gray_corner4_borderred1:ShopBackgroundDrawables.shop_bg_gray_corner4);
		// Needs activity to be set, since the colour is resolved against it.
		tvLocation.setTextColor(ContextCompat.getColor(activity, success?ShopColors.colorRedFF4E50:ShopColors.colorGray666666));
	}

	/**
	 * 刷新位置状态
	 */
	public void refreshLocationStyle(boolean success) {
		updateLocationText(null, success);
	}

	public void showCityPicker(){
		ShopCityPicker picker = ShopCityPicker.fromActivity(activity);
		picker.setAnimEnabled(true);
		picker.setStyle(R.style.SampleAnim);
		// Starts with no located city; a later fix fills it through updateLocate.
		picker.setLocatedCity(null);

		List<Province> provinces = ShopCache.getAllCities();
		picker.withProvinces(provinces);
		// Hot cities come from the same cache as the grid, converted by DataBean.
		picker.setHotCities(DataBean.getHotCities(ShopCache.getHotCities()));

		picker.setOnPickListener(new OnPickListener() {
			@Override
			public void onPick(int position, City data) {
				// Takes the picked city's name and code, so confirm needs no lookup by name.
				selectedDeparture = data.getName();
				selectedDepartureId = data.getCode();

				refreshLocationStyle(false);

				clearSelection();

				// Confirms straight away, as if the OK button had been tapped.
				onViewClicked(tvDepartureOk);
			}

			@Override
			public void onCancel() {
			}

			@Override
			public void onLocate() {
				// Marks this fix as being for the picker, so success updates the picker and not
				// the chip selection.
				waitingLocation = false;
				requestLocation();
			}
		});
		picker.show();
	}

	/**
	 * 页面销毁的时候调用此方法，停止还没有定位成功的定位
	 */
	public void release(){
		if(locationUtil!=null){
			locationUtil.stopLocation();
			locationUtil.destroy();
			locationUtil = null;
		}
	}

	private void requestLocation(){
		// Only one request runs at a time. locationUtil stays non-null from the start until a
		// successful fix or release().
		if(locationUtil!=null){
			return;
		}
		// Built with the Context from bindViews, so bindViews must run first.
		locationUtil = new LocationUtil(context);

		locationUtil.startLocation(new AMapLocationListener() {
			@Override
			public void onLocationChanged(AMapLocation location) {
				// Here only a successful fix stops and releases the helper. Until then, further
				// calls return early.
				if(location.getErrorCode()==AMapLocation.LOCATION_SUCCESS) {
					// Stops and destroys the helper and nulls locationUtil, so a later request can
					// start.
					release();
					if(waitingLocation) {
						// Chip path: only the grid highlight is cleared. The chip must then be
						// tapped again, now showing the city, to take its name.
						clearSelection();
					}else {
						String cityName = location.getCity();
						//遍历已有的数据，看看能否匹配定位得到的城市名称。
						List<Province> provinces = ShopCache.getAllCities();
						if(provinces!=null&&!provinces.isEmpty()) {
							for (Province p : provinces) {
								if(p.cities!=null&&!p.cities.isEmpty()) {
									for (Province.City c : p.cities) {
										// A name match updates the picker's located city with the
										// cached city id. break ends only this province's scan, so
										// later provinces are still checked.
										if (c.name.equals(cityName)) {
											ShopCityPicker picker = ShopCityPicker.fromActivity(activity);
											picker.updateLocate(new LocatedCity(cityName,location.getProvince(),c.id),LocateState.SUCCESS);
											break;
										}
									}
								}
							}
						}
					}

					// Shows the fixed city on the chip in the success style.
					updateLocationText(location.getCity(),true);
				}
			}
		});
	}

	@OnClick({3790, 3791, 3792})
	public void onViewClicked(View view) {
		if(view.getId()==ShopViewIds.tv_departure_location){
			String currLocation = tvLocation.getText().toString();
			// While the chip reads 定位中 and no request is running, a tap starts locating. Otherwise
			// only the name is taken from the chip, and the id is cleared so it is looked up by name.
			if("定位中".equals(currLocation)&&locationUtil==null){
				waitingLocation = true;
				requestLocation();
			}else {
				selectedDeparture = currLocation;
				selectedDepartureId = "";
			}
		}else if (view.getId() == ShopViewIds.tv_departure_more) {
			showCityPicker();
		} else if (view.getId() == ShopViewIds.tv_departure_ok) {
			// Copies the current choice even when it is empty, which clears the departure in the
			// request.
			request.departure = selectedDeparture;

			//查一下有没有城市id，没有自己找
			if(StringUtils.isEmpty(selectedDepartureId)) {
				List<Province> provinces = ShopCache.getAllCities();
				if(provinces!=null&&!provinces.isEmpty()) {
					for (Province p : provinces) {
						if(p.cities!=null&&!p.cities.isEmpty()) {
							for (Province.City c : p.cities) {
								// E.g. chip text 杭州 with an empty id: each province's first city
								// named 杭州 sets the id, and the last one found is kept.
								if (c.name.equals(selectedDeparture)) {
									selectedDepartureId = c.id;
									break;
								}
							}
						}
					}
				}
			}
			request.productDepartureId = selectedDepartureId;

			// An empty choice restores the placeholder title 出发地.
			departureView.setText(StringUtils.isEmpty(selectedDeparture)?"出发地":selectedDeparture);

			if (listener != null) {
				listener.onConfirm(request);
			}
		}
	}

	/**
	 * Non-null while a location request is running.
	 */
	LocationUtil locationUtil;

	public void toggle(){
		// Decided by container visibility; this panel does not animate.
		setExpanded(!(container.getVisibility()==View.VISIBLE));
	}

	public void setExpanded(boolean expand){
		if(expand){
			// Expanded gives a bold title, an up arrow and a shown panel; collapsed reverses all
			// three.
			departureView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			departureView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, ShopDrawables.arrow_balck_up_11_solid, 0);
			container.setVisibility(View.VISIBLE);
		}else{
			departureView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
			departureView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, ShopDrawables.arrow_balck_down_11_solid, 0);
			container.setVisibility(View.GONE);
		}
	}
}
